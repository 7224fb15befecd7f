/*
 * Runs the third startup screen: it shows three banner slots and an interstitial, fills three
 * promoted-app slots from a remote JSON string, and offers share, rate and more-apps buttons.
 * onCreate builds the interstitial manager first, then banners, promoted slots and click handlers.
 * Forward navigation comes only from the interstitial listener's failure or dismissal callbacks,
 * and back navigation from the back interstitial's listener, each following the remote screen
 * sequence. Tapping a promoted slot opens that item's link in a Chrome custom tab.
 */
package com.elsanex.startupscreens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import actions.AppActions;
import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import logging.AppLog;
import model.GetMoreItem;
import model.GetMoreList;
import app.screen.binding.ThirdScreenBinding;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.elsanex.application.MyApplication;

import java.util.Objects;

public final class ThirdActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; every view access in this class goes through it.
     */
    public ThirdScreenBinding binding;
    /**
     * Created in loadInterstitialAd; the start button handler and onBackPressed both dereference
     * it.
     */
    public InterstitialAdManager customInterstitialAds;
    /**
     * Matched against the screen sequence entries to locate this screen.
     */
    public final String screenId = "3";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThirdScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppLog.log("Load Screen " + screenId);
        // Runs before setupClickListeners, so the start button never sees a null interstitial
        // manager.
        loadInterstitialAd();
        loadBannerAds();
        // Must follow setContentView, since it writes images, names and click handlers into the
        // bound slots.
        loadGetMoreItems();
        setupClickListeners();
    }

    /**
     * Static forwarders used by the ad callbacks: backAfterAd for the back route and
     * continueAfterAd for the forward route.
     */
    public static final void backAfterAd(ThirdActivity activity) {
        activity.navigateToPreviousScreen();
    }

    public static final void continueAfterAd(ThirdActivity activity) {
        activity.navigateToNextScreen();
    }

    public final void setupClickListeners() {
        // The start button only asks the interstitial to show; moving on happens in the listener
        // set in loadInterstitialAd.
        binding.btnStart.setOnClickListener((View view) -> {
            onAdButtonClick(this, view);
        });
        binding.btnPrivacyPolicy.setOnClickListener((View v) -> {
            onMoreAppsClick(this, v);
        });
        // Share and rate each build a fresh AppActions and pass this activity to it.
        binding.btnShare.setOnClickListener((View view) -> {
            onShareClick(this, view);
        });
        binding.btnRateUs.setOnClickListener((View view) -> {
            onRateClick(this, view);
        });
    }

    public static final void onAdButtonClick(ThirdActivity activity, View view) {
        activity.customInterstitialAds.showIfReady();
    }

    public static final void onMoreAppsClick(ThirdActivity activity, View v) {
        AppActions appActions = new AppActions();
        appActions.openMoreApps(activity);
    }

    public static final void onShareClick(ThirdActivity activity, View view) {
        AppActions appActions = new AppActions();
        appActions.shareApp(activity);
    }

    public static final void onRateClick(ThirdActivity activity, View view) {
        AppActions appActions = new AppActions();
        appActions.rateApp(activity);
    }

    /**
     * Fills the three promoted slots from the remote string stored under
     * AppActions.Companion.getGetMoreKey().
     */
    public final void loadGetMoreItems() {
        // The remote value is read again on every onCreate; nothing is cached between visits.
        String data = MyApplication.instance.getRemoteString(AppActions.Companion.getGetMoreKey());
        Gson gson = new GsonBuilder().create();
        // This default object is kept when the string is empty or fails to parse.
        GetMoreList getMoreList = new GetMoreList();

        try {
            // Only non-empty text is parsed. If fromJson throws JsonSyntaxException, the trace is
            // printed and the freshly constructed GetMoreList is used instead.
            if (data.length() > 0) {
                AppLog.log("All get more data " + data);

                getMoreList = gson.fromJson(data, GetMoreList.class);
            }


        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Item counts of 1, 2 and 3 are handled in the switch, each returning; a larger count
        // falls through to the three binds below.
        if (getMoreList.getData().size() > 0) {
            // Fewer than three items: remaining slots reuse the available ones
            switch (getMoreList.getData().size()) {
                case 1:

                    bindGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1, binding.txtGetMoreName1, binding.rlGetMore1);
                    bindGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore2, binding.txtGetMoreName2, binding.rlGetMore2);
                    bindGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore3, binding.txtGetMoreName3, binding.rlGetMore3);
                    return;
                case 2:

                    bindGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1, binding.txtGetMoreName1, binding.rlGetMore1);
                    bindGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore2, binding.txtGetMoreName2, binding.rlGetMore2);
                    // For two items [A, B], the slots read A, B, A.
                    bindGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore3, binding.txtGetMoreName3, binding.rlGetMore3);
                    return;
                case 3:

                    bindGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1, binding.txtGetMoreName1, binding.rlGetMore1);
                    bindGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore2, binding.txtGetMoreName2, binding.rlGetMore2);
                    bindGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore3, binding.txtGetMoreName3, binding.rlGetMore3);
                    return;
            }


            // Reached only for four or more items, so anything past index 2 is never shown.
            bindGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1, binding.txtGetMoreName1, binding.rlGetMore1);
            bindGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore2, binding.txtGetMoreName2, binding.rlGetMore2);
            bindGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore3, binding.txtGetMoreName3, binding.rlGetMore3);
        } else {
            // The slots are hidden but keep their space, so the surrounding layout does not shift.
            binding.rlGetMore1.setVisibility(View.INVISIBLE);
            binding.rlGetMore2.setVisibility(View.INVISIBLE);
            binding.rlGetMore3.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * For ["1","3","6","7"] previous becomes "1" and FirstActivity starts; with ["3","4"] the only
     * match is at index 0, previous stays "0", and the activity just finishes.
     */
    public final void navigateToPreviousScreen() {
        Intent intent = null;

        String previous = "0";
        // The size is fixed before the loop starts.
        for (int i = 0, size = AdUtility.Companion.getScreen_sequence().size(); i < size; ++i) {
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
        // Runs after every branch, so this screen is finished even when no previous screen was
        // found.
        this.finish();
    }

    public final void loadBannerAds() {
        // Each slot reads its banner type through its own remote key; all three share the banner
        // and native id keys.
        binding.customBannerTop.init(this, "remote_third_screen_top_banner_type", "remote_banner_id", "remote_native_id");
        binding.customBannerBottom.init(this, "remote_third_screen_bottom_banner_type", "remote_banner_id", "remote_native_id");
        binding.customBannerCenter.init(this, "remote_third_screen_center_banner_type", "remote_banner_id", "remote_native_id");
    }


    /**
     * Loads the item's image URL with Glide, centre-cropped into the slot, sets the name, and
     * captures item in the slot's click handler so each slot opens the link it shows; slots bound
     * to the same item open the same link.
     */
    public final void bindGetMoreItem(GetMoreItem item, ImageView image, TextView name, RelativeLayout layout) {
        Glide.with(this).load(item.getImageUrl()).centerCrop().into(image);
        name.setText(item.getName());
        layout.setOnClickListener((View view) -> {
            onGetMoreItemClick(item, this, view);
        });
    }

    /**
     * Builds a custom tab for the item's link and launches it from the given activity.
     */
    public static final void onGetMoreItemClick(GetMoreItem data, ThirdActivity activity, View view) {
        try {
            String link = data.getLink();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The toolbar colour comes from R.color.primary and is set only for the dark colour
            // scheme.
            CustomTabColorSchemeParams colorParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(activity, R.color.primary)).build();
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorParams);
            CustomTabsIntent customTabsIntent = builder.build();
            // Pins the tab to Chrome; when no activity can handle that, launchUrl throws and the
            // catch below takes it.
            customTabsIntent.intent.setPackage("com.android.chrome");
            Uri url = Uri.parse(link);
            customTabsIntent.launchUrl(activity, url);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void loadInterstitialAd() {
        customInterstitialAds = new InterstitialAdManager(this);
        // The on/off switch and the unit id are read through these remote keys.
        customInterstitialAds.prepareAd("remote_third_screen_inter_ad_on_off", "remote_inter_id");
        // onAdLoaded does nothing; a failed load and a dismissed ad both continue to
        // navigateToNextScreen.
        customInterstitialAds.setListener(new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {
                continueAfterAd(ThirdActivity.this);
            }

            @Override
            public void onAdDismissed() {
                continueAfterAd(ThirdActivity.this);
            }
        });
    }

    /**
     * For example, ["1","3","6","7"] gives "6". When "3" is missing, next keeps its default "4";
     * when it is last, "0" hands over to the main screen.
     */
    public final void navigateToNextScreen() {
        Intent intent = null;

        // Kept only when "3" never appears; for ["1","2","4"] the loop never matches and
        // FourthActivity opens.
        String next = "4";
        for (int i = 0, size = AdUtility.Companion.getScreen_sequence().size(); i < size; ++i) {
            // The first occurrence with a successor wins and breaks out of the loop.
            if (Objects.equals(AdUtility.Companion.getScreen_sequence().get(i), screenId) && i + 1 < AdUtility.Companion.getScreen_sequence().size()) {
                next = AdUtility.Companion.getScreen_sequence().get(i + 1);
                break;
            }
            // Only reached for a match at the last index; ["1","3"] sets next to "0", so the
            // default branch runs.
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

        // intent is set by every non-default case, so it is non-null here.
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
