/*
 * Reads the ad unit id of the AdManagerAdView that AdRegistry.getArgOf picks out of the argument
 * list; the constructor ignores its registry.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerAdUnitIdGetter implements ResultMapper {
	public AdManagerAdUnitIdGetter(AdRegistry registry) {
	}

	@Override
	public final Object apply(List<Object> args, CallContext thiz) {
		return ((AdManagerAdView)(AdRegistry.getArgOf(AdManagerAdView.class, args))).getAdUnitId();
	}
}
