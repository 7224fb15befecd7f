/*
 * Drives the startup screens under Robolectric with remote configuration supplied through the
 * shared test base. Each test sets a "screen_sequences" value of screen numbers joined by '?',
 * opens one screen, acts on it (taps, back presses, checkbox) and asserts which activity is
 * started next and whether the current one finishes. Ad switches are also set through config, and
 * ad effects are read back as logged lines such as "interstitial shown: inter-1". The splash test
 * serves the config for fetching; the other tests call the open helper, which also sets the parsed
 * sequence directly, as the splash would after a fetch.
 */
package com.elsanex.startupscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.application.MyApplication;
import com.elsanex.translate.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdUtility;

import common.AppConstants;
import testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest extends AppTest {

    /**
     * Config entry holding a two-app list, Alpha then Beta. promotedAppsFillEverySlot uses it
     * whole, and also trims it to a one-app list with a regular expression.
     */
    private static final String PROMOTED = "remote_get_more_apps={\"data\":["
            + "{\"name\":\"Alpha\",\"imageUrl\":\"https://127.0.0.1:1/a.png\",\"link\":\"https://example.com/alpha\"},"
            + "{\"name\":\"Beta\",\"imageUrl\":\"https://127.0.0.1:1/b.png\",\"link\":\"https://example.com/beta\"}]}";

    /**
     * Puts the sequence entry first and any extra config entries after it, then starts the screen
     * and drains pending work. Example: open(FourthActivity.class, "4?1", a, b) configures
     * ["screen_sequences=4?1", a, b] and sets the screen sequence to ["4", "1"].
     */
    private static <T extends Activity> T open(Class<T> screen, String sequence, String... config) throws Exception {
        String[] entries = new String[config.length + 1];
        entries[0] = "screen_sequences=" + sequence;
        System.arraycopy(config, 0, entries, 1, config.length);
        remoteConfig(entries);
        // what the splash does with the fetched sequence
        AdUtility.Companion.setScreen_sequence(new ArrayList<>(Arrays.asList(sequence.split("\\?"))));
        // setup() takes the activity through create, start and resume; the idle afterwards lets
        // posted work such as ad loads finish before the test acts.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    @Test
    public void launcherReachesTheFirstScreenOfTheSequenceAfterTheFetch() throws Exception {
        assertTrue(app instanceof MyApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // The first launcher match must be the splash, so this is the screen a user's launch
        // reaches.
        assertEquals(SplashScreenActivity.class.getName(), launchers.get(0).activityInfo.name);
        // These values are served for the splash to fetch. A sequence of "3" makes ThirdActivity
        // the first screen, and the splash interstitial switch is on.
        serveRemoteConfig("screen_sequences=3", "remote_ad_on_off=1", "remote_inter_id=inter-1",
                "remote_splash_inter_ad_on_off=1");

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        idle();

        assertTrue(ads().contains("interstitial shown: inter-1"));
        assertEquals(ThirdActivity.class, nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedFetchLeadsToTheMainMenu() throws Exception {
        // No config is served here, so the fetch fails and the splash falls back to the main menu.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();

        assertEquals(HomeActivity.class, nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void twoScreensWalkedForwardAndBackBehindInterstitials() throws Exception {
        String[] ads = {"remote_ad_on_off=1", "remote_inter_id=inter-1",
                "remote_fourth_screen_inter_ad_on_off=1", "remote_first_screen_inter_ad_on_off=3"};
        FourthActivity fourth = open(FourthActivity.class, "4?1", ads);
        fourth.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals(FirstActivity.class, nextScreen());
        assertTrue(fourth.isFinishing());

        // The first screen is built by hand, because Robolectric records the started intent but
        // does not launch the activity it names.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        first.onBackPressed();
        idle();
        assertEquals(FourthActivity.class, nextScreen());
        assertEquals(2, ads().stream().filter(a -> a.equals("interstitial shown: inter-1")).count());
    }

    @Test
    public void nextScreenComesFromTheSequenceElseTheScreensFallback() throws Exception {
        // absent from the sequence: the screen's own fallback
        FirstActivity first = open(FirstActivity.class, "2");
        // Sequence "2" has no entry for the first screen, so the start button uses that screen's
        // own fallback, SecondActivity.
        first.findViewById(R.id.btnStart).performClick();
        idle();
        assertEquals(SecondActivity.class, nextScreen());

        // With "3?6" the third screen's successor is the sixth, taken from the sequence.
        ThirdActivity third = open(ThirdActivity.class, "3?6");
        third.binding.btnStart.performClick();
        idle();
        assertEquals(SixthActivity.class, nextScreen());

        // an id that names no screen ends the flow in the main menu
        SixthActivity sixth = open(SixthActivity.class, "6?9");
        sixth.binding.btnStart.performClick();
        idle();
        assertEquals(HomeActivity.class, nextScreen());
        assertTrue(sixth.isFinishing());

        // The seventh screen is last in "5?7", so nothing follows it and the flow goes to the main
        // menu.
        SeventhActivity seventh = open(SeventhActivity.class, "5?7");
        seventh.binding.btnStart.performClick();
        idle();
        assertEquals(HomeActivity.class, nextScreen());
    }

    @Test
    public void backOpensThePreviousScreenElseLeavesTheFlow() throws Exception {
        // In "1?2" the screen before the second is the first, so back opens it.
        SecondActivity second = open(SecondActivity.class, "1?2");
        second.onBackPressed();
        idle();
        assertEquals(FirstActivity.class, nextScreen());

        // In "2?3" the second screen heads the sequence: back finishes it and starts nothing.
        second = open(SecondActivity.class, "2?3");
        second.onBackPressed();
        idle();
        assertNull(nextScreen());
        assertTrue(second.isFinishing());

        // The first screen heading "1?2" behaves differently from the second screen heading "2?3":
        // its back press opens the main menu.
        FirstActivity first = open(FirstActivity.class, "1?2");
        first.onBackPressed();
        idle();
        assertEquals(HomeActivity.class, nextScreen());
    }

    @Test
    public void backWaitsForTheBackAdOnEveryScreen() throws Exception {
        List<Class<? extends Activity>> screens = List.of(FirstActivity.class, SecondActivity.class, ThirdActivity.class,
                FourthActivity.class, FifthActivity.class, SixthActivity.class, SeventhActivity.class);
        String[] names = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh"};
        for (int i = 0; i < screens.size(); i++) {
            // Every screen gets the same seven-screen sequence, with only its own back-ad switch
            // set to 2.
            Activity screen = open(screens.get(i), "1?2?3?4?5?6?7", "remote_ad_on_off=1", "remote_inter_id=inter-1",
                    "remote_" + names[i] + "_screen_inter_ad_on_off=2");
            screen.onBackPressed();
            // Right after the back press the screen is still open. It finishes only once the idle
            // lets the interstitial complete, so the close waits on the ad.
            assertFalse(names[i], screen.isFinishing());
            idle();
            assertTrue(names[i], screen.isFinishing());
        }
        // One interstitial per screen, seven in all.
        assertEquals(7, ads().stream().filter(a -> a.equals("interstitial shown: inter-1")).count());
    }

    @Test
    public void privacyPolicyMustBeAcceptedToGoOn() throws Exception {
        SecondActivity second = open(SecondActivity.class, "2?5");
        TextView policy = second.findViewById(R.id.tvReadPolicy);
        // The span range 0 to 100 reaches into the policy text, so the first URLSpan found must
        // carry the privacy policy URL.
        URLSpan[] link = ((Spanned) policy.getText()).getSpans(0, 100, URLSpan.class);
        assertEquals(AppConstants.privacyPolicyUrl, link[0].getURL());

        second.findViewById(R.id.btnStart).performClick();
        idle();
        // With the box unchecked, the start button only shows a toast and starts no screen.
        assertEquals("Please Accept Privacy Policy", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());

        ((CheckBox) second.findViewById(R.id.cbPrivacyPolicy)).setChecked(true);
        second.findViewById(R.id.btnStart).performClick();
        idle();
        // In "2?5" the fifth screen follows the second once the policy is accepted.
        assertEquals(FifthActivity.class, nextScreen());
    }

    @Test
    public void promotedAppsFillEverySlot() throws Exception {
        // The regex removes everything from ",{"name":"Beta"" through the last "}]" and puts back
        // "]". This leaves {"data":[Alpha]}, so all three slots repeat the single app.
        ThirdActivity third = open(ThirdActivity.class, "3", PROMOTED.replaceFirst(",\\{\"name\":\"Beta\".*\\}\\]", "]"));
        assertEquals("Alpha", third.binding.txtGetMoreName1.getText().toString());
        assertEquals("Alpha", third.binding.txtGetMoreName2.getText().toString());
        assertEquals("Alpha", third.binding.txtGetMoreName3.getText().toString());
        third.binding.rlGetMore3.performClick();
        // The tap is read from the activity's own started intents. It must view the app's link and
        // target the browser package.
        Intent tab = shadowOf(third).getNextStartedActivity();
        assertEquals("https://example.com/alpha", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());

        // With two apps the slots cycle through the list: Alpha, Beta, then Alpha again.
        third = open(ThirdActivity.class, "3", PROMOTED);
        assertEquals("Alpha", third.binding.txtGetMoreName1.getText().toString());
        assertEquals("Beta", third.binding.txtGetMoreName2.getText().toString());
        assertEquals("Alpha", third.binding.txtGetMoreName3.getText().toString());

        // A value that does not parse as the expected JSON hides the slots instead of filling
        // them.
        third = open(ThirdActivity.class, "3", "remote_get_more_apps={\"data\":[");
        assertEquals(View.INVISIBLE, third.binding.rlGetMore1.getVisibility());
        assertEquals(View.INVISIBLE, third.binding.rlGetMore3.getVisibility());
    }

    @Test
    public void rateShareAndMoreAppsOpenTheStore() throws Exception {
        FirstActivity first = open(FirstActivity.class, "1");
        first.findViewById(R.id.btnRateUs).performClick();
        // Each button's intent is read in turn from the application's started-activity queue.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        first.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        first.findViewById(R.id.btnPrivacyPolicy).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        // None of the three buttons leaves the screen.
        assertFalse(first.isFinishing());
    }
}
