// Stand-in for the ad SDK (not served here): an interstitial ad.
package q4;

import android.app.Activity;
import android.content.Context;

import g4.StubAds;
import g4.f_2;

public final class a_2 extends StubAds {
    private a_2(String unit) {
        super("interstitial", unit);
    }

    /** Loads an interstitial; the result is posted to the callback. */
    public static void a(Context context, String unit, f_2 request, b_2 callback) {
        StubAds.load("interstitial", unit, () -> callback.b(new a_2(unit)), callback::a);
    }

    /** Shows the ad: shown, then dismissed. */
    public void d(Activity activity) {
        show(null);
    }
}
