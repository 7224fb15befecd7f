/*
 * Lists saved translation history from HistoryDao in a RecyclerView and lets the user wipe it. On
 * creation the items are read once into historyItems, and populateList turns that list into a
 * fresh adapter and toggles the empty-state view. Clearing repeats the read after deleting, so the
 * screen matches the store. Each database access is bracketed by open and close. Ads are set up
 * again on every resume, so the interstitial manager used by back navigation is replaced each time
 * the screen returns.
 */
package com.elsanex.translate.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import adapter.HistoryAdapter;
import app.ads.InterstitialAdManager;
import logging.AppLog;
import app.screen.binding.HistoryActivityBinding;
import app.history.db.HistoryDao;
import model.HistoryItem;

public class HistoryActivity extends AppCompatActivity {
    public HistoryDao historyDatabase;
    public HistoryAdapter historyAdapter;
    public ArrayList<HistoryItem> historyItems;
    public InterstitialAdManager interstitialAdManager;
    public HistoryActivityBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        setupClickListeners();
        populateList();
    }

    private void initData() {
        historyDatabase = new HistoryDao(this);
        historyItems = new ArrayList<>();
        // open must come before getHistory and close follows, so the connection is held only for
        // this read; the empty list made above is replaced by the result.
        historyDatabase.open();
        historyItems = historyDatabase.getHistory();
        historyDatabase.close();
        AppLog.log("Size : " + historyItems.size());
    }

    public final void setupClickListeners() {
        binding.ivBackPress.setOnClickListener(this::onBackClick);
        // tvOption is the control that clears the history.
        binding.tvOption.setOnClickListener(this::onClearClick);
    }

    private void onBackClick(View view) {
        // Routing the back icon through onBackPressed makes it show the back interstitial, just
        // like the system back action.
        onBackPressed();
    }

    // Clears the stored history and reloads the list
    private void onClearClick(View view) {
        historyDatabase.open();
        historyDatabase.clearHistory();
        // Reading again, rather than emptying the list in memory, keeps historyItems equal to what
        // the store now holds.
        historyItems = historyDatabase.getHistory();
        historyDatabase.close();
        AppLog.log("ADAPTER SIZE : " + historyItems.size());
        populateList();
    }

    public final void populateList() {
        // The no-data view shows only when the list is empty, for example right after a clear.
        binding.rlNoData.setVisibility(historyItems.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter and layout manager are built on every call instead of notifying the old
        // adapter.
        historyAdapter = new HistoryAdapter(this, historyItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.rvHistory.setLayoutManager(layoutManager);
        binding.rvHistory.setAdapter(historyAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNativeAd();
        loadBannerAd();
        loadInterstitialAd();
    }
    public final void loadBannerAd() {
        binding.customBanner.init(
                this,
                "remote_history_activity_banner_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }
    public final void loadInterstitialAd() {
        interstitialAdManager = new InterstitialAdManager(this);
        interstitialAdManager.prepareAd(
                "remote_history_activity_inter_ad_on_off", "remote_inter_id"
        );
    }
    public final void loadNativeAd() {
        binding.customNative.init(
                this,
                "remote_history_activity_native_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }
    @Override
    public void onBackPressed() {
        // finish runs only from onClosed, after the back interstitial has closed.
        interstitialAdManager.setBackListener(new InterstitialAdManager.BackAdListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });

        interstitialAdManager.showBackInterstitial();
    }
}
