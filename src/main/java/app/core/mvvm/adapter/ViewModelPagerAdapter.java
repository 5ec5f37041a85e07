/*
 * Feeds ViewPager one page per BaseViewModel. setItems replaces the adapter's own copy of the list
 * and notifies the pager. instantiateItem inflates each page into the container through
 * ViewFactory, which also attaches the page model's lifecycle to owner.
 */
package app.core.mvvm.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.mvvm.BaseViewModel;
import app.mvvm.ViewFactory;

import com.mivezo.viewmodel.common.ViewPagerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 每页一个ViewModel：实例化时把它的布局加载进ViewPager并绑定到owner之下
 */
public class ViewModelPagerAdapter extends PagerAdapter {
    private final ViewPagerViewModel owner;
    private final List<BaseViewModel> items = new ArrayList<>();

    public ViewModelPagerAdapter(ViewPagerViewModel owner) {
        this.owner = owner;
    }

    public void setItems(List<BaseViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // ViewFactory.create already attaches the inflated view to the container. The returned
        // getRootView object is the page key: destroyItem casts it to View and removes it, and
        // isViewFromObject compares by identity.
        return ViewFactory.create(container, owner, items.get(position)).getRootView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
