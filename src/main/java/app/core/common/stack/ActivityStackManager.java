/*
 * Keeps Activities in a list in the order they were added. The last one added is the top, and
 * getTopActivity returns null when the list is empty.
 */
package app.core.common.stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已创建、未销毁的Activity栈，栈顶为最后加入的
 */
public class ActivityStackManager {
    private final List<Activity> activities = new ArrayList<>();

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void finishAll() {
        // Iterates a copy so that list changes during finish calls cannot break the loop; the list
        // is cleared afterwards.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public boolean remove(Activity activity) {
        // Removes only the first match, since add does not reject duplicates; it returns false
        // when the activity was absent.
        return activities.remove(activity);
    }
}
