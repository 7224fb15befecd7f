package com.elsanex.startupscreens;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import app.screen.binding.PrivacyPolicyBinding;

import com.elsanex.application.MyApplication;

import common.AppConstants;
import logging.AppLog;

/**
 * Startup screen "2", a privacy policy step. Moving on requires the terms checkbox to be checked
 * before the interstitial is requested.
 */
public final class SecondActivity extends AppCompatActivity {
    private PrivacyPolicyBinding binding;
    private InterstitialAdManager customInterstitialAds;
    private final String screenId = "2"; // Unique ID for this screen

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrivacyPolicyBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        AppLog.log("Load Screen "+screenId);
        // Must run in onCreate because the start button and onBackPressed both dereference
        // customInterstitialAds without a null check.
        initInterstitialAd();
        loadBannerAds();
        binding.readPolicyText.setClickable(true);
        // Without LinkMovementMethod the anchor set below would render but taps on it would not
        // open the link.
        binding.readPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The flags overload of Html.fromHtml exists only from API 24. Older devices use the
        // single-argument form with the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.readPolicyText.setText(Html.fromHtml("<a href='" + AppConstants.privacyPolicyUrl + "'> Click here to Read</a>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.readPolicyText.setText(Html.fromHtml("<a href='" + AppConstants.privacyPolicyUrl + "'> Click here to Read</a>"));
        }
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.startButton.setOnClickListener(v -> {
            // With the box unchecked only a toast is shown; no interstitial is requested and no
            // navigation happens.
            if (binding.policyCheckBox.isChecked()) {
                // Navigation happens only through the listener callbacks in initInterstitialAd,
                // never directly from the button.
                customInterstitialAds.showIfReady();
            } else {
                Toast.makeText(this, "Please Accept Privacy Policy", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * This layout gets top and bottom slots only; no center slot is loaded.
     */
    private void loadBannerAds() {

        binding.topBanner.init(this, "remote_second_screen_top_banner_type", "remote_banner_id", "remote_native_id");
        binding.bottomBanner.init(this, "remote_second_screen_bottom_banner_type", "remote_banner_id", "remote_native_id");
    }

    /**
     * Initializes and loads the interstitial ad.
     */
    private void initInterstitialAd() {
        customInterstitialAds = new InterstitialAdManager(this);

        // Prepare Interstitial Ad
        customInterstitialAds.prepareAd("remote_second_screen_inter_ad_on_off", "remote_inter_id");

        // Handle Interstitial Ad Listener
        customInterstitialAds.setListener(new InterstitialAdManager.InterstitialListener() {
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
        // "3" is used when screenId is absent from the sequence; as its last entry this screen
        // hands over to the main screen. Example: with sequence ["1","2"], leaving this screen
        // opens the main screen.
        String nextScreenId = "3"; // Default fallback if not found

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
                intent = new Intent(SecondActivity.this, FirstActivity.class);
                break;
            case "2":
                // An entry equal to this screen's own id starts a fresh SecondActivity and then
                // finishes this one.
                intent = new Intent(SecondActivity.this, SecondActivity.class);
                break;
            case "3":
                intent = new Intent(SecondActivity.this, ThirdActivity.class);
                break;
            case "4":
                intent = new Intent(SecondActivity.this, FourthActivity.class);
                break;
            case "5":
                intent = new Intent(SecondActivity.this, FifthActivity.class);
                break;
            case "6":
                intent = new Intent(SecondActivity.this, SixthActivity.class);
                break;
            case "7":
                intent = new Intent(SecondActivity.this, SeventhActivity.class);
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

        // "0" matches no case, so when this screen is first in the sequence or absent, back only
        // closes it. Example: ["2","3"] just closes; ["1","2"] starts FirstActivity and closes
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
                intent = new Intent(SecondActivity.this, FirstActivity.class);
                startActivity(intent);
                break;
            case "2":
                intent = new Intent(SecondActivity.this, SecondActivity.class);
                startActivity(intent);
                break;
            case "3":
                intent = new Intent(SecondActivity.this, ThirdActivity.class);
                startActivity(intent);
                break;
            case "4":
                intent = new Intent(SecondActivity.this, FourthActivity.class);
                startActivity(intent);
                break;
            case "5":
                intent = new Intent(SecondActivity.this, FifthActivity.class);
                startActivity(intent);
                break;
            case "6":
                intent = new Intent(SecondActivity.this, SixthActivity.class);
                startActivity(intent);
                break;
            case "7":
                intent = new Intent(SecondActivity.this, SeventhActivity.class);
                startActivity(intent);
                break;
            default:
                // No previous screen, only close this one
                break;
        }

        finish(); // Close current activity

    }
}
