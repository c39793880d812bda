/*
 * Network listener that, on each network event, advances EventController's shared sequence
 * counters and calls EventController.dispatch for the held controller.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ReleaseTask implements NetworkListener {
    public final EventController controller;

    public ReleaseTask(EventController eventController) {
        this.controller = eventController;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void onNetworkEvent() {
        try {
            EventController.sequenceA = (EventController.sequenceB + 119) % 128;
            EventController eventController = this.controller;
            // The controller's identity hash is obtained reflectively through
            // System.identityHashCode and passed as dispatch's last argument.
            EventController.dispatch(new Object[]{eventController}, -2071511483, 2071511486, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, new Object[]{eventController})).intValue());
            int trunc = EventController.sequenceA + 83;
            EventController.sequenceB = trunc % 128;
            if (trunc % 2 == 0) {
                throw null;
            }
        } catch (Throwable th) {
            // Any failure, including checked reflective exceptions, is rethrown unchecked because
            // onNetworkEvent declares none.
            throw sneakyThrow(th);
        }
    }
}
