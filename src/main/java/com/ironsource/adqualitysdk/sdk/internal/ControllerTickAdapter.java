/*
 * Adapts a MapRegisterTask to the BaseTask tick cycle: each onTick calls proceed on the task's key
 * field, which is read again at every tick.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ControllerTickAdapter extends BaseTask {
    public final MapRegisterTask controller;

    public ControllerTickAdapter(MapRegisterTask mapRegisterTask) {
        this.controller = mapRegisterTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void onTick() {
        this.controller.key.proceed();
    }
}
