/*
 * View filter that accepts a view when ProviderConfig.resolve reports it visible, given an
 * Environment taken from AdQualityCore.dispatchOp, the core itself and a list holding only that
 * view.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class ViewVisibilityCheck implements ViewFilter {
    public final AdQualityCore viewHolder;
    public final ProviderConfig checker;

    public ViewVisibilityCheck(AdQualityCore vd, ProviderConfig vc) {
        this.viewHolder = vd;
        this.checker = vc;
    }

    @Override
    public final boolean accept(View view) {
        AdQualityCore holder = this.viewHolder;
        // The Environment is looked up again on each accept call rather than kept in a field.
        Environment env = (Environment) AdQualityCore.dispatchOp(new Object[]{holder}, 16987157, -16987156, (int) System.currentTimeMillis());
        // The singleton list is immutable, so resolve cannot add views to it.
        List<View> viewList = Collections.singletonList(view);
        return this.checker.resolve(env, holder, viewList).isVisible();
    }
}
