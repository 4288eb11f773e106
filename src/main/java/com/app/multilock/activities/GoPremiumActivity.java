package com.app.multilock.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.GoPremiumCloseListener;
import app.listeners.MonthlyPlanListener;
import app.listeners.PurchaseResultListener;
import app.listeners.SkuDetailsListener;
import app.listeners.SubmitClickListener;
import app.listeners.WatchAdClick;
import app.listeners.YearlyPlanListener;
import app.lock.LockPrefs;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingResult;
import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

import d.c.a.a.a;
import d.c.a.a.b_2;
import d.c.a.a.h_2;
import d.c.a.a.i_2;
import d.c.a.a.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class GoPremiumActivity extends AppCompatActivity {

    public a billingClientRemoveAds;
    public static final int defaultState = 0;
    public String purchaseKey = "";
    public LockPrefs lockPreference;

    public String getPurchaseKey() { return purchaseKey; }
    public void setPurchaseKey(String purchaseKey) { this.purchaseKey = purchaseKey; }
    public a getBillingClientRemoveAds() { return billingClientRemoveAds; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_premium);
        lockPreference = new LockPrefs(this);
        Context context = this;
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = this;
        Intrinsics.checkNotNullParameter(context2, "context");
        SharedPreferences pref = context2.getSharedPreferences("LockPreference", 0);
        Intrinsics.checkNotNullExpressionValue(pref, "context.getSharedPreferences(\"LockPreference\", 0)");
        SharedPreferences.Editor prefEditor = pref.edit();
        Intrinsics.checkNotNullExpressionValue(prefEditor, "pref.edit()");

        // If the app is already unlocked the promo plan is highlighted without checking the reward
        // time.
        boolean isWithin15Min = MultiController.isUnlocked;
        if (!isWithin15Min) {
            long currentTime = System.currentTimeMillis();
            long previousTime = pref.getLong("isRewarded", 0);
            // The window is 15 minutes, or 900000 ms; with a saved time of 0 the difference is
            // always larger, so no reward applies.
            long diff = (long) 60000 * 15;

            if (currentTime - previousTime >= diff) {
                isWithin15Min = false;
                Log.e("isRewarded", "Above the 15 Min");
            } else {
                isWithin15Min = true;
                Log.e("isRewarded", "Within the 15 Min");
            }
        }

        // Highlight priority is promo, then monthly, then in-app; if none applies, no plan is
        // highlighted.
        if (isWithin15Min) {
            highlightPlan(1);
        } else {
            LockPrefs lockPrefs = lockPreference;
            if (lockPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                throw null;
            }

            boolean isMonthly = lockPrefs.prefs.getBoolean("isMonthly", false);
            if (isMonthly) {
                highlightPlan(2);
            } else {
                LockPrefs lockPrefs2 = lockPreference;
                if (lockPrefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                    throw null;
                }

                if (lockPrefs2.isInApp()) {
                    highlightPlan(3);
                }
            }
        }

        RelativeLayout relativeLayout = ((RelativeLayout) findViewById(R.id.llPromo));
        relativeLayout.setOnClickListener(new WatchAdClick(this));
        RelativeLayout relativeLayout2 = ((RelativeLayout) findViewById(R.id.llMonthly));
        relativeLayout2.setOnClickListener(new MonthlyPlanListener(this));
        RelativeLayout relativeLayout3 = ((RelativeLayout) findViewById(R.id.llYearly));
        relativeLayout3.setOnClickListener(new YearlyPlanListener(this));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.btnSub);
        linearLayout.setOnClickListener(new SubmitClickListener(this));
        ImageView imageView = ((ImageView) findViewById(R.id.iconClose));
        imageView.setOnClickListener(new GoPremiumCloseListener(this));
    }

    public final void startPurchase(String sku) {
        try {
            PurchaseResultListener purchasesUpdateListenerIAB = new PurchaseResultListener(sku, this);
            GoPremiumActivity context = this;

            // A new billing client is made on every call and saved in the field, which the setup
            // listener reads later.
            a billingClient = new a(null, true, context, purchasesUpdateListenerIAB);
            billingClientRemoveAds = billingClient;
            b_2 listener = new b_2() {

                // Response code 0 means setup succeeded; any other code does nothing and does not
                // notify the user.
                public void a(BillingResult billingResult) {
                    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                    int billingResponse = billingResult.a;
                    if (billingResponse == 0) {
                        Log.e("TAG", "Billing client successfully set up");
                        // Query the subscription details for the requested SKU
                        GoPremiumActivity activity = GoPremiumActivity.this;
                        ArrayList<String> skuList = new ArrayList<>();
                        a readyClient = activity.billingClientRemoveAds;
                        if (readyClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClientRemoveAds");
                            throw null;
                        }
                        // The details query is made only while the client still reports it is
                        // ready.
                        if (readyClient.a()) {
                            skuList.add(sku);
                            ArrayList<String> skus = new ArrayList<>(skuList);
                            a queryClient = activity.billingClientRemoveAds;
                            if (queryClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClientRemoveAds");
                                throw null;
                            }
                            SkuDetailsListener skuDetailsListener = new SkuDetailsListener(activity);
                            BillingResult queryResult;
                            if (!queryClient.a()) {
                                queryResult = i_2.j;
                            } else if (TextUtils.isEmpty("subs")) {
                                d.g.b.d.f.g.a.f("BillingClient",
                                        "Please fix the input params. SKU type can't be empty.");
                                queryResult = i_2.e;
                            } else {
                                ArrayList<j_2> products = new ArrayList<>();
                                for (String skuId : skus) {
                                    // An empty SKU throws here, outside the listener's own error
                                    // reporting.
                                    if (TextUtils.isEmpty(skuId)) {
                                        throw new IllegalArgumentException("SKU must be set.");
                                    }
                                    products.add(new j_2(skuId));
                                }
                                // A non-null future means the query is queued with a 30000 ms
                                // timeout, and the SKU listener will receive the result.
                                if ((Future) queryClient.c(
                                        new d.c.a.a.n(queryClient, "subs", products, skuDetailsListener),
                                        30000L, new d.c.a.a.p(skuDetailsListener),
                                        Looper.myLooper() == null ? queryClient.c : new Handler(Looper.myLooper())) != null) {
                                    return;
                                }
                                // When scheduling fails, states other than 0 and 3 report one
                                // error result and the rest report another.
                                queryResult = queryClient.a_3 != 0 && queryClient.a_3 != 3 ? i_2.h : i_2.j;
                            }
                            // A failed query reaches the SKU listener at once with null details.
                            skuDetailsListener.onSkuDetailsResponse(queryResult, null);
                        }
                    }
                }
            };

            BillingResult responseCode2;
            // The client states checked are 1 for connecting, 3 for closed and 0 for idle; only
            // idle goes on to bind.
            if (billingClient.a()) {
                d.g.b.d.f.g.a.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                responseCode2 = i_2.i;
            } else if (billingClient.a_3 == 1) {
                d.g.b.d.f.g.a.f("BillingClient", "Client is already in the process of connecting to billing service.");
                responseCode2 = i_2.c;
            } else if (billingClient.a_3 == 3) {
                d.g.b.d.f.g.a.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                responseCode2 = i_2.j;
            } else {
                billingClient.a_3 = 1;
                d.c.a.a.l broadcastManager = billingClient.d_3;
                d.c.a.a.k receiver = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The purchases receiver is registered only once per broadcast manager, guarded by
                // its flag.
                if (!receiver.b) {
                    receiverContext.registerReceiver(receiver.c.b, intentFilter);
                    receiver.b = true;
                }

                d.g.b.d.f.g.a.e("BillingClient", "Starting in-app billing setup.");
                // The connection object must be set before binding, since the bind callback
                // reports through it to the listener.
                billingClient.g = new h_2(billingClient, listener);

                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                List<ResolveInfo> intentServices = billingClient.e.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (intentServices != null && !intentServices.isEmpty()) {
                    ServiceInfo serviceInfo = intentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        // Binding is allowed only to a billing service from the Play Store package
                        // with a known class.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent paramsIntent = new Intent(serviceIntent);
                            paramsIntent.setComponent(component);
                            paramsIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                            // On a successful bind the method returns; the listener is called
                            // later from the service connection.
                            if (billingClient.e.bindService(paramsIntent, billingClient.g, 1)) {
                                d.g.b.d.f.g.a.e("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        d.g.b.d.f.g.a.f("BillingClient", message);
                    }
                }
                // Any binding failure resets the state to 0 so a later call can try again.
                billingClient.a_3 = 0;
                d.g.b.d.f.g.a.e("BillingClient", "Billing service unavailable on device.");
                responseCode2 = i_2.b;
            }
            listener.a(responseCode2);
        } catch (Throwable throwable) {
            // Checked exceptions are rethrown without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Every plan is reset to gray before one is highlighted; num 1 is promo, 2 monthly, 3 yearly,
     * and any other value leaves all three gray.
     */
    public final void highlightPlan(int num) {
        RelativeLayout relativeLayout1 = ((RelativeLayout) findViewById(R.id.llPromo));
        relativeLayout1.setBackgroundResource(R.drawable.border_premium_gray);
        TextView textView1 = ((TextView) findViewById(R.id.promoText));
        textView1.setTextColor(getResources().getColor(R.color.gray));
        ImageView imageView1 = ((ImageView) findViewById(R.id.promoTick));
        imageView1.setVisibility(View.GONE);
        RelativeLayout relativeLayout2 = ((RelativeLayout) findViewById(R.id.llMonthly));
        relativeLayout2.setBackgroundResource(R.drawable.border_premium_gray);
        TextView textView2 = ((TextView) findViewById(R.id.monthlyText));
        textView2.setTextColor(getResources().getColor(R.color.gray));
        ImageView imageView2 = ((ImageView) findViewById(R.id.monthlyTick));
        imageView2.setVisibility(View.GONE);
        RelativeLayout relativeLayout3 = ((RelativeLayout) findViewById(R.id.llYearly));
        relativeLayout3.setBackgroundResource(R.drawable.border_premium_gray);
        TextView textView3 = ((TextView) findViewById(R.id.yearlyText));
        textView3.setTextColor(getResources().getColor(R.color.gray));
        ImageView imageView3 = ((ImageView) findViewById(R.id.yearlyTick));
        imageView3.setVisibility(View.GONE);
        if (num != 1) {
            ImageView imageView4;
            if (num != 2) {
                if (num != 3) {
                    return;
                }
                RelativeLayout relativeLayout5 = ((RelativeLayout) findViewById(R.id.llYearly));
                relativeLayout5.setBackgroundResource(R.drawable.border_premium);
                TextView textView5 = ((TextView) findViewById(R.id.yearlyText));
                textView5.setTextColor(getResources().getColor(R.color.search));
                imageView4 = findViewById(R.id.yearlyTick);
            } else {
                RelativeLayout relativeLayout6 = ((RelativeLayout) findViewById(R.id.llMonthly));
                relativeLayout6.setBackgroundResource(R.drawable.border_premium);
                TextView textView6 = ((TextView) findViewById(R.id.monthlyText));
                textView6.setTextColor(getResources().getColor(R.color.search));
                imageView4 = findViewById(R.id.monthlyTick);
            }

            imageView4.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout relativeLayout7 = ((RelativeLayout) findViewById(R.id.llPromo));
            relativeLayout7.setBackgroundResource(R.drawable.border_premium);
            TextView textView7 = ((TextView) findViewById(R.id.promoText));
            textView7.setTextColor(getResources().getColor(R.color.search));
            ImageView imageView5 = ((ImageView) findViewById(R.id.promoTick));
            imageView5.setVisibility(View.VISIBLE);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
