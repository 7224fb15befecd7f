// Stand-in for the ad SDK (not served here): a banner view. A filled banner shows a plain
// placeholder with the unit id, sized by its ad size.
package g4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class k_2 extends FrameLayout {
    private g_2 adSize;
    private String adUnitId;

    protected k_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a banner. */
    public void b(f_2 request) {
        StubAds.load("banner", adUnitId, () -> {
            TextView ad = new TextView(getContext());
            ad.setText("Ad: " + adUnitId);
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(0xFF455A64);
            float density = getResources().getDisplayMetrics().density;
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : (int) (adSize.b() * density);
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }, error -> { });
    }
}
