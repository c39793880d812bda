// Stand-in for the Facebook Audience Network SDK (not served): colours for a rendered native ad.
package com.facebook.ads;

public class NativeAdViewAttributes {
    private int backgroundColor = AdView.PLACEHOLDER_BACKGROUND;
    private int titleTextColor = AdView.PLACEHOLDER_TEXT;
    private int descriptionTextColor;
    private int buttonColor;
    private int buttonTextColor;
    private int buttonBorderColor;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        descriptionTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        buttonTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        buttonBorderColor = color;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getButtonBorderColor() {
        return buttonBorderColor;
    }
}
