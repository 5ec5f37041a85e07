package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ganguo.tab.view.ControlScrollViewPager;

/**
 * include_reuse_view_pager
 */
public class ReuseViewPagerBinding extends RootBinding {
    public final ControlScrollViewPager viewPager;

    public ReuseViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        viewPager = (ControlScrollViewPager) root;
    }
}
