/*
 * Deferred task that passes its stored ListenerRef and MediaPlayer to the wrapper's delegate
 * through onPlayerReady when run. The callback therefore executes on whatever thread runs the
 * task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

public final class MediaPlayerTask2 extends BaseTask {

    public final MediaPlayerListenerWrapper player;

    public final ListenerRef listener;

    public final MediaPlayer mediaPlayer;

    public MediaPlayerTask2(MediaPlayerListenerWrapper player, ListenerRef listener, MediaPlayer mediaPlayer) {
        this.player = player;
        this.listener = listener;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void run() {
        this.player.delegate.onPlayerReady(this.listener, this.mediaPlayer);
    }
}
