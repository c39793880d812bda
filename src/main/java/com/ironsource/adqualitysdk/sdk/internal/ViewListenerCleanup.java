/*
 * Detaches every ViewScanner the EventReporter holds. It clears the reporter's callback map, then
 * for each scanner drops its listener, unregisters its activity callback from AppContext, and
 * removes its layout listener from each pending view.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ViewListenerCleanup extends BaseTask {
    public final EventReporter manager;

    public ViewListenerCleanup(EventReporter eventReporter) {
        this.manager = eventReporter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void run() {
        // The values are copied before the map is cleared, so the scanners can still be detached
        // after the map is empty.
        ArrayList arrayList = new ArrayList(EventReporter.getCallbacks(this.manager).values());
        EventReporter.getCallbacks(this.manager).clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ViewScanner viewScanner = (ViewScanner) it.next();
            viewScanner.setListener(null);
            // Unregisters from the shared AppContext instance, so the scanner no longer receives
            // activity events.
            AppContext.getInstance().removeListener(viewScanner.activityCallback);
            // The view keys are copied before pendingViews is cleared, so each view's layout
            // listener can still be removed afterwards.
            HashSet<View> hashSet = new HashSet(viewScanner.pendingViews.keySet());
            viewScanner.pendingViews.clear();
            for (View view : hashSet) {
                view.removeOnLayoutChangeListener(viewScanner.scanCallback);
            }
        }
    }
}
