/*
 * Defers an onPrepared callback: run() hands the captured VideoAdView and MediaPlayer to the
 * listener of the captured PlayerEventForwarder.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedTask extends BaseTask {
    public final MediaPlayer delegate;
    public final VideoAdView unused;
    public final PlayerEventForwarder view;

    public MediaPlayerPreparedTask(PlayerEventForwarder foo, VideoAdView myStartAppWebView, MediaPlayer mediaPlayer) {
        super();
        this.view = foo;
        this.unused = myStartAppWebView;
        this.delegate = mediaPlayer;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void run() {
        // The listener is read when run() executes, not at construction, so a listener replaced in
        // between is the one that receives the call.
        this.view.listener.onPrepared(this.unused, this.delegate);
    }
}
