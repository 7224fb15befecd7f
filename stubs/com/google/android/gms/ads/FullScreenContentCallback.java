// Stand-in for the ad SDK (not served here): callbacks of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** Dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** Failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** Shown. */
    public void onAdShowedFullScreenContent() {
    }
}
