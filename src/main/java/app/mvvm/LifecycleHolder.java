/*
 * Relays pause, resume and detach from a host view model down to the children ViewFactory
 * registered under it. The calls go depth-first through each child's own holder, and children that
 * are no longer bound are skipped.
 */
package app.mvvm;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 把宿主的生命周期转给ViewModel及其通过ViewFactory绑定的子ViewModel
 */
public class LifecycleHolder {
    private final BaseViewModel viewModel;
    /**
     * Insertion order is kept, and a duplicate add is ignored, so a child registered twice gets
     * each event only once.
     */
    private final Set<BaseViewModel> children = new LinkedHashSet<>();

    private LifecycleHolder(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static LifecycleHolder bind(BaseViewModel viewModel) {
        return new LifecycleHolder(viewModel);
    }

    void add(BaseViewModel child) {
        children.add(child);
    }

    /**
     * 仍绑定着的子ViewModel（已单独解绑的跳过）
     */
    private List<BaseViewModel> bound() {
        // Builds a snapshot, so changes to children during a callback do not break the loop.
        List<BaseViewModel> result = new ArrayList<>();
        for (BaseViewModel child : children) {
            if (child.hasViewInterface()) {
                result.add(child);
            }
        }
        return result;
    }

    public void clear() {
        // Only forgets the children; it does not detach them.
        children.clear();
    }

    /**
     * 子ViewModel先解绑，再解绑自己（detach会clear）
     */
    public void detach() {
        for (BaseViewModel child : bound()) {
            child.getLifecycleHolder().detach();
        }
        if (viewModel.hasViewInterface()) {
            viewModel.detach();
        }
    }

    public void pause() {
        // The parent exits before its children, and resume below enters the parent first.
        viewModel.onExit();
        for (BaseViewModel child : bound()) {
            child.getLifecycleHolder().pause();
        }
    }

    public void resume() {
        viewModel.onEnter();
        for (BaseViewModel child : bound()) {
            child.getLifecycleHolder().resume();
        }
    }

    public void stop() {
        // A stop is treated exactly as a pause.
        pause();
    }
}
