/*
 * Collects the keys, values and filters gathered for one search into hash sets, so equal entries
 * collapse into one. It links to the owning SearchConfig and a NestedList holder. freeze only sets
 * a flag that isFrozen reports, and returns this for chaining; the add methods do not read that
 * flag.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.HashSet;
import java.util.Set;

public final class SearchState<T> {
    public final HashSet keys;

    public final NestedList holder;

    public final Set<MatchResult> getFilters() {
        return filters;
    }

    public final Set<T> getValues() {
        return values;
    }

    public final SearchState freeze() {
        frozen = true;
        return this;
    }

    public final boolean isFrozen() {
        return frozen;
    }

    public final Set<Object> getKeys() {
        return keys;
    }


    public final SearchConfig getOwner() {
        return owner;
    }


    public final NestedList getHolder() {
        return holder;
    }

    public final HashSet filters;

    public final HashSet values;

    public final SearchConfig owner;

    public boolean frozen;


    public final void addValue(T value) {
        values.add(value);
    }

    public final void addFilter(MatchResult filter) {
        filters.add(filter);
    }

    public SearchState(SearchConfig owner) {
        this.owner = owner;
        this.holder = new NestedList();
        this.keys = new HashSet();
        this.values = new HashSet();
        this.filters = new HashSet();
    }
}
