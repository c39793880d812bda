/*
 * Attaches the container to the parent as a child that fills it, then registers the layout-change
 * listener on the parent.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class LayoutAttacher extends BaseTask {
   public final ViewGroup parent;
   public final RelativeLayout container;
   public final View.OnLayoutChangeListener listener;

   public LayoutAttacher(ViewGroup parent, TouchInterceptLayout container, View.OnLayoutChangeListener listener) {
      this.parent = parent;
      this.container = container;
      this.listener = listener;
   }

   @Override
   public final void run() {
      // -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the container
      // spans the whole parent.
      this.parent.addView(this.container, new ViewGroup.LayoutParams(-1, -1));
      // Removing the listener before adding it means that running this task again does not leave
      // the listener registered twice.
      this.parent.removeOnLayoutChangeListener(this.listener);
      this.parent.addOnLayoutChangeListener(this.listener);
   }
}
