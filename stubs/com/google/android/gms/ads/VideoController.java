// Stand-in for the ad SDK (not served here): the video controller of media content. The
// stand-in's media has no video, so callbacks set here are never called.
package com.google.android.gms.ads;

public final class VideoController {
    /** Whether the media has a video. */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
