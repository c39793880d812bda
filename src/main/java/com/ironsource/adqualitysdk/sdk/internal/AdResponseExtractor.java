package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseExtractor implements AdFunction {
    public AdResponseExtractor(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.AdFunction
    public final Object apply(List<Object> args, AdContext context) {
        return AdMarkupConverter.extractResponse((AdResponse) args.get(0));
    }
}
