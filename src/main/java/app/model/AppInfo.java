/*
 * Holds one app entry: its display name, class name, package, icon and a checked flag. Every field
 * is public and can be changed after construction.
 */
package app.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public boolean checked;
    public Drawable appIcon;
    public String className;
    public String appPkg;
    public String appName;

    /**
     * The four object arguments must be non-null or an exception is thrown.
     */
    public AppInfo(String appName, String className, String appPkg, Drawable appIcon, boolean checked) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(appPkg, "appPkg");
        Intrinsics.checkNotNullParameter(appIcon, "appIcon");
        this.appName = appName;
        this.className = className;
        this.appPkg = appPkg;
        this.appIcon = appIcon;
        this.checked = checked;
    }
}
