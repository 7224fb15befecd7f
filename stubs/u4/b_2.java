// Stand-in for the ad SDK (not served here): a native ad with a headline and media content,
// no body, no call to action, no icon.
package u4;

import g4.o_2;

public final class b_2 {
    private final String headline;
    private final o_2 mediaContent = new o_2();

    public b_2(String headline) {
        this.headline = headline;
    }

    /** Body. */
    public String a() {
        return null;
    }

    /** Call to action. */
    public String b() {
        return null;
    }

    /** Headline. */
    public String c() {
        return headline;
    }

    /** Icon. */
    public a_2 d() {
        return null;
    }

    /** Media content. */
    public o_2 e() {
        return mediaContent;
    }
}
