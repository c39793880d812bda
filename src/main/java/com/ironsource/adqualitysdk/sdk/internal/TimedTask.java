/*
 * Task that, when executed, calls AdQualityManager.dispatch for the held manager and casts the
 * result to RequestContext.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class TimedTask extends BaseTask {
    public final AdQualityManager manager;

    public TimedTask(AdQualityManager adQualityManager) {
        this.manager = adQualityManager;
    }

    @Override
    public final void execute() throws Exception {
        // A result of another non-null type makes the cast throw ClassCastException inside
        // execute.
        RequestContext requestContext = (RequestContext) AdQualityManager.dispatch(new Object[]{this.manager}, -144492408, 144492413, (int) System.currentTimeMillis());
    }
}
