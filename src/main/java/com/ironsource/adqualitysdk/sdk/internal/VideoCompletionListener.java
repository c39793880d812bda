/*
 * Media player callback that forwards each player event to the ViewChecker's resolve, together
 * with the stored request context and core. The argument list is the stored events combined by
 * WebBridgeHandlers.concatArgs with this listener, the hook that fired and the player.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

import java.util.List;

public final class VideoCompletionListener implements MediaPlayerHook.PlayerPreparedCallback {
    public final ViewChecker dispatcher;
    public final AdQualityCore context;
    public final List events;
    public final RequestContext config;

    public VideoCompletionListener(
            final WebBridgeHandlers handlers,
            final ViewChecker dispatcher,
            final RequestContext config,
            final AdQualityCore context,
            final List events
    ) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.context = context;
        this.events = events;
    }

    @Override
    public final void onMediaPlayerEvent(final MediaPlayerHook sender, final MediaPlayer mediaPlayer) {
        // Evaluated on every event, so each call builds a fresh combined argument array.
        dispatcher.resolve(config, context, WebBridgeHandlers.concatArgs(events, new Object[]{this, sender, mediaPlayer}));
    }
}
