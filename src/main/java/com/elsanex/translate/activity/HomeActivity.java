/*
 * Serves as a menu leading to the translator, voice conversation, history and settings screens,
 * each behind an interstitial ad. A click stores a numeric code in pendingDestination and asks the
 * interstitial manager to show an ad. The manager's listener then calls openSelectedScreen on
 * dismissal or failure, and that method maps the code to an activity, so the field carries the
 * choice across the ad. The manager and its listener are rebuilt on every resume. The back action
 * shows an interstitial and then an exit dialog whose Yes button closes the task's activities.
 */
package com.elsanex.translate.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.AppOpenManager;
import com.elsanex.customAd.CustomBanner;

import app.ads.InterstitialAdManager;
import common.AppConstants;
import app.screen.binding.HomeActivityBinding;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    public InterstitialAdManager interstitialAdManager;
    /**
     * Holds 101 to 104, one code per destination; any other value, including the default 0, makes
     * openSelectedScreen do nothing.
     */
    public int pendingDestination;
    public HomeActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppOpenManager.suppressAppOpen = true;
        setupClickListeners();
    }

    public final void setupClickListeners() {
        binding.btnTranslate.setOnClickListener(this);
        binding.btnVoiceConversation.setOnClickListener(this);
        binding.btnChatHistory.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnTranslate) {
            // The code is stored before showInterstitial because the listener reads it when the ad
            // ends; each button passes its own on/off key.
            pendingDestination = 101;
            interstitialAdManager.showInterstitial("remote_main_activity_inter_ad_on_off", "remote_inter_id");
        } else if (id == R.id.btnVoiceConversation) {
            pendingDestination = 102;
            interstitialAdManager.showInterstitial("remote_voice_conversation_activity_inter_ad_on_off", "remote_inter_id");
        } else if (id == R.id.btnChatHistory) {
            pendingDestination = 103;
            interstitialAdManager.showInterstitial("remote_history_activity_inter_ad_on_off", "remote_inter_id");
        } else if (id == R.id.ivSetting) {
            pendingDestination = 104;
            interstitialAdManager.showInterstitial("remote_setting_screen_inter_ad_on_off", "remote_inter_id");
        } else if (id == R.id.tvPrivacyPolicy) {
            // The privacy link opens directly, with no ad and no destination code.
            openPrivacyPolicy();
        }
    }

    public final void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppConstants.privacyPolicyUrl));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The exit dialog appears only after the back interstitial finishes, through the back
        // listener.
        interstitialAdManager.setBackListener(() -> showExitDialog());
        interstitialAdManager.showBackInterstitial();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBannerAd();
        loadNativeAd();
        // Rebuilt on every resume, which also reattaches the listener that drives navigation.
        loadInterstitialAd();
    }
    public final void loadBannerAd() {
        binding.customBanner.init(
                this,
                "remote_home_activity_banner_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }

    public final void loadInterstitialAd() {
        interstitialAdManager = new InterstitialAdManager(this);
        interstitialAdManager.prepareAd(
                "remote_home_activity_inter_ad_on_off",
                "remote_inter_id"
        );
        // Dismissal and failure both navigate, so a click reaches its screen whether or not an ad
        // is shown; onAdLoaded does nothing.
        interstitialAdManager.setListener(new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdDismissed() {
                openSelectedScreen();
            }

            @Override
            public void onAdFailed() {
                openSelectedScreen();
            }
        });
    }

    public final void loadNativeAd() {
        binding.customNative.init(
                this,
                "remote_home_activity_native_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }

    public final void openSelectedScreen() {
        Intent intent;
        // Example: tapping btnChatHistory stores 103, so after the ad this chain of branches
        // starts HistoryActivity.
        if (pendingDestination == 101) {
            intent = new Intent(this, MainActivity.class);
        } else if (pendingDestination == 102) {
            intent = new Intent(this, VoiceConversationActivity.class);
        } else if (pendingDestination == 103) {
            intent = new Intent(this, HistoryActivity.class);
        } else if (pendingDestination == 104) {
            intent = new Intent(this, SettingsActivity.class);
        } else {
            // No intent is built for an unknown code, so nothing is started.
            return;
        }
        startActivity(intent);
    }

    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_exit, null);
        builder.setView(view);
        // Not cancelable, so the dialog closes only through its Yes or No buttons.
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();

        Button no = view.findViewById(R.id.btnNo);
        Button yes = view.findViewById(R.id.btnYes);
        // The dialog's own layout holds an ad view, which is set up with its own banner-type key.
        CustomBanner customNative = view.findViewById(R.id.customNativeExit);
        customNative.init(this, "remote_exit_bottom_banner_type", "remote_banner_id", "remote_native_id");


        no.setOnClickListener(v -> dismissDialog(dialog, v));
        yes.setOnClickListener(v -> exitApp(dialog, v));
    }
    /**
     * Closes only the dialog and leaves the activity showing.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {dialog.dismiss();}

    private void exitApp(AlertDialog dialog, View v) {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity; the dialog is dismissed last.
        this.finish();
        this.finishAffinity();
        dialog.dismiss();

    }
}
