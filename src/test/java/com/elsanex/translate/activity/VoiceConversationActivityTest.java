package com.elsanex.translate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import com.bengalitoenglish.languagetranslatorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.history.db.HistoryDao;
import common.AppConstants;
import model.HistoryItem;
import testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class VoiceConversationActivityTest extends AppTest {

    private VoiceConversationActivity open() throws Exception {
        translationService();
        return Robolectric.buildActivity(VoiceConversationActivity.class).setup().get();
    }

    /** Taps a microphone and answers the speech recognizer it asks; returns the language asked. */
    private static String speak(VoiceConversationActivity voice, View microphone, String heard) throws Exception {
        microphone.performClick();
        // The recognizer is started for a result, so answering that same intent delivers the
        // phrase back to the activity.
        Intent ask = shadowOf(voice).getNextStartedActivityForResult().intent;
        shadowOf(voice).receiveResult(ask, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(heard))));
        settle();
        // The language asked of the recognizer is returned so callers can check which side asked.
        return ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    private List<HistoryItem> saved() {
        HistoryDao dao = new HistoryDao(app).open();
        // Voice pairs come from getVoiceHistory, kept apart from the typed translations that
        // getHistory returns.
        List<HistoryItem> rows = dao.getVoiceHistory();
        dao.close();
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aSpokenPhraseBecomesASavedListedPair() throws Exception {
        VoiceConversationActivity voice = open();
        assertEquals("bn", speak(voice, voice.binding.micFromText, "আমি ভালো আছি"));

        HistoryItem pair = saved().get(0);
        assertEquals("আমি ভালো আছি", pair.getInputLanguage());
        assertEquals("I good am", pair.getOutputLanguage());
        // Input type 0 marks the from-side microphone; the other side saves 1.
        assertEquals("0", pair.getInputType());
        assertEquals(View.GONE, voice.binding.noDataLayout.getVisibility());
        View row = voice.binding.voiceTranslateList.getChildAt(0);
        assertEquals("Bengali: আমি ভালো আছি", text(row, R.id.tvInput));
        assertEquals("English: I good am", text(row, R.id.tvInputReceiver));
        // A from-side row fills the input half and hides the output half; the other side does the
        // opposite.
        assertEquals(View.GONE, row.findViewById(R.id.rlOutput).getVisibility());
        // Reading the list must close every cursor it opened; a CursorWindow left open shows up in
        // ShadowCloseGuard's errors.
        assertNoCursorLeftOpen();
    }

    @Test
    public void theOtherSideIsTranslatedTheOtherWay() throws Exception {
        VoiceConversationActivity voice = open();
        assertEquals("en", speak(voice, voice.binding.micToText, "thank-you friend"));

        HistoryItem pair = saved().get(0);
        // The pair is still stored Bengali first, so the spoken English phrase lands in the output
        // field.
        assertEquals("ধন্যবাদ বন্ধু", pair.getInputLanguage());
        assertEquals("thank-you friend", pair.getOutputLanguage());
        assertEquals("1", pair.getInputType());
        View row = voice.binding.voiceTranslateList.getChildAt(0);
        assertEquals("English: thank-you friend", text(row, R.id.tvOutput));
        assertEquals("Bengali: ধন্যবাদ বন্ধু", text(row, R.id.tvOutputReceiver));
        assertEquals(View.GONE, row.findViewById(R.id.rlInput).getVisibility());
    }

    @Test
    public void swapTurnsTheLanguagesAndClearEmptiesTheConversation() throws Exception {
        VoiceConversationActivity voice = open();
        assertEquals(View.VISIBLE, voice.binding.noDataLayout.getVisibility());
        speak(voice, voice.binding.micFromText, "বই");

        voice.binding.swapIcon.performClick();
        assertEquals("English", voice.binding.conversationFromText.getText().toString());
        // After swap, the second microphone's label reads Bengali, and the shared from-label and
        // code switch to English.
        assertEquals("Bengali", voice.binding.micToText.getText().toString());
        assertEquals("English", AppConstants.fromLanguageLabel);
        assertEquals("en", AppConstants.fromLanguageCode);

        voice.binding.optionText.performClick();
        // The clear option removes the saved pairs and brings the empty view back.
        assertTrue(saved().isEmpty());
        assertEquals(View.VISIBLE, voice.binding.noDataLayout.getVisibility());
    }

    @Test
    public void aMissingRecognizerShowsItsError() throws Exception {
        VoiceConversationActivity voice = open();
        shadowOf(app).checkActivities(true);
        voice.binding.micFromText.performClick();
        // With no activity to take the recognizer intent, the error toast text begins with a space
        // and nothing is saved.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(" "));
        assertTrue(saved().isEmpty());
    }
}
