package com.renvenia.shyitiku.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live screens, oldest first. BaseActivity adds itself on create and removes itself on
 * destroy; finishAll closes them all (re-login, logout).
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently added live screen, or null when there is none.
     */
    public static Activity getActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
