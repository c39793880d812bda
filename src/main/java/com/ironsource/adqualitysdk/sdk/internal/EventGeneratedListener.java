/*
 * Handles each JSON event from EventGenerator. It first passes the event to canSend on the
 * controller's CounterState, which it gets through a dispatch call. It then sends the same event
 * through the controller's networkMonitor, with a key made from the session id and a
 * ResponseHandler2 built around this listener. The array, list and sink fields are only assigned
 * here; run code never reads them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventGeneratedListener implements EventGenerator.EventListener {
   public final ReportCallback sink;
   public final List list;
   public final JSONArray array;
   public final EventController controller;

   @Override
   public void onEventGenerated(JSONObject object) {
      ((CounterState)EventController.dispatch(new Object[]{this.controller}, 1508679108, -1508679102, (int)System.currentTimeMillis())).canSend(object);
      EventController.sequenceA = (EventController.sequenceB + 109) % 128;
      // The reporter and the decryptor both come from the same controller that the CounterState
      // was taken from.
      EventReporter2 reporter = this.controller.networkMonitor;
      EventController.sequenceA = (EventController.sequenceB + 113) % 128;
      StringDecryptor decryptor = (StringDecryptor)EventController.dispatch(new Object[]{this.controller}, 1858333560, -1858333558, (int)System.currentTimeMillis());
      EventController.sequenceA = (EventController.sequenceB + 83) % 128;
      int modNumber = EventController.sequenceA % 2;
      // The session id is not used as it is; it goes through the decryptor's withPrefixed to form
      // the report's first argument.
      String sessionId = this.controller.getSessionId();
      if(modNumber != 0) {
         int fault = 54 / 0;
      }

      EventController.sequenceB = (EventController.sequenceA + 21) % 128;
      // The payload is the same JSONObject that was passed to canSend above; no copy is made here.
      reporter.reportWithPayload(decryptor.withPrefixed(sessionId), object, new ResponseHandler2(this));
   }

   /**
    * The ArrayList parameter is held in a raw List field, and the CallbackAdapter is held through
    * the ReportCallback type.
    */
   public EventGeneratedListener(EventController controller, JSONArray array, ArrayList list, CallbackAdapter sink) {
      this.controller = controller;
      this.array = array;
      this.list = list;
      this.sink = sink;
   }
}
