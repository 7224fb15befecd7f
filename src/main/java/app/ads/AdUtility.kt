package app.ads

import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdRequest

/**
 * Ad helpers, and the state the start-up flow shares: the screen sequence and the remote config
 * fetch state.
 */
class AdUtility {

    /** A request for any ad unit. */
    fun buildAdRequest(): AdRequest = AdRequest()

    companion object {
        /** The start-up screens in order, from the remote "screen_sequences". */
        var screen_sequence: ArrayList<String> = ArrayList()

        /** True while a remote config fetch runs. */
        var fetching = false

        var configUpdated = false

        var configFailed = false

        /** The remote "interstitial_click_interval". */
        var clickInterval = 0

        /** The ad log, under the tag "CUSTAD". */
        @JvmStatic
        fun log(message: String) {
            Log.d("CUSTAD", message)
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int =
            Math.round(dp * context.resources.displayMetrics.density)
    }
}
