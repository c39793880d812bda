/*
 * Registers a connector under a decoded name, lower-cased, in the manager's connector map, then
 * starts a StringDecryptTask in the background with that key, the name in its original case and a
 * new ResultHolder. Both branches of the tick-parity check call PluginRegistry.decode with the
 * same arguments, so the chosen branch does not change the name. The context and delegate fields
 * are stored but not read by send.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.media.AudioTrack;

import java.util.Map;

public final class RegisterAction extends BaseTask {
    public final AdQualityManager manager;
    public final Context context;
    public final BaseTask delegate;

    public RegisterAction(AdQualityManager manager, Context context, BaseTask delegate) {
        this.manager = manager;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final void send() {
        Map entries = PluginRegistry.entries;
        ResultHolder resultHolder = new ResultHolder();
        PluginRegistry.tickD = (PluginRegistry.tickA + 125) % 128;
        int step = PluginRegistry.tickA + 97;
        PluginRegistry.tickD = step % 128;
        Object decoded;
        if (step % 2 != 0) {
            float minVolume = AudioTrack.getMinVolume();
            int offset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            PluginRegistry.decode(offset, "",
                    result);
            decoded = result[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int offset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            PluginRegistry.decode(offset, "",
                    result);
            decoded = result[0];
        }
        // The cast assumes decode stored a String in result[0].
        String name = ((String) decoded).intern();
        PluginRegistry.tickA = (PluginRegistry.tickD + 111) % 128;
        String connectorKey = name.toLowerCase();
        // put replaces any ConnectorState already under this key, so registering the same name
        // again starts it from a fresh state.
        AdQualityManager.getConnectorHolderOf(manager).connectors.put(connectorKey, new ConnectorState(connectorKey));
        // The background task gets both the lower-cased map key and the original-case name, so it
        // can reach the new entry and still use the name as decoded.
        HandlerHelper.runInBackground(new StringDecryptTask(this, connectorKey, name, resultHolder));
    }
}
