// Stand-in for the ad SDK (not served here): a rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StubAds;

public final class RewardedAd extends StubAds {
    private RewardedAd(String unit) {
        super("rewarded ad", unit);
    }

    /** Loads a rewarded ad; the result is posted to the callback. */
    public static void load(Context context, String unit, AdRequest request, RewardedAdLoadCallback callback) {
        StubAds.load("rewarded ad", unit, () -> callback.onAdLoaded(new RewardedAd(unit)), callback::onAdFailedToLoad);
    }

    /** Shows the ad: shown, the reward to the listener, then dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        present(() -> rewardListener.onUserEarnedReward(new RewardItem()));
    }
}
