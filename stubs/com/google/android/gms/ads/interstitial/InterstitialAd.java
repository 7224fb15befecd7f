// Stand-in for the ad SDK (not served here): an interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StubAds;

public final class InterstitialAd extends StubAds {
    private InterstitialAd(String unit) {
        super("interstitial", unit);
    }

    /** Loads an interstitial; the result is posted to the callback. */
    public static void load(Context context, String unit, AdRequest request, InterstitialAdLoadCallback callback) {
        StubAds.load("interstitial", unit, () -> callback.onAdLoaded(new InterstitialAd(unit)), callback::onAdFailedToLoad);
    }

    /** Shows the ad: shown, then dismissed. */
    public void show(Activity activity) {
        present(null);
    }
}
