/*
 * Deferred task that records one key/value pair on a Tracker and then calls Tracker.dispatch for
 * that same tracker.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class SendEventTask extends BaseTask {

    public final Tracker tracker;

    public final String key;

    public final String value;

    public SendEventTask(String key, String value, Tracker tracker) {
        this.tracker = tracker;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        String key = this.key;
        String value = this.value;
        Tracker tracker = this.tracker;
        tracker.track(key, value);
        // track runs first, so the pair is recorded before dispatch. The (int) cast keeps only the
        // low 32 bits of the millisecond clock.
        Tracker.dispatch(new Object[]{tracker, null}, 821218809, -821218809, (int) System.currentTimeMillis());
    }
}
