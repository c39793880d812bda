/*
 * Implements StateTracker.Callback without declaring any members of its own.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class NoOpCallback implements StateTracker.Callback {
}
