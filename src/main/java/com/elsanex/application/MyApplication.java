package com.elsanex.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.elsanex.customAd.AppOpenManager;
import com.elsanex.translate.activity.HomeActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The Application: holds the remote config that the splash screen fetches, and the app-open ad
 * manager, which hears when the app comes to the foreground.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    /** Set by the splash screen before it fetches. */
    public FirebaseRemoteConfig remoteConfig;

    public AppOpenManager appOpenManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appOpenManager = new AppOpenManager(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }

    /** The active remote config value of key; "" when absent, for a null key, or before a fetch. */
    public String getRemoteString(String key) {
        if (key == null || remoteConfig == null) return "";
        return remoteConfig.getString(key);
    }

    /** The remote config fetch has completed: the app-open ad can load with the fetched unit. */
    public void onConfigReady() {
        appOpenManager.fetchAd();
    }

    /** Leaves the start-up flow: starts the main menu and finishes the given screen. */
    public void openMainScreen(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
