/*
 * Takes the Adcom Ad.Video from the first argument and returns what the static
 * AdcomDisplayUtils.parseVideo produces for it, as a ResultMapper step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class ParseVideoHandler implements ResultMapper {
    public ParseVideoHandler(AdcomDisplayUtils adcomDisplayUtils) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        Ad.Video video = (Ad.Video) args.get(0);
        return AdcomDisplayUtils.parseVideo(video);
    }
}
