/*
 * Adapts BannerMapper.fromBannerView to the ResultMapper interface, converting one BannerView
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerViewFunction implements ResultMapper {
	public BannerViewFunction(BannerMapper bannerMapper) {
	}

	@Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
	public final Object apply(List<Object> list, CallContext callContext) {
		// Only the first element is read; an empty list or a non-BannerView element throws.
		return BannerMapper.fromBannerView((BannerView) list.get(0));
	}
}
