/*
 * A playback listener that moves each onPlayerReady call off the main thread. It does so by
 * handing a MediaPlayerTask2, built from this wrapper, the listener ref and the player, to
 * HandlerHelper.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

public final class MediaPlayerListenerWrapper implements ListenerRef.PlaybackListener {

    public final ListenerRef.PlaybackListener delegate;

    public MediaPlayerListenerWrapper(ListenerRef.PlaybackListener callback) {
        delegate = callback;
    }

    @Override
    public final void onPlayerReady(ListenerRef listenerRef, MediaPlayer mediaPlayer) {
        HandlerHelper.runOffMainThread(new MediaPlayerTask2(this, listenerRef, mediaPlayer));
    }
}
