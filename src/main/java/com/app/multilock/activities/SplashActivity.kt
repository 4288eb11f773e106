/*
 * Decides how the start screen moves on. onCreate checks the active network and either runs
 * SplashAdRunnable right away or posts SplashDelayRunnable on the shared handler. The lifecycle
 * callbacks keep isInForeground true only from onStart or onResume until the next onPause, onStop
 * or onDestroy. The runnables are given the activity itself, which exposes that flag and
 * openMainActivity.
 */
package com.app.multilock.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R

import app.listeners.AdShowRunnable
import app.listeners.SplashAdRunnable
import app.listeners.SplashDelayRunnable

import app.lock.LockPrefs

import d.g.b.d.a.y.a

/**
 * Start screen: when online it runs SplashAdRunnable at once, otherwise it opens the next screen after
 * a delay.
 */
class SplashActivity : AppCompatActivity() {
    @JvmField var isInForeground: Boolean = false
    @JvmField var prefs: LockPrefs? = null
    @JvmField var logTag = "SplashActivity"
    companion object {
        const val defaultCode = 0
    }
    @JvmField var interstitialAd: a? = null
    // The delayed steps go through this handler, so onDestroy drops those still waiting.
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val connectivityManager: ConnectivityManager
        var isOnline = false
        // Any NullPointerException during the check only prints a trace. isOnline stays false, so
        // the code falls through to the delayed offline path.
        try {
            connectivityManager = getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // The device counts as online only when an active network exists and is both available
            // and connected. A null activeNetworkInfo means offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected) {
                isOnline = true
            }
        } catch (e: NullPointerException) {
            try {
                e.printStackTrace()
            } catch (e2: NullPointerException) {
                e2.printStackTrace()
                Log.e("Exception", "Error :: " + e2.message)
                return
            }
        }
        try {
            if (isOnline) {
                // onCreate runs on the main thread, so runOnUiThread executes the runnable
                // immediately instead of queuing it.
                runOnUiThread(SplashAdRunnable(this))
            } else {
                // Offline, the app waits 3000 ms (3 seconds) and then runs SplashDelayRunnable.
                handler.postDelayed(SplashDelayRunnable(this), 3000)
            }
        } catch (e3: NullPointerException) {
            e3.printStackTrace()
            Log.e("Exception", "Error :: " + e3.message)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        isInForeground = false
    }

    override fun onPause() {
        super.onPause()
        isInForeground = false
    }

    override fun onResume() {
        super.onResume()
        isInForeground = true
    }

    override fun onStart() {
        super.onStart()
        isInForeground = true
        // A new runnable is queued on every start, 5000 ms later. Pending ones are dropped only by
        // onDestroy, so stopping and restarting before one fires leaves two queued.
        handler.postDelayed(AdShowRunnable(this), 5000)
    }

    override fun onStop() {
        super.onStop()
        isInForeground = false
    }

    /**
     * finish removes the splash from the back stack, so pressing back in MainActivity does not
     * return here.
     */
    public fun openMainActivity() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }
}
