/*
 * A task that stops the ReceiveTask's view collector: it resets the collector first and then marks
 * it inactive through ViewUtils.setActive.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class StopTask extends BaseTask {

    public final ReceiveTask target;

    public StopTask(ReceiveTask bridgeService) {
        target = bridgeService;
    }

    @Override
    public final void execute() {
        ViewCollector collector = target.collector;
        collector.reset();
        ViewUtils.setActive(collector, false);
    }
}
