/*
 * Attaches a display listener to an AppLovin view controller. apply reads the AdViewController and
 * AppLovinAdDisplayListener from the first two argument slots, passes both to
 * AdReadyChecker.setDisplayListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.List;

public final class AdDisplayListenerFunction implements ResultMapper {

    public AdDisplayListenerFunction(AdReadyChecker ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        AdViewController controller = (AdViewController) args.get(0);
        AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener) args.get(1);
        AdReadyChecker.setDisplayListener(controller, listener);
        return null;
    }
}
