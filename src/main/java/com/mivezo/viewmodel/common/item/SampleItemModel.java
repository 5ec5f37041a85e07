/*
 * List item view model with a label, an accent color and a click handler that runs an optional
 * Action and then an optional Consumer of the clicked view.
 */
package com.mivezo.viewmodel.common.item;

import android.view.View;

import androidx.databinding.ObservableField;

import ui.binding.BindingHost;
import app.core.common.ColorRes;
import app.core.common.LayoutRes;
import app.core.common.databinding.SampleItemBinding;
import app.mvvm.BaseViewModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SampleItemModel extends BaseViewModel<BindingHost<SampleItemBinding>> {
    public Action clickAction;
    /**
     * Holds a color resource id, colorPrimary by default, not a resolved color value.
     */
    public int accentColor = ColorRes.colorPrimary;
    private Consumer<View> clickConsumer;
    public ObservableField<String> label = new ObservableField<>();

    /**
     * Each call returns a new listener. It reads clickAction and clickConsumer at click time, so
     * values assigned after binding still take effect.
     */
    public View.OnClickListener getClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (clickAction != null) {
                    // The exception is caught and printed here, so a failing action does not stop
                    // the consumer below from running.
                    try {
                        clickAction.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (clickConsumer != null) {
                    try {
                        clickConsumer.accept(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void onInitView(View view) {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.item_sample;
    }
}
