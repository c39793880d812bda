/*
 * Runnable that first runs BaseTracker.inject with the context and the view list. It then takes
 * the first list element, which must be a WebView, and passes it with the params and context to
 * BaseTracker.dispatch. An empty list fails at list.get(0), after inject has already run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

public final class ScriptInjectTask implements Runnable {
    public final BaseTracker bridge;
    public final Object context;
    public final List views;
    public final JSONObject params;

    public ScriptInjectTask(BaseTracker baseTracker, Object obj, List list, JSONObject jSONObject) {
        this.bridge = baseTracker;
        this.context = obj;
        this.views = list;
        this.params = jSONObject;
    }

    @Override
    public final void run() {
        BaseTracker baseTracker = this.bridge;
        Object obj = this.context;
        List list = this.views;
        BaseTracker.inject(baseTracker, obj, list);
        WebView view = (WebView) list.get(0);
        BaseTracker.dispatch(new Object[]{baseTracker, this.params, view, obj}, -29894678, 29894678, (int) System.currentTimeMillis());
    }
}
