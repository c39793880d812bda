/*
 * Captures a context, settings, a session id, an ad unit id, a device provider and a callback at
 * construction. When a response string arrives, accept builds a connector from it with
 * AdQualityManager.createConnector and passes it, with every captured value, to
 * startConnectorLoad.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

public final class ServerResponseHandler implements CompletionListener {

    public final Context context;
    public final ReflectiveResolver settings;
    public final String sessionId;
    public final String adUnitId;
    public final ProviderContract deviceProvider;
    public final BaseTask callback;
    public final AdQualityManager owner;

    public ServerResponseHandler(AdQualityManager owner, Context context, ReflectiveResolver settings, String sessionId, String adUnitId, ProviderContract deviceProvider, BaseTask callback) {
        this.owner = owner;
        this.context = context;
        this.settings = settings;
        this.sessionId = sessionId;
        this.adUnitId = adUnitId;
        this.deviceProvider = deviceProvider;
        this.callback = callback;
    }

    @Override
    public final void accept(String s) {
        // The connector is built from the response before the load starts, because
        // startConnectorLoad takes it as an argument; both calls receive the same held settings
        // instance.
        AdQualityManager.startConnectorLoad(context, owner, settings, AdQualityManager.createConnector(owner, context, s, this.settings), deviceProvider, callback, sessionId, adUnitId, false);
    }
}
