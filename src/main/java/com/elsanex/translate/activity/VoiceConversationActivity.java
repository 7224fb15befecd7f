/*
 * A two-sided voice conversation screen. Each mic button opens the platform speech recognizer in
 * one side's language, TranslationTask turns the recognized text into the other language, and the
 * pair is saved to voice history and shown in a list. The fields fromText, toText and currentSide
 * carry state from the mic tap through the recognizer result to the translation callback. The
 * static AppConstants language labels and codes are shared with other screens: the swap button
 * changes them and onResume reads them. Every database access is wrapped in open and close, and
 * onCreate must create the binding and database helper before loading history.
 */
package com.elsanex.translate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bengalitoenglish.languagetranslatorapp.R;

import java.util.ArrayList;
import java.util.Objects;

import adapter.VoiceMessageAdapter;
import app.ads.InterstitialAdManager;
import app.history.db.HistoryDao;
import app.screen.binding.VoiceConversationBinding;
import model.HistoryItem;
import common.AppConstants;
import logging.AppLog;

/**
 * Handles the mic and swap buttons through onClick; the back and clear buttons use method
 * references set in initViews.
 */
public class VoiceConversationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced by a fresh database read on every refreshHistory call, so the database is what the
     * list shows.
     */
    public ArrayList<HistoryItem> messages;
    public HistoryDao voiceHistoryDb;
    public VoiceMessageAdapter conversationAdapter;

    public String fromText;
    public String toText;
    /**
     * 0 means the from-side mic was used and 1 the to-side mic; it is stored as the history item's
     * input type.
     */
    public int currentSide;
    public InterstitialAdManager interstitialAdManager;
    public VoiceConversationBinding binding;

    /**
     * Creates the database helper that refreshHistory and the callbacks use, so it must run before
     * them.
     */
    private void initViews() {
        voiceHistoryDb = new HistoryDao(this);
        messages = new ArrayList<>();

        binding.backPressIcon.setOnClickListener(this::onBackClicked);
        binding.optionText.setOnClickListener(this::onClearHistoryClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Deletes all voice history, then reads the now-empty table back; refreshHistory then reads it
     * again and shows the empty-state layout.
     */
    private void onClearHistoryClicked(View view) {
        voiceHistoryDb.open();
        voiceHistoryDb.clearVoiceHistory();
        messages = voiceHistoryDb.getVoiceHistory();
        voiceHistoryDb.close();
        refreshHistory();
    }

    public final void setClickListeners() {
        binding.micFromText.setOnClickListener(this);
        binding.micToText.setOnClickListener(this);
        binding.swapIcon.setOnClickListener(this);
    }

    /**
     * Translates fromText from the from-language code to the to-language code. The result becomes
     * toText, and the pair is saved with fromText as input and toText as output. onStart and
     * onError do nothing, so a failed translation adds no entry and shows no message.
     */
    public final void translateFromText() {
        TranslationTask task = new TranslationTask();
        task.setCallback(new TranslationTask.TranslationCallback() {
            @Override
            public void onResult(String result) {
                toText = result;
                AppLog.log("Converted : " + result);
                voiceHistoryDb.open();
                HistoryItem item = new HistoryItem();
                item.setFromLanguage(AppConstants.fromLanguageLabel);
                item.setToLanguage(AppConstants.toLanguageLabel);
                item.setInputLanguage(fromText);
                item.setOutputLanguage(toText);
                item.setInputType(String.valueOf(currentSide));
                // This in-memory add is overwritten almost at once when refreshHistory reloads
                // messages from the database.
                messages.add(item);
                voiceHistoryDb.insertVoiceHistory(item);
                voiceHistoryDb.close();
                refreshHistory();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Exception error) {

            }
        });
        AppLog.log("From Language : " + AppConstants.fromLanguageCode + " To Language : " + AppConstants.toLanguageCode);
        task.execute(fromText, AppConstants.fromLanguageCode, AppConstants.toLanguageCode);
    }

    /**
     * Mirror of translateFromText for the to-side speaker: toText is translated into the from
     * language and the result is stored in fromText. The item still records fromText as input and
     * toText as output, so only the input type "1" tells which side spoke.
     */
    public final void translateToText() {
        TranslationTask task = new TranslationTask();
        task.setCallback(new TranslationTask.TranslationCallback() {
            @Override
            public void onResult(String result) {
                fromText = result;
                AppLog.log("Converted : " + result);
                voiceHistoryDb.open();
                HistoryItem item = new HistoryItem();
                item.setFromLanguage(AppConstants.fromLanguageLabel);
                item.setToLanguage(AppConstants.toLanguageLabel);
                item.setInputLanguage(fromText);
                item.setOutputLanguage(toText);
                item.setInputType(String.valueOf(currentSide));
                messages.add(item);
                voiceHistoryDb.insertVoiceHistory(item);
                voiceHistoryDb.close();
                refreshHistory();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Exception error) {

            }
        });
        AppLog.log("From Language : " + AppConstants.toLanguageCode + " To Language : " + AppConstants.fromLanguageCode + " strTo : " + toText);
        task.execute(toText, AppConstants.toLanguageCode, AppConstants.fromLanguageCode);
    }

    public final void loadBannerAd() {
        binding.banner.init(this, "remote_voice_conversation_activity_banner_type", "remote_banner_id", "remote_native_id");
    }

    public final void loadInterstitialAd() {
        interstitialAdManager = new InterstitialAdManager(this);
        interstitialAdManager.prepareAd("remote_voice_conversation_activity_inter_ad_on_off", "remote_inter_id");
    }

    public final void loadNativeAd() {
        binding.nativeBanner.init(this, "remote_voice_conversation_activity_native_type", "remote_banner_id", "remote_native_id");
    }

    /**
     * Builds a new adapter and layout manager on each call instead of updating the old adapter, so
     * the whole list is rebound after every change.
     */
    public final void refreshHistory() {
        voiceHistoryDb.open();
        messages = voiceHistoryDb.getVoiceHistory();
        voiceHistoryDb.close();
        // An empty history shows the no-data layout and hides it otherwise, for example 0 items
        // gives VISIBLE and 3 gives GONE.
        binding.noDataLayout.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        AppLog.log("VOICE DATA SIZE : " + messages.size());
        conversationAdapter = new VoiceMessageAdapter(this, messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.voiceTranslateList.setLayoutManager(layoutManager);
        binding.voiceTranslateList.setAdapter(conversationAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 comes from the from-side mic and 2 from the to-side mic. Only the first
        // and most likely recognition result is used. requireNonNull throws if the result list is
        // absent.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = Objects.requireNonNull(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
            fromText = result.get(0);
            AppLog.log("Convert : " + fromText);
            translateFromText();
        }

        if (requestCode == 2 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = Objects.requireNonNull(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
            toText = result.get(0);
            translateToText();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation finishes the activity only when the ad manager calls this listener,
        // which happens through showBackInterstitial.
        interstitialAdManager.setBackListener(this::finish);
        interstitialAdManager.showBackInterstitial();
    }

    @Override
    public void onClick(View v) {
        // Highlights the chosen mic and clears the highlight from the other, so the user sees
        // which side is speaking.
        if (v.getId() == R.id.tvMicFrom) {
            binding.micFromText.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_gradiant_menu));
            binding.micFromText.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.micToText.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            binding.micToText.setBackground(null);
            currentSide = 0;
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // The recognizer listens in the from-language code, so a swap also changes the
            // language this mic expects.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppConstants.fromLanguageCode);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
            // startActivityForResult throws when no speech recognizer is installed; the message is
            // shown as a toast instead of crashing.
            try {
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                Toast.makeText(this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.tvMicTo) {
            binding.micToText.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_gradiant_menu));
            binding.micToText.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.micFromText.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            binding.micFromText.setBackground(null);
            currentSide = 1;
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // The to-side mic listens in the to-language code, the counterpart of the from-side
            // mic.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppConstants.toLanguageCode);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
            try {
                startActivityForResult(intent, 2);
            } catch (Exception e) {
                Toast.makeText(this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.ivSwap) {
            // Swap the two language labels and the language codes
            String strFrom = binding.conversationFromText.getText().toString();
            String strTo = binding.conversationToText.getText().toString();
            // Joins the two labels and splits them back at strFrom's length. For "Bengali" and
            // "English", joined is "BengaliEnglish" (14 chars), oldFrom is substring(0, 7) =
            // "Bengali" and oldTo is substring(7) = "English", matching the values read.
            String joined = strFrom + strTo;
            String oldFrom = joined.substring(0, joined.length() - strTo.length());
            String oldTo = joined.substring(oldFrom.length());
            binding.conversationFromText.setText(oldTo);
            binding.conversationToText.setText(oldFrom);
            binding.micFromText.setText(oldTo);
            binding.micToText.setText(oldFrom);

            // Labels and codes are swapped in the shared static fields, so later recognitions,
            // translations and history items use the new direction. onResume reads the same fields
            // again.
            AppConstants.fromLanguageLabel = oldTo;
            AppConstants.toLanguageLabel = oldFrom;
            String code = AppConstants.fromLanguageCode;
            AppConstants.fromLanguageCode = AppConstants.toLanguageCode;
            AppConstants.toLanguageCode = code;
            AppLog.log("From : " + AppConstants.fromLanguageCode + " To : " + AppConstants.toLanguageCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initViews and the listeners, which all reach views through
        // it.
        binding = VoiceConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        setClickListeners();
        // Loads the saved history so earlier conversations appear when the screen opens.
        refreshHistory();

        loadNativeAd();
        loadBannerAd();
        // Creates the interstitial manager that onBackPressed relies on.
        loadInterstitialAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the labels from AppConstants each time the screen returns, so a language
        // change made on another screen shows here.
        binding.conversationFromText.setText(AppConstants.fromLanguageLabel);
        binding.conversationToText.setText(AppConstants.toLanguageLabel);
        binding.micFromText.setText(AppConstants.fromLanguageLabel);
        binding.micToText.setText(AppConstants.toLanguageLabel);
    }
}
