/*
 * Binds a SampleItemModel onto the item_sample root, which must itself be a TextView. setVariable
 * accepts only the viewModel id. It copies the label, resolves the accent colour and installs the
 * click listener once. It registers no observer, so later model changes show only after another
 * setVariable call.
 */
package app.core.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.BindingIds;
import app.ui.binding.RootBinding;
import com.mivezo.viewmodel.common.item.SampleItemModel;

/**
 * item_sample: the label in the accent colour; a click runs the item's handlers.
 */
public class SampleItemBinding extends RootBinding {
    public SampleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BindingIds.viewModel) {
            // Any other id returns false to tell the caller that the variable was not used.
            return false;
        }
        SampleItemModel model = (SampleItemModel) value;
        TextView label = (TextView) getRoot();
        label.setText(model.label.get());
        // accentColor is a colour resource id, resolved here through the view's resources.
        label.setTextColor(label.getResources().getColor(model.accentColor));
        label.setOnClickListener(model.getClickListener());
        return true;
    }
}
