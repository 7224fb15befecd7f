package com.elsanex.translate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.history.db.HistoryDao;
import common.AppConstants;
import model.HistoryItem;
import testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * The translate.url property must be set before any tap, since AppTest clears it before each
     * test; idle() lets startup work posted by the activity run.
     */
    private MainActivity open() throws Exception {
        translationService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void translate(MainActivity main, String text) throws InterruptedException {
        main.binding.edtInputText.setText(text);
        main.binding.btnTranslate.performClick();
        // settle() sleeps and idles forty times, giving the background request time to return and
        // its posted result time to run.
        settle();
    }

    private List<HistoryItem> history() {
        // Opens and closes its own DAO on each call, so every read sees the rows the activity has
        // written so far.
        HistoryDao dao = new HistoryDao(app).open();
        List<HistoryItem> rows = dao.getHistory();
        dao.close();
        return rows;
    }

    @Test
    public void typedTextIsTranslatedShownAndSaved() throws Exception {
        MainActivity main = open();
        translate(main, "আমি ভালো আছি");

        assertEquals("I good am", main.binding.tvTranslatedOutput.getText().toString());
        List<HistoryItem> rows = history();
        assertEquals(1, rows.size());
        // The saved languages are the labels AppTest resets to Bengali and English before each
        // test.
        assertEquals("Bengali", rows.get(0).getFromLanguage());
        assertEquals("English", rows.get(0).getToLanguage());
        assertEquals("আমি ভালো আছি", rows.get(0).getInputLanguage());
        assertEquals("I good am", rows.get(0).getOutputLanguage());
    }

    @Test
    public void emptyInputIsRefused() throws Exception {
        MainActivity main = open();
        translate(main, "");
        // The toast text is matched exactly, trailing space included.
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());
    }

    @Test
    public void everyNthTranslationAsksForARewardedAdFirst() throws Exception {
        // AppTest resets rewardCounter to 0, so the first tap translates directly and the second
        // tap is the one that brings up the rewarded dialog.
        adsOn("remote_rewarded_counter=2", "remote_rewarded_on_off=1");
        MainActivity main = open();
        translate(main, "বই");
        assertEquals("book", main.binding.tvTranslatedOutput.getText().toString());

        translate(main, "জল");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is translated while the dialog waits, and the earlier output is no longer shown.
        assertEquals("", main.binding.tvTranslatedOutput.getText().toString());
        ask.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        settle();
        // Declining leaves the counter at 1 and history at the single first row, so the next tap
        // reaches the dialog again.
        assertEquals(1, AppConstants.rewardCounter);
        assertEquals(1, history().size());

        // the counter stepped back, so the next tap asks again
        translate(main, "জল");
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != ask && again.isShowing());
        again.getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        // Accepting shows the rewarded unit from adsOn() in the Ads log, then the translation runs
        // and a second row is saved.
        assertTrue(ads().contains("rewarded ad shown: rewarded-1"));
        assertEquals("water", main.binding.tvTranslatedOutput.getText().toString());
        assertEquals(2, history().size());
    }

    @Test
    public void swapExchangesTheLanguagesAndTakesTheTranslationAsInput() throws Exception {
        MainActivity main = open();
        translate(main, "বন্ধু");
        main.binding.ivSwap.performClick();

        assertEquals("English", main.binding.tvFrom.getText().toString());
        assertEquals("Bengali", main.binding.tvTo.getText().toString());
        // Swap changes the shared codes in AppConstants too, so the next request goes from en to
        // bn and turns the output back into the original word.
        assertEquals("en", AppConstants.fromLanguageCode);
        assertEquals("bn", AppConstants.toLanguageCode);
        assertEquals("friend", main.binding.edtInputText.getText().toString());
        main.binding.btnTranslate.performClick();
        settle();
        assertEquals("বন্ধু", main.binding.tvTranslatedOutput.getText().toString());
    }

    @Test
    public void copyPutsTheOutputOnTheClipboard() throws Exception {
        MainActivity main = open();
        main.binding.ivCopy.performClick();
        // With no output yet, copy only shows a toast.
        assertEquals("No text to be copied", ShadowToast.getTextOfLatestToast());

        translate(main, "সকাল");
        main.binding.ivCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakersSpeakAndTheOutputTakesTheTargetLanguage() throws Exception {
        // The shadow engine accepts only registered languages, so en must be added before the
        // activity sets it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("en"));
        MainActivity main = open();
        // the speech engine reports that it is ready
        shadowOf(main.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Once init succeeds, the engine's language follows the target code, en.
        assertEquals(Locale.forLanguageTag("en"), shadowOf(main.textToSpeech).getCurrentLanguage());

        translate(main, "রাত");
        // Each speaker speaks its own text: output speaks the translation, input speaks the typed
        // text.
        main.binding.ivSoundOutput.performClick();
        assertEquals("night", shadowOf(main.textToSpeech).getLastSpokenText());
        main.binding.ivSoundInput.performClick();
        assertEquals("রাত", shadowOf(main.textToSpeech).getLastSpokenText());
    }

    @Test
    public void microphoneAnswerFillsTheInput() throws Exception {
        MainActivity main = open();
        main.binding.ivMic.performClick();
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        // The recognizer is asked in the source code, bn.
        assertEquals("bn", ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        ArrayList<String> heard = new ArrayList<>(List.of("আমরা", "আমি"));
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        // Of several candidates, only the first one fills the input.
        assertEquals("আমরা", main.binding.edtInputText.getText().toString());
    }

    @Test
    public void fullScreenShowsBothTextsAndBackGoesToTheMenu() throws Exception {
        MainActivity main = open();
        translate(main, "দিন");
        main.binding.ivFullScreen.performClick();
        Intent full = shadowOf(app).getNextStartedActivity();
        // The popped intent is used to build FullScreen, so the extras it carries reach the new
        // screen.
        FullScreen screen = Robolectric.buildActivity(FullScreen.class, full).setup().get();
        assertEquals("দিন", screen.binding.tvInputLanguage.getText().toString());
        assertEquals("day", screen.binding.tvOutputLanguage.getText().toString());
        screen.binding.ivFullScreenExit.performClick();
        assertTrue(screen.isFinishing());

        // Back from the translate screen starts the home screen.
        main.onBackPressed();
        idle();
        assertEquals(HomeActivity.class, nextScreen());
    }

    @Test
    public void aFailedRequestReachesOnErrorOnly() throws Exception {
        // Port 1 on the loopback address takes no connection here, so the request fails.
        System.setProperty("translate.url", "http://127.0.0.1:1");
        List<String> heard = new ArrayList<>();
        TranslationTask task = new TranslationTask();
        task.setCallback(new TranslationTask.TranslationCallback() {
            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onResult(String result) {
                heard.add("result");
            }

            @Override
            public void onError(Exception e) {
                heard.add("error on " + Thread.currentThread().getName());
            }
        });
        task.execute("আমি", "bn", "en");
        // Robolectric runs the main looper on the test thread, so the error callback, posted and
        // then run by settle(), is expected on this same thread.
        String mainThread = Thread.currentThread().getName();
        settle();
        // onResult must not be called when the request fails: only start, then error, in that
        // order.
        assertEquals(List.of("start", "error on " + mainThread), heard);
    }
}
