/*
 * Task that hands every view held by a ViewListenerRegistry to one ViewAttachListener, in the
 * order the registry's collection iterates.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import java.util.Iterator;

public final class ViewIterationTask extends BaseTask {
    public final ViewListenerRegistry registry;
    public final ViewAttachListener listener;

    public ViewIterationTask(ViewListenerRegistry viewListenerRegistry, ViewAttachListener viewAttachListener) {
        this.registry = viewListenerRegistry;
        this.listener = viewAttachListener;
    }

    @Override
    public final void run() {
        Iterator it = ViewListenerRegistry.getViews(this.registry).iterator();
        while (it.hasNext()) {
            // Each element is cast to View, so the registry must hold only views; the listener
            // sees them one at a time.
            this.listener.handleView((View) it.next());
        }
    }
}
