/*
 * Captures an owner, a view context and a view, and when run passes the context and view to the
 * owner delegate's handleView. The work happens on whichever thread executes the task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

public final class ViewDispatchTask extends BaseTask {
    
    public final OwnerView owner;
    
    public final ViewContext context;
    
    public final View view;

    public ViewDispatchTask(OwnerView owner, ViewContext context, View view) {
        this.owner = owner;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void run() {
        this.owner.delegate.handleView(this.context, this.view);
    }
}
