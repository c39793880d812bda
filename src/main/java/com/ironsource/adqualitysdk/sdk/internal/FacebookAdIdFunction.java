/*
 * Takes a Facebook Ad from the first argument, has FacebookAdBridge.dispatch produce a String for
 * it, and returns that string. It also updates FacebookAdBridge's static lastState.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.facebook.ads.Ad;

import java.util.List;

public final class FacebookAdIdFunction implements ResultMapper {
    public FacebookAdIdFunction(FacebookAdBridge facebookAdBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        Ad ad = (Ad) list.get(0);
        // lastState is counter plus a fixed step, modulo 128. For example, counter 3 gives i 30,
        // which is even, so the string is returned and lastState becomes 3 + 125 = 128 % 128 = 0.
        int i = FacebookAdBridge.counter + 27;
        FacebookAdBridge.lastState = i % 128;
        if (i % 2 != 0) {
            String str = (String) FacebookAdBridge.dispatch(new Object[]{ad}, -1411950650, 1411950650, (int) System.currentTimeMillis());
            throw null;
        }
        String str = (String) FacebookAdBridge.dispatch(new Object[]{ad}, -1411950650, 1411950650, (int) System.currentTimeMillis());
        FacebookAdBridge.lastState = (FacebookAdBridge.counter + 125) % 128;
        return str;
    }
}
