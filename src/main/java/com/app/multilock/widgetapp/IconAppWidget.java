package com.app.multilock.widgetapp;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/** Home-screen icon widget; AppsActivity configures the widget added last. */
public class IconAppWidget extends AppWidgetProvider {
    public static int widgetId;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // widgetId ends as the last id passed; an empty array leaves it as it was.
        for (int id : appWidgetIds) {
            widgetId = id;
        }
    }
}
