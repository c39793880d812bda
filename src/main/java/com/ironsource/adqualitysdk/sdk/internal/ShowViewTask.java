/*
 * Task that first makes the holder's target visible through ViewUtils.setVisible and then calls
 * refresh on that target.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ShowViewTask extends BaseTask {
    
    public final OwnerHolder holder;

    public ShowViewTask(OwnerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        OwnerHolder holder = this.holder;
        ViewUtils.setVisible(holder.target, true);
        holder.target.refresh();
    }
}
