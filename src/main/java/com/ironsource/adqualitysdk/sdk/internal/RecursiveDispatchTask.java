/*
 * Task that runs a ProviderConfig resolve step while it sits at the front of the shared task list.
 * It inserts itself at index 0, resolves with the stored environment and core, and then takes
 * itself off again.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class RecursiveDispatchTask extends BaseTask {
    public final List tasks;
    public final ProviderConfig providerConfig;
    public final Environment environment;
    public final AdQualityCore core;

    public RecursiveDispatchTask(List list, ProviderConfig providerConfig, Environment environment, AdQualityCore adQualityCore) {
        this.tasks = list;
        this.providerConfig = providerConfig;
        this.environment = environment;
        this.core = adQualityCore;
    }

    @Override
    public final void run() {
        // During resolve this task is the list's first element, so resolve can reach the task now
        // running.
        this.tasks.add(0, this);
        this.providerConfig.resolve(this.environment, this.core, this.tasks);
        // The removal happens only if resolve returns normally; by then resolve must have left
        // this task at index 0.
        this.tasks.remove(0);
    }
}
