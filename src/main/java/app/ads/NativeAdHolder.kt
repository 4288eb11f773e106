/*
 * Requests a native ad for nativeAdView when the network is connected and
 * MultiController.isUnlocked is false; otherwise it hides the ad views. load builds a loader
 * through fq from a client provider, the context, multiLockAdsId and a new i40. It then registers
 * NativeAdLoadedListener wrapped in f70 and NativeAdLoadFailListener wrapped in ep, both holding
 * this holder. Finally it creates an f_2 and calls its a with a fresh AdRequest.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.app.multilock.activities.MultiController
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import d.g.b.d.a.f_2
import d.g.b.d.f.a.dr
import d.g.b.d.f.a.ep
import d.g.b.d.f.a.f70
import d.g.b.d.f.a.fq
import d.g.b.d.f.a.i40
import d.g.b.d.f.a.jt
import d.g.b.d.f.a.kt
import d.g.b.d.f.a.lq
import d.g.b.d.f.a.mp
import d.g.b.d.f.a.nq
import java.util.Objects

/**
 * adContainer and placeholderLayout are nullable, yet hideAds requires both to be set.
 */
class NativeAdHolder(
    var context: Context, var multiLockAdsId: String, @JvmField var nativeAdView: TemplateView,
    @JvmField var adContainer: RelativeLayout?, @JvmField var placeholderLayout: RelativeLayout?
) {

    fun load() {
        Log.e("LockNative", "Native Ads Function Call")
        // Only a NullPointerException from the lookup is caught; it counts as offline, while any
        // other exception propagates.
        val isNetworkConnected =
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected
            } catch (e: NullPointerException) {
                e.printStackTrace()
                Log.e("LockNative", " Exception  ${e.message}")
                false
            }
        if (isNetworkConnected && !MultiController.isUnlocked) {
            val isUnlocked = MultiController.isUnlocked
            val context: Context = context
            val str: String = multiLockAdsId
            // Passes the context with the message "context cannot be null" to d.g.b.a.a.b_2.g
            // before the loader is built.
            d.g.b.a.a.b_2.g(context, "context cannot be null")
            // Builds the native ad loader, registers the listeners and requests an ad
            val clientProvider: lq = nq.a.c
            val adapterCreator = i40()
            // Throws NullPointerException if nq.a.c is null, before any loader exists.
            Objects.requireNonNull(clientProvider)
            val loaderBuilder = fq(clientProvider, context, str, adapterCreator).d(context, false) as dr
            val nativeAdLoadedListener = NativeAdLoadedListener(this)
            // A RemoteException here is passed to C3 and loading continues without this listener;
            // the failure listener below is handled the same way.
            try {
                loaderBuilder.I0(f70(nativeAdLoadedListener))
            } catch (e : RemoteException) {
                d.g.b.d.c.j.a.C3("Failed to add google native ad listener", e)
            }
            val nativeAdListener = NativeAdLoadFailListener(this)
            try {
                loaderBuilder.P0(ep(nativeAdListener))
            } catch (e : RemoteException) {
                d.g.b.d.c.j.a.C3("Failed to set AdListener.", e)
            }
            // If building fails, a fallback f_2 built from jt(kt()) is used, so adLoader.a is
            // still called.
            val adLoader: f_2 = try {
                f_2(context, loaderBuilder.a(), mp.a)
            } catch (e : RemoteException) {
                d.g.b.d.c.j.a.l3("Failed to build AdLoader.", e)
                f_2(context, jt(kt()), mp.a)
            }
            adLoader.a(AdRequest.Builder().build())
        } else {
            // The offline or unlocked path reaches hideAds, so it throws if either nullable layout
            // is null.
            hideAds()
        }
    }

    /**
     * Throws NullPointerException if adContainer or placeholderLayout is null.
     */
    fun hideAds() {
        placeholderLayout!!.visibility = View.GONE
        adContainer!!.visibility = View.GONE
        nativeAdView.visibility = View.GONE
    }

}
