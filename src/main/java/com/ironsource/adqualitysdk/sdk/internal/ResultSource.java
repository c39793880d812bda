/*
 * Supplies an HttpResponse on demand through its single getResult method.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public interface ResultSource {

    HttpResponse getResult();
}
