/*
 * Sets up the app process. It starts Firebase, the Audience Network SDK and the Mobile Ads SDK,
 * and stores the banner ad unit id from resources. It then decides once per process start whether
 * ads are suppressed, through the static isUnlocked flag: a purchase recorded in LockPrefs unlocks
 * outright, and otherwise a reward timestamp younger than fifteen minutes does. Remote Config then
 * gets a zero minimum fetch interval. MultiDex is installed in attachBaseContext, which Android
 * calls before onCreate.
 */
package com.app.multilock.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.lock.LockPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class MultiController extends MultiDexApplication {
    public static boolean changePatternMode;

    public static String adBannerId = "";

    /**
     * True when ads are off for this process, either by purchase or by a recent reward. It is
     * static, so every class that reads it sees one shared value.
     */
    public static boolean isUnlocked;

    public static int sessionCounter;
    public FirebaseRemoteConfig lockConfig;
    public LockPrefs lockPreference;

    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        String text = this.getResources().getString(R.string.admob_banner_ads);
        Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.string.admob_banner_ads)");
        adBannerId = text;

        try {
            lockPreference = new LockPrefs(this);
            if (lockPreference.isInApp()) {
                isUnlocked = true;
                text = "Purchased App";
                Log.e("MultiController", text);
            } else {
                SharedPreferences sharedPreferences = this.getSharedPreferences("LockPreference", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"LockPreference\", 0)");
                Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "pref.edit()");
                // A reward keeps the app ad-free for 15 minutes
                boolean rewarded;
                if (!isUnlocked) {
                    // The stored value is the reward time in epoch milliseconds. For example, a
                    // stored 1,000,000 and a current 1,600,000 give 600,000, under 900,000, so the
                    // reward still counts. A missing key reads as 0, which makes the gap the whole
                    // epoch time, so ads show.
                    if (System.currentTimeMillis() - sharedPreferences.getLong("isRewarded", 0L) >= 900000L) {
                        Log.e("isRewarded", "Above the 15 Min");
                        rewarded = false;
                    } else {
                        Log.e("isRewarded", "Within the 15 Min");
                        rewarded = true;
                    }
                } else {
                    // A flag already set earlier in this process counts as rewarded without
                    // reading the timestamp.
                    rewarded = true;
                }
                if (rewarded) {
                    isUnlocked = true;
                    text = "Time App";
                    Log.e("MultiController", text);
                } else {
                    isUnlocked = false;
                    text = "Show Ads";
                    Log.e("MultiController", text);
                }
            }

            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
            this.lockConfig = remoteConfig;
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // With zero, fetches are not held back by the age of cached values.
            settingsBuilder.setMinimumFetchIntervalInSeconds(0L);

            FirebaseRemoteConfig config = this.lockConfig;
            if (config != null) {
                FirebaseRemoteConfigSettings settings = settingsBuilder.build();
                // The settings are applied asynchronously, and the returned task is not awaited.
                config.setConfigSettingsAsync(settings);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lockConfig");
                throw null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
