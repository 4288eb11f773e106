/*
 * Detects the soft keyboard from layout changes on the root view and tells every listener in
 * listeners when it opens or closes. Each layout pass measures how much of the root height lies
 * outside the visible window frame. keyboardOpen makes each transition fire just once.
 */
package app.ads;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHeightDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View activityRootView;
    public boolean keyboardOpen;
    public float thresholdPx;
    public final List<KeyboardVisibilityListener> listeners;

    public KeyboardHeightDetector(Context context, View activityRootView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityRootView, "activityRootView");
        Intrinsics.checkNotNullParameter(activityRootView, "rootView");
        this.activityRootView = activityRootView;
        this.keyboardOpen = false;
        this.thresholdPx = 100.0f;
        this.listeners = new LinkedList();
        // Registered during construction, so layout passes can arrive before any listener is
        // added.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Replaces the 100 placeholder with 100 dp in pixels, for example 262.5 px at density
        // 2.625.
        this.thresholdPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0f, context.getResources().getDisplayMetrics());
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        Rect screenRect = new Rect();
        this.activityRootView.getWindowVisibleDisplayFrame(screenRect);
        // Example: a root height of 2340 with a frame from 80 to 1500 gives 2340 - 1420 = 920.
        int heightDiff = this.activityRootView.getRootView().getHeight() - (screenRect.bottom - screenRect.top);
        // Opens only from the closed state; the close test uses a strict less-than, so a gap
        // exactly equal to the threshold changes neither state.
        if (!this.keyboardOpen && ((float) heightDiff) > this.thresholdPx) {
            this.keyboardOpen = true;
            for (KeyboardVisibilityListener listener : this.listeners) {
                listener.onKeyboardShown(heightDiff);
            }
        } else if (this.keyboardOpen && ((float) heightDiff) < this.thresholdPx) {
            this.keyboardOpen = false;
            for (KeyboardVisibilityListener listener2 : this.listeners) {
                listener2.onKeyboardHidden();
            }
        }
    }
}
