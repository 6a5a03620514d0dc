/*
 * Looks up an installed package's icon, label and system flag through a PackageManager obtained
 * lazily on first use. Each lookup catches any exception, logs it through the scoped logger with
 * the package name and message, and returns null or false instead of throwing. getAppIcon and
 * getAppName are synchronized on the singleton INSTANCE; isSystemApp is not.
 */
package com.component.tools.utils;

import kotlin.LazyKt;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class AppUtils {

    private static final Logger.ScopedLogger log
            = Logger.getScopedLogger("usage:stats:appUtils");
    /**
     * Built on the first getPackageManager() call and reused afterwards; LazyKt.lazy's default
     * mode makes that first creation thread-safe.
     */
    private static final Lazy<PackageManager> packageManagerLazy
            = LazyKt.lazy(AppUtils$packageManager$2.INSTANCE);
    public static final AppUtils INSTANCE = new AppUtils();

    private AppUtils() {
    }

    private final PackageManager getPackageManager() {
        return packageManagerLazy.getValue();
    }

    public final synchronized Bitmap getAppIcon(String packageName) {
        if (packageName == null)
            return null;
        try {
            Drawable drawable = (getPackageManager().getApplicationIcon(packageName));
            // Only bitmap-backed icons are returned; other Drawable types, such as vector or
            // adaptive icons, give null.
            return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        } catch (Exception e) {
            // Also covers PackageManager.NameNotFoundException when the package is not installed.
            log.log("get AppIcon fail: packageName [" + packageName + "], error [" + e.getMessage() + ']');
        }

        return null;
    }

    public final synchronized String getAppName(String packageName) {
        // Unlike the other two lookups, a null packageName throws here, outside the try, rather
        // than returning a default.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        String appName = null;
        try {
            ApplicationInfo applicationInfo =
                    getPackageManager().getApplicationInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo,
                    "packageManager.getApplicationInfo(packageName, 0)");

            PackageManager packageManager = getPackageManager();
            if (packageManager != null) {
                CharSequence charSequence = packageManager.getApplicationLabel(applicationInfo);
                if (charSequence != null) {
                    appName = charSequence.toString();
                }
            }
        } catch (Exception e) {
            log.log("get AppName fail: packageName [" + packageName + "], error [" + e.getMessage() + ']');
        }
        return appName;
    }

    public final boolean isSystemApp(String packageName) {
        boolean flag = false;
        if (packageName == null)
            return false;
        try {
            ApplicationInfo applicationInfo =
                    getPackageManager().getApplicationInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo,
                    "packageManager.getApplicationInfo(packageName, 0)");
            // FLAG_SYSTEM is bit 0x1; for example flags 0x81 & 0x1 = 1, so the app counts as a
            // system app.
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                flag = true;
            }
        } catch (Exception e) {
            log.log("get ApplicationInfo fail: packageName [" + packageName + "], error [" + e.getMessage() + ']');
        }
        return flag;
    }
}
