// Stand-in for the ad SDK (not served here): a banner size whose height follows from the width.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** An anchored banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }

    /** Height in dp: 15% of the width, between 50 and 90. */
    public int getHeight() {
        return Math.max(50, Math.min(90, widthDp * 15 / 100));
    }
}
