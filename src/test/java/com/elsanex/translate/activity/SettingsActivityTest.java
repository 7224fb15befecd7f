/*
 * Checks the settings screen: the version label, the share and rate intents it starts, the toast
 * when no store app can take the rate intent, and that back opens the translate screen and
 * finishes.
 */
package com.elsanex.translate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends AppTest {

    @Test
    public void showsVersionRatesAndShares() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Version 1.0", settings.binding.tvAppVer.getText().toString());

        settings.binding.llShareApp.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is compared exactly, double space included, with the package name
        // appended.
        assertEquals("Get free  Bengali to English Translator at here : https://play.google.com/store/apps/details?id="
                + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        settings.binding.llRateUs.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // no store app on the device
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes starting an unresolvable intent fail, so this second tap
        // falls back to the toast, leading space included.
        settings.binding.llRateUs.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesToTheTranslateScreen() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.onBackPressed();
        idle();
        // Back starts MainActivity and also finishes the settings screen.
        assertEquals(MainActivity.class, nextScreen());
        assertTrue(settings.isFinishing());
    }
}
