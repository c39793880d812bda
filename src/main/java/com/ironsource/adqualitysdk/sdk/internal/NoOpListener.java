/*
 * A BridgeHandler in which every method has an empty body, so each callback, including the context
 * variants that take four arguments, accepts its JSON object and values and returns without
 * reading or changing them. Passing it wherever a BridgeHandler is expected makes every bridge
 * callback do nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class NoOpListener implements BridgeHandler {

    @Override
    public final void process(JSONObject jsonObject, Object valueOne, Object valueTwo) {
    }

    @Override
    public final void accept(JSONObject jsonObject, Object valueThree, Object valueFour) {
    }

    @Override
    public final void update(JSONObject jsonObject, Object valueFive, Object valueSix) {
    }

    @Override
    public final void record(JSONObject jsonObject, Object valueSeven, Object valueEight) {
    }

    @Override
    public final void processWithContext(JSONObject jsonObject, Object valueNine, Object valueTen, Object valueEleven) {
    }

    @Override
    public final void applyWithContext(JSONObject jsonObject, Object valueTwelve, Object valueThirteen, Object valueFourteen) {
    }

    @Override
    public final void acceptWithContext(JSONObject jsonObject, Object valueFifteen, Object valueSixteen, Object valueSeventeen) {
    }

    @Override
    public final void apply(JSONObject jsonObject, Object valueEighteen, Object valueNineteen) {
    }
}
