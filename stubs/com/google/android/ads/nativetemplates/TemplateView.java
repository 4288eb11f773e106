// Stand-in for the Google native ad templates' TemplateView: a plain frame that holds the native ad
// it is given (a blank ad here, so it shows nothing of its own).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.g.b.d.a.a0.b_2;

public class TemplateView extends FrameLayout {
    private b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
