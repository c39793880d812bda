/*
 * Subscribes a new CommunicatorSubscriber, built from the given id, to one topic of the AppLovin
 * communicator for the given Android context, then returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;

import java.util.List;

public final class AppLovinSubscriber implements ResultMapper {
    public final AdReadyChecker owner;

    public AppLovinSubscriber(AdReadyChecker owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        // Arguments are positional: context, subscriber id and topic at indexes 0 to 2. A shorter
        // list fails with IndexOutOfBoundsException, and a wrong type fails with
        // ClassCastException.
        Context appContext = (Context) args.get(0);
        String communicatorId = (String) args.get(1);
        String topic = (String) args.get(2);
        AdReadyChecker.seq = (AdReadyChecker.counter + 15) % 128;

        AppLovinCommunicator.getInstance(appContext).subscribe(new CommunicatorSubscriber(communicatorId), topic);
        int next = (AdReadyChecker.counter = (AdReadyChecker.seq + 29) % 128) + 45;
        AdReadyChecker.seq = next % 128;

        if (next % 2 != 0) {
            int trap = 28 / 0;
        }

        return null;
    }
}
