/*
 * When AdQualityManager.checkNetworkAvailable is true for the owner's manager, posts a
 * ReflectiveInvokeAction wrapping this task through HandlerHelper.postDelayedMain, delayed by
 * SdkConfig2's limit; otherwise it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ReadyCheckTask extends BaseTask {

    public final AdLoadTask2 owner;

    public ReadyCheckTask(AdLoadTask2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (AdQualityManager.checkNetworkAvailable(owner.manager)) {
            HandlerHelper.postDelayedMain(new ReflectiveInvokeAction(this),
                    SdkConfig2.getInstance().getLimit());
        }
    }
}
