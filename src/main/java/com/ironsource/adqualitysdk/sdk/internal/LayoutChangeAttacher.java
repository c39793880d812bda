/*
 * Task that routes the root group through ViewAttachTracker.routeCall with the tracker callback,
 * then visits each direct child. Non-group children are routed the same way, and each child group
 * is handed to the host's attachListener with the shared layout listener. Finally the listener is
 * re-registered on the root, so later layout changes start the cycle again.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;
import android.view.ViewGroup;

/**
 * Routes the children of a view group and keeps a layout listener attached to it.
 */
public final class LayoutChangeAttacher extends BaseTask {
    public final View.OnLayoutChangeListener layoutListener;
    public final ViewAttachTracker host;
    public final ViewGroup root;
    public final ViewTreeHooks.ViewCallback tracker;

    public LayoutChangeAttacher(final ViewAttachTracker viewAttachTracker, final ViewGroup viewGroup, final TrackedViewCallback viewCallback, final View.OnLayoutChangeListener listener) {
        this.host = viewAttachTracker;
        this.root = viewGroup;
        this.tracker = viewCallback;
        this.layoutListener = listener;
    }

    @Override
    public final void execute() {
        ViewAttachTracker.routeCall(new Object[]{this.root, this.tracker}, -1666356000, 1666356002, (int) System.currentTimeMillis());
        // Only direct children are visited here; deeper levels are reached through attachListener
        // on each child group.
        for (int i = 0; i < this.root.getChildCount(); ++i) {
            final View child = this.root.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Advances ViewAttachTracker's shared counters modulo 128 around each child-group
                // attachment.
                final int step = ViewAttachTracker.flowState + 101;
                ViewAttachTracker.flowStep = step % 128;
                final int parity = step % 2;
                this.host.attachListener((ViewGroup) child, this.layoutListener);
                if (parity == 0) {
                    throw null;
                }
                final int next = ViewAttachTracker.flowStep + 41;
                ViewAttachTracker.flowState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            } else {
                ViewAttachTracker.routeCall(new Object[]{child, this.tracker}, -1666356000, 1666356002, (int) System.currentTimeMillis());
            }
        }
        // Removing before adding means repeated runs on the same root do not stack duplicate
        // registrations of the listener.
        this.root.removeOnLayoutChangeListener(this.layoutListener);
        this.root.addOnLayoutChangeListener(this.layoutListener);
    }
}
