/*
 * Extends the app bar binding with the collapsing toolbar and toolbar slots.
 */
package app.core.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * include_coordinator_collapsing_toolbar: the app bar layout's views plus slots 8 collapsing
 * toolbar layout and 9 toolbar.
 */
public class IncludeCoordinatorCollapsingToolbarBinding extends IncludeCoordinatorLayoutAppBarBinding {
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final Toolbar toolbar;

    public IncludeCoordinatorCollapsingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 10 so the views array holds slots 0–9; the parent fills 1–7 and this class reads
        // 8 and 9.
        super(bindingComponent, root, 10);
        collapsingToolbarLayout = (CollapsingToolbarLayout) views[8];
        toolbar = (Toolbar) views[9];
    }
}
