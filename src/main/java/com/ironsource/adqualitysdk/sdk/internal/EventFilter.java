/*
 * Filter whose accept asks the session's ClassFilter whether an item matches, given the stored
 * config, handler and item list. The ClassFilter is fetched on every call, so a different one
 * returned by the session is picked up by later calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class EventFilter implements Filter {

    public final SessionSource session;

    public final Environment config;

    public final AdQualityCore handler;

    public final List items;

    public EventFilter(SessionSource session, Environment config, AdQualityCore handler, List items) {
        this.session = session;
        this.config = config;
        this.handler = handler;
        this.items = items;
    }

    @Override
    public final boolean accept(Accessor item) {
        final ClassFilter classFilter = this.session.getClassFilter();
        final AdQualityCore adQualityCore = this.handler;
        final List list = this.items;
        return classFilter.matches(item, this.config, adQualityCore, list);
    }
}
