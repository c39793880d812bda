/*
 * Delivers a media player error later. It captures the controller, the player and two integer
 * values. When run, it forwards them to the delegate held by the ErrorListenerWrapper, so the
 * callback runs on whatever thread executes the task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends BaseTask {
    public final MediaPlaybackController controller;
    public final MediaPlayer player;
    public final int startPosition;
    public final int endPosition;
    public final ErrorListenerWrapper playbackSession;

    public MediaPlayerTask(final ErrorListenerWrapper playbackSession, final MediaPlaybackController controller, final MediaPlayer player,
                           final int startPosition, final int endPosition) {
        this.playbackSession = playbackSession;
        this.controller = controller;
        this.player = player;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final void run() {
        // The delegate is read when the task runs, not when it is built, so a delegate replaced in
        // between receives the call.
        playbackSession.delegate.onError(controller, player, startPosition, endPosition);
    }
}
