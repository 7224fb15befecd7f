/*
 * Shows the app version and offers privacy policy, rating and sharing actions, with banner, native
 * and interstitial ads set up once on creation. Row clicks go through onClick, which branches on
 * the view id. The back icon and the system back action both show the back interstitial, then
 * start MainActivity and close this screen. The version line is filled only when the package
 * lookup returns a non-empty name.
 */
package com.elsanex.translate.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bengalitoenglish.languagetranslatorapp.R;

import app.ads.InterstitialAdManager;
import common.AppConstants;
import app.screen.binding.SettingsActivityBinding;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAdManager interstitialAdManager;
    public SettingsActivityBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadBannerAd();
        loadInterstitialAd();
        loadNativeAd();
        showVersion();
        setupClickListeners();
    }


    private void showVersion() {
        String appVersion = getAppVersion();
        // An empty string from getAppVersion, as after a failed lookup, leaves the layout's own
        // text in place.
        if (!appVersion.isEmpty()) {
            binding.tvAppVer.setText("Version " + appVersion );
        }
    }


    public final void setupClickListeners() {
        binding.llPrivacyPolicy.setOnClickListener(this);
        binding.llRateUs.setOnClickListener(this);
        binding.llShareApp.setOnClickListener(this);
        binding.llAbout.setOnClickListener(this);
        // The back icon uses onBackPressed, so it shows the same interstitial as the system back
        // action.
        binding.ivBackPress.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llPrivacyPolicy) {
            openPrivacyPolicy();
        } else if (id == R.id.llRateUs) {
            rateApp();
        } else if (id == R.id.llShareApp) {
            shareApp();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final String getAppVersion() {
        String version = "";
        // Looks up this app's own package; on NameNotFoundException the stack trace is printed and
        // the empty default is returned.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
    public final void loadBannerAd() {
        binding.customBanner.init(
                this,
                "remote_setting_screen_banner_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }
    public final void loadInterstitialAd() {
        interstitialAdManager = new InterstitialAdManager(this);
        interstitialAdManager.prepareAd(
                "remote_setting_screen_inter_ad_on_off", "remote_inter_id"
        );
    }
    public final void loadNativeAd() {
        binding.customNative.init(
                this,
                "remote_setting_screen_native_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }
    public final void openPrivacyPolicy() {
        // Hands AppConstants.privacyPolicyUrl to whatever app handles ACTION_VIEW for it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.privacyPolicyUrl));
        startActivity(browserIntent);
    }

    public final void rateApp() {
        // The market: scheme targets a store app; with none installed, startActivity throws
        // ActivityNotFoundException, which is caught below and shown as a toast.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public final void shareApp() {
        // Builds a plain-text message that names the app and links to its store page by package
        // name, for any app that accepts shared text.
        String shareBody = "Get free  " + getString(R.string.app_name) + " at here : https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    private void goToMain() {
        // Starts MainActivity and finishes this screen, rather than only returning to the screen
        // below.
        startActivity(new Intent(SettingsActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // goToMain runs only after the back interstitial closes.
        interstitialAdManager.setBackListener(this::goToMain);
        interstitialAdManager.showBackInterstitial();
    }
}
