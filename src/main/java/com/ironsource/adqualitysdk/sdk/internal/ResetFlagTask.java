/*
 * When run, sets owner.active to false and rewrites CacheCleaner.stamp from stampBase, so the
 * stamp ends at (stampBase + 107) % 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

/**
 * Clears the owner's active flag.
 */
public final class ResetFlagTask extends BaseTask {
    public final CacheCleaner owner;

    public ResetFlagTask(final CacheCleaner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        final int base = CacheCleaner.stampBase;
        CacheCleaner.stamp = (base + 65) % 128;
        owner.active = false;
        CacheCleaner.stamp = (base + 107) % 128;
    }
}
