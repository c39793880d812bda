/*
 * Task that, when run, posts a ConfigRefreshTask built around itself to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ViewTaskC extends BaseTask {

    public final AdQualityManager owner;

    public ViewTaskC(AdQualityManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ThreadUtils.runOnMainThread(new ConfigRefreshTask(this));
    }
}
