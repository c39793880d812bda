/*
 * When run, hands the stored view list, together with the scanner held by the owning ScanTask, to
 * ViewScanner.processViews.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class ProcessViewsTask extends BaseTask {
    public final ScanTask owner;
    public final List items;

    public ProcessViewsTask(
            final ScanTask owner,
            final ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        // owner.scanner is read when the task runs, not when it is built.
        ViewScanner.processViews(owner.scanner, items);
    }
}
