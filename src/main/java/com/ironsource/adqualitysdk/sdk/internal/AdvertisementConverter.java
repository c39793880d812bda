/*
 * Maps the first element of a reflected argument list, cast to a Vungle Advertisement, to the
 * result of VungleClassRegistry.getDownloadUrlMapChecked for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class AdvertisementConverter implements ResultMapper {

    
    /**
     * The registry is accepted but not kept, because the conversion is a static call.
     */
    public AdvertisementConverter(VungleClassRegistry registry) {
    }

    @Override
    public final Object apply(List<Object> argsList, CallContext context) {
        final Advertisement advertisement = (Advertisement) argsList.get(0);
        return VungleClassRegistry.getDownloadUrlMapChecked(advertisement);
    }
}
