/*
 * Implements AppLovinCommunicatorSubscriber with an id fixed at construction, and accepts every
 * incoming message without acting on it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    /**
     * Returned unchanged by getCommunicatorId; it is public and final, so it cannot be reassigned.
     */
    public final String communicatorId;

    /**
     * The id is stored as given, with no null check.
     */
    public CommunicatorSubscriber(final String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override
    public final String getCommunicatorId() {
        return communicatorId;
    }

    @Override
    public final void onMessageReceived(final AppLovinCommunicatorMessage message) {
        // No-Op
    }
}
