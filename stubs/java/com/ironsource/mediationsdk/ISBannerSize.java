// Stand-in for the ironSource mediation SDK (not served): banner sizes, by height in dp.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(50);
    public static final ISBannerSize RECTANGLE = new ISBannerSize(250);

    private final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
