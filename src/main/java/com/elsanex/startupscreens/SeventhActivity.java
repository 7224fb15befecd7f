/*
 * Runs one screen of a start-up sequence whose order comes from the string list returned by
 * AdUtility.Companion.getScreen_sequence(). In this list the screen is identified as "7". onCreate
 * inflates the views, prepares an interstitial ad, starts two banner views, fills a six-slot "get
 * more" grid from a remote JSON string and wires the buttons. The Start button asks the
 * interstitial manager to show its ad, and its failure or dismissal callback then moves forward
 * through navigateNext. A back press shows a back interstitial whose close callback moves backward
 * through navigatePrevious.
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

import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import app.screen.binding.SeventhScreenBinding;

import model.GetMoreItem;
import model.GetMoreList;

import actions.AppActions;

import logging.AppLog;

public final class SeventhActivity extends AppCompatActivity {
    /**
     * Created in onCreate; every method that touches views needs onCreate to have run first.
     */
    public SeventhScreenBinding binding;
    /**
     * Assigned in initInterstitialAd, which onCreate calls before the buttons are wired, so the
     * Start and back handlers always find it set.
     */
    public InterstitialAdManager customInterstitialAds;
    /**
     * Compared with equals against each sequence entry, so it must match the configured string
     * exactly.
     */
    public final String screenId = "7";

    /**
     * Both banners share the same banner-id and native-id keys and differ only in their type key.
     */
    public final void loadBannerAds() {
        binding.customBannerTop
                .init(this, "remote_seventh_screen_top_banner_type",
                        "remote_banner_id", "remote_native_id");

        binding.customBannerBottom
                .init(this, "remote_seventh_screen_bottom_banner_type",
                        "remote_banner_id", "remote_native_id");
    }

    // Opens the screen that comes before this one in the configured sequence, then closes this one.
    public final void navigatePrevious() {
        // "0" matches no case below, so when this screen is first or absent from the sequence
        // nothing is started and finish() just closes it; with ["1","7","3"] the match at index 1
        // gives "1" and FirstActivity.
        String previous = "0";
        int size = AdUtility.Companion.getScreen_sequence().size();

        for (int i = 0; i < size; ++i) {
            if (screenId.equals(AdUtility.Companion.getScreen_sequence().get(i))) {
                int previousIndex = i - 1;
                // At index 0 the loop does not break, so with duplicate entries the first
                // occurrence that has a predecessor decides.
                if (previousIndex >= 0) {
                    previous = AdUtility.Companion.getScreen_sequence().get(previousIndex);
                    break;
                }
            }
        }

        switch(previous) {
            case "1":
                startActivity(new Intent(this, FirstActivity.class));
                break;
            case "2":
                startActivity(new Intent(this, SecondActivity.class));
                break;
            case "3":
                startActivity(new Intent(this, ThirdActivity.class));
                break;
            case "4":
                startActivity(new Intent(this, FourthActivity.class));
                break;
            case "5":
                startActivity(new Intent(this, FifthActivity.class));
                break;
            case "6":
                startActivity(new Intent(this, SixthActivity.class));
                break;
            case "7":
                // Starts a new instance of this same class before the current one finishes.
                startActivity(new Intent(this, SeventhActivity.class));
                break;
        }

        // Runs in every case, including when nothing was started.
        finish();
    }

    public final void loadGetMoreItem(final GetMoreItem data, ImageView img) {
        // Loads the image centre-cropped; clipping to the outline makes the image follow the
        // view's background shape.
        Glide.with(this).load(data.getImageUrl()).centerCrop().into(img);
        img.setClipToOutline(true);
        // The listener captures this slot's item, so each slot opens its own link even when items
        // repeat.
        img.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                openGetMoreItem(data, SeventhActivity.this, v);
            }
        });
    }

    public final void setupClickListeners() {
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                onStartClick(SeventhActivity.this, v);
            }
        });
        binding.btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // This button is wired to sharing the app, not to any policy page.
                onShareClick(SeventhActivity.this, v);
            }
        });
    }

    // Opens the screen that follows this one in the configured sequence; without one the application takes over.
    public final void navigateNext() {
        // "-1" falls to the default branch; with ["2","7"] the match is at index 1, nextIndex 2 is
        // not below the size 2, so the main screen opens.
        String next = "-1";

        int size = AdUtility.Companion.getScreen_sequence().size();

        for (int i = 0; i < size; ++i) {
            if (screenId.equals(AdUtility.Companion.getScreen_sequence().get(i))) {
                int nextIndex = i + 1;
                if (nextIndex < AdUtility.Companion.getScreen_sequence().size()) {
                    next = AdUtility.Companion.getScreen_sequence().get(nextIndex);
                    break;
                }
            }
        }

        Intent intent;
        switch(next) {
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
                // With no following screen, the start-up flow ends: openMainScreen opens the main
                // menu and finishes this activity.
                MyApplication.instance.openMainScreen(this);
                return;
        }

        // Finishing after the start removes this screen from the back stack, so returning here
        // goes only through navigatePrevious on another screen.
        startActivity(intent);
        finish();
    }

    // Fills the six "get more" slots, repeating entries when fewer than six are available;
    // hides the section when the list is empty.
    public final void loadMoreItems() {
        // data must not be null, since its length is read directly below.
        String data = MyApplication.instance.getRemoteString(AppActions.Companion.getGetMoreKey());
        Gson gson = new GsonBuilder().create();
        // Stays in use when the string is empty or the JSON is malformed, so the size check below
        // relies on its getData() list.
        GetMoreList getMoreList = new GetMoreList();

        try {
            if (data.length() > 0) {
                AppLog.log("All get more data " + data);
                getMoreList = gson.fromJson(data, GetMoreList.class);
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only printed; the grid then falls back to the empty default list.
            e.printStackTrace();
        }

        // Fewer than six items are cycled to fill all slots; with four items the slots get indexes
        // 0,1,2,3,1,2, and with six or more only the first six are shown.
        if (getMoreList.getData().size() > 0)
            switch(getMoreList.getData().size()) {
                case 1:
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1);
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore2);
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore3);
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore4);
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore5);
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore6);
                    break;
                case 2:
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore2);
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore3);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore4);
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore5);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore6);
                    break;
                case 3:
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore2);
                    loadGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore3);
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore4);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore5);
                    loadGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore6);
                    break;
                case 4:
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore2);
                    loadGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore3);
                    loadGetMoreItem(getMoreList.getData().get(3), binding.imgGetMore4);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore5);
                    loadGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore6);
                    break;
                case 5:
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore2);
                    loadGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore3);
                    loadGetMoreItem(getMoreList.getData().get(3), binding.imgGetMore4);
                    loadGetMoreItem(getMoreList.getData().get(4), binding.imgGetMore5);
                    // With five items the sixth slot repeats index 2 rather than index 0.
                    loadGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore6);
                    break;
                default:
                    loadGetMoreItem(getMoreList.getData().get(0), binding.imgGetMore1);
                    loadGetMoreItem(getMoreList.getData().get(1), binding.imgGetMore2);
                    loadGetMoreItem(getMoreList.getData().get(2), binding.imgGetMore3);
                    loadGetMoreItem(getMoreList.getData().get(3), binding.imgGetMore4);
                    loadGetMoreItem(getMoreList.getData().get(4), binding.imgGetMore5);
                    loadGetMoreItem(getMoreList.getData().get(5), binding.imgGetMore6);
                    break;
            }
        else {
            // INVISIBLE keeps the section's layout space, unlike GONE.
            binding.rlGetMore.setVisibility(View.INVISIBLE);
        }
    }

    public static final void backAfterAd(SeventhActivity activity) {
        activity.navigatePrevious();
    }

    public static final void continueAfterAd(SeventhActivity activity) {
        activity.navigateNext();
    }

    /**
     * No navigation happens here; moving on waits for the listener callbacks set in
     * initInterstitialAd.
     */
    public static final void onStartClick(SeventhActivity activity, View view) {
        activity.customInterstitialAds.showIfReady();
    }

    public static final void onShareClick(SeventhActivity activity, View view) {
        new AppActions().shareApp(activity);
    }

    // Opens the item's link in a Chrome custom tab.
    public static final void openGetMoreItem(GetMoreItem data, SeventhActivity activity, View view) {
        try {
            String link = data.getLink();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The primary colour is set only for the dark colour scheme; other schemes keep the
            // custom tab's default toolbar.
            CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(activity, R.color.primary)).build();
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams);
            CustomTabsIntent customTabsIntent = builder.build();
            // Pinning the intent to the Chrome package makes launchUrl throw
            // ActivityNotFoundException where Chrome is absent, which the catch below prints, so
            // the tap then has no visible effect.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(activity, Uri.parse(link));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must precede setContentView, which needs the root view.
        binding = SeventhScreenBinding.inflate(this.getLayoutInflater());

        this.setContentView(binding.getRoot());
        AppLog.log("Load Screen " + screenId);

        // The ad manager is created before setupClickListeners so the Start handler never sees a
        // null manager.
        initInterstitialAd();
        loadBannerAds();
        loadMoreItems();
        setupClickListeners();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen stays until the back interstitial
        // reports onClosed.
        customInterstitialAds.setBackListener(new InterstitialAdManager.BackAdListener() {
            @Override
            public void onClosed() {
                backAfterAd(SeventhActivity.this);
            }
        });
        customInterstitialAds.showBackInterstitial();
    }

    public final void initInterstitialAd() {
        customInterstitialAds = new InterstitialAdManager(this);
        // The first key presumably switches this screen's ad on or off and the second names the ad
        // unit id key; both are handed to the manager as given.
        customInterstitialAds.prepareAd("remote_seventh_screen_inter_ad_on_off", "remote_inter_id");

        customInterstitialAds.setListener(new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
                // A failed ad still moves forward, so the user is not stuck on this screen when no
                // ad can be shown.
                continueAfterAd(SeventhActivity.this);
            }

            @Override
            public void onAdDismissed() {
                continueAfterAd(SeventhActivity.this);
            }
        });
    }
}
