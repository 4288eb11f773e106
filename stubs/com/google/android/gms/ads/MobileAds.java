// Stand-in for Google Mobile Ads' MobileAds: no ad network here; loads answer on the main looper,
// filled with a blank ad unless a test sets noFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static boolean noFill;

    public static void initialize(Context context) {
    }

    public static void answer(Runnable filled, Runnable notFilled) {
        new Handler(Looper.getMainLooper()).post(noFill ? notFilled : filled);
    }
}
