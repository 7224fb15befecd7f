/*
 * Robolectric tests of the ad behaviour, driven by remote values passed to adsOn as "key=value"
 * strings. Results are checked through the text entries that ads() returns, such as "interstitial
 * shown: inter-1". Each test builds real activities and calls idle() before it looks inside the ad
 * slots or counts ad entries. The tests cover banner and native slot types, slot border styling,
 * interstitial placements shown forward and back, rewarded-ad failure, the app-open ad on return
 * to the foreground, the global off switch, and reuse of earlier config values.
 */
package com.elsanex.customAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.application.MyApplication;
import com.elsanex.startupscreens.FirstActivity;
import com.elsanex.translate.activity.FullScreen;
import com.elsanex.translate.activity.HistoryActivity;
import com.elsanex.translate.activity.HomeActivity;
import com.elsanex.translate.activity.MainActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    /** The first view of the type inside the slot, or null. */
    private static <T extends View> T inSlot(View slot, Class<T> type) {
        // Searches depth first, the slot itself included, and returns the first match in child
        // order.
        if (type.isInstance(slot)) return type.cast(slot);
        if (slot instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) slot).getChildCount(); i++) {
                T found = inSlot(((ViewGroup) slot).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static long count(String ad) {
        // Counts the log entries equal to the given text, so a test can tell whether one more show
        // or load happened.
        return ads().stream().filter(ad::equals).count();
    }

    @Test
    public void slotsShowABannerOrANativeAdByType() throws Exception {
        adsOn("remote_home_activity_banner_type=1", "remote_home_activity_native_type=2",
                "remote_full_screen_activity_banner_type=0", "remote_full_screen_activity_native_type=4");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Banner type 1 fills the banner slot with an AdView whose first child text names the unit
        // banner-1. Native type 2 fills the native slot with a NativeAdView whose body view is
        // hidden.
        AdView banner = inSlot(home.binding.customBanner, AdView.class);
        assertEquals("Ad: banner-1", ((TextView) banner.getChildAt(0)).getText().toString());
        NativeAdView nativeAd = inSlot(home.binding.customNative, NativeAdView.class);
        assertEquals("Ad: native-1", ((TextView) nativeAd.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.INVISIBLE, nativeAd.findViewById(R.id.ad_body).getVisibility());

        // "4" shows the native ad already loaded; "0" shows nothing
        FullScreen full = Robolectric.buildActivity(FullScreen.class).setup().get();
        idle();
        assertNotNull(inSlot(full.binding.customNative, NativeAdView.class));
        // The load entry is still counted only once, so type 4 showed the native ad already loaded
        // on the home screen instead of loading another.
        assertEquals(1, count("native ad loaded: native-1"));
        assertEquals(0, full.binding.customBanner.getChildCount());
    }

    @Test
    public void typeThreeFallsBackToABannerWhenTheNativeAdFails() throws Exception {
        // An empty native unit id makes the native load fail, so banner type 3 ends with an AdView
        // in the banner slot and the native slot stays empty.
        adsOn("remote_native_id=", "remote_home_activity_banner_type=3", "remote_home_activity_native_type=2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertNotNull(inSlot(home.binding.customBanner, AdView.class));
        assertNull(inSlot(home.binding.customNative, AdView.class));
        assertNull(inSlot(home.binding.customNative, NativeAdView.class));
    }

    @Test
    public void borderKeysStyleTheSlotAndABadValueLeavesItUnstyled() throws Exception {
        adsOn("remote_home_activity_banner_type=1", "remote_show_banner_border=1", "remote_show_banner_dp_size=4",
                "remote_show_banner_load_text=Loading", "remote_show_banner_border_color=#FF0000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        CustomBanner slot = home.binding.customBanner;
        // A border of 4 dp pads the slot by dpToPx(home, 4), the colour "#FF0000" becomes a red
        // ColorDrawable background, and the load text is the slot's first child.
        assertEquals(AdUtility.dpToPx(home, 4), slot.getPaddingTop());
        assertEquals(Color.RED, ((ColorDrawable) slot.getBackground()).getColor());
        assertEquals("Loading", ((TextView) slot.getChildAt(0)).getText().toString());
        assertNotNull(inSlot(slot, AdView.class));

        // A size that is not a number, "wide", drops all the styling: no padding and no
        // background, yet the banner still loads.
        adsOn("remote_home_activity_banner_type=1", "remote_show_banner_border=1", "remote_show_banner_dp_size=wide");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertEquals(0, home.binding.customBanner.getPaddingTop());
        assertNull(home.binding.customBanner.getBackground());
        assertNotNull(inSlot(home.binding.customBanner, AdView.class));
    }

    /** What a forward show (and a back show) of a loaded ad does with this placement value. */
    private String placement(String value, boolean back) throws Exception {
        adsOn("placement=" + value);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clears the statically held interstitial so that an ad loaded by an earlier call cannot
        // be shown here.
        InterstitialAdManager.setInterstitialAd(null);
        InterstitialAdManager manager = new InterstitialAdManager(activity);
        List<String> heard = new ArrayList<>();
        manager.setListener(new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
                heard.add("failed");
            }

            @Override
            public void onAdDismissed() {
                heard.add("dismissed");
            }
        });
        manager.setBackListener(() -> heard.add("closed"));
        // prepareAd gets the placement key and the unit key; the placement value set above decides
        // whether showIfReady or showBackInterstitial shows the ad.
        manager.prepareAd("placement", "remote_inter_id");
        idle();
        // Counted before the show so that only a show caused by this call raises the count.
        long shown = count("interstitial shown: inter-1");
        if (back) manager.showBackInterstitial(); else manager.showIfReady();
        idle();
        // The result lists "shown" first when a show happened, then the listener events in order,
        // e.g. "shown, dismissed".
        return (count("interstitial shown: inter-1") > shown ? "shown, " : "") + String.join(", ", heard);
    }

    @Test
    public void interstitialPlacementsShowForwardOrBack() throws Exception {
        // Forward shows happen for placements 1, 3 and 4 and end in dismissed, while 0 and 2
        // report failed. Of the back cases checked, 2 and 3 show and then close, and 1 closes
        // without showing.
        assertEquals("failed", placement("0", false));
        assertEquals("shown, dismissed", placement("1", false));
        assertEquals("failed", placement("2", false));
        assertEquals("shown, dismissed", placement("3", false));
        assertEquals("shown, dismissed", placement("4", false));
        assertEquals("closed", placement("1", true));
        assertEquals("shown, closed", placement("2", true));
        assertEquals("shown, closed", placement("3", true));
    }

    @Test
    public void anAdNotLoadedYetFailsAndADismissedOneIsReplacedFromTheSameUnit() throws Exception {
        // With an empty interstitial unit nothing loads, yet tapping Start still finishes the
        // first screen, with no show.
        adsOn("remote_first_screen_inter_ad_on_off=1", "remote_inter_id=");
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        first.findViewById(R.id.btnStart).performClick();
        assertTrue(first.isFinishing());
        assertEquals(0, count("interstitial shown: inter-1"));

        adsOn("remote_first_screen_inter_ad_on_off=1");
        first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        first.findViewById(R.id.btnStart).performClick();
        idle();
        List<String> done = ads();
        // After a show, the last two entries are the show and then a new load of the same unit,
        // inter-1.
        assertEquals("interstitial shown: inter-1", done.get(done.size() - 2));
        assertEquals("interstitial loaded: inter-1", done.get(done.size() - 1));
    }

    /** Taps Translate on a fresh screen, accepts the rewarded prompt and returns the loading dialog. */
    private static ProgressDialog acceptRewardedAd(MainActivity main) {
        main.binding.edtInputText.setText("বই");
        main.binding.btnTranslate.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Takes the most recently shown ProgressDialog, because other dialogs, such as the
        // rewarded prompt, are shown too.
        return (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).reduce((first, last) -> last).get();
    }

    @Test
    public void aRewardedAdThatFailsToLoadAsksToTryAgain() throws Exception {
        // An empty rewarded unit with counter 1 makes the first translation ask for the ad. The
        // load failure then closes the loading dialog, shows the retry toast and leaves the output
        // empty.
        adsOn("remote_rewarded_id=", "remote_rewarded_on_off=1", "remote_rewarded_counter=1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(acceptRewardedAd(main).isShowing());
        assertEquals("Please Try Again After Some time", ShadowToast.getTextOfLatestToast());
        assertEquals("", main.binding.tvTranslatedOutput.getText().toString());

        // a switch value that loads no rewarded ad closes the loading dialog too
        adsOn("remote_rewarded_on_off=2", "remote_rewarded_counter=1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(acceptRewardedAd(main).isShowing());
    }

    @Test
    public void appOpenAdShowsOnReturnUntilTheMenuIsReached() throws Exception {
        adsOn();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stopping the process first makes the following ON_START a return to the foreground. The
        // FirstActivity set up next becomes the current activity, and onConfigReady loads the
        // app-open ad.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        Robolectric.buildActivity(FirstActivity.class).setup();
        MyApplication.instance.onConfigReady();
        idle();

        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        assertEquals(1, count("app-open ad shown: open-1"));

        // Once the main menu screen is set up, a further stop and start shows nothing more, so the
        // count stays at 1.
        Robolectric.buildActivity(HomeActivity.class).setup();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        assertEquals(1, count("app-open ad shown: open-1"));
    }

    @Test
    public void adsOffShowNothingAndEveryButtonStillNavigates() throws Exception {
        adsOn("remote_ad_on_off=0", "remote_home_activity_banner_type=1", "remote_home_activity_native_type=2",
                "remote_home_activity_inter_ad_on_off=3", "remote_history_activity_inter_ad_on_off=3");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // With remote_ad_on_off at 0, both slots stay empty despite their types. Navigation still
        // reaches HistoryActivity, back finishes it, and no ad entry is logged.
        assertEquals(0, home.binding.customBanner.getChildCount());
        assertEquals(0, home.binding.customNative.getChildCount());
        home.binding.btnChatHistory.performClick();
        assertEquals(HistoryActivity.class, nextScreen());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        history.onBackPressed();
        assertTrue(history.isFinishing());
        assertTrue(ads().isEmpty());
    }

    @Test
    public void theLastFetchedValuesApplyWhenAValueIsMissing() throws Exception {
        adsOn("remote_home_activity_banner_type=1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        // The banner type set by the earlier adsOn still takes effect on the second screen, which
        // is set up after this remoteConfig() call.
        remoteConfig();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertNotNull(inSlot(home.binding.customBanner, AdView.class));
    }
}
