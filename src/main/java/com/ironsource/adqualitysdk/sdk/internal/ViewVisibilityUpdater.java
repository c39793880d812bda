/*
 * Brings ViewListenerRegistry's known views in line with the views ViewScanner reports now. Views
 * seen for the first time join knownViews and are passed to onViewAttached on each registered
 * listener, while known views that are no longer reported are dropped and passed to
 * notifyViewDetached. The registry's removedViews list serves as scratch space: it starts as a
 * copy of knownViews, each reported view is struck off, and what remains is the detached set,
 * which is emptied at the end.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewVisibilityUpdater implements IoEvent {
    public final ViewListenerRegistry viewTracker;

    public ViewVisibilityUpdater(ViewListenerRegistry viewListenerRegistry) {
        this.viewTracker = viewListenerRegistry;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.IoEvent
    public final void proceed() {
        List<View> list = ViewScanner.getViews();
        // Seeding removedViews with the known views means any view not struck off below is treated
        // as gone.
        ViewListenerRegistry.removedViews(this.viewTracker).clear();
        ViewListenerRegistry.removedViews(this.viewTracker).addAll(ViewListenerRegistry.knownViews(this.viewTracker));
        for (int i = 0; i < list.size(); i++) {
            View view = list.get(i);
            // A reported view is removed from the candidates whether or not it is new.
            ViewListenerRegistry.removedViews(this.viewTracker).remove(view);
            // contains on a list is a linear scan; a view the scanner lists twice is attached only
            // once, because its second occurrence is already known.
            if (!ViewListenerRegistry.knownViews(this.viewTracker).contains(view)) {
                ViewListenerRegistry.knownViews(this.viewTracker).add(view);
                ViewListenerRegistry registry = this.viewTracker;
                ViewListenerRegistry.counterB = (ViewListenerRegistry.counterA + 55) % 128;
                int counter;
                // Listeners are iterated while holding the registry's monitor, so other code that
                // synchronizes on the registry waits until the listeners' onViewAttached calls
                // return.
                synchronized (registry) {
                    Iterator iterator = registry.listeners.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            int next = ViewListenerRegistry.counterB + 91;
                            counter = next % 128;
                            ViewListenerRegistry.counterA = counter;
                            if (next % 2 == 0) {
                                break;
                            }
                            throw null;
                        }
                        ViewListenerRegistry.counterA = (ViewListenerRegistry.counterB + 25) % 128;
                        ((ViewListener) iterator.next()).onViewAttached(view);
                    }
                }
                counter += 81;
                ViewListenerRegistry.counterB = counter % 128;
            }
        }
        // Runs only after all scanned views are processed; each leftover view is taken out of
        // knownViews before its detach notification.
        for (int i2 = 0; i2 < ViewListenerRegistry.removedViews(this.viewTracker).size(); i2++) {
            View view2 = (View) ViewListenerRegistry.removedViews(this.viewTracker).get(i2);
            ViewListenerRegistry.knownViews(this.viewTracker).remove(view2);
            ViewListenerRegistry registry = this.viewTracker;
            int counter = ViewListenerRegistry.counterA + 63;
            ViewListenerRegistry.counterB = counter % 128;
            int parity = counter % 2;
            registry.notifyViewDetached(view2);
            if (parity == 0) {
                int quotient = 61 / 0;
            }
            int next = ViewListenerRegistry.counterA + 123;
            ViewListenerRegistry.counterB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
        // Emptying the scratch list leaves removedViews empty between runs.
        ViewListenerRegistry.removedViews(this.viewTracker).clear();
    }
}
