/*
 * Sets the AdListener taken from the second argument on the PublisherAdView taken from the first,
 * using AdRegistry to pick both out of the list, and returns null. The constructor ignores its
 * registry.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdListenerSetter implements ResultMapper {
	@SuppressWarnings("unused")
	public PublisherAdListenerSetter(AdRegistry r) {
	}

	@Override
	public final Object apply(List<Object> args, CallContext ctx) {
		((PublisherAdView) AdRegistry.getFirstArg(PublisherAdView.class, args)).setAdListener((AdListener) AdRegistry.getSecondArg(AdListener.class, args));
		return null;
	}
}
