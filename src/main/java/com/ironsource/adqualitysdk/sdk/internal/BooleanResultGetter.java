/*
 * Returns the Boolean that ChartboostAdapter.dispatch produces from an empty argument array and a
 * fixed pair of selector numbers; the adapter passed in is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class BooleanResultGetter implements ResultMapper {
	@SuppressWarnings("unused")
	public BooleanResultGetter(ChartboostAdapter adapter) {
	}

	@Override
	public final Object apply(List<Object> obj, CallContext ctx) {
		char[] encodedChars = ChartboostAdapter.encodedChars;
		Boolean result = (Boolean) ChartboostAdapter.dispatch(new Object[0], 1455004081, -1455004078, (int) System.currentTimeMillis());
		// Unboxing makes a null result fail here with NullPointerException instead of returning
		// null.
		result.booleanValue();
		return result;
	}
}
