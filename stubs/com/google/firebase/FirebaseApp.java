// Stand-in for Firebase's FirebaseApp: keeps the application context as the default app.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        // Each call here makes a new default app, while the library returns the one that already
        // exists.
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }
}
