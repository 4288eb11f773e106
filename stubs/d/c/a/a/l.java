// Stand-in for Play Billing's broadcast manager: a = context, b = purchases receiver, c = purchases listener.
package d.c.a.a;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class l {
    public final Context a;
    public final k b;
    public final PurchasesUpdatedListener c;

    public l(Context context, PurchasesUpdatedListener listener) {
        this.a = context;
        this.c = listener;
        this.b = new k(this);
    }
}
