package com.ironsource.adqualitysdk.sdk.internal;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

final public class WebTrafficFunction implements ResultMapper {


    public WebTrafficFunction(DependencyProvider dependencyProvider) {
    }

    /**
     * Returns the list produced for a WebTraffic object
     *
     * @param parameters A list of arguments
     * @param resultManager This function context
     * @return A list
     */
    @Override
    public Object apply(List<Object> parameters, CallContext resultManager) {
        WebTrafficObject webTrafficObject = (WebTrafficObject) parameters.get(0);
        return (List) DependencyProvider.dispatch(new Object[]{webTrafficObject}, -1781715877, 1781715878, (int)System.currentTimeMillis());
    }
}
