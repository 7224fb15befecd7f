// Stand-in for the ad SDK (not served here): an app-open ad, and the result of its load.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StubAds;

public final class AppOpenAd extends StubAds {
    private AppOpenAd(String unit) {
        super("app-open ad", unit);
    }

    /** Loads an app-open ad; the result is posted to the callback. */
    public static void load(Context context, String unit, AdRequest request, AppOpenAdLoadCallback callback) {
        StubAds.load("app-open ad", unit, () -> callback.onAdLoaded(new AppOpenAd(unit)), callback::onAdFailedToLoad);
    }

    /** Shows the ad: shown, then dismissed. */
    public void show(Activity activity) {
        present(null);
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError adError);

        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
