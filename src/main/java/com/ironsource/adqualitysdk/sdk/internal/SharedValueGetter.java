package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

/**
 * Mapper that returns the value of {@link AmazonAdBridge#getFetchFactory()}.
 */
public final class SharedValueGetter implements ResultMapper {
	public SharedValueGetter(AmazonAdBridge tracker) {
	}

	@Override
	public final Object apply(List<Object> args, CallContext ctx) {
		return AmazonAdBridge.getFetchFactory();
	}
}
