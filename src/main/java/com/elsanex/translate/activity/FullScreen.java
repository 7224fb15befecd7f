/*
 * Shows a source text and its translation, both received as intent extras, in two scrollable text
 * views, and sets up a banner, a native and an interstitial ad on creation. onCreate runs these
 * steps in order because the binding must exist before the texts, listeners and ad views can use
 * it. Leaving through either icon finishes at once, while the system back action goes through the
 * interstitial manager first.
 */
package com.elsanex.translate.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import app.screen.binding.FullScreenActivityBinding;

public class FullScreen extends AppCompatActivity {
    public String inputText;
    public String outputText;
    public FullScreenActivityBinding binding;
    public InterstitialAdManager interstitialAdManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FullScreenActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTexts();
        setupClickListeners();
        loadBannerAd();
        loadNativeAd();
        loadInterstitialAd();
    }

    private void initTexts() {
        // The "input" and "output" keys match the extras that MainActivity.openFullScreen puts; a
        // missing extra gives null, which setText shows as empty text.
        inputText = getIntent().getStringExtra("input");
        outputText = getIntent().getStringExtra("output");

        binding.tvInputLanguage.setText(inputText);
        // ScrollingMovementMethod lets text longer than the view scroll inside it.
        binding.tvInputLanguage.setMovementMethod(new ScrollingMovementMethod());
        binding.tvOutputLanguage.setText(outputText);
        binding.tvOutputLanguage.setMovementMethod(new ScrollingMovementMethod());
    }

    public final void setupClickListeners() {
        // Both icons call finish directly, so neither waits for the interstitial that
        // onBackPressed shows.
        binding.ivBackPress.setOnClickListener(this::onBackClick);
        binding.ivFullScreenExit.setOnClickListener(this::onCloseClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
    public final void loadBannerAd() {
        binding.customBanner.init(
                this,
                "remote_full_screen_activity_banner_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }
    public final void loadInterstitialAd() {
        interstitialAdManager = new InterstitialAdManager(this);
        interstitialAdManager.prepareAd(
                "remote_full_screen_activity_inter_ad_on_off", "remote_inter_id"
        );
    }
    public final void loadNativeAd() {
        binding.customNative.init(
                this,
                "remote_full_screen_activity_native_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }
    @Override
    public void onBackPressed() {
        // The listener is set before the ad is shown so that finish runs once the back
        // interstitial closes; the manager already exists because onCreate called
        // loadInterstitialAd.
        interstitialAdManager.setBackListener(this::finish);
        interstitialAdManager.showBackInterstitial();
    }
}
