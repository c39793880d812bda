/*
 * Exposes AdMarkupConverter.setInterstitialListener as a ResultMapper, made only for its effect.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.List;

public final class InterstitialListenerFunction implements ResultMapper {
	public InterstitialListenerFunction(AdMarkupConverter adMarkupConverter) {
	}

	@Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
	public final Object apply(List<Object> list, CallContext callContext) {
		// Argument 0 must be an InterstitialVideoAdPresenter and argument 1 its listener; apply
		// returns null after the call.
		AdMarkupConverter.setInterstitialListener((InterstitialVideoAdPresenter) list.get(0), (InterstitialAdPresenter.Listener) list.get(1));
		return null;
	}
}
