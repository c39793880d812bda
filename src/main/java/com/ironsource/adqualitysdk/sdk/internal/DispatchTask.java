/*
 * A task whose execute forwards the stored ResponseHandler's context and settings to its session's
 * send, with false as the third argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class DispatchTask extends BaseTask {
    public final ResponseHandler request;

    public DispatchTask(ResponseHandler request) {
        this.request = request;
    }

    @Override
    public final void execute() {
        request.session.send(request.context, request.settings, false);
    }
}
