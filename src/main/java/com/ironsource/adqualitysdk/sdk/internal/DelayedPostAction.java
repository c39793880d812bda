/*
 * On each result code, cancels everything pending on the EventController's handler and posts a
 * fresh InitTask2 to it. The task runs at once or after the scheduler's sample rate, chosen from
 * whether the scheduler reports enough events for the code and from the immediate flag. Because
 * the handler belongs to the scheduler, clearing it also drops posts made by other code using the
 * same handler.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;

public final class DelayedPostAction implements ResultNotifier.ResultListener {
    public final EventController scheduler;
    /**
     * When true, InitTask2 is posted with zero delay even if the scheduler does not yet have
     * enough events.
     */
    public final boolean immediate;

    public DelayedPostAction(EventController scheduler, boolean immediate) {
        this.scheduler = scheduler;
        this.immediate = immediate;
    }

    @Override
    public final void onCode(int code) {
        int counter = EventController.sequenceB;
        EventController.sequenceA = (counter + 97) % 128;
        EventController scheduler = this.scheduler;
        Handler handler = scheduler.handler;
        EventController.sequenceA = (counter + 125) % 128;
        // A null token removes every pending callback and message, so repeated codes never stack
        // up several InitTask2 posts from this listener.
        handler.removeCallbacksAndMessages(null);
        int counter1 = EventController.sequenceB;
        EventController.sequenceA = (counter1 + 97) % 128;
        Handler postHandler = scheduler.handler;
        EventController.sequenceA = (counter1 + 125) % 128;
        InitTask2 initTask2 = new InitTask2(this);
        int step = EventController.sequenceA + 115;
        EventController.sequenceB = step % 128;
        int parity = step % 2;
        // The answer depends on the code passed in, so different result codes can lead to
        // different delays.
        boolean enough = scheduler.hasEnoughEvents(code);
        if (parity != 0) {
            int unused = 78 / 0;
        }
        int step2 = EventController.sequenceA + 65;
        int next = step2 % 128;
        EventController.sequenceB = next;
        if (step2 % 2 != 0) {
            throw null;
        }
        long delay;
        // Post immediately unless more events are needed and the action is not immediate
        if (!enough && !immediate) {
            next += 71;
            EventController.sequenceA = next % 128;
            if (next % 2 == 0) {
                scheduler.getSampleRate();
                throw null;
            }
            // Example: with too few events, immediate false and a sample rate of 500, InitTask2
            // runs about 500 milliseconds after this post.
            delay = scheduler.getSampleRate();
        } else {
            delay = 0L;
        }
        postHandler.postDelayed(initTask2, delay);
    }
}
