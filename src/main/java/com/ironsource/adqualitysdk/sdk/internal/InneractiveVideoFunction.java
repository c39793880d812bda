/*
 * Adapts an InneractiveFullscreenVideoContentController to ResultMapper by returning
 * CaEnumMapper.mapController for the first argument; a first argument of another type throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

final public class InneractiveVideoFunction implements ResultMapper {

    public InneractiveVideoFunction(CaEnumMapper fyberEnumMapper) {
    }

    @Override
    public Object apply(List<Object> getUriString, CallContext add2) {
        InneractiveFullscreenVideoContentController innerVideoController = (InneractiveFullscreenVideoContentController)getUriString.get(0);
        return CaEnumMapper.mapController(innerVideoController);
    }
}
