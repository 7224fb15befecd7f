package actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.bengalitoenglish.languagetranslatorapp.R

/**
 * Store actions of the start-up screens: rate this app, share its store link, and the
 * publisher's other apps. Without a store app, the store's web page opens instead.
 */
class AppActions {

    fun rateApp(activity: Activity) {
        openStore(activity, "market://details?id=" + activity.packageName,
            STORE_WEB + "details?id=" + activity.packageName)
    }

    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "Get free " + activity.getString(R.string.app_name) +
                " at here : " + STORE_WEB + "details?id=" + activity.packageName)
        activity.startActivity(intent)
    }

    fun openMoreApps(activity: Activity) {
        openStore(activity, "market://search?q=pub:$PUBLISHER", STORE_WEB + "developer?id=$PUBLISHER")
    }

    private fun openStore(activity: Activity, storeUri: String, webUrl: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
        }
    }

    companion object {
        /** The remote config key of the promoted-apps JSON. */
        val getMoreKey = "remote_get_more_apps"

        private const val STORE_WEB = "https://play.google.com/store/apps/"
        private const val PUBLISHER = "Elsanex"
    }
}
