/*
 * Task that reports a failed response and its message to the failure handler reached through the
 * response handler's owner.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ForwardTask extends BaseTask {
    public final HttpResponse response;
    public final String message;
    public final ResponseHandler2 handler;

    public ForwardTask(ResponseHandler2 responseHandler, HttpResponse httpResponse, String str) {
        this.handler = responseHandler;
        this.response = httpResponse;
        this.message = str;
    }

    @Override
    public final void run() {
        // The response and message are passed on unchanged; the handler decides what the failure
        // means.
        this.handler.owner.counter.onFailure(this.response, this.message);
    }
}
