// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated d.g.b.d.a.y.a): a load answers on the
// main looper with a blank ad (or no fill); c(activity) shows it, reporting shown then dismissed to
// the callback set with b.
package d.g.b.d.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import d.g.b.d.a.l;
import d.g.b.d.a.m;

public class a {
    private l callback;

    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        MobileAds.answer(() -> loadCallback.b(new a()), () -> loadCallback.a(m.noFill()));
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.c();
            callback.a();
        });
    }
}
