/*
 * Scans one activity's view tree for ViewScanner. It clears the scanner's pending list and passes
 * the activity, the root view, a button class, the tracking settings and that same list to a
 * ViewScanner dispatch call. It adds the root view itself if WebViewLauncher.matchesView accepts
 * it. It then processes a copy of the list, either later on a posted DispatchTask2 or right away
 * through ViewScanner.processViews, as the settings' asyncPendingProcessing flag decides.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ScanTask extends BaseTask {
   public final ViewScanner viewScanner;
   public final Activity activity;
   public final View view;

   public ScanTask(ViewScanner viewScanner, Activity activity, View view) {
      this.viewScanner = viewScanner;
      this.activity = activity;
      this.view = view;
   }

   @Override
   public final void run() {
      View rootView = this.view;
      ViewScanner scanner = this.viewScanner;
      // Clearing comes first because the same list object is handed to the scan below, so entries
      // from an earlier scan would otherwise be processed again.
      ViewScanner.getPendingList(scanner).clear();
      // The button class is fetched from the scanner by dispatch, and fetched again for the
      // root-view check below.
      Class buttonClass = (Class)ViewScanner.dispatch(new Object[]{scanner}, 56164023, -56164021, (int)System.currentTimeMillis());
      // The debug flag and both class lists are read from the scanner's current TrackingSettings
      // before the scan.
      boolean debug = ViewScanner.TrackingSettings.isEnabled(ViewScanner.getSettings(scanner));
      List viewClassList = ViewScanner.TrackingSettings.getViewClassList(ViewScanner.getSettings(scanner));
      List webViewClassList = ViewScanner.TrackingSettings.getWebViewClassList(ViewScanner.getSettings(scanner));
      ArrayList pendingList = ViewScanner.getPendingList(scanner);
      ViewScanner.stateOffset = (ViewScanner.stateIndex + 3) % 128;
      Activity activity = this.activity;
      if(ViewScanner.stateOffset % 2 == 0) {
         ViewScanner.dispatch(new Object[]{activity, rootView, buttonClass, Boolean.valueOf(debug), viewClassList, webViewClassList, pendingList}, 58154781, -58154780, (int)System.currentTimeMillis());
         int i = 20 / 0;
      } else {
         ViewScanner.dispatch(new Object[]{activity, rootView, buttonClass, Boolean.valueOf(debug), viewClassList, webViewClassList, pendingList}, 58154781, -58154780, (int)System.currentTimeMillis());
      }

      ViewScanner.stateIndex = (ViewScanner.stateOffset + 15) % 128;
      // The root view is checked against the same class and list filters, with null as the third
      // argument. When it matches, it is appended after whatever the scan put into the list.
      if(WebViewLauncher.matchesView(rootView, (Class)ViewScanner.dispatch(new Object[]{scanner}, 56164023, -56164021, (int)System.currentTimeMillis()), null, ViewScanner.TrackingSettings.getViewClassList(ViewScanner.getSettings(scanner)), ViewScanner.TrackingSettings.getWebViewClassList(ViewScanner.getSettings(scanner)))) {
         ViewScanner.getPendingList(scanner).add(rootView);
      }

      // Processing works on a copy, so a later change to the scanner's list, such as the clear at
      // the start of the next scan, cannot change the views handed off. This matters most when
      // processing is deferred.
      ArrayList snapshot = new ArrayList(ViewScanner.getPendingList(scanner));
      ViewScanner.TrackingSettings settings = ViewScanner.getSettings(scanner);
      ViewScanner.TrackingSettings.callIndex = (ViewScanner.TrackingSettings.callNext + 1) % 128;
      boolean async = settings.asyncPendingProcessing;
      ViewScanner.TrackingSettings.callIndex = (ViewScanner.TrackingSettings.callNext + 75) % 128;
      // When async is true, DispatchTask2 receives this task and the snapshot, and run returns
      // before any processing happens. Otherwise processViews finishes before run returns.
      if(async) {
         HandlerHelper.post2(new DispatchTask2(this, snapshot));
      } else {
         ViewScanner.processViews(scanner, snapshot);
      }

   }
}
