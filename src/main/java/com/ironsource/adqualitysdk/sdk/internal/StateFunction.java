/*
 * Calls StateHelper.fetchState() and returns its value when StateHelper.counter plus 27 is even,
 * first storing that sum modulo 128 in StateHelper.cursor; the arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class StateFunction implements ResultMapper {

    public StateFunction(StateHelper ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        int index = StateHelper.counter + 27;
        StateHelper.cursor = index % 128;
        if (index % 2 == 0) {
            return StateHelper.fetchState();
        }
        StateHelper.fetchState();
        throw null;
    }
}
