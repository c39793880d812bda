/*
 * Decides whether an accessor passes a two-stage check. The first stage is an optional type
 * matcher on the object. The second is an optional provider action, evaluated with the object put
 * in front of the given parameters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class ClassFilter {
    public Matchers.ObjectMatcher filter;
    public ProviderConfig action;

    public ClassFilter() {
    }

    /**
     * With neither a matcher nor an action set, every object matches. A failing matcher returns
     * false at once, so the action never runs.
     */
    public final boolean matches(Accessor obj, RequestContext env, AdQualityCore app, List<Object> params) {
        if (filter != null && !filter.matches(obj)) {
            return false;
        } else if (action == null) {
            return true;
        } else {
            // Copying the list leaves the caller's params untouched. For params [a, b] the action
            // sees [obj, a, b].
            List<Object> injectedParams = new ArrayList<Object>(params);
            injectedParams.add(0, obj);
            return action.resolve(env, app, injectedParams).matched();
        }
    }

    /**
     * Each match method overwrites the filter, so only the last one called takes effect. build
     * returns the same instance the builder has been changing.
     */
    public static final class Builder {
        public final ClassFilter result;

        public Builder() {
            this.result = new ClassFilter();
        }

        public final Builder matchClass(Class cls) {
            result.filter = new ClassTypeMatcher(cls);
            return this;
        }

        public final Builder matchInstance(Class cls) {
            result.filter = new InstanceOfPredicate(cls);
            return this;
        }

        public final Builder matchSubclass(Class cls) {
            result.filter = new TypeAssignableMatcher(cls);
            return this;
        }

        public final Builder action(ProviderConfig action) {
            result.action = action;
            return this;
        }

        public final ClassFilter build() {
            return result;
        }
    }
}
