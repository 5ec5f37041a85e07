/*
 * Maps the coordinator app bar include's views into typed fields by slot index, with no included
 * layouts and no variables.
 */
package app.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * include_coordinator_layout_app_bar: slots 1 app bar, 2 header, 3 top, 4 refresh layout, 5 body,
 * 6 empty, 7 footer.
 */
public class IncludeCoordinatorLayoutAppBarBinding extends RootBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout headerLayout;
    public final LinearLayout topLayout;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout footerLayout;

    public IncludeCoordinatorLayoutAppBarBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indexes 0–7, the highest index read below.
        this(bindingComponent, root, 8);
    }

    /**
     * Lets subclasses ask for more slots; count must be at least 8 or reading views[7] fails.
     */
    protected IncludeCoordinatorLayoutAppBarBinding(DataBindingComponent bindingComponent, View root, int count) {
        // null means this layout declares no nested includes.
        super(bindingComponent, root, count, null);
        appBarLayout = (AppBarLayout) views[1];
        headerLayout = (FrameLayout) views[2];
        topLayout = (LinearLayout) views[3];
        refreshLayout = (SmartRefreshLayout) views[4];
        bodyLayout = (LinearLayout) views[5];
        emptyLayout = (LinearLayout) views[6];
        footerLayout = (LinearLayout) views[7];
    }
}
