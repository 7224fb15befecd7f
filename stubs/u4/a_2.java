// Stand-in for the ad SDK (not served here): a native ad's image.
package u4;

import android.graphics.drawable.Drawable;

public abstract class a_2 {
    public abstract Drawable a();
}
