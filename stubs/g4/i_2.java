// Stand-in for the ad SDK (not served here): the banner view that apps create.
package g4;

import android.content.Context;

public final class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
