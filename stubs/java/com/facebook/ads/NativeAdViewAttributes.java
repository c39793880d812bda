// Stand-in for the Facebook Audience Network SDK (not served): colours for a rendered native ad.
package com.facebook.ads;

import adstub.AdPlaceholder;

/** Only the background and title colours show on the placeholder; the others are accepted. */
public class NativeAdViewAttributes {
    private int backgroundColor = AdPlaceholder.BACKGROUND;
    private int titleTextColor = AdPlaceholder.TEXT;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }
}
