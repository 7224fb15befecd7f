// Stand-in for the ad SDK (not served here): the video controller of media content. The
// stand-in's media has no video, so callbacks set here are never called.
package g4;

public final class v_2 {
    /** Whether the media has a video. */
    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
    }

    public abstract static class a_2 {
    }
}
