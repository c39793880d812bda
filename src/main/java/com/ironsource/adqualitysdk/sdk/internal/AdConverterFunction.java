/*
 * Adapts AdMapper.fromAd to the ResultMapper interface.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdConverterFunction implements ResultMapper {
	public AdConverterFunction(AdMapper adMapper) {
	}

	@Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
	public final Object apply(List<Object> list, CallContext callContext) {
		// Only the first argument is read, and it must be an Ad; an empty list or another type
		// throws.
		Object ad = list.get(0);
		return AdMapper.fromAd((Ad) ad);
	}
}
