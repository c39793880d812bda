/*
 * Adapts a rule list to the Filter interface: matches hands the accessor, with the stored
 * environment, session and rules, to the class filter that the SessionSource supplies.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class RuleMatcher
        implements Filter {

    public final SessionSource provider;
    public final Environment hostConfig;
    public final AdQualityCore session;
    public final List rules;

    public RuleMatcher(SessionSource provider, Environment hostConfig,
                AdQualityCore session, List rules) {
        super();
        this.provider = provider;
        this.hostConfig = hostConfig;
        this.session = session;
        this.rules = rules;
    }

    @Override
    public final boolean matches(Accessor accessor) {
        // The class filter is fetched from the provider on each call rather than cached here.
        return provider.getClassFilter().matches(accessor, hostConfig, session, rules);
    }
}
