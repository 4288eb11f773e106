// Stand-in for Google Mobile Ads' native loader builder factory (obfuscated d.g.b.d.f.a.fq):
// d(context, ...) gives the builder (dr) for the ad unit.
package d.g.b.d.f.a;

import android.content.Context;

public class fq {
    private final String adUnitId;

    public fq(lq clientProvider, Context context, String adUnitId, i40 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new dr(adUnitId);
    }
}
