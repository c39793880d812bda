/*
 * A deferred task that starts an ad load. Executing it passes the manager, context, trackers and
 * completion callback from the wrapped AdLoadTask2 to AdQualityManager.startLoad, reading them at
 * run time.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public final class InvokeTask extends BaseTask {

    public final AdLoadTask2 state;

    public InvokeTask(AdLoadTask2 task) {
        state = task;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AdLoadTask2 params = state;
        AdQualityManager.startLoad(params.manager, params.context, params.trackers, params.onDone);
    }
}
