/*
 * Bridges media playback completion into provider resolution. On completion it combines the
 * arguments captured at construction with this listener, the ListenerRef and the MediaPlayer. It
 * then hands that list to ProviderConfig.resolve together with the stored environment and core.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlaybackListener implements ListenerRef.PlaybackListener {
	public final Environment environment;
	public final ProviderConfig providerConfig;
	public final List<Object> args;
	public final AdQualityCore core;

	public MediaPlaybackListener(WebBridgeHandlers webBridgeHandlers, ProviderConfig providerConfig, Environment environment, AdQualityCore adQualityCore, List<Object> list) {
		this.providerConfig = providerConfig;
		this.environment = environment;
		this.core = adQualityCore;
		this.args = list;
	}

	@Override // com.ironsource.adqualitysdk.sdk.internal.ListenerRef.PlaybackListener
	public final void onPlaybackComplete(ListenerRef listenerRef, MediaPlayer mediaPlayer) {
		// The three callback values are joined to the captured args, so resolve receives both the
		// construction-time and the completion-time values in one list.
		ArrayList list = WebBridgeHandlers.concatArgs(this.args, new Object[]{this, listenerRef, mediaPlayer});
		this.providerConfig.resolve(this.environment, this.core, list);
	}
}
