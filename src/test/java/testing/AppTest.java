package testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.elsanex.application.MyApplication;
import com.elsanex.customAd.AppOpenManager;
import com.elsanex.customAd.CustomBanner;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import common.AppConstants;
import stub.translate.TranslationServer;

/**
 * Base of the app's tests: each starts from a fresh app state (the app keeps some of it in
 * statics), with the remote config stand-in serving what the test gives.
 */
public abstract class AppTest {
    private static TranslationServer translationServer;

    protected Application app;

    @Before
    public void resetApp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // frames follow the clock, so the splash's endless animation does not spin idle()
        ShadowChoreographer.setPaused(true);
        AdUtility.Companion.setScreen_sequence(new ArrayList<>());
        AppConstants.fromLanguageLabel = "Bengali";
        AppConstants.toLanguageLabel = "English";
        AppConstants.fromLanguageCode = "bn";
        AppConstants.toLanguageCode = "en";
        AppConstants.reloadOnResume = false;
        AppConstants.rewardCounter = 0;
        InterstitialAdManager.setInterstitialAd(null);
        CustomBanner.nativeAd = null;
        AppOpenManager.suppressAppOpen = false;
        serveRemoteConfig();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        idle();
        System.clearProperty("remote.config");
        System.clearProperty("translate.url");
    }

    @After
    public void detachAppOpenManager() {
        // the process lifecycle outlives the test's Application
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyApplication.instance.appOpenManager);
    }

    /** The remote config stand-in serves these key=value entries from now on. */
    protected static void serveRemoteConfig(String... entries) throws IOException {
        Properties properties = new Properties();
        for (String entry : entries) {
            String[] kv = entry.split("=", 2);
            properties.setProperty(kv[0], kv[1]);
        }
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            properties.store(out, null);
        }
        System.setProperty("remote.config", file.getPath());
    }

    /** Serves the entries and fetches them, as the splash screen does. */
    protected static void remoteConfig(String... entries) throws IOException {
        serveRemoteConfig(entries);
        MyApplication.instance.remoteConfig = FirebaseRemoteConfig.getInstance();
        MyApplication.instance.remoteConfig.fetchAndActivate();
        idle();
    }

    /** Ads on, every unit set: the entries given come on top. */
    protected static void adsOn(String... entries) throws IOException {
        List<String> all = new ArrayList<>(List.of("remote_ad_on_off=1", "remote_banner_id=banner-1",
                "remote_native_id=native-1", "remote_inter_id=inter-1", "remote_rewarded_id=rewarded-1",
                "remote_app_open_id=open-1"));
        all.addAll(List.of(entries));
        remoteConfig(all.toArray(new String[0]));
    }

    /** Points TranslationTask at the translation stand-in. */
    protected static void translationService() throws IOException {
        if (translationServer == null) translationServer = TranslationServer.start("stubs/glossary.tsv");
        System.setProperty("translate.url", translationServer.url());
    }

    /** Runs the main thread for a moment, frame by frame (a new window holds messages until its frame). */
    protected static void idle() {
        for (int frame = 0; frame < 10; frame++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets background work (a translation request) finish and runs what it posts. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            idle();
        }
    }

    /** The class of the next activity the app started, or null. */
    protected Class<?> nextScreen() throws ClassNotFoundException {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** Fails while a cursor window the app read through is left open. */
    protected static void assertNoCursorLeftOpen() {
        assertEquals(0, ShadowCloseGuard.getErrors().stream().filter(e -> String.valueOf(e.getMessage()).contains("CursorWindow")).count());
    }

    /** What the ad stand-in did, in order ("interstitial shown: inter-1", ...). */
    protected static List<String> ads() {
        return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
