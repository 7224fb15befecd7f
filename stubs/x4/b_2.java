// Stand-in for the ad SDK (not served here): a rewarded ad.
package x4;

import android.app.Activity;
import android.content.Context;

import g4.StubAds;
import g4.f_2;

public final class b_2 extends StubAds {
    private b_2(String unit) {
        super("rewarded ad", unit);
    }

    /** Loads a rewarded ad; the result is posted to the callback. */
    public static void a(Context context, String unit, f_2 request, c_2 callback) {
        StubAds.load("rewarded ad", unit, () -> callback.b(new b_2(unit)), callback::a);
    }

    /** Shows the ad: shown, the reward to the listener, then dismissed. */
    public void c(Activity activity, d_2 rewardListener) {
        show(() -> rewardListener.a(new a_2()));
    }
}
