/*
 * Attaches a tracker and a frame listener to the ActivityHolder that the reporter's handler map
 * keeps under a key built from the JSON config. A new key gets a new holder, which is stored in
 * the map. An existing holder gets the new activity context and re-parses the config.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class CacheUpdateTask extends SafeRunnable {
   public final EventReporter reporter;
   public final JSONObject config;
   public final ActivityContext activityContext;
   public final EventTracker4 tracker;
   public final FrameListener frameListener;

   public CacheUpdateTask(EventReporter reporter, JSONObject config, ActivityContext activityContext, EventTracker4 tracker, FrameListener frameListener) {
      this.reporter = reporter;
      this.config = config;
      this.activityContext = activityContext;
      this.tracker = tracker;
      this.frameListener = frameListener;
   }

   @Override
   public final void run() {
      JSONObject config = this.config;
      // Configs that build the same key share one holder, so repeated runs add their tracker and
      // listener to that holder.
      String key = EventReporter.buildPayload(config);
      EventReporter reporter = this.reporter;
      ActivityHolder holder = (ActivityHolder) EventReporter.getHandlers(reporter).get(key);
      ActivityContext activityContext = this.activityContext;
      if (holder == null) {
         holder = new ActivityHolder(config, activityContext);
         EventReporter.getHandlers(reporter).put(key, holder);
      } else {
         int index = BaseTracker.stateIndex;
         // The context is replaced before parseConfig runs, so the re-parse already sees the new
         // activity context.
         holder.context = activityContext;
         int next = index + 51;
         BaseTracker.stateCounter = next % 128;
         if (next % 2 != 0) {
            int unused = 73 / 1;
         }
         holder.parseConfig(config);
      }

      holder.addTracker(this.tracker);
      holder.addFrameListener(this.frameListener);
   }
}
