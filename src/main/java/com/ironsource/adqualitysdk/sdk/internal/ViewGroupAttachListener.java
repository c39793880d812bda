/*
 * Reacts to views added under a tracked hierarchy. While AdController is not stopped, an added
 * ViewGroup gets a ViewGroupLayoutListener registered through ViewAttachTracker.routeCall. If the
 * group belongs to an Activity, it is first replaced by findCommonAncestor's result for it and the
 * content frame. Views that are not ViewGroups are ignored. Once the controller reports stopped,
 * the tracker is released instead.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupAttachListener implements ViewAttachListener {
    public final ViewAttachTracker host;

    public ViewGroupAttachListener(ViewAttachTracker viewAttachTracker) {
        this.host = viewAttachTracker;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ViewAttachListener
    public final void onViewAdded(View view) {
        // The stop check comes first, so after the controller stops no new listener is attached
        // and the tracker is released.
        boolean isStopped = AdController.getInstance().isStopped();
        ViewAttachTracker viewAttachTracker = this.host;
        if (!isStopped) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.getContext() instanceof Activity) {
                    // android.R.id.content is the Activity's content frame. Only groups whose
                    // context is an Activity go through findCommonAncestor.
                    ViewGroup viewGroup2 = (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content);
                    int i = ViewAttachTracker.cursor + 65;
                    ViewAttachTracker.cursorMirror = i % 128;
                    int i2 = i % 2;
                    viewGroup = ViewAttachTracker.findCommonAncestor(viewGroup, viewGroup2);
                    if (i2 != 0) {
                        int i3 = 90 / 0;
                    }
                    ViewAttachTracker.cursorMirror = (ViewAttachTracker.cursor + 1) % 128;
                }
                ViewAttachTracker.cursor = (ViewAttachTracker.cursorMirror + 13) % 128;
                viewAttachTracker.getClass();
                // The layout listener is bound to the tracker and to the group that may have been
                // replaced above. routeCall then receives the tracker, the group and the listener
                // together.
                ViewGroupLayoutListener viewGroupLayoutListener = new ViewGroupLayoutListener(viewAttachTracker, viewGroup);
                int i4 = (ViewAttachTracker.cursor = (ViewAttachTracker.cursorMirror + 53) % 128) + 41;
                ViewAttachTracker.cursorMirror = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 92 / 0;
                }
                ViewAttachTracker.routeCall(new Object[]{viewAttachTracker, viewGroup, viewGroupLayoutListener}, -1599075865, 1599075866, (int) System.currentTimeMillis());
                return;
            }
            return;
        }
        viewAttachTracker.release();
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ViewAttachListener
    public final void onViewRemoved(View view) {
    }
}
