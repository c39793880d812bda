/*
 * A singleton that keeps ViewAttachListeners and fans view-attach events out to them. It watches
 * the view tree through ViewTreeWatcher by means of one shared ViewVisibilityUpdater. Adding a
 * listener registers that observer and runs a ViewIterationTask for the new listener on the main
 * thread. Removing the last listener stops the watching.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import java.util.ArrayList;

public final class ViewListenerRegistry {

    public final ArrayList<View> views = new ArrayList<>();
    public final ArrayList<ViewAttachListener> listeners = new ArrayList<>();
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public static ViewListenerRegistry instance;

    public final ViewVisibilityUpdater observer = new ViewVisibilityUpdater(this);

    private ViewListenerRegistry() {
    }

    public static ArrayList<View> getHiddenViews(ViewListenerRegistry registry) {
        return registry.hiddenViews;
    }

    public static ArrayList<View> getViews(ViewListenerRegistry registry) {
        return registry.views;
    }

    // Stops observing the view tree for the registry passed in args[0]
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        ViewListenerRegistry registry = (ViewListenerRegistry) args[0];
        ViewTreeWatcher.getInstance().unregister(registry.observer);
        return null;
    }

    public static synchronized ViewListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ViewListenerRegistry();
        }
        return instance;
    }

    public final synchronized void notifyViewAttached(View view) {
        // Runs under the registry lock, so concurrent adds or removes wait until every listener
        // has been called.
        for (ViewAttachListener listener : listeners) {
            listener.onViewAttached(view);
        }
    }

    public final void addListener(ViewAttachListener viewAttachListener) {
        synchronized (this) {
            listeners.add(viewAttachListener);
        }

        // Registered on every add, outside the lock, even when other listeners already exist.
        ViewTreeWatcher.getInstance().register(observer);

        HandlerHelper.runOnMainThread(new ViewIterationTask(this, viewAttachListener));
    }

    public final void removeListener(ViewAttachListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // The last listener is gone. The selector arguments sum to 0, and dispatch ignores
            // them and only unregisters the observer.
            if (listeners.size() == 0) {
                dispatch(new Object[]{this}, -1804487893, 1804487893, System.identityHashCode(this));
            }
        }
    }
}
