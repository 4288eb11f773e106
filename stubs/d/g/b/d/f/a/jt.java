// Stand-in for Google Mobile Ads' native ad loader (obfuscated d.g.b.d.f.a.jt): a load answers on the
// main looper with a blank native ad, or no fill, to the listeners in its settings.
package d.g.b.d.f.a;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import d.g.b.d.a.a0.b_2;
import d.g.b.d.a.m;

public class jt {
    private final kt settings;

    public jt(kt settings) {
        this.settings = settings;
    }

    public void load(AdRequest request) {
        MobileAds.answer(() -> {
            if (settings.loadedListener != null) settings.loadedListener.listener.a(new b_2());
            if (settings.adListener != null) settings.adListener.listener.e();
        }, () -> {
            if (settings.adListener != null) settings.adListener.listener.b(m.noFill());
        });
    }
}
