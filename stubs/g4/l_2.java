// Stand-in for the ad SDK (not served here): callbacks of a full-screen ad.
package g4;

public abstract class l_2 {
    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(a_2 adError) {
    }

    /** Shown. */
    public void e() {
    }
}
