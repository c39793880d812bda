/*
 * Task that hands a stored HttpResponse to a ReportCallback when run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class CallbackTask2 extends BaseTask {
    public final HttpResponse response;
    public final ReportCallback callback;

    public CallbackTask2(HttpResponse httpResponse, ReportCallback reportCallback) {
        this.callback = reportCallback;
        this.response = httpResponse;
    }

    @Override
    public final void run() throws Exception {
        // Any exception from the callback leaves run unhandled, as the throws clause allows.
        this.callback.onResponse(this.response);
    }
}
