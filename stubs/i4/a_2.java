// Stand-in for the ad SDK (not served here): an app-open ad.
package i4;

import android.app.Activity;
import android.content.Context;

import g4.StubAds;
import g4.f_2;

public final class a_2 extends StubAds {
    private a_2(String unit) {
        super("app-open ad", unit);
    }

    /** Loads an app-open ad; the result is posted to the callback. */
    public static void a(Context context, String unit, f_2 request, b_2 callback) {
        StubAds.load("app-open ad", unit, () -> callback.b(new a_2(unit)), callback::a);
    }

    /** Shows the ad: shown, then dismissed. */
    public void d(Activity activity) {
        show(null);
    }
}
