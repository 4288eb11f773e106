package app.model;

import android.graphics.drawable.Drawable;

import g.h.b.c_2;

/**
 * Plain holder for one listed app; all fields stay public and mutable after construction, and
 * checked carries the selection state.
 */
public final class AppInfo {
    public boolean checked;
    public Drawable appIcon;
    public String className;
    public String appPkg;
    public String appName;

    public AppInfo(String appName, String className, String appPkg, Drawable appIcon, boolean checked) {
        c_2.e(appName, "appName");
        c_2.e(className, "className");
        c_2.e(appPkg, "appPkg");
        c_2.e(appIcon, "appIcon");
        this.appName = appName;
        this.className = className;
        this.appPkg = appPkg;
        this.appIcon = appIcon;
        this.checked = checked;
    }
}
