/*
 * Holds the application Context taken from whatever Context it is given, not that Context itself.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context context){
        this.appContext = context.getApplicationContext();
    }
}
