/*
 * Loads and shows an interstitial ad only while MultiController.isUnlocked is false. show checks
 * the active network and, when connected, calls loadAd. loadAd passes a fresh AdRequest, the unit
 * id from R.string.admob_interstitial_main and an InterstitialLoadListener holding this manager to
 * d.g.b.d.a.y.a.a. showAd counts calls in the shared MultiController.sessionCounter. On each
 * counted third call it uses interstitialAd, if set, with context cast to Activity.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R
import com.app.multilock.activities.MultiController
import com.google.android.gms.ads.AdRequest

class InterstitialAdManager(@JvmField var context: Context) {

	companion object {
		@JvmField var instance: InterstitialAdManager? = null
	}

	@JvmField var loadFailures: Int = 0
	@JvmField var interstitialAd: d.g.b.d.a.y.a? = null
	fun loadAd(context: Context) {
		val unlocked: Boolean = MultiController.isUnlocked
		Log.e("InterstitialAds", "Admob Interstitial Called")
		val builder: AdRequest.Builder = AdRequest.Builder()
		val build = builder.build()
		val string: String = context.resources.getString(R.string.admob_interstitial_main)
		d.g.b.d.a.y.a.a(context, string, build, InterstitialLoadListener(this))
	}

	fun show(context: Context) {
		// Any RuntimeException from the lookup is logged and treated as offline.
		val isConnected: Boolean = try {
			val connectivityManager =
				context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val activeNetworkInfo = connectivityManager.activeNetworkInfo
			if (activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected) {
				true
			} else {
				false
			}
		} catch (e: RuntimeException) {
			e.printStackTrace()
			Log.e("Error", "" + e.message)
			false
		}

		if (isConnected) {
			if (!MultiController.isUnlocked) loadAd(context)
		}
	}

	fun showAd() {
		if (!MultiController.isUnlocked) {
			Log.e("InterstitialAds", "showInterstitialAds call")
			// Only counts calls made while locked, so the sequence 1, 2, 3 triggers on the third.
			++MultiController.sessionCounter
			val unlocked: Boolean = MultiController.isUnlocked
			// The ad is only shown on every third call
			if (MultiController.sessionCounter >= 3) {
				// The counter resets even when no ad is ready, so a missing ad uses up this turn.
				MultiController.sessionCounter = 0
				var str: String
				if (interstitialAd != null) {
					// context must be an Activity here, or this cast throws ClassCastException.
					val activity = context as Activity
					interstitialAd?.run {
						c(activity)
					}
					interstitialAd?.run {
						b(InterstitialFullScreenCallback(this@InterstitialAdManager))
					}
					// A shown ad is used up; the dismissal loads the next one.
					interstitialAd = null
					str = "AdMobAd Show"
				} else {
					str = "No One  Show"
				}
				Log.e("InterstitialAds", str)
			}
		}
	}

}
