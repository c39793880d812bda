/*
 * Maps an intercepted call's argument list to a new AppOpenAdLoadForwarder. The forwarder is built
 * from the shared converter registry, the AppOpenAdLoadCallback found among the arguments and the
 * call context.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AppOpenCallbackFactory implements ResultMapper {
    public final ConverterRegistry registry;

    public AppOpenCallbackFactory(ConverterRegistry converterRegistry) {
        this.registry = converterRegistry;
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        int index = AppOpenAdLoadForwarder.currentIndex;
        // ConverterRegistry.getArgument picks the argument by its AppOpenAdLoadCallback type, so
        // its position in the list does not matter here.
        AppOpenAdLoadForwarder forwarder = new AppOpenAdLoadForwarder(this.registry, (AppOpenAd.AppOpenAdLoadCallback) ConverterRegistry.getArgument(AppOpenAd.AppOpenAdLoadCallback.class, list), adContext);
        return forwarder;
    }
}
