// Stand-in for the ad SDK (not served here): receives a loaded native ad.
package u4;

public interface c_2 {
    void a(b_2 nativeAd);
}
