// Stand-in for Google Mobile Ads' BaseAdView (obfuscated d.g.b.d.a.k): a plain frame; a load fills it
// with a blank ad of the set size, or reports no fill, through its listener on the main looper.
package d.g.b.d.a;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class k extends FrameLayout {
    private g_2 adSize;
    private d_2 adListener;

    public k(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(d_2 adListener) {
        this.adListener = adListener;
    }

    public void a(AdRequest request) {
        MobileAds.answer(() -> {
            // An unset size fails only later here, while the library's loadAd throws.
            setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
            if (adListener != null) adListener.e();
        }, () -> {
            if (adListener != null) adListener.b(m.noFill());
        });
    }
}
