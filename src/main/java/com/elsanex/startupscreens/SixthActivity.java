/*
 * Runs the sixth startup screen: it shows three banner slots and an interstitial, and moves to a
 * neighbouring screen in the order returned by AdUtility.Companion.getScreen_sequence(). onCreate
 * builds the interstitial manager before wiring clicks, so the start button and back key find it
 * set. Forward movement starts only from the interstitial listener, where a failed or dismissed ad
 * calls continueAfterAd and so navigateToNextScreen. Back presses go through the back
 * interstitial, whose listener runs navigateToPreviousScreen.
 */
package com.elsanex.startupscreens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import actions.AppActions;
import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import logging.AppLog;
import app.screen.binding.SixScreenBinding;

import com.elsanex.application.MyApplication;

import java.util.Objects;

public final class SixthActivity extends AppCompatActivity {
    public SixScreenBinding binding;
    /**
     * Compared with each entry of the screen sequence to find this screen's position, and written
     * into the load log line.
     */
    public final String screenId = "6";
    /**
     * Created in loadInterstitialAd during onCreate; the start button handler and onBackPressed
     * both dereference it, so it must be set before either can fire.
     */
    public InterstitialAdManager customInterstitialAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SixScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppLog.log("Load Screen " + screenId);
        // Runs before setupClickListeners, so no click handler can reach a null interstitial
        // manager.
        loadInterstitialAd();
        this.loadBannerAds();
        this.setupClickListeners();
    }

    /**
     * Static forwarders that the ad callbacks call: backAfterAd is the back-press route and
     * continueAfterAd the forward route.
     */
    public static final void backAfterAd(SixthActivity activity) {
        activity.navigateToPreviousScreen();
    }

    public static final void continueAfterAd(SixthActivity activity) {
        activity.navigateToNextScreen();
    }

    public final void setupClickListeners() {
        // The start button never navigates by itself; forward navigation only happens from the
        // listener set in loadInterstitialAd.
        binding.btnStart.setOnClickListener((View view) -> {
            onAdButtonClick(this, view);
        });

        // A click runs openMoreApps on a fresh AppActions instance.
        binding.btnPrivacyPolicy.setOnClickListener(v -> onMoreAppsClick(this, v));
    }

    public static final void onAdButtonClick(SixthActivity activity, View view) {
        activity.customInterstitialAds.showIfReady();
    }

    public static final void onMoreAppsClick(SixthActivity activity, View v) {
        AppActions appActions = new AppActions();
        appActions.openMoreApps(activity);
    }

    /**
     * Takes the entry just before this screen's first occurrence that has one; for
     * ["1","3","6","7"] previous becomes "3" and ThirdActivity starts. If "6" is absent or only at
     * index 0, previous stays "0", the default branch starts nothing, and the activity just
     * finishes.
     */
    public final void navigateToPreviousScreen() {
        Intent intent = null;
        String previous = "0";
        // The size is read once before the loop, while the list is fetched again on every access.
        for (int i = 0, size = AdUtility.Companion.getScreen_sequence().size(); i < size; ++i) {
            // A match at index 0 fails the i - 1 >= 0 test, so the scan continues and a later
            // duplicate "6" could still supply a predecessor.
            if (Objects.equals(AdUtility.Companion.getScreen_sequence().get(i), screenId) && i - 1 >= 0) {
                previous = AdUtility.Companion.getScreen_sequence().get(i - 1);
                break;
            }
        }

        switch (previous) {
            case "1":
                intent = new Intent(this, FirstActivity.class);
                this.startActivity(intent);
                break;
            case "2":
                intent = new Intent(this, SecondActivity.class);
                this.startActivity(intent);
                break;
            case "3":
                intent = new Intent(this, ThirdActivity.class);
                this.startActivity(intent);
                break;
            case "4":
                intent = new Intent(this, FourthActivity.class);
                this.startActivity(intent);
                break;
            case "5":
                intent = new Intent(this, FifthActivity.class);
                this.startActivity(intent);
                break;
            case "6":
                intent = new Intent(this, SixthActivity.class);
                this.startActivity(intent);
                break;
            case "7":
                intent = new Intent(this, SeventhActivity.class);
                this.startActivity(intent);
                break;
            default:
                break;
        }
        // Runs after every branch, including the default, so this screen is finished even when
        // nothing new was started.
        this.finish();
    }

    public final void loadBannerAds() {
        // Each slot has its own remote key for its banner type, while all three share the same
        // banner and native id keys.
        binding.customBannerTop.init(this, "remote_sixth_screen_top_banner_type", "remote_banner_id", "remote_native_id");
        binding.customBannerBottom.init(this, "remote_sixth_screen_bottom_banner_type", "remote_banner_id", "remote_native_id");
        binding.customBannerCenter.init(this, "remote_sixth_screen_center_banner_type", "remote_banner_id", "remote_native_id");
    }

    public final void loadInterstitialAd() {
        customInterstitialAds = new InterstitialAdManager(this);
        // The on/off switch and the unit id are read through the remote keys named here.
        customInterstitialAds.prepareAd("remote_sixth_screen_inter_ad_on_off", "remote_inter_id");

        // onAdLoaded does nothing; both a failed load and a dismissed ad lead to
        // navigateToNextScreen.
        customInterstitialAds.setListener(new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {
                continueAfterAd(SixthActivity.this);
            }

            @Override
            public void onAdDismissed() {
                continueAfterAd(SixthActivity.this);
            }
        });
    }

    /**
     * For example, ["1","3","6","7"] gives "7". When "6" is missing, next keeps its default "7";
     * when it is last, "0" hands over to the main screen.
     */
    public final void navigateToNextScreen() {
        Intent intent = null;
        // Kept only when "6" never appears in the sequence.
        String next = "7";
        for (int i = 0, size = AdUtility.Companion.getScreen_sequence().size(); i < size; ++i) {
            // The first occurrence that has a successor wins and ends the loop.
            if (Objects.equals(AdUtility.Companion.getScreen_sequence().get(i), screenId) && i + 1 < AdUtility.Companion.getScreen_sequence().size()) {
                next = AdUtility.Companion.getScreen_sequence().get(i + 1);
                break;
            }
            // Reached for a match only at the last index, since any earlier match breaks above;
            // for ["1","6"] next becomes "0" and the default branch runs.
            if (Objects.equals(AdUtility.Companion.getScreen_sequence().get(i), screenId)) next = "0";
        }

        switch (next) {
            case "1":
                intent = new Intent(this, FirstActivity.class);
                break;
            case "2":
                intent = new Intent(this, SecondActivity.class);
                break;
            case "3":
                intent = new Intent(this, ThirdActivity.class);
                break;
            case "4":
                intent = new Intent(this, FourthActivity.class);
                break;
            case "5":
                intent = new Intent(this, FifthActivity.class);
                break;
            case "6":
                intent = new Intent(this, SixthActivity.class);
                break;
            case "7":
                intent = new Intent(this, SeventhActivity.class);
                break;
            default:
                // Last or unknown screen id: the application decides where to go
                MyApplication.instance.openMainScreen(this);
                // openMainScreen finishes this activity, so returning here skips this finish().
                return;
        }

        // intent is non-null here because every non-default case assigns it.
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // The back listener is set on each press, just before the back interstitial is requested.
        customInterstitialAds.setBackListener(() -> backAfterAd(this));

        customInterstitialAds.showBackInterstitial();
    }
}
