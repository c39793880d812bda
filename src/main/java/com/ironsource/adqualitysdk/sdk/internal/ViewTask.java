/*
 * When executed, it passes the stored name to the CompletionListener's onComplete, so the listener
 * runs whenever the BaseTask is run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ViewTask extends BaseTask {
    public final CompletionListener target;
    public final String name;

    public ViewTask(String tag, String name, CompletionListener listener) {
        this.target = listener;
        this.name = name;
    }

    @Override
    public final void execute() {
        this.target.onComplete(this.name);
    }
}
