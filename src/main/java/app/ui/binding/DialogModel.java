/*
 * Typed access to the dialog_gg content container and its footer.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * dialog_gg: the content container (in a FrameLayout) and the footer inside it.
 */
public class DialogModel extends RootBinding {
    public final ViewGroup container;
    public final LinearLayout footerView;

    public DialogModel(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the container and 2 the footer, with no nested includes.
        super(bindingComponent, root, 3, null);
        container = (ViewGroup) views[1];
        footerView = (LinearLayout) views[2];
    }
}
