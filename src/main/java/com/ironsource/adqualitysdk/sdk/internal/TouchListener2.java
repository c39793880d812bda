/*
 * Turns touch events into ProviderConfig calls: on each touch it appends itself, the ViewHost, the
 * View and the MotionEvent to the fixed base arguments, resolves the combined list with the stored
 * Environment and AdQualityCore, and returns the result through asBoolean.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchListener2 implements ViewHost.ViewCallback {
    public final ProviderConfig handler;
    public final Environment view;
    public final AdQualityCore callback;
    public final List arguments;

    public TouchListener2(WebBridgeHandlers handlers, ProviderConfig viewEventHandler, Environment descriptor, AdQualityCore callback2, List baseArguments) {
        this.handler = viewEventHandler;
        this.view = descriptor;
        this.callback = callback2;
        this.arguments = baseArguments;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ViewHost.ViewCallback
    public final boolean onTouch(ViewHost viewTouch, View view, MotionEvent event) {
        // Base arguments come first and the per-touch values follow in a fixed order, so the
        // resolver can find each value by its position.
        ArrayList list = WebBridgeHandlers.concatArgs(this.arguments, new Object[]{this, viewTouch, view, event});
        return this.handler.resolve(this.view, this.callback, list).asBoolean();
    }
}
