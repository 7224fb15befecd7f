/*
 * Shows startup screen "5": on creation it builds the view binding, prepares an interstitial ad,
 * fills three banner slots and three promoted-app icons, then wires the buttons. Promoted apps
 * come from a remote JSON string parsed by Gson; each icon loads its image with Glide and opens
 * its link in a Chrome Custom Tab. The start button shows the interstitial, and the ad's dismiss
 * or fail callback moves forward through the screen sequence held by AdUtility. Back shows a back
 * interstitial whose close callback steps to the previous screen in that sequence.
 */
package com.elsanex.startupscreens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.elsanex.application.MyApplication;

import java.util.Objects;

import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import app.screen.binding.FifthScreenBinding;
import actions.AppActions;
import logging.AppLog;
import model.GetMoreItem;
import model.GetMoreList;

public final class FifthActivity extends AppCompatActivity {
    /**
     * Created in initInterstitialAds during onCreate; the start button and the back press both use
     * it, so it must be set before either can fire.
     */
    public InterstitialAdManager customInterstitialAds;

    /**
     * Compared as a string against entries of the screen sequence to find this screen's position.
     */
    public final String screenNumber = "5";

    public FifthScreenBinding binding;

    /**
     * Forward navigation happens only in these callbacks, so an ad that is dismissed and an ad
     * that fails both lead to openNextScreen, while a load does nothing.
     */
    public final void initInterstitialAds() {
        customInterstitialAds = new InterstitialAdManager(this);
        customInterstitialAds.prepareAd("remote_fifth_screen_inter_ad_on_off", "remote_inter_id");
        customInterstitialAds.setListener(new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
                //Handle ad failed event
                openNextScreen();
            }

            @Override
            public void onAdDismissed() {
                //Handle ad dismissed event
                openNextScreen();
            }
        });
    }

    /**
     * Each slot reads its ad type from its own remote key and shares the banner and native unit
     * keys.
     */
    public final void loadBannerAds() {
        binding.topBanner.init(this, "remote_fifth_screen_top_banner_type", "remote_banner_id", "remote_native_id");
        binding.bottomBanner.init(this, "remote_fifth_screen_bottom_banner_type", "remote_banner_id", "remote_native_id");
        binding.centerBanner.init(this, "remote_fifth_screen_center_banner_type", "remote_banner_id", "remote_native_id");
    }

    public final void populateGetMoreItems() {
        GetMoreList getMoreList = new GetMoreList();
        Gson gson = new GsonBuilder().create();

        // An empty remote string skips parsing, leaving the freshly built GetMoreList in use.
        String data = MyApplication.instance.getRemoteString(AppActions.Companion.getGetMoreKey());
        try {
            if (!data.isEmpty()) {
                AppLog.log("All get more data " + data);
                getMoreList = gson.fromJson(data, GetMoreList.class);
                AppLog.log("All get more list size " + getMoreList.getData().size());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Three icons are always filled once at least one item exists: with one item all three
        // show item 0, with two the third repeats item 0, and with three or more only the first
        // three are used.
        if (getMoreList.getData().size() > 0) {
            switch (getMoreList.getData().size()) {
                case 1: {
                    GetMoreItem getMoreItem = getMoreList.getData().get(0);
                    loadGetMoreItem(getMoreItem, binding.getMoreOneIcon);
                    getMoreItem = getMoreList.getData().get(0);
                    loadGetMoreItem(getMoreItem, binding.getMoreTwoIcon);
                    getMoreItem = getMoreList.getData().get(0);
                    loadGetMoreItem(getMoreItem, binding.getMoreThreeIcon);
                    break;
                }
                case 2: {
                    GetMoreItem getMoreItem = getMoreList.getData().get(0);
                    loadGetMoreItem(getMoreItem, binding.getMoreOneIcon);
                    getMoreItem = getMoreList.getData().get(1);
                    loadGetMoreItem(getMoreItem, binding.getMoreTwoIcon);
                    getMoreItem = getMoreList.getData().get(0);
                    loadGetMoreItem(getMoreItem, binding.getMoreThreeIcon);
                    break;
                }
                default: {
                    GetMoreItem getMoreItem = getMoreList.getData().get(0);
                    loadGetMoreItem(getMoreItem, binding.getMoreOneIcon);
                    getMoreItem = getMoreList.getData().get(1);
                    loadGetMoreItem(getMoreItem, binding.getMoreTwoIcon);
                    getMoreItem = getMoreList.getData().get(2);
                    loadGetMoreItem(getMoreItem, binding.getMoreThreeIcon);
                }
            }

        } else {
            // INVISIBLE rather than GONE keeps the three layouts' space, so the surrounding views
            // do not shift.
            binding.getMoreOneLayout.setVisibility(View.INVISIBLE);
            binding.getMoreTwoLayout.setVisibility(View.INVISIBLE);
            binding.getMoreThreeLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds one promoted item to an icon: the image is centre-cropped into the view, and a click
     * opens the item's link.
     */
    public final void loadGetMoreItem(GetMoreItem getMoreItem, ImageView imageView) {
        Glide.with(this)
                .load(getMoreItem.getImageUrl())
                .centerCrop()
                .into(imageView);


        imageView.setOnClickListener(view -> {
            try {
                String url = getMoreItem.getLink();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                CustomTabColorSchemeParams colorParams = new CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(FifthActivity.this, R.color.primary)).build();

                // The primary colour is set for the dark colour scheme only.
                builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorParams);
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the package to Chrome makes launchUrl throw when Chrome cannot handle
                // the intent; that exception, like a bad link, is caught and printed, so the click
                // then does nothing.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(FifthActivity.this, Uri.parse(url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    public final void setupClickListeners() {
        // Navigation is left to the interstitial listener, so this press only asks the ad to show.
        binding.startButton.setOnClickListener(view -> showInterstitialAd());
        binding.shareButton.setOnClickListener(view -> new AppActions().shareApp(this));
        binding.privacyPolicyButton.setOnClickListener(view -> new AppActions().rateApp(this));
    }

    // Helper method to show interstitial ad
    private void showInterstitialAd() {
        customInterstitialAds.showIfReady();
    }

    /**
     * super.onBackPressed is not called, so leaving the screen depends on the back ad's onClosed
     * callback calling openPreviousScreen.
     */
    @Override
    public void onBackPressed() {
        // The listener is set again on each back press, before the ad is shown, so onClosed has a
        // handler by the time it can fire.
        customInterstitialAds.setBackListener(new InterstitialAdManager.BackAdListener() {
            @Override
            public void onClosed() {
                openPreviousScreen();
            }
        });
        customInterstitialAds.showBackInterstitial();
    }

    // Method to navigate to the next screen
    public final void openNextScreen() {
        // Defaults to "6" when "5" is absent from the sequence; as its last entry "0" hands over to
        // the main screen. For example, ["1","5","3"] gives "3", and ["1","5"] gives "0". An empty
        // sequence gives "6".
        String nextScreen = "6";
        for (int j = 0; j < AdUtility.Companion.getScreen_sequence().size(); j++) {
            if (Objects.equals(AdUtility.Companion.getScreen_sequence().get(j), screenNumber)
                    && j + 1 < AdUtility.Companion.getScreen_sequence().size()) {
                nextScreen = AdUtility.Companion.getScreen_sequence().get(j + 1);
                break;
            }
            if (Objects.equals(AdUtility.Companion.getScreen_sequence().get(j), screenNumber)) nextScreen = "0";
        }

        Intent intent;
        // Any value outside "1" to "7", including the "0" set above, hands over to the main
        // screen.
        switch (nextScreen) {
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
                // This branch does not call finish() itself.
                MyApplication.instance.openMainScreen(this);
                return;
        }
        // Finishing after starting the next screen removes this one from the back stack.
        startActivity(intent);
        finish();
    }

    public final void openPreviousScreen() {
        // Stays "0" when "5" is absent or appears only at index 0, and then the screen just
        // finishes. For example, ["3","5"] gives "3" and ["5","2"] gives "0".
        String previousScreen = "0";

        // Only the first occurrence of "5" that has an entry before it is used.
        for (int j = 0; j < AdUtility.Companion.getScreen_sequence().size(); j++) {
            if (Objects.equals(AdUtility.Companion.getScreen_sequence().get(j), screenNumber)) {
                // Check if there is a previous screen
                if (j - 1 >= 0) {
                    previousScreen = AdUtility.Companion.getScreen_sequence().get(j - 1);
                    break;
                }
            }
        }

        Intent intent;
        switch (previousScreen) {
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
            // With no previous screen the activity only finishes, returning to whatever lies
            // beneath it in the task.
            default:
                finish();
                return;
        }
        startActivity(intent);
        finish();
    }

    /**
     * Order matters: the binding must exist before the ad, banner and icon setup touch its views,
     * and the interstitial must be created before the click listeners can call it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FifthScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppLog.log("Load Screen " + screenNumber);
        initInterstitialAds();
        loadBannerAds();
        populateGetMoreItems();
        setupClickListeners();
    }

}
