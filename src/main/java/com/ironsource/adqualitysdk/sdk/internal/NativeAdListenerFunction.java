/*
 * Forwards a LevelPlay native ad and its listener, taken from the first two argument slots, to
 * ImpressionRegistry.dispatch along with two fixed ints and the current time truncated to int,
 * then returns null. Around the dispatch it steps ImpressionRegistry's cursor and nextCursor
 * counters, keeping each in the range 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.List;

public final class NativeAdListenerFunction implements ResultMapper {

    public NativeAdListenerFunction(ImpressionRegistry ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) args.get(0);
        LevelPlayNativeAdListener listener = (LevelPlayNativeAdListener) args.get(1);
        ImpressionRegistry.cursor = (ImpressionRegistry.nextCursor + 53) % 128;
        ImpressionRegistry.dispatch(new Object[]{nativeAd, listener}, 560771266, -560771264, (int) System.currentTimeMillis());
        ImpressionRegistry.nextCursor = (ImpressionRegistry.cursor + 31) % 128;
        return null;
    }
}
