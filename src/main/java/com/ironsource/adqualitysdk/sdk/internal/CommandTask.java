/*
 * Runs a RequestSession's pending request: it wraps the stored request in a message built for that
 * session and dispatches it right away, on the calling thread, through the session's handler.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class CommandTask extends BaseTask {

    public final RequestSession dispatcher;
    public final Message2 request;

    public CommandTask(final RequestSession dispatcher, final Message2 request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        RequestSession dispatcher = this.dispatcher;
        RequestSession.getHandler(dispatcher).dispatchMessage(RequestSession.createMessage(dispatcher, request));
    }
}
