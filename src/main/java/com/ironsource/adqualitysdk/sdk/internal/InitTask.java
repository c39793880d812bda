/*
 * Initialization task bound to a manager and a Context. It reads the entries of the shared
 * SdkConfig2 instance and passes them with the manager to AdQualityManager.dispatch. It then hands
 * the connector keys from PluginRegistry to processPendingConnectors together with a
 * ConnectorsCallback. Only after that does it register a ConfigSyncer on the same shared config,
 * so connectors are processed before the syncer is attached.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

public final class InitTask extends BaseTask {
    public final AdQualityManager manager;
    public final Context context;

    public InitTask(AdQualityManager adQualityManager, Context context) {
        this.manager = adQualityManager;
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Map<String, ConfigEntry> entries = SdkConfig2.getInstance().getEntries();
        AdQualityManager manager = this.manager;
        Map merged = (Map) AdQualityManager.dispatch(new Object[]{manager, entries}, 73024066, -73024059, (int) System.currentTimeMillis());
        Map registered = PluginRegistry.connectors;
        // The key set is copied into a new list, so the list passed on is a snapshot that later
        // changes to the registry map do not alter.
        ArrayList list = new ArrayList<>(PluginRegistry.connectors.keySet());
        PluginRegistry.nextState = (PluginRegistry.state + 75) % 128;
        ConnectorsCallback callback = new ConnectorsCallback(this);
        AdQualityManager.processPendingConnectors(manager, context, list, callback);
        SdkConfig2.getInstance().register(new ConfigSyncer(this));
    }
}
