package com.app.multilock.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdHolder;
import app.listeners.OpenPremiumListener;
import app.listeners.IconAppsClickListener;
import app.listeners.MainAppsClickListener;
import app.listeners.DrawerToggleClickListener;
import app.listeners.PrivacyAcceptListener;
import app.listeners.CheckedResultListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.OpenPremiumClickListener;
import app.lock.LockPrefs;

import androidx.appcompat.app.AppCompatActivity;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.applock.CreatePasswordActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Ref;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public static final int defaultState = 0;
    public LockPrefs lockPreference;
    public boolean adsLoaded = false;
    public final int requestCode = 1545;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A missing ad view is logged so the rest of the screen still sets up.
        try {
            View findViewById = findViewById(R.id.rl_ads);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.rl_ads)");
            RelativeLayout rl_ads = (RelativeLayout) findViewById;
            View findViewById2 = findViewById(R.id.rl_loading);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.rl_loading)");
            RelativeLayout rl_loading = (RelativeLayout) findViewById2;
            View findViewById3 = findViewById(R.id.my_template);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.my_template)");
            TemplateView template = (TemplateView) findViewById3;

            String adsKey = getResources().getString(R.string.admob_native_main);
            Intrinsics.checkNotNullExpressionValue(adsKey,"resources.getString(R.string.admob_native_main)");
            MainActivity context = this;

            NativeAdHolder nativeAdHolder = new NativeAdHolder
                    (context, adsKey, template, rl_loading, rl_ads);
            nativeAdHolder.load();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            MainActivity context1 = this;
            Intrinsics.checkNotNullParameter(context1, "context");

            // The interstitial manager is created lazily once and shared as a static; it keeps the
            // first context it was given.
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager(context1);
            }

            InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;

            Intrinsics.checkNotNull(interstitialAdManager);

            MainActivity mainActivity = this;
            interstitialAdManager.show(mainActivity);
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }

        try {
            boolean isResumed = MultiController.isUnlocked;
            View findViewById = findViewById(R.id.menuBtn);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.menuBtn)");
            ImageView imageView = (ImageView) findViewById;
            View findViewById2 = findViewById(R.id.drawer_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.drawer_layout)");
            MainActivity mainActivity = this;
            DrawerLayout drawerLayout1 = (DrawerLayout) findViewById2;
            Intrinsics.checkNotNullParameter(drawerLayout1, "<set-?>");
            drawerLayout = drawerLayout1;

            mainActivity = this;
            imageView.setOnClickListener(new DrawerToggleClickListener(mainActivity));

            try {
                MainActivity context = this;
                lockPreference = new LockPrefs(context);
                ((LinearLayout) findViewById(R.id.iconChanger))
                        .setOnClickListener(new MainAppsClickListener(this));

                ((LinearLayout) findViewById(R.id.iconApps))
                        .setOnClickListener(new IconAppsClickListener(this));
            } catch (
                    RuntimeException e) {
                e.printStackTrace();
            }


            // lockPreference is unset if the try above failed before assigning it, and this throw
            // is then caught below.
            LockPrefs lockPrefs = lockPreference;
            if (lockPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                throw null;
            } else {
                // The privacy dialog appears until the "privacyPolicy" flag is saved as true.
                if (!lockPrefs.prefs.getBoolean("privacyPolicy", false)) {
                    showPrivacyDialog();
                }

                View findViewById3 = findViewById(R.id.nav_view);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.nav_view)");
                NavigationView navigationView = (NavigationView) findViewById3;
                navigationView.setNavigationItemSelectedListener(this);
                navigationView.setItemIconTintList(null);
                ((ImageView) findViewById(R.id.goPro)).setOnClickListener(new OpenPremiumListener(this));

                // The drawer header is taken as the first child of the navigation menu view, which
                // holds the upgrade card.
                View header = navigationView.getHeaderView(0);
                View view = header.findViewById(R.id.upgrade);
                Intrinsics.checkNotNullExpressionValue(view, "header.findViewById(R.id.upgrade)");
                CardView cardView = (CardView) view;
                cardView.setOnClickListener(new OpenPremiumClickListener(this));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    public final DrawerLayout getDrawerLayout() {
        DrawerLayout drawerLayout1 = drawerLayout;
        if (drawerLayout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
            throw null;
        }
        return drawerLayout1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("result", "OnActivityResult");
        // Only request code 1545 with RESULT_OK opens password creation; SINGLE_TOP reuses the
        // screen if it is already on top.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            Intent intent = new Intent(this, CreatePasswordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    public final void showPrivacyDialog() {

        try {
            // This object is shared by the checkbox and accept listeners so acceptance can see
            // whether the box is checked.
            Ref.BooleanRef context = new Ref.BooleanRef();
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.privacy_dialog);
            // The dialog cannot be dismissed without using its own buttons.
            dialog.setCancelable(false);
            View privacyPolicy = dialog.findViewById(R.id.privacyPolicy);
            ((TextView) privacyPolicy).setOnClickListener(new PrivacyPolicyClickListener(this));

            View checkboxPrivacy = dialog.findViewById(R.id.checkboxPrivacy);
            ((CheckBox) checkboxPrivacy).setOnCheckedChangeListener(new CheckedResultListener(context));

            View accept = dialog.findViewById(R.id.accept);
            ((LinearLayout) accept).setOnClickListener(new PrivacyAcceptListener(context, this, dialog));
            dialog.show();

        } catch (RuntimeException e) {
            e.printStackTrace();
        }


    }


}
