// Stand-in for the ad SDK (not served here): an ad error; getMessage() says why.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
