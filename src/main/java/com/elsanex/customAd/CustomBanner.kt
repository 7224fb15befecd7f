/*
 * Shows one configurable ad slot, either an adaptive banner or a native ad, chosen at runtime from
 * remote configuration values. After inflation, init stores the activity and config keys and calls
 * showAdByType, which checks the on/off switch, optionally draws a padded border with placeholder
 * text, and then dispatches to loadBannerAd or showNativeAd. Every config read goes through
 * readRemoteConfig, which caches non-empty remote values in private preferences and falls back to
 * them. The ad width and the last loaded native ad are held in companion fields and shared by all
 * instances in the process.
 */
package com.elsanex.customAd

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.ads.AdUtility

import com.bengalitoenglish.languagetranslatorapp.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.elsanex.application.MyApplication

import logging.AppLog

class CustomBanner : FrameLayout {
    var activity: Activity
    var adTypeKey: String? = null
    var bannerUnitKey: String? = null
    var nativeUnitKey: String? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The view must be inflated with an Activity context; any other context makes this cast
        // throw.
        activity = context as Activity
    }

    /**
     * The dp width is computed once and cached in the shared adWidth; for example, 1080 px at
     * density 2.75 gives 392 dp, stored as 390.
     */
    private fun getAdSize(): AdSize {
        if (adWidth == 0) {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            adWidth = (adWidthPixels / density).toInt()
            // Leave a small margin of 2 dp
            adWidth =
                adWidth - 2
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Populates a [NativeAdView] object with data from a given native ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    fun populateNativeAdView(adView: NativeAdView, nativeAd: NativeAd?) {
        // Any missing view or null asset throws and is caught here, which skips setNativeAd at the
        // end so a partly filled view is never registered.
        try {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.mediaView = adView.findViewById(R.id.ad_media)
            (adView.headlineView as TextView?)!!.text = nativeAd!!.headline
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)

            // Missing body and call-to-action keep their space with INVISIBLE, while a missing
            // icon collapses with GONE.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = INVISIBLE
            } else {
                adView.bodyView!!.visibility = VISIBLE
                (adView.bodyView as TextView?)!!.text = nativeAd.body
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = INVISIBLE
            } else {
                adView.callToActionView!!.visibility = VISIBLE
                (adView.callToActionView as Button?)!!.text = nativeAd.callToAction
            }
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = GONE
            } else {
                (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView!!.visibility = VISIBLE
            }

            // Get the video controller for the ad.
            val videoController: VideoController = nativeAd.mediaContent!!.videoController

            if (videoController.hasVideoContent()) {
                // Register video lifecycle callbacks when the ad has a video asset.
                videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
            }
            // Registration comes last, after every asset view has been assigned and filled.
            adView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the shared nativeAd; when it is null, populating fails inside its own try, and the
     * unfilled view is still added to the layout.
     */
    fun inflateNativeAd(layout: FrameLayout) {
        val nativeAdViewContainerView =
            activity.layoutInflater.inflate(R.layout.native_adapter_layout, null)
        val nativeAdView = nativeAdViewContainerView as NativeAdView
        populateNativeAdView(nativeAdView, nativeAd)
        layout.removeAllViews()
        layout.addView(nativeAdView)
    }

    /**
     * A non-empty remote value wins and is saved; an empty one falls back to the last saved value
     * for the key, or to an empty string. MyApplication.instance must already be set.
     */
    fun readRemoteConfig(key: String): String {
        val application =
            MyApplication.instance!!
        var value = application.getRemoteString(key)
        val prefs = activity.getSharedPreferences("custom_ads", Context.MODE_PRIVATE)
        if (value.isEmpty()) value = prefs.getString(key, "").toString()
        else prefs.edit().putString(key, value).apply()
        AppLog.log("$key CustomBanner value $value")
        return value
    }

    fun showAdByType() {
        if (isAdDisabled()) return
        val adType = readRemoteConfig(adTypeKey!!)
        val borderEnableText = readRemoteConfig("remote_show_banner_border")
        // The border is on for any non-empty value except exactly "0".
        if (borderEnableText.isNotEmpty() && !borderEnableText.equals("0")) {
            try {
                var border = 0
                var borderText = readRemoteConfig("remote_show_banner_dp_size")
                if (borderText.isNotEmpty()) {
                    // A non-numeric size throws here and is caught, which skips the rest of the
                    // border setup; the ad is still requested below.
                    border = borderText.toInt()
                    val padding = AdUtility.dpToPx(activity, border)
                    setPadding(padding, padding, padding, padding)
                } else {
                    val padding = AdUtility.dpToPx(activity, 2)
                    setPadding(padding, padding, padding, padding)
                }
                // Needs existing layout params, so the view must already sit in a parent layout;
                // otherwise the access throws and is caught.
                val layoutParams = layoutParams
                layoutParams.width = LayoutParams.MATCH_PARENT
                // Native type "2" reserves 216 dp plus the border on both sides; for example, a
                // border of 3 gives 222 dp. Other types use the banner height plus twice the
                // border.
                if (adType == "2")
                    layoutParams.height =
                        AdUtility.dpToPx(
                            activity,
                            216 +
                                    border + border
                        )
                else
                    layoutParams.height =
                        AdUtility.dpToPx(
                            activity,
                            getAdSize().height +
                                    border + border
                        )
                // The placeholder text stays under a banner, because loadBannerAd only adds views;
                // showNativeAd clears it with removeAllViews.
                val loadText = TextView(activity)
                loadText.layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                loadText.text = readRemoteConfig("remote_show_banner_load_text")
                loadText.gravity = Gravity.CENTER
                loadText.setTextColor(Color.BLACK)
                addView(loadText)
                setLayoutParams(layoutParams)
                borderText = readRemoteConfig("remote_show_banner_border_color")
                // Color.parseColor throws for an unrecognized color string; the exception is
                // caught, and the background is then left unchanged.
                if (borderText.isNotEmpty()) setBackgroundColor(Color.parseColor(borderText)) else setBackgroundColor(
                    Color.WHITE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // "0" and any unlisted value show nothing; "3" also falls back to a banner when the native
        // load fails.
        when (adType) {
            "0" -> {}
            "1" -> loadBannerAd()
            "2", "3" -> showNativeAd(adType)
            "4" -> showNativeAd(adType)
        }
    }

    // Returns true when ads are switched off by remote config
    fun isAdDisabled(): Boolean {
        val adEnableText = readRemoteConfig("remote_ad_on_off")
        // Blank or exactly "0" disables ads; " 0 " counts as enabled, because equals compares the
        // untrimmed text.
        return adEnableText.trim { it <= ' ' }.isEmpty() || adEnableText.equals("0")
    }

    /**
     * The keys must be set before showAdByType runs, since it dereferences adTypeKey with !!.
     */
    fun init(
        activity: Activity, adTypeKey: String?, bannerUnitKey: String?,
        nativeUnitKey: String?
    ) {
        this.activity = activity
        this.adTypeKey = adTypeKey
        this.bannerUnitKey = bannerUnitKey
        this.nativeUnitKey = nativeUnitKey
        showAdByType()
    }

    fun loadBannerAd() {
        if (isAdDisabled()) return
        try {
            val bannerUnit = readRemoteConfig(bannerUnitKey!!)
            // Each call creates a new AdView and adds it alongside the existing children.
            val adView: BaseAdView = AdView(activity)
            adView.setAdSize(getAdSize())
            // An empty remote value leaves the ad unit id unset.
            if (bannerUnit.isNotEmpty()) adView.setAdUnitId(bannerUnit)
            removeView(adView)
            addView(adView)

            val builder = AdUtility().buildAdRequest()
            adView.loadAd(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears all children, including the placeholder text, and then adds a fresh container for the
     * ad.
     */
    fun showNativeAd(type: String?) {
        if (isAdDisabled()) return

        val nativeUnit = readRemoteConfig(nativeUnitKey!!)

        val container = FrameLayout(activity)
        container.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        removeAllViews()
        addView(container)
        // A cached ad is reused only for type "4" or a null type; types "2" and "3" always request
        // a new ad.
        if (nativeAd != null && (type == null || type == "4")) {
            inflateNativeAd(container)
        } else loadNativeAd(container, nativeUnit)
    }

    fun loadNativeAd(
        container: FrameLayout?, nativeUnit: String
    ) {

        // Each loaded ad replaces the shared nativeAd, so later type-"4" banners in any activity
        // can show it without loading.
        val adLoader = AdLoader.Builder(activity, nativeUnit).forNativeAd { ad: NativeAd ->
            nativeAd = ad

            // Show the ad.
            if (container != null) inflateNativeAd(
                container
            )

        }.withAdListener(object : AdListener() {

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // The type is read again at failure time, and the banner fallback happens only
                // when it is "3".
                if (adTypeKey != null && adTypeKey!!.isNotEmpty()) {
                    if (readRemoteConfig(adTypeKey!!) == "3") loadBannerAd()
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Passing a null container only caches the next ad in nativeAd without displaying
                // it.
                loadNativeAd(null, nativeUnit)
            }
        }).build()
        adLoader.loadAd(AdUtility().buildAdRequest())
    }

    /**
     * Process-wide state shared by every CustomBanner instance.
     */
    companion object {
        @JvmField
        var adWidth = 0

        @JvmField
        var nativeAd: NativeAd? = null
    }
}
