/*
 * Passes the CBInPlay from the first argument slot to ChartboostAdapter.dispatch with two fixed
 * ints and the current time truncated to int, then returns the result cast to String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.List;

public final class CBInPlayFunction implements ResultMapper {

    public CBInPlayFunction(ChartboostAdapter ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        CBInPlay play = (CBInPlay) args.get(0);
        return (String) ChartboostAdapter.dispatch(new Object[]{play}, -1453901585, 1453901587, (int) System.currentTimeMillis());
    }
}
