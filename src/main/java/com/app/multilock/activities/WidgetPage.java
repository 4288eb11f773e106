/*
 * Receives shortcut-creation intents and passes them into the app. Each incoming intent goes
 * through handleShortcutIntent, which starts the app's own launch activity for a result. When that
 * activity returns RESULT_OK with data, the data is passed back to whoever started this page, and
 * the page closes.
 */
package com.app.multilock.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.lock.LaunchState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class WidgetPage extends Activity {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("WidgetPage", Intrinsics.stringPlus("On Intent  ", Boolean.valueOf(LaunchState.isLaunched)));
        // Only onCreate publishes the intent to LaunchState. Later intents from onNewIntent
        // replace getIntent but not this shared field.
        LaunchState.intent = this.getIntent();
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        this.handleShortcutIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("WidgetPage", Intrinsics.stringPlus("On Intent", Boolean.valueOf(LaunchState.isLaunched)));
        if (intent != null) {
            // Makes later getIntent calls return this newer intent.
            this.setIntent(intent);
            this.handleShortcutIntent(intent);
        }

    }

    public final boolean handleShortcutIntent(Intent intent) {
        boolean handled = false;
        String action = intent.getAction();
        // Compared ignoring case. A null action does not match, and the method returns false.
        if (StringsKt.equals(action, "android.intent.action.CREATE_SHORTCUT", true)) {
            try {
                Uri data = intent.getData();
                String imagePath = data != null ? data.getPath() : null;
                if (imagePath == null) {
                    imagePath = "";
                }

                URLDecoder.decode(imagePath, "utf-8");
                Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
                // With no launch activity, the method still reports the intent as handled.
                if (launchIntent == null) {
                    return true;
                }

                // Clears the package restriction on the launch intent before it is started.
                launchIntent.setPackage((String)null);
                // Request code 123 is the one onActivityResult checks for.
                this.startActivityForResult(launchIntent, 123);
                handled = true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                Log.e("WidgetPage", Intrinsics.stringPlus("Exception", e.getMessage()));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always available
                throw new IllegalStateException(e);
            }
        }

        return handled;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 123 with data is relayed; any other result keeps
        // this page open.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            this.setResult(RESULT_OK, data);
            this.finish();
        }

    }
}
