package util;

public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException with the given message when value is null or empty. */
    public static void checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
