package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The app's background setter (R8 placed it in this package): paints a view with a drawable
 * resource.
 */
public final class BackgroundHelper {

    private BackgroundHelper() {
    }

    public static void setBackground(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
