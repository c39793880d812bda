/*
 * Adapts JsonResultCallback's Object-typed view and activity arguments to ViewScanner by casting
 * them to WebView and Activity. Six callbacks call the matching handler method directly.
 * onErrorWithData and onStartWithData instead pack the scanner, JSON, view, data and activity into
 * an array for EventTracker.sendWithChecks, each with its own integer key pair. An argument of the
 * wrong type fails the cast with a ClassCastException before anything is forwarded.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ViewEventListener implements JsonResultCallback {
    public final ViewScanner handler;

    public ViewEventListener(final ViewScanner handler) {
        this.handler = handler;
    }

    @Override
    public final void onRetry(final JSONObject jsonObject, final Object view, final Object activity) {
        this.handler.onRetry(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onCancel(final JSONObject jsonObject, final Object view, final Object activity) {
        this.handler.onCancel(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onComplete(final JSONObject jsonObject, final Object view, final Object activity) {
        this.handler.onComplete(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onError(final JSONObject jsonObject, final Object view, final Object activity) {
        this.handler.onError(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onStart(final JSONObject jsonObject, final Object view, final Object activity) {
        this.handler.onStart(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onCompleteWithData(final JSONObject jsonObject, final Object view, final Object data, final Object activity) {
        this.handler.onCompleteWithData(jsonObject, (WebView) view, data, (Activity) activity);
    }

    @Override
    public final void onErrorWithData(final JSONObject jsonObject, final Object view, final Object data, final Object activity) {
        try {
            final WebView webView = (WebView) view;
            final Activity host = (Activity) activity;
            final ViewScanner viewScanner = this.handler;
            // The last argument is the scanner's identity hash code, obtained by invoking
            // System.identityHashCode reflectively; this key pair differs from onStartWithData's.
            EventTracker.sendWithChecks(new Object[]{viewScanner, jsonObject, webView, data, host}, 943255085, -943255085,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, viewScanner)).intValue());
        } catch (Throwable throwable) {
            // Reflective and cast exceptions propagate unchecked exactly as caught, without
            // unwrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onStartWithData(final JSONObject jsonObject, final Object view, final Object data, final Object activity) {
        try {
            final WebView webView = (WebView) view;
            final Activity host = (Activity) activity;
            final ViewScanner viewScanner = this.handler;
            // Same packing as onErrorWithData, but with a different key pair so that EventTracker
            // receives a distinct pair for this callback.
            EventTracker.sendWithChecks(new Object[]{viewScanner, jsonObject, webView, data, host}, -476077948, 476077949,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, viewScanner)).intValue());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The generic cast lets checked throwables escape undeclared; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
