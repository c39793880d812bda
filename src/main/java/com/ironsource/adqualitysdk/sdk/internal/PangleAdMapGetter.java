package com.ironsource.adqualitysdk.sdk.internal;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.List;
import java.util.Map;

/**
 * Mapper returning a map built from the {@link PangleAd} passed as first argument.
 */
public final class PangleAdMapGetter implements ResultMapper {
	public PangleAdMapGetter(BannerHelper factory) {
	}

	@Override
	@SuppressWarnings("unchecked")
	public final Object apply(List<Object> args, CallContext ctx) {
		PangleAd pangleAd = (PangleAd)args.get(0);
		return (Map<String, Object>)BannerHelper.dispatch(new Object[] {pangleAd}, 1792808818, -1792808816, (int)System.currentTimeMillis());
	}
}
