/*
 * Media error listener that hands each error off the main thread by wrapping itself, the
 * controller, the player and both error codes in a MediaPlayerTask for
 * HandlerHelper.runOffMainThread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

public final class ErrorListenerWrapper implements MediaPlaybackController.MediaEventListener {
    public final MediaPlaybackController.MediaEventListener delegate;

    public ErrorListenerWrapper(MediaPlaybackController.MediaEventListener mediaEventListener) {
        this.delegate = mediaEventListener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.MediaPlaybackController.MediaEventListener
    public final boolean onError(MediaPlaybackController mediaPlaybackController, MediaPlayer mediaPlayer, int i, int i2) {
        HandlerHelper.runOffMainThread(new MediaPlayerTask(this, mediaPlaybackController, mediaPlayer, i, i2));
        // False is returned at once, before the queued task has run.
        return false;
    }
}
