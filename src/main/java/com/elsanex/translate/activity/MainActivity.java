/*
 * Runs the main translation screen. Text is typed or spoken in, translated between the language
 * pair held in AppConstants, and shown; it can then be spoken aloud, copied, swapped or opened
 * full screen, and each result is saved to history. Most actions go through onClick. A translation
 * runs at once, unless the tally of translate clicks in AppConstants.rewardCounter matches a
 * remotely configured count; then it waits behind a reward dialog and a rewarded ad.
 * pendingDestination carries the chosen follow-up across an ad: 104 and 105 are set before an
 * interstitial and read by navigateFromInterstitial, while 101 is set before the rewarded ad and
 * read by translateIfRequested. translateText sets AppConstants.reloadOnResume, which makes
 * onResume translate again, and several navigation branches clear it first.
 */
package com.elsanex.translate.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.application.MyApplication;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.ads.AdUtility;
import app.ads.InterstitialAdManager;
import app.ads.RewardedAdManager;
import common.AppConstants;
import logging.AppLog;
import common.PreferenceStore;
import app.screen.binding.MainActivityBinding;
import app.history.db.HistoryDao;
import model.HistoryItem;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    public TextToSpeech textToSpeech;
    public Animation rotateAnimation;
    public InterstitialAdManager interstitialAdManager;
    /**
     * Codes stored here are compared in navigateFromInterstitial (102 to 105) and in
     * translateIfRequested (101); the default 0 matches none of them.
     */
    public int pendingDestination;
    public HistoryDao historyDatabase;
    public ArrayList<HistoryItem> historyItems;
    public PreferenceStore preferenceStore;
    public RewardedAdManager rewardedAdManager;
    public MainActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so the title bar is dropped before
        // the binding's view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        setupClickListeners();
        initOptionalViews();
    }

    private void initViews() {
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        // Only builds the DAO; it is opened and closed around each insert in translateText.
        historyDatabase = new HistoryDao(this);
    }

    public final void initOptionalViews() {
    }

    public final void setupClickListeners() {
        binding.ivCopy.setOnClickListener(this);
        binding.ivSoundOutput.setOnClickListener(this);
        binding.ivSoundInput.setOnClickListener(this);
        binding.ivFullScreen.setOnClickListener(this);
        binding.ivMic.setOnClickListener(this);
        binding.tvFrom.setOnClickListener(this);
        binding.tvTo.setOnClickListener(this);
        binding.ivSwap.setOnClickListener(this);
        binding.btnTranslate.setOnClickListener(this);
        // The engine reports readiness through onInit on this activity, and speakInput and
        // speakOutput rely on it after that.
        textToSpeech = new TextToSpeech(getApplicationContext(), this);
    }

    public final void translateText() {
        // Set before the task runs, so coming back to this screen translates the current input
        // again, unless navigateFromInterstitial clears the flag first.
        AppConstants.reloadOnResume = true;
        TranslationTask translator = new TranslationTask();
        translator.setCallback(new TranslationTask.TranslationCallback() {
            @Override
            public void onStart() {}

            @Override
            public void onResult(String translation) {
                // The result is shown and then saved: the history item takes the language labels,
                // not the codes, plus trimmed copies of the input field and of the output just
                // displayed.
                binding.tvTranslatedOutput.setText(translation);
                binding.tvTranslatedOutput.setMovementMethod(new ScrollingMovementMethod());
                AppLog.log("Convert Completed");
                // Each result gets a fresh list holding only this item, and only that one row is
                // written between open and close.
                historyItems = new ArrayList<>();
                historyDatabase.open();
                HistoryItem historyItem = new HistoryItem();
                historyItem.setFromLanguage(AppConstants.fromLanguageLabel);
                historyItem.setToLanguage(AppConstants.toLanguageLabel);
                historyItem.setInputLanguage(binding.edtInputText.getText().toString().trim());
                historyItem.setOutputLanguage(binding.tvTranslatedOutput.getText().toString().trim());
                historyItems.add(historyItem);
                historyDatabase.insertHistory(historyItem);
                historyDatabase.close();
            }

            @Override
            public void onError(Exception e) {}
        });
        AppLog.log("From Language : " + AppConstants.fromLanguageCode + " To Language : " + AppConstants.toLanguageCode);
        // The text is taken from the field untrimmed, and the pair of codes is read at call time,
        // so a swap made before a call changes the direction.
        translator.execute(binding.edtInputText.getText().toString(), AppConstants.fromLanguageCode, AppConstants.toLanguageCode);
    }

    private void onRewardYes(DialogInterface dialog, int which) {
        // Accepting shows the rewarded ad; translation then waits on its callbacks, and 101 lets
        // an ad that fails to show still translate.
        pendingDestination = 101;
        showRewardedAd();
    }

    public static void onRewardNo(DialogInterface dialog, int which) {
        // Taking back the count from the click means the next translate click matches the remote
        // count again and shows this dialog again; nothing is translated on this path. Example:
        // with a remote count of "3", the third click sets the tally to 3 and shows the dialog; NO
        // returns it to 2, and the fourth click makes it 3 again.
        AppConstants.rewardCounter--;
        dialog.dismiss();
    }

    public final void translateIfRequested() {
        // Only the reward flow sets 101 here, so a rewarded ad that fails to show translates only
        // when the user accepted the dialog.
        if (pendingDestination == 101) translateText();
    }

    public final void showRewardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Reward Ad");
        builder.setCancelable(false);
        builder.setMessage("Please watch ad to perform this action");
        builder.setPositiveButton("YES", this::onRewardYes);
        builder.setNegativeButton("NO", MainActivity::onRewardNo);
        builder.setCancelable(false);
        builder.show();
    }

    public final void showRewardedAd() {
        AppLog.log("get_remote_rewarded_counter : " + MyApplication.getInstance().getRemoteString("remote_rewarded_counter"));
        // Resetting to 0 starts the tally over, so the dialog next appears after the remote count
        // of further clicks.
        AppConstants.rewardCounter = 0;
        rewardedAdManager = new RewardedAdManager(MainActivity.this, "remote_rewarded_on_off", "remote_rewarded_id", "remote_inter_id", Boolean.TRUE);
        AppLog.log("customRewardedAd in : ");
        // The three outcomes differ. Dismissal always translates. A failure to show translates
        // only when pendingDestination is 101. A failure to load only shows a toast and leaves the
        // output empty, because onClick cleared it.
        rewardedAdManager.setListener(new RewardedAdManager.RewardedListener() {
            @Override
            public void onAdLoadFailed() {
                AppLog.log("onAdFailedToLoad()");
                Toast.makeText(MainActivity.this, "Please Try Again After Some time", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdDismissed() {
                AppLog.log("onAdDismissed()");
                translateText();
            }

            @Override
            public void onAdFailed() {
                AppLog.log("onAdFailedToShow()");
                translateIfRequested();
            }
        });
    }

    private void openHome() { startActivity(new Intent(this, HomeActivity.class)); }

    /**
     * Returns true, which skips the rewarded check, when the remote value is blank after trimming
     * or exactly "0". Prefixing "" turns a null value into the text "null", which counts as ads
     * on.
     */
    public final boolean shouldHideAds() {
        String removeAdsGlobal = "" + MyApplication.getInstance().getRemoteString("remote_ad_on_off");
        AdUtility.log("Remove ad global value " + removeAdsGlobal);
        return (removeAdsGlobal.trim().length() == 0) || (removeAdsGlobal.equals("0"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are reloaded from preferences on each resume, falling back to the current
        // AppConstants values; the language codes are not read here.
        preferenceStore = PreferenceStore.getInstance(this);
        AppConstants.fromLanguageLabel = preferenceStore.getString(
                "key_pref_from_lang", AppConstants.fromLanguageLabel);
        AppConstants.toLanguageLabel = preferenceStore.getString(
                "key_pref_to_lang", AppConstants.toLanguageLabel);

        binding.tvFrom.setText(AppConstants.fromLanguageLabel);
        binding.tvTo.setText(AppConstants.toLanguageLabel);

        // After a translation, returning here repeats it with the current field text and labels.
        if (AppConstants.reloadOnResume) translateText();

        // The interstitial manager and its listener are rebuilt on each resume, so the click and
        // back handlers use the instance made here.
        loadBannerAd();
        loadInterstitialAd();
    }


    public final void loadBannerAd() {
        binding.customBanner.init(
                this,
                "remote_main_activity_banner_type",
                "remote_banner_id",
                "remote_native_id"
        );
    }

    public final void loadInterstitialAd() {
        interstitialAdManager = new InterstitialAdManager(this);
        interstitialAdManager.prepareAd(
                "remote_main_activity_inter_ad_on_off",
                "remote_inter_id"
        );
        // Dismissal and failure both lead to navigateFromInterstitial, so the chosen screen opens
        // either way.
        interstitialAdManager.setListener(new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdDismissed() {
                navigateFromInterstitial();
            }

            @Override
            public void onAdFailed() {
                navigateFromInterstitial();
            }
        });
    }

    public final void navigateFromInterstitial() {
        Intent intent;
        // Example: tapping ivFullScreen stores 105; after the ad, reloadOnResume is cleared and
        // FullScreen opens with the current texts, so returning does not translate again. 104
        // leaves the flag as it is.
        if (pendingDestination == 102) {
            AppConstants.reloadOnResume = false;
            intent = new Intent(this, VoiceConversationActivity.class);
        } else if (pendingDestination == 103) {
            AppConstants.reloadOnResume = false;
            intent = new Intent(this, HistoryActivity.class);
        } else if (pendingDestination == 104) {
            intent = new Intent(this, SettingsActivity.class);
        } else if (pendingDestination == 105) {
            AppConstants.reloadOnResume = false;
            openFullScreen();
            return;
        } else return;
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back shows an interstitial and then starts HomeActivity through openHome; this activity
        // is not finished.
        interstitialAdManager.setBackListener(this::openHome);
        interstitialAdManager.showBackInterstitial();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data for request 1, the code used for the speech intent in
        // onClick, is used; the first candidate replaces the input text.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // requireNonNull throws if the results extra is missing.
            binding.edtInputText.setText(Objects.requireNonNull(result).get(0));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.ivSwap) {
            binding.ivSwap.startAnimation(rotateAnimation);
            swapLanguages();
        } else if (id == R.id.ivMic) {
            Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // The recognizer is asked for the current source language code.
            speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppConstants.fromLanguageCode);
            speech.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
            try {
                startActivityForResult(speech, 1);
            } catch (Exception e) {
                Toast.makeText(this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.ivSoundInput) {
            speakInput();
        } else if (id == R.id.ivSoundOutput) {
            speakOutput();
        } else if (id == R.id.ivCopy) {
            copyOutputToClipboard();
        } else if (id == R.id.ivFullScreen) {
            pendingDestination = 105;
            // The full-screen view opens only from the interstitial listener, after the ad.
            interstitialAdManager.showInterstitial("remote_full_screen_activity_inter_ad_on_off", "remote_inter_id");
        } else if (id == R.id.btnTranslate) {
            // equalsIgnoreCase("") is true only for empty text, so input made of spaces alone
            // still counts.
            if (!binding.edtInputText.getText().toString().equalsIgnoreCase("")) {
                // Counted before the check, so the nth non-empty click is compared with the remote
                // value n.
                AppConstants.rewardCounter++;
                // Cleared now so the old translation is not shown while a new one or the reward
                // flow is pending.
                binding.tvTranslatedOutput.setText("");
                if (!shouldHideAds()) {
                    // A rewarded ad is asked for once the translation count reaches the remote counter
                    String counter = MyApplication.getInstance().getRemoteString("remote_rewarded_counter");
                    String adOnOff = "" + MyApplication.getInstance().getRemoteString("remote_rewarded_on_off");
                    // The remote value must equal the tally as a decimal string, such as "3" for
                    // 3; a rewarded on/off value of "0" skips the dialog.
                    if (counter != null && counter.equals(String.valueOf(AppConstants.rewardCounter)) && !(adOnOff.equals("0"))) {
                        showRewardDialog();
                    } else {
                        translateText();
                    }
                } else {
                    translateText();
                }
            } else {
                Toast.makeText(this, "Please enter text ", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.ivSetting) {
            pendingDestination = 104;
            interstitialAdManager.showInterstitial("remote_setting_screen_inter_ad_on_off", "remote_inter_id");
        }
    }

    public void copyOutputToClipboard() {
        String outputText = binding.tvTranslatedOutput.getText().toString();
        // An empty output only shows a toast; otherwise the plain text goes to the primary clip
        // under the label "key".
        if (!outputText.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("key", outputText));
            Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "No text to be copied", Toast.LENGTH_SHORT).show();
        }
    }

    public void openFullScreen() {
        // The extra keys "input" and "output" are the ones FullScreen reads.
        startActivity(new Intent(this, FullScreen.class)
                .putExtra("input", binding.edtInputText.getText().toString())
                .putExtra("output", binding.tvTranslatedOutput.getText().toString()));
    }

    public final void speakInput() {
        // QUEUE_FLUSH drops anything still being spoken before the new text starts.
        textToSpeech.speak(binding.edtInputText.getText().toString(),
                TextToSpeech.QUEUE_FLUSH, null);
    }

    public final void speakOutput() {
        textToSpeech.speak(binding.tvTranslatedOutput.getText().toString(),
                TextToSpeech.QUEUE_FLUSH, null);
    }

    public void swapLanguages() {
        // Swap the two labels by splitting their concatenation
        String fromText = binding.tvFrom.getText().toString();
        String toText = binding.tvTo.getText().toString();
        String joined = fromText + toText;
        // Example: "Hindi" and "English" join to "HindiEnglish" (12 chars); cutting 7 off the end
        // gives "Hindi" and the rest is "English", so oldFrom is the old source and oldTo the old
        // target.
        String oldFrom = joined.substring(0, joined.length() - toText.length());
        String oldTo = joined.substring(oldFrom.length());

        // The labels cross over here, and the codes in AppConstants are swapped the same way
        // below, keeping each label paired with its code.
        binding.tvFrom.setText(oldTo);
        binding.tvTo.setText(oldFrom);

        AppConstants.fromLanguageLabel = oldTo;
        AppConstants.toLanguageLabel = oldFrom;

        String fromCode = AppConstants.fromLanguageCode;
        AppConstants.fromLanguageCode = AppConstants.toLanguageCode;
        AppConstants.toLanguageCode = fromCode;

        AppLog.log("From : " + AppConstants.fromLanguageCode + " To : " + AppConstants.toLanguageCode);
        // The previous output becomes the new input, ready to translate back; the output view
        // itself is left unchanged.
        binding.edtInputText.setText(binding.tvTranslatedOutput.getText().toString());
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The speech language is set once, from the target code in effect when the engine
            // starts.
            int result = textToSpeech.setLanguage(Locale.forLanguageTag(AppConstants.toLanguageCode));
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "Language Not Supported", Toast.LENGTH_SHORT).show();
            } else {
                // The output speaker is enabled only when that language is available; a failed
                // init leaves it as it is.
                binding.ivSoundOutput.setEnabled(true);
            }
        }
    }
}
