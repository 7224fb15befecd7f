// Stand-in for the ad SDK (not served here): a banner size whose height follows from the width.
package g4;

import android.content.Context;

public final class g_2 {
    private final int widthDp;

    private g_2(int widthDp) {
        this.widthDp = widthDp;
    }

    /** An anchored banner size for the given width in dp. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp);
    }

    /** Height in dp: 15% of the width, between 50 and 90. */
    public int b() {
        return Math.max(50, Math.min(90, widthDp * 15 / 100));
    }
}
