package com.elsanex.translate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.bengalitoenglish.languagetranslatorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import common.AppConstants;
import testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTest {

    @Test
    public void eachButtonOpensItsScreenOnceTheAdIsDismissedOrFails() throws Exception {
        // each button's own placement decides, not the screen's
        adsOn("remote_history_activity_inter_ad_on_off=3");
        // Only the history placement's switch is set here, so the other buttons below open their
        // screens with no interstitial in the log.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.binding.btnChatHistory.performClick();
        idle();
        assertTrue(ads().contains("interstitial shown: inter-1"));
        // nextScreen() pops one intent from the started queue, so these checks must follow the
        // click order.
        assertEquals(HistoryActivity.class, nextScreen());

        // no ad shows for these placements: each screen opens all the same
        home.binding.btnTranslate.performClick();
        assertEquals(MainActivity.class, nextScreen());
        home.binding.btnVoiceConversation.performClick();
        assertEquals(VoiceConversationActivity.class, nextScreen());
        home.binding.ivSetting.performClick();
        assertEquals(SettingsActivity.class, nextScreen());

        home.binding.tvPrivacyPolicy.performClick();
        // After the three pops above, the privacy policy view intent is the next one in the queue.
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(AppConstants.privacyPolicyUrl, policy.getDataString());
    }

    @Test
    public void backAsksToExitNoStaysYesClosesTheApp() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());

        // No only dismisses the dialog; the activity keeps running.
        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        idle();
        // A fresh dialog from the second back press; answering Yes finishes the activity and
        // dismisses the dialog.
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btnYes).performClick();
        assertTrue(home.isFinishing());
        assertFalse(again.isShowing());
    }
}
