// Stand-in for Google Mobile Ads' AdView (obfuscated d.g.b.d.a.i): a banner view for one ad unit.
package d.g.b.d.a;

import android.content.Context;

public class i_2 extends k {
    private String adUnitId;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
