/*
 * Runs as a task that empties the two collections ConfigManager exposes through mediumTimeout and
 * minTimeout, then drops its pending reference, rewriting the static branchState counter twice
 * along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class CacheClearTask extends BaseTask {
    public final ConfigManager cacheHolder;

    public CacheClearTask(ConfigManager cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void run() {
        ConfigManager config = this.cacheHolder;
        ConfigManager.mediumTimeout(config).clear();
        ConfigManager.minTimeout(config).clear();
        int seed = ConfigManager.branchSeed;
        ConfigManager.branchState = (seed + 5) % 128;
        config.pending = null;
        ConfigManager.branchState = (seed + 53) % 128;
    }
}
