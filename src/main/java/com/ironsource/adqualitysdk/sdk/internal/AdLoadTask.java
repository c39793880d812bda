/*
 * A deferred task that keeps a core, a placement string and an argument list. When it executes, it
 * hands all three to AdQualityCore.dispatchLoad with the flags false and true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class AdLoadTask extends ListTask {
    public final AdQualityCore loader;
    public final String placement;
    public final List arguments;

    public AdLoadTask(AdQualityCore adQualityCore, String str, List list) {
        this.loader = adQualityCore;
        this.placement = str;
        this.arguments = list;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ListTask
    public final void execute() {
        List arguments = this.arguments;
        AdQualityCore.dispatchLoad(this.loader, this.placement, false, true, arguments);
    }
}
