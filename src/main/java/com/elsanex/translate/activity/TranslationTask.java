package com.elsanex.translate.activity;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Translates one text over HTTP, off the main thread. The endpoint's base URL is the system
 * property "translate.url", else the public translation service. Every callback runs on the main
 * thread: onStart before the request, then onResult or onError.
 */
public class TranslationTask {
    private static final String SERVICE_URL = "https://translate.googleapis.com";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TranslationCallback callback;

    public interface TranslationCallback {
        void onStart();

        void onResult(String result);

        void onError(Exception e);
    }

    public void setCallback(TranslationCallback callback) {
        this.callback = callback;
    }

    /** Translates text from the language fromCode to toCode, e.g. "bn" to "en". */
    public void execute(String text, String fromCode, String toCode) {
        callback.onStart();
        EXECUTOR.execute(() -> {
            try {
                String result = translate(text, fromCode, toCode);
                mainHandler.post(() -> callback.onResult(result));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    private static String translate(String text, String fromCode, String toCode) throws IOException {
        URL url = new URL(System.getProperty("translate.url", SERVICE_URL)
                + "/translate_a/single?client=gtx&dt=t&sl=" + encode(fromCode)
                + "&tl=" + encode(toCode) + "&q=" + encode(text));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                body.append(line);
            }
        } finally {
            connection.disconnect();
        }
        // The answer is [[["translated part","source part",...],...],...]: join the parts.
        StringBuilder result = new StringBuilder();
        for (JsonElement sentence : JsonParser.parseString(body.toString()).getAsJsonArray().get(0).getAsJsonArray()) {
            result.append(sentence.getAsJsonArray().get(0).getAsString());
        }
        return result.toString();
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
