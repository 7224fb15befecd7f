// Stand-in for the ad SDK (not served here): the loading rule that every stand-in ad shares, and
// the full-screen ads' show. A unit id that is non-empty fills, an empty or null one fails;
// results and show callbacks are posted to the main thread, never run inside the call that asked.
// Each load and show is logged under the tag "Ads".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class StubAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String kind;
    private final String unit;
    private FullScreenContentCallback callback;

    /** A loaded full-screen ad. */
    protected StubAds(String kind, String unit) {
        this.kind = kind;
        this.unit = unit;
    }

    /** Sets the callbacks of the show; they may be set after the show was asked for. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Posts onFilled when unit is non-empty, else onFailed with the reason. */
    public static void load(String kind, String unit, Runnable onFilled, Failure onFailed) {
        MAIN.post(() -> {
            if (unit == null || unit.isEmpty()) {
                Log.i("Ads", kind + " failed: no ad unit id");
                onFailed.onAdFailedToLoad(new LoadAdError("No ad unit id for the " + kind));
            } else {
                Log.i("Ads", kind + " loaded: " + unit);
                onFilled.run();
            }
        });
    }

    /** Posts the show: shown, then whatever the ad adds (a reward), then dismissed. */
    protected void present(Runnable whileShown) {
        MAIN.post(() -> {
            Log.i("Ads", kind + " shown: " + unit);
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (whileShown != null) whileShown.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    public interface Failure {
        void onAdFailedToLoad(LoadAdError error);
    }
}
