/*
 * Clears the tasks of every connector in the manager's snapshot, then empties the connector
 * collection and sets the manager's connectors field to null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ResetStateTask extends BaseTask {

    public final AdQualityManager manager;

    public ResetStateTask(AdQualityManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        AdQualityManager pt = manager;

        for (TaskScheduler connector : pt.getConnectorSnapshot()) {
            connector.clearTasks();
        }
        pt.getConnectors().clear();
        pt.connectors = null;
    }
}
