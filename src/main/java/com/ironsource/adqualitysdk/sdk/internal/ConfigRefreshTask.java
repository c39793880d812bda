package com.ironsource.adqualitysdk.sdk.internal;

/**
 * A task of preparing the AdQuality SDK's configurations
 */

public final class ConfigRefreshTask extends BaseTask {

    public final DispatchTask4 owner;

    /**
     * Create a new instance of {@link ConfigRefreshTask}
     *
     * @param initTask The task holding the AdQuality manager
     */
    public ConfigRefreshTask(DispatchTask4 initTask) {
        owner = initTask;
    }

    /**
     * Notifies the init result when the check fails, otherwise marks the initialization as pending
     */
    @Override
    public final void run() {
        DispatchTask4 owner = this.owner;
        if (!AdQualityManager.checkNetworkAvailable(owner.owner)) {

            AdQualityManager.notifyInitResult(owner.owner);
            return;

        }

        AdQualityManager manager = owner.owner;
        int i = AdQualityManager.branchSeed + 51;
        AdQualityManager.branchState = i % 128;
        int parity = i % 2;
        manager.pendingInit = true;
    }

}
