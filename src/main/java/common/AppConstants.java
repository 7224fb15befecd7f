package common;

/**
 * The current language pair and the app-wide flags; static, so every screen sees the same values.
 */
public final class AppConstants {
    public static String fromLanguageLabel = "Bengali";
    public static String toLanguageLabel = "English";
    public static String fromLanguageCode = "bn";
    public static String toLanguageCode = "en";

    /** Set by a translation so that coming back to the translate screen translates again. */
    public static boolean reloadOnResume;

    /** Translations since the last rewarded ad. */
    public static int rewardCounter;

    public static String privacyPolicyUrl = "https://example.com/privacy-policy";

    private AppConstants() {
    }
}
