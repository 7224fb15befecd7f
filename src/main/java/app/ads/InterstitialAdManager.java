/*
 * Decides, from remotely configured values cached on the device, whether an interstitial may be
 * loaded and shown for a placement, and drives one interstitial held in a static field shared by
 * every instance. prepareAd and loadAndShow store the placement keys and start a load.
 * showInterstitial and showIfReady show a held ad on the regular path, and showBackInterstitial
 * shows it on the back path. The placement value picks the path: "1" and "4" allow only the
 * regular path, "2" only the back path, "3" both, and "0" or any other value neither. After a
 * shown ad is dismissed, the stored keys are used to preload the next one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.elsanex.application.MyApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {

    private final Activity activity;
    private InterstitialListener listener;
    private BackAdListener backListener;

    /**
     * Static, so one loaded ad is shared by every instance. A non-null value makes
     * loadInterstitial skip loading, and the field is cleared once an ad is shown or fails to
     * show.
     */
    private static InterstitialAd interstitialAd;

    private final String tagZero = "0";
    private final String tagTwo = "2";
    private final String tagThree = "3";
    private final String tagOne = "1";
    private final String tagFour = "4";

    /**
     * Set by showBackInterstitial and cleared by the two regular show methods; the content
     * callback reads it to decide whether listener or backListener hears about a dismissal or
     * failure.
     */
    boolean backAdShowing = false;

    /**
     * Placement keys kept from the last call that stored them. showIfReady, showBackInterstitial
     * and the post-dismissal preload read them, so loadAndShow, prepareAd or a passing
     * showInterstitial must run first.
     */
    String adKey;
    String secondaryKey;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    public interface InterstitialListener {
        void onAdLoaded();
        void onAdFailed();
        void onAdDismissed();
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public interface BackAdListener {
        void onClosed();
    }

    public void setBackListener(BackAdListener listener) {
        backListener = listener;
    }


    // Caches the remote value; falls back to the cached one when the remote value is empty
    private String getAdConfigValue(String adKey){
        String value = MyApplication.getInstance().getRemoteString(adKey);
        AdUtility.log(adKey+" interstitial from firebase value "+value);
        SharedPreferences pref = activity.getSharedPreferences("custom_ads",Context.MODE_PRIVATE);

        if(value==null || value.length()==0){
            value = pref.getString(adKey,"");
            AdUtility.log(adKey+" interstitial from pref  value "+value);
        }
        else {
            pref.edit().putString(adKey,value).apply();
        }

        return value;
    }
    private boolean isRemoteAdDisabled() {
        String value = ""+getAdConfigValue("remote_ad_on_off");
        AdUtility.log("Remote ad global value "+value);
        // Example: a missing remote value with nothing cached gives "", so ads are off; "0" also
        // turns them off, while any other text, such as "1", leaves them on.
        return value.trim().length()==0 || value.equals(tagZero);
    }


    private void loadInterstitial(final String config, boolean showAd) {
        // Returns while an ad is held, so a second load never replaces an unshown ad.
        if (interstitialAd != null) {
            return;
        }
        AdRequest adRequest = new AdUtility().buildAdRequest();

        InterstitialAd.load(activity, config, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdUtility.log(adError.getMessage());
                        interstitialAd = null;

                        // showAd only decides whether the listener is told; it never shows the ad,
                        // so a caller of loadAndShow must show it itself after onAdLoaded.
                        if (showAd && listener != null) {
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        AdUtility.log("onAdLoaded");
                        if (showAd && listener != null) {

                            listener.onAdLoaded();
                        }
                    }
                });
    }

    public void loadAndShow(String adKey, String secondaryKey) {

        if(isRemoteAdDisabled()){
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }

        String adOnOff = getAdConfigValue(adKey);
        this.adKey = adKey;
        this.secondaryKey = secondaryKey;

        // Only an exact "0" stops here. An empty or unknown value still loads, though the show
        // methods later refuse it because it matches no show tag.
        if (adOnOff.equals(tagZero)) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }

        String remoteValue = getAdConfigValue(secondaryKey);
        // A held ad is shown at once through showIfReady, which re-reads the placement value using
        // the keys just stored.
        if (interstitialAd != null) {
            showIfReady();
        }

        loadInterstitial(remoteValue, true);
    }

    /**
     * Preloads silently: no outcome is reported to the listener. It is also what runs after each
     * dismissal to queue the next ad.
     */
    public void prepareAd(String adKey, String secondaryKey) {

        if(isRemoteAdDisabled()){
            return;
        }

        String adOnOff = getAdConfigValue(adKey);
        this.adKey = adKey;
        this.secondaryKey = secondaryKey;
        if (adOnOff.equals(tagZero)) {
            return;
        }

        String remoteValue = getAdConfigValue(secondaryKey);
        loadInterstitial(remoteValue, false);
    }


    public void showInterstitial(String adKey, String secondaryKey) {

        backAdShowing = false;

        // The check uses the passed placement; the passed keys are stored only after it passes.
        String adOnOff = getAdConfigValue(adKey);

        Log.i("CUSTAD", "showAndLoadNextInterstitial : "+adOnOff);

        // Unlike loadAndShow, this method does not consult the global remote_ad_on_off switch;
        // only the placement value gates the show.
        if (adOnOff.equals(tagZero)) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }

        this.adKey = adKey;
        this.secondaryKey = secondaryKey;

        // Example: "4" shows here but is refused by showBackInterstitial, while "2" falls to the
        // else branch and reports onAdFailed.
        if (adOnOff.equals(tagOne)||adOnOff.equals(tagFour)||adOnOff.equals(tagThree)) {
            if (interstitialAd != null) {
                setAdCallbacks(false);
                interstitialAd.show(activity);

            } else {

                if (listener != null) {
                    listener.onAdFailed();
                }
                AdUtility.log("The interstitial ad wasn't ready yet.");
            }

        } else {

            if (listener != null) {
                listener.onAdFailed();
            }
            AdUtility.log("The interstitial not show. tag not match ");
        }
    }


    /**
     * Same gate as showInterstitial, but it reads the stored adKey, so it depends on an earlier
     * call having stored the keys.
     */
    public void showIfReady() {
        backAdShowing = false;

        String adOnOff = getAdConfigValue(adKey);

        if (adOnOff.equals(tagZero)) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }

        if (adOnOff.equals(tagOne)||adOnOff.equals(tagFour)||adOnOff.equals(tagThree)) {
            if (interstitialAd != null) {
                setAdCallbacks(false);
                interstitialAd.show(activity);

            } else {

                // Without a listener it returns before logging; otherwise the outcome matches
                // showInterstitial.
                if (listener == null) {return;}

                listener.onAdFailed();
                AdUtility.log("The interstitial ad wasn't ready yet.");
            }

        } else {

            if (listener != null) {
                listener.onAdFailed();
            }
            AdUtility.log("The interstitial not show. tag not match ");
        }
    }


    /**
     * Every caller passes false, so each dismissal runs prepareAd with the stored keys to queue
     * the next ad.
     */
    private void setAdCallbacks(boolean openNextAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdUtility.log("The ad was dismissed.");
                // backAdShowing, set when the show began, routes the event to exactly one of the
                // two listeners, or to none if that one is unset.
                if(!backAdShowing && listener!=null){
                    listener.onAdDismissed();
                } else if(backAdShowing && backListener!=null){
                    backListener.onClosed();
                }

                if(!openNextAd)
                prepareAd(adKey, secondaryKey);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdUtility.log("The ad failed to show.");
                // Cleared so that the unusable ad does not block every later load.
                interstitialAd = null;

                if(!backAdShowing && listener!=null){
                    listener.onAdFailed();
                } else if(backAdShowing && backListener!=null){
                    backListener.onClosed();
                }

            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Cleared as soon as the ad is on screen, because a shown interstitial is
                // single-use and loadInterstitial refuses to load while the field is set.
                interstitialAd = null;
                AdUtility.log("The ad was shown.");
            }
        });
    }

    public void showBackInterstitial() {

        // This reads the stored adKey before the global switch is checked. Every refusal,
        // including a missing ad, is reported as onClosed, so the caller carries on the same way.
        String adOnOff = getAdConfigValue(adKey);
        AdUtility.log("The interstitial showBackInterstitial ad_on_off_value "+adOnOff);

        if(isRemoteAdDisabled()){
            if (backListener != null) {
                backListener.onClosed();
            }
            return;
        }

        if (adOnOff.equals(tagTwo) || adOnOff.equals(tagThree)) {

            backAdShowing = true;

            if (interstitialAd != null) {
                interstitialAd.show(activity);
                setAdCallbacks(false);
            }
            else {
                if (backListener != null) {
                    backListener.onClosed();
                }
                AdUtility.log("The interstitial ad wasn't ready yet.");
            }

        } else {
            if (backListener != null) {
                backListener.onClosed();
            }
        }

    }

    /**
     * Lets other code place or clear the shared ad. A non-null value makes every instance skip
     * loading and show this one instead.
     */
    public static void setInterstitialAd(InterstitialAd interstitialAd) {
        InterstitialAdManager.interstitialAd = interstitialAd;
    }
}
