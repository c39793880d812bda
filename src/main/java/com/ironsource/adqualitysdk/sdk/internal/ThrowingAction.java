package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Action that may fail with one of the declared reflection exceptions.
 */
public interface ThrowingAction {
    /**
     * Passed to SdkConfig2.schedule and enqueue. Implementations may throw reflection exceptions.
     */
    void run() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
