/*
 * Task that checks the manager's state and reports it through the manager's callback, changing the
 * shared ConfigManager counters before each report.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class StateCheckTask extends BaseTask {
    public final ConfigManager manager;

    public StateCheckTask(ConfigManager configManager) {
        this.manager = configManager;
    }

    @Override
    public final void run() {
        // If the status is not ready, onSuccess is called. If it is ready but not started,
        // onFailure is called. Ready and started gives no call at all.
        if (!this.manager.getSettings().getStatus().isReady()) {
            // Both branches move the counters the same way, and the values stay within 0..127.
            int next = ConfigManager.flowCounter = (ConfigManager.flowState + 41) % 128;
            ConfigManager.flowState = (next + 35) % 128;
            this.manager.callback.onSuccess();
        } else if (!this.manager.isStarted()) {
            int next = ConfigManager.flowCounter = (ConfigManager.flowState + 41) % 128;
            ConfigManager.flowState = (next + 35) % 128;
            this.manager.callback.onFailure();
        }
    }
}
