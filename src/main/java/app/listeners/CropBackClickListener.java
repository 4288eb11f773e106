/*
 * Turns a click into CropActivity.onBackPressed on the crop screen it was built with, so the
 * activity's own back handling decides what happens.
 */
package app.listeners;

import android.view.View;

import com.app.multilock.activities.CropActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CropBackClickListener implements View.OnClickListener {
    public final CropActivity cropActivity;

    public CropBackClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CropActivity.defaultCode;
        // A null activity makes the click throw before onBackPressed is reached.
        Intrinsics.checkNotNullParameter(this.cropActivity, "this$0");
        this.cropActivity.onBackPressed();
    }
}
