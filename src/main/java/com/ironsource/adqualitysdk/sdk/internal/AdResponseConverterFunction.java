/*
 * Adapts AdMarkupConverter.fromAdResponse to the ResultMapper interface, converting one AdResponse
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseConverterFunction implements ResultMapper {
	public AdResponseConverterFunction(AdMarkupConverter adMarkupConverter) {
	}

	@Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
	public final Object apply(List<Object> list, CallContext callContext) {
		// The first list element is cast to AdResponse, so an empty list or another type throws.
		return AdMarkupConverter.fromAdResponse((AdResponse) list.get(0));
	}
}
