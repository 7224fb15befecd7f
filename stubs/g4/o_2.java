// Stand-in for the ad SDK (not served here): a native ad's media content, an image with no video.
package g4;

public final class o_2 {
    private final v_2 videoController = new v_2();

    public v_2 getVideoController() {
        return videoController;
    }
}
