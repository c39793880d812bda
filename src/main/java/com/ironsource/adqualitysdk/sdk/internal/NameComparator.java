/*
 * Orders two objects, cast to String, with TextUtil.compareVersions rather than by plain text
 * order.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.Comparator;

public final class NameComparator
        implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return TextUtil.compareVersions((String) o1, (String) o2);
    }
}
