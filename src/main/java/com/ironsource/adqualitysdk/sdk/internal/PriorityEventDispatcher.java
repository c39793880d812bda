/*
 * Handles a drained list of Message2 items by wrapping each in a JsonRecord and polling them from
 * a PriorityQueue, so records are handled in JsonRecord's natural order. Records that saveEvent
 * rejects go back to the controller's dispatcher as their source message. Kept records with an
 * empty value take the sender's device id, and the batch goes to EventController.sendEvents with a
 * CallbackAdapter around this callback. A null or empty list, and any exception, end in
 * EventController.updateBusy instead.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class PriorityEventDispatcher implements RequestSession.ListCallback {

    public final EventController host;

    public PriorityEventDispatcher(EventController host) {
        this.host = host;
    }

    @Override
    public final void onList(final List<Message2> drainedItems) {
        EventController h = host;

        try {
            if (drainedItems == null || drainedItems.isEmpty()) {
                EventController.updateBusy(h);
                return;
            }

            // No comparator is given, so JsonRecord must be Comparable and poll returns the
            // smallest record first.
            PriorityQueue<JsonRecord> priorityQueue = new PriorityQueue<>();
            for (Message2 message2 : drainedItems) {
                priorityQueue.add(new JsonRecord(message2));
            }

            List<JsonRecord> validSendList = new ArrayList<>();
            JsonRecord record;
            while ((record = priorityQueue.poll()) != null) {
                // Records that are not kept go back to the dispatcher
                if (!h.saveEvent(record)) {
                    h.dispatcher.dispatchMessage(record.getSource());
                    continue;
                }
                // A kept record without this value gets it from the sender's config
                if (TextUtils.isEmpty((String) JsonRecord.dispatch(new Object[]{record}, 853942975, -853942975,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, record))
                                .intValue()))) {
                    record.setValue(h.sender.getConfig().getDeviceId());
                }
                validSendList.add(record);
            }

            // When every record was rejected nothing is sent, and updateBusy is not called on this
            // path.
            if (!validSendList.isEmpty()) {
                EventController.sendEvents(h, validSendList, new CallbackAdapter(this));
            }
        } catch (Exception e) {
            // Also covers a failure of the reflective identityHashCode call, so updateBusy still
            // runs.
            EventController.updateBusy(h);
        }
    }
}
