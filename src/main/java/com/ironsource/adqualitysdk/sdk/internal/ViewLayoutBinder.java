/*
 * Keeps a ViewScanner's scan callback on views while they stay attached: on attach it adds the
 * callback as a layout listener and records the view with that callback in the pending map, and on
 * detach it removes both.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

public final class ViewLayoutBinder
        implements ViewAttachListener {

    public final ViewScanner owner;

    public ViewLayoutBinder(ViewScanner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onViewAttached(View view) {
        ViewScanner owner = this.owner;
        view.addOnLayoutChangeListener(ViewScanner.getScanCallback(owner));
        ViewScanner.getPendingViews(owner).put(view, ViewScanner.getScanCallback(owner));
    }

    @Override
    public final void onViewDetached(View view) {
        ViewScanner owner = this.owner;
        view.removeOnLayoutChangeListener(ViewScanner.getScanCallback(owner));
        ViewScanner.getPendingViews(owner).remove(view);
    }
}
