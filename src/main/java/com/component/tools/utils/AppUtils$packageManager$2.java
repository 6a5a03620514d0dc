/*
 * Kotlin lambda that AppUtils passes to LazyKt.lazy; invoke fetches the PackageManager from the
 * object returned by ComponentApi.getApp(), and runs only when the lazy value is first read.
 */
package com.component.tools.utils;

import android.content.pm.PackageManager;

import com.component.api.ComponentApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppUtils$packageManager$2 extends
        Lambda<PackageManager> implements Function0<PackageManager> {

    public static final AppUtils$packageManager$2 INSTANCE
            = new AppUtils$packageManager$2();

    public AppUtils$packageManager$2() {
        // Arity 0: the function takes no arguments.
        super(0);
    }

    @Override
    public final PackageManager invoke() {
        return ComponentApi.getApp().getPackageManager();
    }
}
