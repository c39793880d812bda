/*
 * Re-runs provider resolution with this event placed at the head of the shared callback list, so
 * the resolver receives the chain itself followed by the original callbacks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorChain implements IoEvent {
    public final List callbacks;
    public final AdQualityCore context;
    public final ProviderConfig dispatcher;
    public final Environment request;

    public InterceptorChain(ArrayList list, ProviderConfig providerConfig, Environment environment, AdQualityCore adQualityCore) {
        this.callbacks = list;
        this.dispatcher = providerConfig;
        this.request = environment;
        this.context = adQualityCore;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.IoEvent
    public final void proceed() {
        List list = this.callbacks;
        // The list is changed in place and restored after resolve returns; if resolve throws, the
        // removal is skipped and the extra head entry stays.
        list.add(0, this);
        this.dispatcher.resolve(this.request, this.context, list);
        list.remove(0);
    }
}
