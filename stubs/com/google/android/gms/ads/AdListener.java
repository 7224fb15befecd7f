// Stand-in for the ad SDK (not served here): listener of an ad loader.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    /** The user came back from the ad. The stand-in shows no ad page, so nothing calls it. */
    public void onAdClosed() {
    }
}
