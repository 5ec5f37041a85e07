/*
 * Static registry that maps containers to their controllers by the container's hashCode, for the
 * whole process. getOrCreateController builds and stores a controller on the first request.
 * dispatchState sends states 0 to 3 to show content, show loading, show empty or hide the content,
 * and ignores unregistered containers and other numbers. removeController releases a controller
 * and drops it.
 */
package app.viewstate;

import android.view.ViewGroup;

import app.mvvm.BaseViewModel;

import java.util.HashMap;

public class ViewStateManager {

    private static HashMap<Integer, ViewStateController> controllers = new HashMap<>();

    public static ViewStateController getController(ViewGroup container) {
        // Lookup uses only the hash code, so any container with the same hash code finds the same
        // controller.
        int key = container.hashCode();
        return controllers.get(key);
    }

    public static ViewStateController getOrCreateController(ViewGroup container, BaseViewModel content) {
        ViewStateController controller = getController(container);
        if (controller == null) {
            controller = new ViewStateController(container, content);
            controllers.put(container.hashCode(), controller);
        }
        return controller;
    }

    /**
     * 状态分发
     */
    public static void dispatchState(ViewGroup container, int state) {
        final ViewStateController controller = getController(container);
        if (controller == null) {
            return;
        }
        switch (state) {
            case 3:
                controller.hideContent();
                break;
            case 1:
                controller.showLoading();
                break;
            case 2:
                controller.showEmpty();
                break;
            case 0:
                controller.showContent();
                break;
            default:
                break;
        }
    }

    public static void removeController(ViewGroup container) {
        int key = container.hashCode();
        ViewStateController controller = controllers.get(key);
        if (controller != null) {
            controller.release();
            controllers.remove(key);
        }
    }

}
