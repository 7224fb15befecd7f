// Stand-in for the ad SDK (not served here): a native ad loader and its builder. A non-empty
// unit fills with a native ad whose headline names the unit; an empty one fails to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final String unit;
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener listener;

    private AdLoader(String unit, NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
        this.unit = unit;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    /** Loads one native ad. */
    public void loadAd(AdRequest request) {
        StubAds.load("native ad", unit,
                () -> onLoaded.onNativeAdLoaded(new NativeAd("Ad: " + unit)),
                error -> {
                    if (listener != null) listener.onAdFailedToLoad(error);
                });
    }

    public static final class Builder {
        private final String unit;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener listener;

        public Builder(Context context, String unit) {
            this.unit = unit;
        }

        /** Receives each loaded native ad. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(unit, onLoaded, listener);
        }
    }
}
