// Stand-in for Play Billing's client as GoPremiumActivity drives it: a_3 = state (0 idle, 1 connecting, 2 connected,
// 3 closed), b = library version, c = main handler, d_3 = purchases broadcast manager, e = context, g = service connection.
// It speaks no store protocol: queries and purchase flows report "billing unavailable", so every purchase ends unpaid.
package d.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class a {
    public int a_3;
    public final String b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final l d_3;
    public final Context e;
    public h_2 g;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public a(String version, boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.b = version;
        this.e = context.getApplicationContext();
        this.d_3 = new l(this.e, listener);
    }

    public boolean a() {
        return a_3 == 2;
    }

    public Future<?> c(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<?> future = executor.submit(task);
        handler.postDelayed(() -> {
            if (future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The listener hears the result before this returns here. The library reports purchases
        // later through its broadcast.
        d_3.c.onPurchaseResult(i_2.b, null);
        return i_2.b;
    }
}
