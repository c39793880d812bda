/*
 * Builds one CalendarItemStyle(25, false) on first class load and discards it.
 */
package com.google.android.gms.internal.ads_identifier;

import app.version.CalendarItemStyle;

public final class zzi {
    static {
        new CalendarItemStyle(25, false);
    }
}
