/*
 * Abstract base for one process-wide activity tracker that holds a set of listeners. getInstance
 * lazily creates a single ActivityTrackerImpl, and subclasses supply attach, getActivity and
 * isActive. Adding, removing and copying listeners all share the instance lock, so the list from
 * getListeners can be iterated while other threads register or unregister.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ActivityHolder {

    public boolean active = false;

    public static ActivityTrackerImpl instance;

    /**
     * A HashSet, so adding the same listener twice keeps only one entry.
     */
    public final HashSet<ActivityListener> listeners = new HashSet<>();

    /**
     * Synchronized on the class, so first calls that race still create only one instance.
     */
    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            ActivityTrackerImpl activityTracker = new ActivityTrackerImpl();
            instance = activityTracker;
            return instance;
        }
        return instance;
    }

    public abstract void attach(Application application, Activity activity);

    public abstract Activity getActivity();

    public abstract boolean isActive();

    public final synchronized void removeListener(ActivityListener activityListener) {
        listeners.remove(activityListener);
    }

    public final synchronized void addListener(ActivityListener activityListener) {
        listeners.add(activityListener);
    }

    public final synchronized ArrayList<ActivityListener> getListeners() {
        return new ArrayList<ActivityListener>(listeners);
    }

}
