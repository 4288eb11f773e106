package com.app.multilock.applock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import com.andrognito.patternlockview.PatternLockView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TmpLockShot {
    @Test public void t() throws Exception {
        CreatePasswordActivity c = Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
        PatternLockView v = c.patternLockView;
        int[] dots = {0, 3, 6, 7, 8, 2};
        for (int i = 0; i < dots.length; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? 0 : 2, (dots[i] % 3 + .5f) * v.getWidth() / 3, (dots[i] / 3 + .5f) * v.getHeight() / 3, 0));
        v.setViewMode(PatternLockView.PatternViewMode.WRONG);
        v.setWrongStateColor(0xFFC0392B);
        View d = c.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/lock-wrong.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
