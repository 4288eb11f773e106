// Stand-in for Google Mobile Ads' AdLoader (obfuscated d.g.b.d.a.f): requests native ads through the
// loader it was built with.
package d.g.b.d.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import d.g.b.d.f.a.jt;
import d.g.b.d.f.a.mp;

public class f_2 {
    private final jt loader;

    public f_2(Context context, jt loader, mp converter) {
        this.loader = loader;
    }

    public void a(AdRequest request) {
        loader.load(request);
    }
}
