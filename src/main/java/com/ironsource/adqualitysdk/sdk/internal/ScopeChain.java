/*
 * Resolves names through a chain of nested scopes; each node holds one NetworkConfig layer and a
 * link to its enclosing scope. Lookups walk from the innermost layer outward and return the first
 * hit, so an inner definition hides an outer one with the same name. The listing methods
 * concatenate each layer's entries with those of every ancestor, innermost first.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class ScopeChain {
    public final NetworkConfig layer;
    public final ScopeChain parent;

    public ScopeChain(NetworkConfig layer, ScopeChain parent) {
        this.layer = layer;
        this.parent = parent;
    }

    /**
     * Searches each layer's second map and returns null when no layer in the chain has the name. A
     * null layer at any visited node throws NullPointerException.
     */
    public final ProviderConfig findFunction(String name) {
        ProviderConfig fn = null;
        ScopeChain p = this;

        do {
            fn = p.layer.getSecondMap().get(name);
            if (fn != null) {
                return fn;
            }
            p = p.parent;
        } while (p != null);

        return fn;
    }

    /**
     * Same walk as findFunction, but over each layer's first map.
     */
    public final RuleModel findVariable(String name) {
        RuleModel variable = null;
        ScopeChain p = this;

        do {
            variable = p.layer.getFirstMap().get(name);
            if (variable != null) {
                return variable;
            }

            p = p.parent;
        } while (p != null);

        return variable;
    }

    public final ScopeChain getParent() {
        return parent;
    }

    public final String getName() {
        return layer.getIdentifier();
    }

    public final List<String> getNames() {
        try {
            NetworkConfig layer = this.layer;
            // The layer's names come from a dispatch call and are copied, so appending the
            // parent's names never changes the layer's own list. Any failure is rethrown unchanged
            // through sneakyThrow.
            List names = (List) NetworkConfig.dispatch(new Object[]{layer}, 1079294005, -1079294005,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, layer)).intValue());
            List<String> list = new ArrayList<String>(names);
            if (this.parent != null) {
                list.addAll(this.parent.getNames());
            }

            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final List<AdInfo> getFunctions() {
        List<AdInfo> functions = new ArrayList<AdInfo>(this.layer.getSecondList());
        if (this.parent != null) {
            functions.addAll(this.parent.getFunctions());
        }

        return functions;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
