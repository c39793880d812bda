/*
 * Holds a list of lists, created with one empty inner list, and a counter starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;

public final class NestedList {
    public final ArrayList lists = new ArrayList();

    public int count = 0;

    public NestedList() {
        lists.add(0, new ArrayList());
    }
}
