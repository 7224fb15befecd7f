package com.elsanex.startupscreens;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import app.screen.binding.FirstScreenBinding;

import com.elsanex.application.MyApplication;

import actions.AppActions;

import logging.AppLog;

/**
 * Startup screen "1". Its forward and back targets come from matching screenId in
 * AdUtility.Companion.getScreen_sequence(), so the list decides its place in the flow, not this
 * class.
 */
public final class FirstActivity extends AppCompatActivity {
    private FirstScreenBinding binding;
    private InterstitialAdManager customInterstitialAds;
    private final String screenId = "1"; // Unique ID for this screen

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize View Binding
        binding = FirstScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppLog.log("Load Screen "+screenId);
        // Must run in onCreate because the start button and onBackPressed both dereference
        // customInterstitialAds without a null check.
        initInterstitialAd();
        loadBannerAds();
        setupClickListeners();


    }
    private void setupClickListeners() {
        // The button never starts a screen itself. Moving on happens only through onAdFailed or
        // onAdDismissed of the listener set in initInterstitialAd.
        binding.startButton.setOnClickListener(v -> customInterstitialAds.showIfReady());
        binding.rateUsButton.setOnClickListener(v -> new AppActions().rateApp(this));
        binding.shareButton.setOnClickListener(v -> new AppActions().shareApp(this));
        binding.privacyPolicyButton.setOnClickListener(v -> new AppActions().openMoreApps(this));
    }
    /**
     * Load banner ads into the layout.
     */
    private void loadBannerAds() {

        binding.topBanner.init(this, "remote_first_screen_top_banner_type", "remote_banner_id", "remote_native_id");
        binding.bottomBanner.init(this, "remote_first_screen_bottom_banner_type", "remote_banner_id", "remote_native_id");

        // Use the custom method to display both banner and native ads
        binding.centerBanner.init(this,
                "remote_first_screen_center_banner_type",
                "remote_banner_id", "remote_native_id");
    }

    /**
     * Initializes and loads the interstitial ad.
     */
    private void initInterstitialAd() {
        customInterstitialAds = new InterstitialAdManager(this);

        // Prepare Interstitial Ad
        customInterstitialAds.prepareAd("remote_first_screen_inter_ad_on_off", "remote_inter_id");

        // Handle Interstitial Ad Listener
        customInterstitialAds.setListener(new InterstitialAdManager.InterstitialListener() {
            // Loading alone does not navigate; the screen waits for the user to tap start.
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
        // "2" is used when screenId is absent from the sequence; as its last entry this screen
        // hands over to the main screen. Example: with sequence ["3","1"], leaving this screen
        // opens the main screen.
        String nextScreenId = "2"; // Default fallback if not found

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
            // An entry equal to this screen's own id starts a fresh FirstActivity and then
            // finishes this one.
            case "1":
                intent = new Intent(FirstActivity.this, FirstActivity.class);
                break;
            case "2":
                intent = new Intent(FirstActivity.this, SecondActivity.class);
                break;
            case "3":
                intent = new Intent(FirstActivity.this, ThirdActivity.class);
                break;
            case "4":
                intent = new Intent(FirstActivity.this, FourthActivity.class);
                break;
            case "5":
                intent = new Intent(FirstActivity.this, FifthActivity.class);
                break;
            case "6":
                intent = new Intent(FirstActivity.this, SixthActivity.class);
                break;
            case "7":
                intent = new Intent(FirstActivity.this, SeventhActivity.class);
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
        // The back listener is set before showBackInterstitial so the close callback is in place
        // when the ad closes.
        customInterstitialAds.setBackListener(this::onAdDismissedBack);
        customInterstitialAds.showBackInterstitial();
    }
    private void onAdDismissedBack() {

        // "0" matches no case, so back hands over to the main screen when this screen is first in
        // the sequence or absent from it. Example: with ["1","2"] back opens the main screen; with
        // ["2","1"] it starts SecondActivity.
        String previousScreenId = "0"; // Default fallback if not found

        // Find the current screen's position
        for (int j = 0; j < AdUtility.Companion.getScreen_sequence().size(); j++) {
            // An occurrence at index 0 is skipped and the search goes on, so the first occurrence
            // at index 1 or later decides the previous screen.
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
        switch (previousScreenId) {
            case "1":
                intent = new Intent(FirstActivity.this, FirstActivity.class);
                break;
            case "2":
                intent = new Intent(FirstActivity.this, SecondActivity.class);
                break;
            case "3":
                intent = new Intent(FirstActivity.this, ThirdActivity.class);
                break;
            case "4":
                intent = new Intent(FirstActivity.this, FourthActivity.class);
                break;
            case "5":
                intent = new Intent(FirstActivity.this, FifthActivity.class);
                break;
            case "6":
                intent = new Intent(FirstActivity.this, SixthActivity.class);
                break;
            case "7":
                intent = new Intent(FirstActivity.this, SeventhActivity.class);
                break;
            default:
                // No previous screen, hand over to the application
                MyApplication.instance.openMainScreen(this);
                return; // Exit the method without starting a screen
        }

        // Start previous activity
        startActivity(intent);
        finish(); // Close current activity
    }
}
