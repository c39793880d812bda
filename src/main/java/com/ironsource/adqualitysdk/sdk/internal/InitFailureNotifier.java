/*
 * Stores a listener, an initialization error and a message, and notifyFailed passes the error and
 * message to the listener's adQualitySdkInitFailed callback.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitFailureNotifier extends BaseTask {

    public final ISAdQualityInitListener listener;
    public final ISAdQualityInitError error;
    public final String message;

    public InitFailureNotifier(ISAdQualityInitListener listener, ISAdQualityInitError error, String
            message) {
        this.listener = listener;
        this.error = error;
        this.message = message;
    }

    @Override
    public void notifyFailed() {
        // A null listener is accepted, and the failure is then dropped without any report.
        if (listener != null) {
            listener.adQualitySdkInitFailed(error, message);
        }
    }
}
