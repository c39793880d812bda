/*
 * Callback that, when a MediaPlayerHolder reports its player prepared, joins this listener, the
 * holder and the player to the stored arguments and has stateHandler resolve them with the stored
 * request context and core.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerEventListener implements MediaPlayerHolder.PreparedCallback {

    public final ViewChecker stateHandler;
    public final RequestContext listener;
    public final AdQualityCore callback;
    public final List args;

    public MediaPlayerEventListener(ListenerFactory factory, ViewChecker stateHandler, RequestContext listener,
            AdQualityCore callback, List args) {
        this.stateHandler = stateHandler;
        this.listener = listener;
        this.callback = callback;
        this.args = args;
    }

    @Override
    public final void notifyPrepared(MediaPlayerHolder mediaPlayerHolder, MediaPlayer player) {
        // The handler thus sees the original arguments together with this listener, the holder and
        // the player, in a list built by ListenerFactory.concatArgs.
        ArrayList newArgs = ListenerFactory.concatArgs(args, new Object[]{this, mediaPlayerHolder, player});
        stateHandler.resolve(listener, callback, newArgs);
    }
}
