/*
 * Turns view clicks into ProviderConfig calls: on each click it appends itself, the ViewContext
 * and the clicked View to the fixed base arguments and resolves the combined list with the stored
 * Environment and AdQualityCore.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ClickListener implements ViewContext.ViewTouchCallback {
    public final ProviderConfig handler;
    public final Environment view;
    public final AdQualityCore callback;
    public final List arguments;

    public ClickListener(WebBridgeHandlers handlers, ProviderConfig viewEventHandler, Environment descriptor, AdQualityCore callback2, List baseArguments) {
        this.handler = viewEventHandler;
        this.view = descriptor;
        this.callback = callback2;
        this.arguments = baseArguments;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ViewContext.ViewTouchCallback
    public final void onClick(ViewContext viewClick, View view) {
        // The base argument list is combined with the per-click values for each call, so the same
        // base list serves every click.
        ArrayList list = WebBridgeHandlers.concatArgs(this.arguments, new Object[]{this, viewClick, view});
        this.handler.resolve(this.view, this.callback, list);
    }
}
