/*
 * Callback that forwards each player-prepared event off the main thread instead of handling it on
 * the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

public final class PlayerEventForwarder implements PlayerWrapper.PlayerPreparedCallback {

    public final PlayerWrapper.PlayerPreparedCallback listener;

    public PlayerEventForwarder(PlayerWrapper.PlayerPreparedCallback target) {
        this.listener = target;
    }

    @Override
    public final void onPlayerEvent(PlayerWrapper playerWrapper, MediaPlayer player) {
        // A MediaPlayerPreparedTask gets this forwarder, whose listener field holds the target,
        // along with the wrapper and the player.
        ThreadUtils.runOffMainThread(new MediaPlayerPreparedTask(this, playerWrapper, player));
    }
}
