// Stand-in for the AppLovin MAX SDK (not served): a native ad view holding a local placeholder.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("إشهار");
        text.setTextColor(0xFF212121);
        text.setBackgroundColor(0xFFFFE0B2);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
