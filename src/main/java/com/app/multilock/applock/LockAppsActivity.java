/*
 * Shows one row per launcher activity on the device, with its label, icon and lock state from
 * LockerRepository, in a RecyclerView backed by LockedAppsAdapter. onCreate loads the banner ad,
 * builds the list from PackageManager, shows the count, and wires the search box, select-all
 * checkbox, back button and settings button; the listener classes each receive this activity.
 * Clearing the search box refilters at once through AppFilter, while other text is searched one
 * second later through SearchRunnable. onStart shows or hides the intruder notification badge from
 * LockPrefs each time the screen becomes visible, and refreshAds shows an interstitial from a
 * shared, lazily created InterstitialAdManager.
 */
package com.app.multilock.applock;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

import app.lock.adapter.AppFilter;
import app.lock.adapter.LockedAppsAdapter;
import app.lock.biometric.LockAllCheckListener;
import app.lock.biometric.LockActivityBackListener;
import app.lock.biometric.SearchRunnable;
import app.lock.biometric.SettingsClickListener;
import app.ads.BannerAdHolder;
import app.ads.InterstitialAdManager;
import app.locker.LockerRepository;
import app.model.AppInfo;
import app.lock.LockPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LockAppsActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate before the adapter is built. It has one entry per launcher activity,
     * so an app with two launcher activities appears twice.
     */
    public ArrayList<AppInfo> apps;
    public LockedAppsAdapter appsAdapter;
    public RecyclerView appsRecyclerView;
    public LockPrefs lockPreference;
    public LockerRepository lockerRepository;
    public TextView textNotification;
    public static final int NO_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_lock_apps);
        View view = this.findViewById(R.id.bannerGC);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.bannerGC)");
        FrameLayout adsFrameLayout = (FrameLayout)view;
        view = this.findViewById(R.id.linearLayoutAdsContainer);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.linearLayoutAdsContainer)");
        LinearLayout adsContainerLayout = (LinearLayout)view;
        view = this.findViewById(R.id.linearLayoutLoading);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.linearLayoutLoading)");
        LinearLayout linearLayoutLoading = (LinearLayout)view;
        // The holder gets the ad frame, the loading layout and the container layout, and it loads
        // once each time the activity is created.
        BannerAdHolder bannerAdHolder = new BannerAdHolder(this, adsFrameLayout, linearLayoutLoading, adsContainerLayout);
        bannerAdHolder.load();

        this.lockPreference = new LockPrefs(this);
        this.lockerRepository = new LockerRepository(this);
        view = this.findViewById(R.id.appsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.appsRecyclerView)");
        this.appsRecyclerView = (RecyclerView) view;
        view = this.findViewById(R.id.textNotification);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textNotification)");
        this.textNotification = (TextView) view;
        this.apps = new ArrayList<>();
        ((ImageView)this.findViewById(R.id.imgBack)).setOnClickListener(new LockActivityBackListener(this));
        PackageManager manager = this.getPackageManager();
        // A MAIN action with the LAUNCHER category matches the activities that home screens list
        // as app icons. A flags value of 0 adds no extra matching options.
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        Iterator resolveIterator = manager.queryIntentActivities(intent, 0).iterator();

        while(resolveIterator.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo)resolveIterator.next();
            String label = resolveInfo.loadLabel(manager).toString();
            String name = resolveInfo.activityInfo.name;
            Intrinsics.checkNotNullExpressionValue(name, "resolveInfo.activityInfo.name");
            String packageName = resolveInfo.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "resolveInfo.activityInfo.packageName");
            Drawable icon = resolveInfo.activityInfo.loadIcon(manager);
            Intrinsics.checkNotNullExpressionValue(icon, "resolveInfo.activityInfo.loadIcon(manager)");
            LockerRepository repository = this.lockerRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockerRepository");
            }

            String lockPackageName = resolveInfo.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(lockPackageName, "resolveInfo.activityInfo.packageName");
            // The lock state is looked up by package, so all entries of one package start with the
            // same flag.
            boolean locked = repository.isLocked(lockPackageName);
            ArrayList<AppInfo> appList = this.apps;
            if (appList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("apps");
            }

            appList.add(new AppInfo(label, name, packageName, icon, locked));
        }

        RecyclerView recyclerView = this.appsRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
        }

        // One span in vertical orientation, which gives a single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        TextView totalAppsTxt = (TextView)this.findViewById(R.id.totalApps);
        StringBuilder totalText = new StringBuilder();
        totalText.append(" Total Apps: ");
        ArrayList<AppInfo> appList = this.apps;
        if (appList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apps");
        }

        // Counts entries, not distinct packages; for example, 42 matched launcher activities show
        // " Total Apps: 42".
        totalAppsTxt.setText(totalText.append(appList.size()).toString());
        appList = this.apps;
        if (appList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apps");
        }

        this.appsAdapter = new LockedAppsAdapter(appList);
        recyclerView = this.appsRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
        }

        LockedAppsAdapter adapter = this.appsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appsAdapter");
        }

        recyclerView.setAdapter(adapter);
        LockPrefs preference = this.lockPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
        }

        // The select-all state is restored here. This happens before LockAllCheckListener is
        // attached at the end of onCreate, so restoring the checkbox does not trigger that
        // listener.
        if (preference.prefs.getBoolean("isAllSelected", false)) {
            ((CheckBox)this.findViewById(R.id.selectAll)).setChecked(true);
            adapter = this.appsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appsAdapter");
            }

            // Rebinds every row after select-all is restored.
            adapter.notifyDataSetChanged();
        }

        ((EditText)this.findViewById(R.id.searchedEditText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Clearing the box filters with an empty query at once instead of waiting the
                    // one-second delay.
                    if (TextUtils.isEmpty(String.valueOf(s))) {
                        LockedAppsAdapter filterAdapter = appsAdapter;
                        if (filterAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appsAdapter");
                        }

                        (new AppFilter(filterAdapter)).filter("");
                    } else {
                        (new Handler()).postDelayed(new SearchRunnable(LockAppsActivity.this, s), 1000L);
                    }

                } catch (RuntimeException e) {
                    // A RuntimeException from filtering or posting is only printed, so typing in
                    // the box keeps working.
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Stop scrolling and drop recycled views before the list is filtered
                RecyclerView listView = appsRecyclerView;
                if (listView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
                }

                // Any fling is halted and cached row views are dropped before the list changes
                // under the text edit. The filtered list then binds fresh views instead of reusing
                // ones from the old positions.
                listView.stopScroll();
                listView = appsRecyclerView;
                if (listView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
                }

                listView.getRecycledViewPool().clear();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((CheckBox)this.findViewById(R.id.selectAll)).setOnCheckedChangeListener(new LockAllCheckListener(this));
        ((ImageView)this.findViewById(R.id.settingsIcon)).setOnClickListener(new SettingsClickListener(this));
    }

    /**
     * The first call creates the shared manager with this activity as its context, and every later
     * call reuses that same instance.
     */
    public final void refreshAds() {
        // This check on this always passes.
        Intrinsics.checkNotNullParameter(this, "context");
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager(this);
        }

        InterstitialAdManager adManager = InterstitialAdManager.instance;
        Intrinsics.checkNotNull(adManager);
        adManager.showAd();
    }

    @Override
    public void onStart() {
        // onStart runs after onCreate, so lockPreference and textNotification are already set
        // here.
        super.onStart();
        LockPrefs preference = this.lockPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
        }

        // The badge shows only when the count is above zero and isTakeIntruder is true; for
        // example, a count of 3 with intruder capture off hides it.
        boolean shouldShow = false;
        if (preference.getNotificationCount() > 0) {
            preference = this.lockPreference;
            if (preference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
            }

            shouldShow = preference.isTakeIntruder();
        } else {
            shouldShow = false;
        }

        if (shouldShow) {
            TextView notificationView = this.textNotification;
            if (notificationView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textNotification");
            }

            LockPrefs countPreference = this.lockPreference;
            if (countPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
            }

            // The count is read again and shown as plain digits, for example "3".
            notificationView.setText(String.valueOf(countPreference.getNotificationCount()));
            // A badge hidden at an earlier start shows again.
            notificationView.setVisibility(View.VISIBLE);
        } else {
            TextView hiddenView = this.textNotification;
            if (hiddenView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textNotification");
            }

            // The hidden badge takes no layout space.
            hiddenView.setVisibility(View.GONE);
        }
    }

}
