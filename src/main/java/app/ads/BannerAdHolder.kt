/*
 * Shows loadingView and hides adContainer, then decides whether there is a usable network. If
 * there is one and MultiController.isUnlocked is false, it creates an i_2 view for the activity
 * and sets its unit id from MultiController.adBannerId. It then adds that view to bannerView and
 * registers a BannerLayoutListener, holding this holder, on bannerView's layout. Otherwise it
 * hides all three views.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.app.multilock.activities.MultiController
import d.g.b.d.a.i_2

class BannerAdHolder(
    @JvmField var activity: Activity,
    @JvmField var bannerView: FrameLayout,
    @JvmField var loadingView: LinearLayout,
    @JvmField var adContainer: LinearLayout
) {
    /**
     * Assigned only by load on the connected, locked path, so reading it before such a call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bannerAdView: i_2
    @JvmField var laidOut = false
    @JvmField val tag = "BannerAds"

    fun load() {
        adContainer.visibility = View.GONE
        loadingView.visibility = View.VISIBLE

        var isConnected = false
        activity?.also {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // On Q and later, a cellular, Wi-Fi or Ethernet transport counts as connected. Null
            // capabilities, as when there is no active network, leave isConnected false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)

                capabilities?.let {
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ) {
                        isConnected = true
                    }
                }
            } else {
                // Below Q, the deprecated NetworkInfo connected state decides instead.
                @Suppress("DEPRECATION")
                val networkInfo = connectivityManager.activeNetworkInfo
                @Suppress("DEPRECATION")
                if (networkInfo != null && networkInfo.isConnected) {
                    isConnected = true
                }
            }
        }

        // `and` evaluates both sides, unlike &&, but here gives the same result.
        if (isConnected and !MultiController.isUnlocked) {
            Log.e(tag, "G Banner Called")
            bannerAdView = i_2(activity)
            bannerAdView.setAdUnitId(MultiController.adBannerId)
            // Each call that reaches this line adds another child to bannerView.
            bannerView.addView(bannerAdView)
            bannerView.viewTreeObserver
                .addOnGlobalLayoutListener(BannerLayoutListener(this))

        } else {
            adContainer.visibility = View.GONE
            loadingView.visibility = View.GONE
            bannerView.visibility = View.GONE
        }
    }

}
