// Stand-in for Google Mobile Ads' RewardedAd (obfuscated d.g.b.d.f.a.qa0): a load answers on the main
// looper with a blank ad (or no fill); c(activity, listener) shows it, reporting shown, an earned
// reward, then dismissed.
package d.g.b.d.f.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import d.g.b.d.a.c0.b_2;
import d.g.b.d.a.l;
import d.g.b.d.a.m;
import d.g.b.d.a.p;

public class qa0 {
    private l callback;

    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        MobileAds.answer(() -> loadCallback.b(new qa0()), () -> loadCallback.a(m.noFill()));
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity, p rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.c();
            rewardListener.c(new ra0(1));
            if (callback != null) callback.a();
        });
    }
}
