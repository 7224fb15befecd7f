/*
 * Shows a looping four-image logo animation while it fetches Firebase Remote Config, then reads ad
 * settings, tries an interstitial ad and opens the next screen. onCreate starts the animation.
 * Each onResume starts a fetch whose completion callback runs loadAdSettings, showInterstitialAd
 * and the application's onConfigReady, in that order. The ad listener's failure and dismissal
 * callbacks both lead to navigateToNextScreen, which picks the destination from the screen
 * sequence that loadAdSettings stored in AdUtility. Shared state lives in AdUtility fields and in
 * the application's remoteConfig field.
 */
package com.elsanex.startupscreens

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import com.bengalitoenglish.languagetranslatorapp.R
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.elsanex.application.MyApplication

import app.ads.AdUtility
import app.ads.InterstitialAdManager

import app.screen.binding.SplashScreenBinding

import logging.AppLog

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any animation listener reads it; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var binding: SplashScreenBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startLogoAnimations()
    }


    override fun onResume() {
        super.onResume()
        AppLog.log("Splashscreen onresume")
        // Runs on every resume, so coming back to this screen starts another fetch and, on
        // completion, another ad attempt.
        fetchRemoteConfig()
    }



    fun fetchRemoteConfig() {
        val myApplication = MyApplication.instance!!
        // The non-null assertions on remoteConfig below depend on this assignment happening first.
        myApplication.remoteConfig = FirebaseRemoteConfig.getInstance()

        // With a two-second minimum interval, a fetch made more than two seconds after the last
        // one goes to the server instead of using cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(2)
            .build()

        myApplication.remoteConfig!!.setConfigSettingsAsync(configSettings)

        // Set before the fetch starts and cleared in onRemoteConfigFetched whether the fetch
        // succeeded or failed.
        AdUtility.fetching = true

        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        myApplication.remoteConfig!!.fetchAndActivate().addOnCompleteListener(this) { task ->
            onRemoteConfigFetched(this, task)
        }

        // The token request runs alongside the config fetch, and its result is only logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            logFcmToken(task)
        }
    }

    fun showInterstitialAd() {
        // A new manager is created on each call, and the listener is attached before loadAndShow
        // starts loading.
        val interstitialManager = InterstitialAdManager(this)

        interstitialManager.setListener(object : InterstitialAdManager.InterstitialListener {

            override fun onAdLoaded() {
                interstitialManager.showIfReady()
            }

            // Failure and dismissal both navigate, so the splash moves on whether or not an ad is
            // shown.
            override fun onAdFailed() = navigateToNextScreen()

            override fun onAdDismissed() = navigateToNextScreen()

        })

        interstitialManager.loadAndShow("remote_splash_inter_ad_on_off", "remote_inter_id")
    }

    fun navigateToNextScreen() {

        // Only the first entry of the sequence picks the screen. An empty sequence or an unmatched
        // value falls back to MyApplication.openMainScreen.
        if (AdUtility.screen_sequence.size>0){
            // Example: a stored sequence of ["3", "1", "5"] opens ThirdActivity and finishes the
            // splash.
            when (AdUtility.screen_sequence.get(0)) {
                "1" -> {
                    startActivity(Intent(this, FirstActivity::class.java))
                    finish()
                }
                "2" -> {
                    startActivity(Intent(this, SecondActivity::class.java))
                    finish()
                }
                "3" -> {
                    startActivity(Intent(this, ThirdActivity::class.java))
                    finish()
                }
                "4" -> {
                    startActivity(Intent(this, FourthActivity::class.java))
                    finish()
                }

                "5" -> {
                    startActivity(Intent(this, FifthActivity::class.java))
                    finish()
                }
                "6" -> {
                    startActivity(Intent(this, SixthActivity::class.java))
                    finish()
                }
                "7" -> {
                    startActivity(Intent(this, SeventhActivity::class.java))
                    finish()
                }

                else -> {
                  MyApplication.getInstance().openMainScreen(this)
                }


            }
        }else{
            MyApplication.instance!!.openMainScreen(this)
        }
    }




    /**
     * Copies remote values into AdUtility. If a value is empty, the previous AdUtility setting
     * stays in place.
     */
    fun loadAdSettings() {
        val myApplication = MyApplication.instance!!
        val clickInterval = myApplication.getRemoteString("interstitial_click_interval")
        if (clickInterval.isNotEmpty()) {
            AdUtility.clickInterval = clickInterval.toInt()
        }

        val screenSequences = myApplication.getRemoteString("screen_sequences")
        if (screenSequences.isNotEmpty()) {
            // Example: "3?1?5" becomes ["3", "1", "5"]. A value with no "?" becomes a one-element
            // list.
            val list = screenSequences.split("?")
            AdUtility.screen_sequence = ArrayList(list)
        }

    }

    /**
     * Chains four fade animations so that the end of each one reveals and starts the next image.
     */
    fun startLogoAnimations() {
        val animation1 = AnimationUtils.loadAnimation(this, R.anim.alpha_1)
        val animation2 = AnimationUtils.loadAnimation(this, R.anim.alpha_2)
        val animation3 = AnimationUtils.loadAnimation(this, R.anim.alpha_3)
        val animation4 = AnimationUtils.loadAnimation(this, R.anim.alpha_4)

        binding.ivImg1.visibility = View.VISIBLE
        binding.ivImg1.startAnimation(animation1)

        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.ivImg2.visibility = View.VISIBLE
                binding.ivImg2.startAnimation(animation2)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.ivImg3.visibility = View.VISIBLE
                binding.ivImg3.startAnimation(animation3)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animation3.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.ivImg4.visibility = View.VISIBLE
                binding.ivImg4.startAnimation(animation4)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animation4.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // After the fourth image, the cycle restarts from the first image and hides the other
            // three. The loop never ends by itself and continues until the activity goes away.
            override fun onAnimationEnd(animation: Animation) {
                binding.ivImg1.startAnimation(animation1)
                binding.ivImg1.visibility = View.VISIBLE
                binding.ivImg2.visibility = View.INVISIBLE
                binding.ivImg3.visibility = View.INVISIBLE
                binding.ivImg4.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    companion object {
        // Remote Config fetch complete
        fun onRemoteConfigFetched(activity: SplashScreenActivity, task: Task<*>) {
            if (task.isSuccessful) {
                AdUtility.configUpdated = true
                AppLog.log("Config params updated: true")
                AdUtility.configFailed = false
            } else {
                AdUtility.configUpdated = false
                AdUtility.configFailed = true
            }

            AdUtility.fetching = false
            activity.loadAdSettings()
            activity.showInterstitialAd()
            val myApplication = MyApplication.instance!!
            myApplication.onConfigReady()
        }

        // FCM log
        fun logFcmToken(task: Task<String>) {
            // On failure the exception is logged; on success the token itself is logged.
            val msg = if (!task.isSuccessful) {
                "Fetching FCM registration token failed ${task.exception}"
            } else {
                "Firebase token ${task.result}"
            }
            AppLog.log(msg)
        }

    }
}
