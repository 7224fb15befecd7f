/*
 * Reads string settings from a private preferences file named after the package plus
 * "_preferences".
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in its default shared preferences.
 */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on every call; there is no shared instance.
     */
    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
