// Stand-in for the ad SDK (not served here): a banner view. A filled banner shows a plain
// placeholder with the unit id, sized by its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a banner. */
    public void loadAd(AdRequest request) {
        StubAds.load("banner", adUnitId, () -> {
            TextView ad = new TextView(getContext());
            ad.setText("Ad: " + adUnitId);
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(0xFF455A64);
            float density = getResources().getDisplayMetrics().density;
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : (int) (adSize.getHeight() * density);
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }, error -> { });
    }
}
