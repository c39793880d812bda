/*
 * Continues a connector's ad load. If the SDK config matches the connector name and the manager's
 * app key, the load goes to a background ReportTask chained to a ReadyCheckTask. Otherwise a new
 * JSON config is filled by the manager, stored under the connector name, and an InvokeTask is
 * posted to the main thread after the configured limit. Both follow-up tasks are given this task,
 * so they can read its public fields.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdLoadTask2 extends SafeRunnable {
   public final AdQualityManager manager;
   public final String connectorName;
   public final Context context;
   public final String detail;
   public final List items;
   public final List extraItems;
   public final Runnable callback;

   /**
    * The constructor only stores its arguments; items must be an ArrayList here even though the
    * field is typed as List.
    */
   public AdLoadTask2(AdQualityManager manager, String connectorName, Context context, String detail, ArrayList items, List extraItems, Runnable callback) {
      this.manager = manager;
      this.connectorName = connectorName;
      this.context = context;
      this.detail = detail;
      this.items = items;
      this.extraItems = extraItems;
      this.callback = callback;
   }

   @Override
   public final void run() {
      SdkConfig2 config = SdkConfig2.getInstance();
      int index = AdQualityManager.stateIndex;
      AdQualityManager.stateCounter = (index + 37) % 128;
      AdQualityManager manager = this.manager;
      String appKey = manager.appKey;
      AdQualityManager.stateCounter = (index + 17) % 128;
      String connectorName = this.connectorName;
      // Matching path: the work moves to a background thread and run returns without touching the
      // connector config map.
      if (config.matches(connectorName, appKey)) {
         ReadyCheckTask readyCheck = new ReadyCheckTask(this);
         AdQualityManager.stateCounter = (AdQualityManager.stateIndex + 93) % 128;
         int counter = ReportTask.flowCounter;
         String name = this.connectorName;
         String detail = this.detail;
         List items = this.items;
         Context context = this.context;
         HandlerHelper.postToBackground(new ReportTask(manager, name, context, detail, items, readyCheck));
         int next = AdQualityManager.stateIndex + 105;
         int state = next % 128;
         AdQualityManager.stateCounter = state;
         if (next % 2 == 0) {
            int unused = 75 / 0;
         }
         state += 109;
         AdQualityManager.stateIndex = state % 128;
         return;
      }
      // Non-matching path: the object is stored only after applyConfig has filled it, so the map
      // receives the finished config.
      JSONObject object = new JSONObject();
      int next = AdQualityManager.stateCounter + 115;
      AdQualityManager.stateIndex = next % 128;
      int parity = next % 2;
      manager.applyConfig(connectorName, object);
      if (parity != 0) {
         int unused = 11 / 0;
      }
      AdQualityManager.getConnectorConfigsOf(manager).put(connectorName, object);
      // The delay is read from the config singleton again here.
      HandlerHelper.postDelayedMain(new InvokeTask(this), SdkConfig2.getInstance().getLimit());
   }
}
