/*
 * Binds the PresageOptinVideoCallback at index 1 to the PresageOptinVideo at index 0 through
 * OptinVideoHelper.bindCallback and returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

public final class OptinVideoCallbackMapper implements ResultMapper {
    public OptinVideoCallbackMapper(OptinVideoHelper helper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        OptinVideoHelper.bindCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
        // Only the binding matters to callers; there is no result value.
        return null;
    }
}
