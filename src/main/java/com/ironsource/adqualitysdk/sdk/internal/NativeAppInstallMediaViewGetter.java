/*
 * Returns the media view of the NativeAppInstallAdView that AdRegistry.getArg finds in the
 * argument list; the constructor ignores its registry.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class NativeAppInstallMediaViewGetter implements ResultMapper {
	public NativeAppInstallMediaViewGetter(AdRegistry registry) {
	}

	@Override
	public final Object apply(List<Object> args, CallContext thiz) {
		return ((NativeAppInstallAdView)(AdRegistry.getArg(NativeAppInstallAdView.class, args))).getMediaView();
	}
}
