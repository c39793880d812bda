package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Holds a ConfigManager and an action. Running it records the action as the manager's pending
 * action, and also runs it immediately when the manager reports it is paused.
 */
public final class ConfigUpdateTask extends BaseTask {

    public final ConfigManager manager;
    public final ThrowingAction action;

    public ConfigUpdateTask(ConfigManager configManager, ThrowingAction throwingAction) {
        this.manager = configManager;
        this.action = throwingAction;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ConfigManager manager = this.manager;
        ThrowingAction action = this.action;
        int n = ConfigManager.flowCounter;
        ConfigManager.flowResidue = (n + 5) % 128;
        // The action is stored as pending whether or not it runs now, so a later step of the
        // manager can still reach it.
        manager.pendingAction = action;
        ConfigManager.flowResidue = (n + 53) % 128;
        if (manager.isPaused()) {
            // Exceptions from the action propagate out of execute.
            action.run();
        }
    }
}
