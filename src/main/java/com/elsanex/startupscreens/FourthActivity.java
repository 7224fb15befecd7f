package com.elsanex.startupscreens;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import app.screen.binding.FourthScreenBinding;

import com.elsanex.application.MyApplication;

import actions.AppActions;

import logging.AppLog;

/**
 * Startup screen "4". It uses the same sequence-driven navigation as the other startup screens. It
 * also has a skip button with a fixed target and a button that leaves the startup flow.
 */
public final class FourthActivity extends AppCompatActivity {
    private FourthScreenBinding binding;
    private InterstitialAdManager customInterstitialAds;

    private final String screenId = "4"; // Unique ID for this screen

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize View Binding
        binding = FourthScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppLog.log("Load Screen "+screenId);
        // Must run in onCreate because the next button and onBackPressed both dereference
        // customInterstitialAds without a null check.
        initInterstitialAd();
        loadBannerAds();
        setupClickListeners();



    }

    private void setupClickListeners() {
        // Navigation after next happens only through the listener callbacks in
        // initInterstitialAd, never directly from the button.
        binding.nextButton.setOnClickListener(v -> customInterstitialAds.showIfReady());
        binding.privacyPolicyButton.setOnClickListener(v -> new AppActions().rateApp(this));
        // Skip ignores the screen sequence and requests no interstitial; its target is always
        // FifthActivity.
        binding.skipButton.setOnClickListener(v -> {
            // Skip straight to the fifth screen
            Intent intent = new Intent(this, FifthActivity.class);
            startActivity(intent);
            finish();
        });
        // Opens the main screen directly, bypassing both the interstitial and the screen sequence.
        // openMainScreen finishes this activity.
        binding.startButton.setOnClickListener(v -> MyApplication.instance.openMainScreen(this));
    }
    /**
     * Load banner ads into the layout.
     */
    private void loadBannerAds() {

        binding.topBanner.init(this, "remote_fourth_screen_top_banner_type", "remote_banner_id", "remote_native_id");
        binding.bottomBanner.init(this, "remote_fourth_screen_bottom_banner_type", "remote_banner_id", "remote_native_id");

        // Use the custom method to display both banner and native ads
        binding.centerBanner.init(this,
                "remote_fourth_screen_center_banner_type",
                "remote_banner_id", "remote_native_id");
    }

    /**
     * Initializes and loads the interstitial ad.
     */
    private void initInterstitialAd() {
        customInterstitialAds = new InterstitialAdManager(this);

        // Prepare Interstitial Ad
        customInterstitialAds.prepareAd("remote_fourth_screen_inter_ad_on_off", "remote_inter_id");

        // Handle Interstitial Ad Listener
        customInterstitialAds.setListener(new InterstitialAdManager.InterstitialListener() {
            // Loading alone does not navigate; the screen waits for the user to tap next.
            @Override
            public void onAdLoaded() {
            }

            // Failure and dismissal both navigate, so the user moves on whether or not an ad was
            // shown.
            @Override
            public void onAdFailed() {
                navigateToNextScreen();
            }

            @Override
            public void onAdDismissed() {
                navigateToNextScreen();
            }
        });
    }

    private void navigateToNextScreen() {
        // "5" is used when screenId is absent from the sequence; as its last entry this screen
        // hands over to the main screen. Example: with sequence ["1","4"], leaving this screen
        // opens the main screen.
        String nextScreenId = "5"; // Default fallback if not found

        // Find the current screen's position
        for (int j = 0; j < AdUtility.Companion.getScreen_sequence().size(); j++) {
            // If screenId appears more than once, the first occurrence that has a following entry
            // wins.
            if (AdUtility.Companion.getScreen_sequence().get(j).equals(screenId)) {
                // If there's a next screen in the sequence, get it
                if (j + 1 < AdUtility.Companion.getScreen_sequence().size()) {
                    nextScreenId = AdUtility.Companion.getScreen_sequence().get(j + 1);
                    break; // Stop searching after finding the next screen
                }
                // Last in the sequence: no further startup screen ("0" names none)
                nextScreenId = "0";
            }
        }

        // Intent handling based on nextScreenId
        Intent intent;
        switch (nextScreenId) {
            case "1":
                intent = new Intent(FourthActivity.this, FirstActivity.class);
                break;
            case "2":
                intent = new Intent(FourthActivity.this, SecondActivity.class);
                break;
            case "3":
                intent = new Intent(FourthActivity.this, ThirdActivity.class);
                break;
            case "4":
                // An entry equal to this screen's own id starts a fresh FourthActivity and then
                // finishes this one.
                intent = new Intent(FourthActivity.this, FourthActivity.class);
                break;
            case "5":
                intent = new Intent(FourthActivity.this, FifthActivity.class);
                break;
            case "6":
                intent = new Intent(FourthActivity.this, SixthActivity.class);
                break;
            case "7":
                intent = new Intent(FourthActivity.this, SeventhActivity.class);
                break;
            // Reached when this screen is last or the next id is outside "1" to "7". This method
            // does not call finish on this path.
            default:
                // No further startup screen, hand over to the application
                MyApplication.instance.openMainScreen(this);
                return; // Exit the method without starting a screen
        }

        // Start next activity
        startActivity(intent);
        finish(); // Close current activity
    }

    @Override
    public void onBackPressed() {
        // Registered before showBackInterstitial so the close callback exists when the ad closes.
        // On close, onAdDismissedBack picks the previous screen.
        customInterstitialAds.setBackListener(new InterstitialAdManager.BackAdListener() {
            @Override
            public void onClosed() {
                onAdDismissedBack();
            }
        });
        customInterstitialAds.showBackInterstitial();
    }

    private void onAdDismissedBack() {

        // "0" matches no case, so when this screen is first in the sequence or absent, back only
        // closes it. Example: ["4","5"] just closes; ["2","4"] starts SecondActivity and closes
        // this one.
        String previousScreenId = "0"; // Default fallback if not found

        // Find the current screen's position
        for (int j = 0; j < AdUtility.Companion.getScreen_sequence().size(); j++) {
            // An occurrence at index 0 is skipped, so the first occurrence at index 1 or later
            // decides the previous screen.
            if (AdUtility.Companion.getScreen_sequence().get(j).equals(screenId)) {
                // If there's a previous screen in the sequence, get it
                if (j - 1 >= 0) {
                    previousScreenId = AdUtility.Companion.getScreen_sequence().get(j - 1);
                    break; // Stop searching after finding the previous screen
                }
            }
        }
        // Intent handling based on previousScreenId
        Intent intent;
        // Each case starts its activity inline. The finish below runs for every outcome, including
        // default.
        switch (previousScreenId) {
            case "1":
                intent = new Intent(FourthActivity.this, FirstActivity.class);
                startActivity(intent);
                break;
            case "2":
                intent = new Intent(FourthActivity.this, SecondActivity.class);
                startActivity(intent);
                break;
            case "3":
                intent = new Intent(FourthActivity.this, ThirdActivity.class);
                startActivity(intent);
                break;
            case "4":
                intent = new Intent(FourthActivity.this, FourthActivity.class);
                startActivity(intent);
                break;
            case "5":
                intent = new Intent(FourthActivity.this, FifthActivity.class);
                startActivity(intent);
                break;
            case "6":
                intent = new Intent(FourthActivity.this, SixthActivity.class);
                startActivity(intent);
                break;
            case "7":
                intent = new Intent(FourthActivity.this, SeventhActivity.class);
                startActivity(intent);
                break;
            default:
                // No previous screen, only close this one
                break;
        }

        finish(); // Close current activity

    }
}
