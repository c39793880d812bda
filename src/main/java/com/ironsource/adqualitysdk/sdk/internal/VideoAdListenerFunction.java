/*
 * Result mapper that takes a VideoAd and a VideoAdListener from the first two arguments, passes
 * them to AdMapper.setListenerWrapper, and returns null as there is no value to give back.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerFunction implements ResultMapper {

    public VideoAdListenerFunction(AdMapper owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        VideoAd videoAd = (VideoAd) args.get(0);
        VideoAdListener listener = (VideoAdListener) args.get(1);
        AdMapper.setListenerWrapper(videoAd, listener);
        return null;
    }
}
