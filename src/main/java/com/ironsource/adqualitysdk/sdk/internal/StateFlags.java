/*
 * Holds two mutable boolean flags, both false when an instance is created.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class StateFlags {

    public boolean isReady = false;

    public boolean isActive = false;
}
