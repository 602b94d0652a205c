/*
 * Keeps one process-wide list of live screens so callers can close every open screen of a given
 * class. Adding and closing are synchronized on the single instance, and both first or last drop
 * screens already finishing or destroyed.
 */
package com.solvivia.server.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 页面栈：登记的页面可以按类关闭。
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new LinkedList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Pruning before the duplicate check keeps dead screens from piling up in a list that only
        // ever grows through this method.
        removeGone();
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Finishes every registered screen of that class and drops it from the stack. */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                // Removal goes through the iterator so the loop can keep walking the list; the
                // class match is exact, so subclasses of cls stay open.
                it.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        removeGone();
    }

    private void removeGone() {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            }
        }
    }
}
