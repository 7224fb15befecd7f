/*
 * Obtains the system WifiManager once, at construction, through the application context.
 */
package app.ads2;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiService {
    public final WifiManager wifiManager;

    public WifiService(Context context) {
        this.wifiManager = (WifiManager)context.getApplicationContext().getSystemService("wifi");
    }
}
