package com.elsanex.customAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.elsanex.application.MyApplication;

import app.ads.AdUtility;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad on the current activity each time the app comes to the foreground, unless
 * suppressAppOpen is set or ads are off. The ad unit is the remote "remote_app_open_id".
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /** Set once the main menu is reached: from then on no app-open ad shows. */
    public static boolean suppressAppOpen = false;

    private final MyApplication application;
    private Activity currentActivity;
    private AppOpenAd appOpenAd;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Loads an ad for the next return to the foreground, unless one is held or ads are off. */
    public void fetchAd() {
        if (appOpenAd != null || adsOff()) return;
        AppOpenAd.load(application, application.getRemoteString("remote_app_open_id"), new AdUtility().buildAdRequest(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdUtility.log("App open ad failed to load: " + adError.getMessage());
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (suppressAppOpen || adsOff() || currentActivity == null) return;
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fetchAd();
            }
        });
        ad.show(currentActivity);
    }

    private boolean adsOff() {
        String value = application.getRemoteString("remote_ad_on_off");
        return value.trim().isEmpty() || value.equals("0");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
