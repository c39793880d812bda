/*
 * Wraps the VideoAdListener in the first argument through AdMapper.wrapListener, passing the
 * mapper stored at construction and the current call context.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoListenerFetcher implements ResultMapper {
   /**
    * This mapper is kept because wrapListener takes the mapper instance as its first argument.
    */
   public final AdMapper adMapper;

   public VideoListenerFetcher(AdMapper adMapper) {
      this.adMapper = adMapper;
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      VideoAdListener listener = (VideoAdListener)list.get(0);
      return AdMapper.wrapListener(this.adMapper, listener, context);
   }
}
