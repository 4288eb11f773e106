package com.app.multilock.applock;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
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
    static void shot(Activity a, String f) throws Exception {
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test public void t() throws Exception {
        CreatePasswordActivity c = Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
        c.patternLockView.removePatternLockListener(c.patternListener);
        CreatePasswordActivityTest.draw(c.patternLockView, 0, 3, 6, 7, 8, 2);
        shot(c, "/tmp/lock-create.png");
        c.patternLockView.setViewMode(com.andrognito.patternlockview.PatternLockView.PatternViewMode.WRONG);
        shot(c, "/tmp/lock-wrong.png");
        shot(Robolectric.buildActivity(LockAppsActivity.class).setup().get(), "/tmp/lock-apps.png");
        shot(Robolectric.buildActivity(QuestionActivity.class).setup().get(), "/tmp/lock-question.png");
    }
}
