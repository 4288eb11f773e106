/*
 * Sizes and starts the holder's banner once its container has been laid out. On the first global
 * layout it converts the container width to dp, using the screen width when the container still
 * reports 0. It then computes a second value bounded by the screen height in dp and builds a g_2
 * from both. That size goes to bannerAdView through setAdSize, then a is called with a new
 * AdRequest and a BannerAdListener is attached. The holder's laidOut flag turns every later layout
 * pass into a no-op.
 */
package app.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdRequest;

import d.g.b.d.f.a.td0;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BannerAdHolder holder;

    public BannerLayoutListener(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        BannerAdHolder bannerAdHolder = this.holder;
        Intrinsics.checkNotNullParameter(bannerAdHolder, "this$0");
        if (!bannerAdHolder.laidOut) {
            bannerAdHolder.laidOut = true;
            Display defaultDisplay = bannerAdHolder.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // Holds the display density; dividing by it below yields dp.
            float currentDeviceWidth = displayMetrics.density;
            float outerAdViewWidth = (float) bannerAdHolder.adContainer.getWidth();
            if (outerAdViewWidth == 0.0f) {
                outerAdViewWidth = (float) displayMetrics.widthPixels;
            }
            // Example: a 1080 px container at density 2.75 gives 392.7, truncated to 392 dp.
            int adWidth = (int) (outerAdViewWidth / currentDeviceWidth);
            Context context = bannerAdHolder.activity;
            d.g.b.d.a.g_2 presetSize = d.g.b.d.a.g_2.a_3;
            Handler handler = td0.a;
            Resources resources;
            DisplayMetrics screenMetrics;
            Configuration configuration;
            int deviceHeight;
            // Falls back from the application context to the given one; any null along the chain
            // leaves deviceHeight at -1.
            if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                    .getResources()) != null && (screenMetrics = resources.getDisplayMetrics()) != null
                    && (configuration = resources.getConfiguration()) != null) {
                int orientation = configuration.orientation;
                // the comparison is always true, so the screen height in dp is taken
                deviceHeight = Math.round((orientation == orientation ? screenMetrics.heightPixels
                        : screenMetrics.widthPixels) / screenMetrics.density);
            } else {
                deviceHeight = -1;
            }

            d.g.b.d.a.g_2 adSize;
            // -1 means the height could not be read, so the preset g_2.i is used instead of a
            // computed size.
            if (deviceHeight == -1) {
                adSize = d.g.b.d.a.g_2.i;
            } else {
                // The cap is 15% of the height in dp, at most 90: 800 dp gives 120, capped to 90,
                // while 400 dp gives 60.
                int min = Math.min((int) 90, Math.round(((float) deviceHeight) * 0.15f));
                // Width bands: over 655 scales 90 by w/728, 633 to 655 gives 81, 527 to 632 scales
                // 60 by w/468, 433 to 526 gives 68, otherwise 50 scales by w/320; 392 dp gives
                // round(61.25) = 61.
                int convertedAdWidth = adWidth > 655 ? Math.round(90 * ((float) adWidth / (float) 728)) : adWidth > ((int) 632) ? (int) 81 : adWidth > ((int) 526) ? Math.round(60 * ((float) adWidth / (float) 468)) : adWidth > ((int) 432) ? (int) 68 : Math.round(50 * ((float) adWidth / (float) 320));
                // The value is clamped to the cap, then raised to at least 50: 61 with a cap of 90
                // stays 61.
                adSize = new d.g.b.d.a.g_2(adWidth, Math.max(Math.min(convertedAdWidth, min), 50));
            }
            adSize.n = true;

            Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)");
            AdRequest.Builder builder = new AdRequest.Builder();

            AdRequest adRequest = new AdRequest(builder);
            d.g.b.d.a.k adView = bannerAdHolder.bannerAdView;
            // Each step rereads bannerAdView; if it is null the call throws
            // UninitializedPropertyAccessException and no listener is set.
            if (adView != null) {
                adView.setAdSize(adSize);
                d.g.b.d.a.k adView2 = bannerAdHolder.bannerAdView;
                if (adView2 != null) {
                    adView2.a(adRequest);
                    d.g.b.d.a.k adView3 = bannerAdHolder.bannerAdView;
                    if (adView3 != null) {
                        adView3.setAdListener(new BannerAdListener(bannerAdHolder));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("gBannerAdView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gBannerAdView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("gBannerAdView");
            throw null;
        }
    }
}
