// Stand-in for the ad SDK (not served here): listener of an ad loader.
package g4;

public abstract class c_2 {
    /** The load failed. */
    public void g(m_2 adError) {
    }

    /** The user came back from the ad. The stand-in shows no ad page, so nothing calls it. */
    public void h() {
    }
}
