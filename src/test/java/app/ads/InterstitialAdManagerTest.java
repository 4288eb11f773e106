package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.MainActivity;
import com.app.multilock.activities.MultiController;
import com.app.multilock.applock.LockAppsActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    @Test
    public void everyThirdActionShowsTheLoadedAdAndItsDismissalLoadsANewOne() {
        // Static state outlives a test, so it is reset before any activity is built.
        MobileAds.noFill = false;
        MultiController.isUnlocked = false;
        MultiController.sessionCounter = 0;
        InterstitialAdManager.instance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        LockAppsActivity lockApps = Robolectric.buildActivity(LockAppsActivity.class).setup().get();
        // Runs the posted work so the first ad load has finished before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Object loaded = InterstitialAdManager.instance.interstitialAd;
        assertNotNull(loaded);
        // The first two clicks leave the loaded ad in place.
        for (int i = 0; i < 2; i++) {
            lockApps.findViewById(R.id.settingsIcon).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(loaded, InterstitialAdManager.instance.interstitialAd);
        }
        // The third click shows it, and its dismissal loads a different one.
        lockApps.findViewById(R.id.settingsIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(loaded, InterstitialAdManager.instance.interstitialAd);
        assertNotNull(InterstitialAdManager.instance.interstitialAd);
    }
}
