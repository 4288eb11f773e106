package com.app.multilock.activities;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AdCallbackMarker;
import app.ads.BannerAdHolder;
import app.listeners.AppsClickListener;
import app.listeners.AppsSearchRunnable;
import app.lock.adapter.AppsAdapter;
import app.lock.adapter.AdapterFilter;
import app.model.AppInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.widgetapp.IconAppWidget;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppsActivity extends AppCompatActivity implements AdCallbackMarker {

    public AppsAdapter appsAdapter;
    public RecyclerView appsRecyclerView;
    public static Bitmap iconBmp;
    public static String textName;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one this screen waits on; any other result, or a cancelled one,
        // leaves the activity open.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Intrinsics.checkNotNull(data);
            if (data.getExtras() != null) {
                Bundle extras = data.getExtras();
                Intrinsics.checkNotNull(extras);
                // The widget id read from the extras is discarded; the update below always targets
                // IconAppWidget.widgetId.
                extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID);
            }
            // textName and iconBmp are static and must be set before this result arrives, or the
            // checks below throw.
            String name = textName;
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textName");
                throw null;
            }
            Bitmap icon = iconBmp;
            if (icon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconBmp");
                throw null;
            }

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            int appWidgetId = IconAppWidget.widgetId;

            // The widget shows the chosen name and icon through layout_widget, so both view ids
            // must exist in that layout.
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_widget);
            views.setTextViewText(R.id.tvWidget, name);
            views.setImageViewBitmap(R.id.ivIcon, icon);

            appWidgetManager.updateAppWidget(appWidgetId, views);
            // The result carries the widget id so the host keeps the widget; without RESULT_OK the
            // host would discard it.
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, IconAppWidget.widgetId);
            setResult(RESULT_OK, resultValue);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        View findViewById = findViewById(R.id.appsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.appsRecyclerView)");
        appsRecyclerView = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.bannerGC);
        Intrinsics.checkNotNullExpressionValue(
                findViewById2, "findViewById(R.id.bannerGC)");
        FrameLayout bannerAdsContainer = (FrameLayout) findViewById2;
        View findViewById3 = findViewById(R.id.linearLayoutAdsContainer);
        Intrinsics.checkNotNullExpressionValue(
                findViewById3, "findViewById(R.id.linearLayoutAdsContainer)");
        LinearLayout bannerAdContainer = (LinearLayout) findViewById3;
        View findViewById4 = findViewById(R.id.linearLayoutLoading);
        Intrinsics.checkNotNullExpressionValue(
                findViewById4, "findViewById(R.id.linearLayoutLoading)");
        LinearLayout linLayPreloader = (LinearLayout) findViewById4;

        // The banner is loaded first so the ad can fill while the app list below is built.
        BannerAdHolder bannerAdHolder = new BannerAdHolder(this, bannerAdsContainer, linLayPreloader,
                bannerAdContainer);
        bannerAdHolder.load();

        // When the intent is not a shortcut creation, the isFromShortCut flag is read but its
        // value is unused.
        if (!Intrinsics.areEqual(Intent.ACTION_CREATE_SHORTCUT, this.getIntent().getAction())) {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey("isFromShortCut")) {
                extras.getBoolean("isFromShortCut", false);
            }
        }
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new AppsClickListener(this));

        PackageManager manager = this.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();

        // Only activities with MAIN and LAUNCHER are listed, so each entry is one launcher icon;
        // an app with two launcher activities appears twice.
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> availableActivities = manager.queryIntentActivities(i, 0);
        for (ResolveInfo ai : availableActivities) {
            String name = ai.loadLabel(manager).toString();
            String className = ai.activityInfo.name;
            String packageName = ai.activityInfo.packageName;
            Drawable icon = ai.activityInfo.loadIcon(manager);
            Intrinsics.checkNotNullExpressionValue(icon, "resolveInfo.activityInfo.loadIcon(manager)");
            apps.add(new AppInfo(name, className, packageName, icon, false));
        }

        RecyclerView recyclerView = appsRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
            throw null;
        }

        // Four spans, scrolling vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

        ((TextView) findViewById(R.id.totalApps))
                .setText(Intrinsics.stringPlus(" Total Apps: ", apps.size()));
        appsAdapter = new AppsAdapter(apps, this);
        RecyclerView recyclerView2 = appsRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
            throw null;
        }

        recyclerView2.setAdapter(appsAdapter);

        ((EditText) findViewById(R.id.searchedEditText)).addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                        // Before every edit the scroll is stopped and recycled views are cleared,
                        // so rows bound to the old list are not reused after filtering.
                        RecyclerView recyclerView = appsRecyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
                            throw null;
                        } else {
                            recyclerView.stopScroll();
                            RecyclerView recyclerView2 = appsRecyclerView;
                            if (recyclerView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
                                throw null;
                            } else {
                                recyclerView2.getRecycledViewPool().clear();
                            }
                        }
                    }

                    @Override
                    public void onTextChanged(
                            CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        AdapterFilter appsFilter;
                        try {
                            // An empty query filters at once with an empty string, which restores
                            // the full list.
                            if (TextUtils.isEmpty(String.valueOf(editable))) {
                                AppsAdapter appsAdapter2 = appsAdapter;
                                if (appsAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appsAdapter");
                                    throw null;
                                } else {
                                    appsFilter = new AdapterFilter(appsAdapter2);
                                    appsFilter.filter("");
                                }
                            } else {
                                Handler handler = new Handler();
                                AppsActivity activity = AppsActivity.this;
                                // Non-empty text is searched one second later; each keystroke
                                // posts its own runnable, so several can run in turn.
                                handler.postDelayed(new AppsSearchRunnable(activity, editable), 1000L);
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
