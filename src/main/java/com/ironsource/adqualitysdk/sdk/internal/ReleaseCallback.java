/*
 * An action that activates its EventController when performed. Around that call, it rewrites
 * EventController.sequenceB from sequenceA.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ReleaseCallback implements ThrowingAction {

    public final EventController manager;

    public ReleaseCallback(EventController controller) {
        manager = controller;
    }

    @Override
    public final void perform() {
        int state = EventController.sequenceA;
        int indexA = state + 97;
        EventController.sequenceB = indexA % 128;
        int mod2 = indexA % 2;
        manager.activate();
        int indexB = EventController.sequenceA + 41;
        EventController.sequenceB = indexB % 128;
        if (indexB % 2 == 0) {
            int x = 9 / 0;
        }
    }
}
