/*
 * Loads a rewarded ad when the placement's cached remote value is "1", or prepares an interstitial
 * fallback through InterstitialAdManager when it is "2", and shows whichever is available.
 * Construction shows a non-cancelable loading dialog and starts this at once; each load path ends
 * by dismissing the dialog. showRewardedAd shows a held rewarded ad, otherwise the fallback,
 * otherwise it reloads with show-on-load. The listener hears onAdDismissed both for an earned
 * reward and when ads are switched off.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.elsanex.application.MyApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdManager {

    private final Activity activity;
    private RewardedAd rewardedAd;
    private RewardedListener listener;
    /**
     * Name of the remote value that selects the mode ("0" off, "1" rewarded, "2" fallback); it is
     * also passed to the fallback as its placement key.
     */
    private final String configKey;
    /**
     * Name of the remote value holding the rewarded ad unit id given to RewardedAd.load.
     */
    private final String adUnitKey;
    private InterstitialAdManager fallbackAd;
    /**
     * Name of the remote value holding the fallback interstitial's ad unit, passed as
     * InterstitialAdManager's secondary key.
     */
    private String fallbackKey;
    private ProgressDialog progressDialog;


    /**
     * showRewarded is unboxed when passed on, so null throws NullPointerException. The load starts
     * before setListener can run; the listener is read only when the asynchronous callbacks fire.
     */
    public RewardedAdManager(Activity activity, String configKey, String adUnitKey, String fallbackKey, Boolean showRewarded) {
        this.activity = activity;
        this.configKey = configKey;
        this.adUnitKey = adUnitKey;
        this.fallbackKey = fallbackKey;

        showLoadingDialog();
        loadByConfig(showRewarded);
    }

    public interface RewardedListener {
        void onAdLoadFailed();
        void onAdFailed();
        void onAdDismissed();
    }

    public void setListener(RewardedListener listener) {
        this.listener = listener;
    }

    // Caches the remote value; falls back to the cached one when the remote value is empty
    private String getRewardedConfigValue(String adKey){
        String value = ""+MyApplication.getInstance().getRemoteString(adKey);
        AdUtility.log(adKey+" rewarded from firebase value "+value);
        SharedPreferences pref = activity.getSharedPreferences("custom_ads",Context.MODE_PRIVATE);

        if(value.length()==0){
            value = pref.getString(adKey,"");
            AdUtility.log(adKey+" rewarded from pref  value "+value);
        }
        else {
            pref.edit().putString(adKey,value).apply();
        }

        return value;
    }

    private boolean isRewardedDisabled() {
        String value = ""+getRewardedConfigValue("remote_ad_on_off");
        AdUtility.log("Rewarded Remove ad global value "+value);
        // Example: an empty value or "0" disables rewarded ads, while "1" or "2" leaves them on.
        return value.trim().length()==0 || value.equals("0");
    }

    private void loadByConfig(boolean showRewarded) {

        // Only a rewarded load closes the loading dialog later, so every other path closes it here.
        if(isRewardedDisabled()) {
            progressDialog.dismiss();
            return;
        }

        String config = getRewardedConfigValue(configKey);

        // Example: "1" loads a rewarded ad, "2" prepares the fallback and closes the dialog, and
        // "0" or any other value only closes the dialog.
        switch (config) {
            case "1":
                loadRewardedAd(showRewarded);
                break;

            case "2":
                loadFallbackInterstitial();
                progressDialog.dismiss();
                break;

            default:
                progressDialog.dismiss();
        }
    }


    private void loadFallbackInterstitial() {

        fallbackAd = new InterstitialAdManager(activity);
        // The listeners are set after prepareAd. The preload reports to no listener anyway, so only
        // the show reaches them.
        fallbackAd.prepareAd(configKey, fallbackKey);

        // "2" is the interstitial manager's back-only value, so showRewardedAd shows the fallback
        // through its back path, which reports a shown, failed or missing ad alike as closed.
        fallbackAd.setBackListener(() -> {
            if (listener != null) listener.onAdDismissed();
        });

        fallbackAd.setListener(new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onAdLoaded() { }

            @Override
            public void onAdFailed() {
                if (listener != null) listener.onAdFailed();
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) listener.onAdDismissed();
            }
        });
    }


    private void loadRewardedAd(boolean showRewardedWhenLoad) {
        // The rewarded ad unit id is itself a remote value, cached like the others.
        String key = getRewardedConfigValue(adUnitKey);
        AdRequest adRequest = new AdUtility().buildAdRequest();

        RewardedAd.load(activity, key, adRequest, new RewardedAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdUtility.log("Rewarded ad error msg "+adError.getMessage());
                rewardedAd = null;
                // A load failure is reported only when a show was requested, and as
                // onAdLoadFailed, which is kept apart from onAdFailed for a failed show.
                if(showRewardedWhenLoad && listener!= null){
                    listener.onAdLoadFailed();
                }

                if(progressDialog!=null)
                    progressDialog.dismiss();
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                AdUtility.log("Rewarded Ad was loaded.");

                if(progressDialog!=null)
                    progressDialog.dismiss();

                // A preload keeps the ad for a later showRewardedAd; a requested show goes through
                // showRewardedAd, which re-checks the config first.
                if (!showRewardedWhenLoad) return;

                setRewardedCallbacks();
                showRewardedAd();

            }

        });
    }


    public void showRewardedAd() {

        AdUtility.log("Show Rewarded call");
        String config = getRewardedConfigValue(configKey);

        AdUtility.log("Show Rewarded call ad_on_off_value "+config);

        // Either switch being off counts as done: the listener gets onAdDismissed, the same event
        // an earned reward sends.
        if(isRewardedDisabled() || config.equals("0")){
            if (listener != null) listener.onAdDismissed();
            return;
        }


        if (rewardedAd != null) {

            AdUtility.log("Show Rewarded call mRewardedAd not null ");

            setRewardedCallbacks();
            rewardedAd.show(activity, reward -> {
                onUserEarnedReward(reward);
            });

        } else {

            // With no rewarded ad, a prepared fallback is shown through its back path. Otherwise
            // the dialog returns and loadByConfig(true) reloads and shows the ad on arrival,
            // though with config "2" that only prepares the fallback, so another call is needed to
            // show it.
            if (fallbackAd != null ) {
                fallbackAd.showBackInterstitial();
            } else {
                showLoadingDialog();
                loadByConfig(true);
            }
        }
    }


    /**
     * Non-cancelable, so the user waits until a load path dismisses it; each call creates a new
     * dialog and replaces the stored reference.
     */
    private void showLoadingDialog(){

        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Ad...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        progressDialog.show();
    }


    private void setRewardedCallbacks() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdUtility.log("Ad was dismissed.");

                // Cleared on dismissal so the next showRewardedAd loads afresh. Dismissal itself
                // does not notify the listener; only the reward does.
                rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdUtility.log("Ad failed to show.");

                if (listener != null) listener.onAdFailed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdUtility.log("Ad was shown.");
            }
        });
    }


    /**
     * Called from the show's reward callback. The earned reward is reported as onAdDismissed, and
     * the RewardItem's amount and type are not used.
     */
    private void onUserEarnedReward(RewardItem rewardItem) {
        AdUtility.log("The user earned the reward.");

        if (listener != null) listener.onAdDismissed();
    }


}
