/*
 * Passes each completion string to parseConfig on the held SdkConfig, and steps the shared
 * SdkConfig branch counters modulo 128 before and after that call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class LogForwarder implements CompletionListener {

    public final SdkConfig delegate;

    public LogForwarder(SdkConfig sdkConfig) {
        delegate = sdkConfig;
    }

    @Override
    public final void accept(String s) {
        int step = SdkConfig.branchSeed + 35;
        SdkConfig.branchState = step % 128;
        int parity = step % 2;
        delegate.parseConfig(s);
        if (parity != 0) {
            throw null;
        }
        SdkConfig.branchState = (SdkConfig.branchSeed + 111) % 128;
    }
}
