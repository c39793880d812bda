/*
 * Task that runs a ProviderConfig resolve step later, using the owner's eventData and session
 * together with the list given at construction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class ChainedDispatchTask extends BaseTask {
    public final ViewAttachListener2 owner;
    public final ProviderConfig PackageAccessHelper;
    public final List dispatcher;

    public ChainedDispatchTask(ViewAttachListener2 viewAttachListener2, ProviderConfig providerConfig, ArrayList list) {
        this.owner = viewAttachListener2;
        this.PackageAccessHelper = providerConfig;
        this.dispatcher = list;
    }

    @Override
    public final void run() {
        // The list is passed as given, so changes resolve makes to it are seen by whoever built
        // this task.
        this.PackageAccessHelper.resolve(this.owner.eventData, this.owner.session, this.dispatcher);
    }
}
