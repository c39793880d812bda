/*
 * Handles messages on a given Looper for a Broadcaster. Only messages whose what is 1 are handled
 * here; every other code goes to Handler's default handling. For code 1, it repeatedly takes the
 * Broadcaster's pending items under the Broadcaster's lock, copying them into an array and
 * clearing the list, until it finds the list empty.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler
        extends Handler {

    public final Broadcaster owner;

    public MessageHandler(Broadcaster owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        Broadcaster broadcaster = owner;
        Broadcaster.flowState = (Broadcaster.flowStep + 67) % 128;
        while (true) {
            int size;
            com.bumptech.glide.c_2[] items;
            // Copying and clearing happen together under the lock, so items added meanwhile are
            // picked up by the next pass.
            synchronized (broadcaster.lock) {
                size = broadcaster.pending.size();
                if (size <= 0) {
                    break;
                }
                items = new com.bumptech.glide.c_2[size];
                broadcaster.pending.toArray(items);
                broadcaster.pending.clear();
            }
            if (size > 0) {
                com.bumptech.glide.c_2 item = items[0];
                throw null;
            }
        }
        Broadcaster.flowStep = (Broadcaster.flowState + 17) % 128;
    }
}
