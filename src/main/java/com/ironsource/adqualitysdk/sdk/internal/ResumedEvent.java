/*
 * Handles an activity resume for ActivityTracker2, but only when the holder matches the activity.
 * In that case it notifies the holder's ActivityListener, clears flag S, and marks the holder as
 * loaded. If reporting is allowed and the activity is not finishing, it sends the activity's name
 * through a dispatch call. Last, it clears flagT.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class ResumedEvent extends BaseTask {
   public final ActivityTracker2 holder;
   public final Activity activity;

   public ResumedEvent(ActivityTracker2 holder, Activity activity) {
      this.holder = holder;
      this.activity = activity;
   }

   @Override
   public final void run() {
      // When the activity does not match, run does nothing at all: there is no listener callback
      // and flagT is left unchanged.
      if(ActivityTracker2.matchActivity(this.holder, this.activity)) {
         ActivityListener listener = (ActivityListener)ActivityTracker2.dispatch(new Object[]{this.holder}, -396726367, 396726374, (int)System.currentTimeMillis());
         listener.onActivityResumed(this.activity);
         ActivityTracker2.setFlagS(this.holder, false);
         // Loaded is set to true just before isLoaded is read below, so the order of these calls
         // affects whether flagT decides reporting.
         ActivityTracker2.dispatchSetLoaded(this.holder, true);
         // once loaded, the activity is only reported while flagT is set
         boolean report = true;
         if(ActivityTracker2.isLoaded(this.holder)) {
            int counter = ActivityTracker2.opCounterX + 9;
            ActivityTracker2.opCounterY = counter % 128;
            if(counter % 2 == 0) {
               throw null;
            }
            report = this.holder.flagT;
            ActivityTracker2.opCounterX = (ActivityTracker2.opCounterY + 117) % 128;
         }
         if(report) {
            // Finishing activities are skipped even when reporting is allowed.
            if(!this.activity.isFinishing()) {
               ActivityTracker2.opCounterY = (ActivityTracker2.opCounterX + 9) % 128;
               // The name is obtained from the activity through one dispatch call. It is then
               // passed, together with the holder and the activity, to a second dispatch call.
               String name = (String)ActivityTracker2.dispatch(new Object[]{this.activity}, 438025637, -438025636, (int)System.currentTimeMillis());
               int counter = ActivityTracker2.opCounterY + 109;
               ActivityTracker2.opCounterX = counter % 128;
               if(counter % 2 != 0) {
                  throw null;
               }
               // Unlike the other dispatch calls here, the last argument is the holder's identity
               // hash code rather than the current time.
               ActivityTracker2.dispatch(new Object[]{this.holder, this.activity, name}, -962139424, 962139427, System.identityHashCode(this.holder));
            }
         }

         int counter = ActivityTracker2.opCounterX + 95;
         ActivityTracker2.opCounterY = counter % 128;
         int parity = counter % 2;
         // flagT is cleared on every matched resume, whether or not a report went out, so a later
         // resume is reported only if flagT is set again first.
         this.holder.flagT = false;
         if(parity == 0) {
            int fault = 15 / 0;
         }
      }

   }
}
