/*
 * Tests reflected methods against the current CallSpec: required and excluded modifier bits,
 * rejected return types, parameter count, exact parameter types, and the return type against a
 * target class. With no rule set, every method is rejected. setRule loads a skip count, and each
 * otherwise matching method consumes one skip, so with a skip count of 2 only the third match
 * returns true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodFilter {
    public int remaining;
    public CallSpec rule;

    public final CallSpec getRule() {
        return this.rule;
    }

    public final boolean matches(final Method method) {
        boolean matched = true;
        if (rule != null) {
            // Every required bit must be present and no excluded bit may be set; for example,
            // requiring STATIC rejects instance methods.
            if ((method.getModifiers() & rule.getRequiredModifiers()) != rule.getRequiredModifiers() || (method.getModifiers() & rule.getExcludedModifiers()) != 0) {
                matched = false;
            }
            if (!matched || rule.getExtraTypes().contains(method.getReturnType())) {
                return false;
            }
            final Class<?>[] parameterTypes = method.getParameterTypes();
            // An index of -1 accepts any parameter count; otherwise the count must equal it.
            if (rule.getIndex() != -1 && rule.getIndex() != parameterTypes.length) {
                return false;
            }
            List<Class> paramTypes = rule.getParamTypes();
            // A null list leaves parameter types unchecked; otherwise types must match in order by
            // exact equality, with no subtype matching.
            if (paramTypes != null) {
                if (paramTypes.size() != parameterTypes.length) {
                    return false;
                } else {
                    for (int i = 0; i < paramTypes.size(); i++) {
                        if (!paramTypes.get(i).equals(parameterTypes[i])) {
                            return false;
                        }
                    }
                }
            }
            if (rule.getTargetClass() != null) {
                // When isEnabled is true, the return type must equal the target exactly; otherwise
                // a subtype passes, such as a String return against a CharSequence target.
                matched = rule.isEnabled() ? method.getReturnType().equals(rule.getTargetClass()) : rule.getTargetClass().isAssignableFrom(method.getReturnType());
            }
            // Skips the configured number of matches before reporting one.
            if (matched && remaining != 0) {
                // The countdown persists across calls, so results depend on call order; calling
                // setRule again resets it.
                remaining = remaining - 1;
                return false;
            }
            return matched;
        }
        return false;
    }

    public final void setRule(final CallSpec callSpec) {
        this.rule = callSpec;
        remaining = callSpec.getSkipCount();
    }
}
