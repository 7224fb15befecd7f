// Stand-in for the ad SDK (not served here): an ad request. The stand-in fills every request
// whose unit id is non-empty, so the request itself carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
}
