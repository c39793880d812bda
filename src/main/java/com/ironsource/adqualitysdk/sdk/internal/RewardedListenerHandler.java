/*
 * Takes a RewardedAdEventListenerNotifications and an EventListener from the first two arguments,
 * binds them through AdMarkupConverter.bind and returns null; the argument order must match, or
 * the casts fail with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.List;

public final class RewardedListenerHandler implements ResultMapper {
    public RewardedListenerHandler(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        RewardedAdEventListenerNotifications rewardedNotifier = (RewardedAdEventListenerNotifications) args.get(0);
        EventListener listener = (EventListener) args.get(1);
        AdMarkupConverter.bind(rewardedNotifier, listener);
        return null;
    }
}
