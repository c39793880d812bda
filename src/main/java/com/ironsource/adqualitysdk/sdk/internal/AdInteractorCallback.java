/*
 * Registers a state listener on an ad interactor: apply reads the interactor at index 0 and the
 * listener at index 1 of its list, hands both to AdMarkupConverter, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.List;

public final class AdInteractorCallback implements ResultMapper {
    public AdInteractorCallback(AdMarkupConverter converter) {
    }

    @Override
    public final Object apply(List<Object> objects, CallContext callContext) {
        AdInteractor adInteractor = (AdInteractor) objects.get(0);
        AdMarkupConverter.addStateListener(adInteractor, (StateMachine.Listener) objects.get(1));
        return null;
    }
}
