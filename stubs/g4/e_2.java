// Stand-in for the ad SDK (not served here): a native ad loader and its builder. A non-empty
// unit fills with a native ad whose headline names the unit; an empty one fails to the listener.
package g4;

import android.content.Context;

import u4.b_2;
import u4.c_2;

public final class e_2 {
    private final String unit;
    private final c_2 onLoaded;
    private final g4.c_2 listener;

    private e_2(String unit, c_2 onLoaded, g4.c_2 listener) {
        this.unit = unit;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    /** Loads one native ad. */
    public void a(f_2 request) {
        StubAds.load("native ad", unit,
                () -> onLoaded.a(new b_2("Ad: " + unit)),
                error -> {
                    if (listener != null) listener.g(error);
                });
    }

    public static final class a_2 {
        private final String unit;
        private c_2 onLoaded;
        private g4.c_2 listener;

        public a_2(Context context, String unit) {
            this.unit = unit;
        }

        /** Receives each loaded native ad. */
        public a_2 c(c_2 onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public a_2 e(g4.c_2 listener) {
            this.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(unit, onLoaded, listener);
        }
    }
}
