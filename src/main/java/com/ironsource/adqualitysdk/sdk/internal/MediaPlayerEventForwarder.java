/*
 * Forwards prepared notifications without calling the wrapped listener directly: notifyPrepared
 * posts a ForwardTask carrying this forwarder, the holder and the player to TaskRunner. That task
 * can reach the wrapped listener through the public field.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

public final class MediaPlayerEventForwarder implements MediaPlayerHolder.MediaPlayerListener {
    
    public final MediaPlayerHolder.MediaPlayerListener listener;

    public MediaPlayerEventForwarder(MediaPlayerHolder.MediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void notifyPrepared(MediaPlayerHolder holder, MediaPlayer player) {
        TaskRunner.post(new ForwardTask(this, holder, player));
    }
}
