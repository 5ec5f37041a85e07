/*
 * Exposes the banner include's root as a typed field; the root itself must be a Banner or the
 * constructor's cast fails.
 */
package app.core.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootBinding;
import com.ganguo.banner.Banner;

/**
 * include_banner_view_model
 */
public class IncludeBannerViewModelBinding extends RootBinding {
    public final Banner banner;

    public IncludeBannerViewModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        banner = (Banner) root;
    }
}
