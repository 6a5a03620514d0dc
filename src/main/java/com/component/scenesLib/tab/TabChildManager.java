/*
 * Holds one lazily created, process-wide TabChildManager that supplies the callback turning a
 * Context, a TabLayout.Tab and an ITab entry into the View shown for that tab. Callers reach it
 * through Companion.getInstance(). getCreateTabCallback returns the callback passed to
 * setCreateTabCallback if one was set. Otherwise it returns a lazily built default that creates a
 * TabChildView carrying the entry's resource id and name. The default callback is built once per
 * manager and reused on every later call.
 */
package com.component.scenesLib.tab;

import kotlin.LazyKt;
import com.common.function.Function3;

import android.content.Context;
import android.view.View;

import com.component.scenesLib.base.ITab;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * 为tab widget定制自己的View布局
 */
public final class TabChildManager {

    public static final String TAG = "TabChildManager";

    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getInstance() call; LazyKt.lazy without a mode argument synchronizes
     * initialization, so concurrent first calls still share one manager.
     */
    private static final Lazy<TabChildManager> instanceDelegate =
            LazyKt.lazy(
                    () -> new TabChildManager());

    public static final class Companion {
        private Companion() {}

        // Kotlin 默认参数构造
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Holds a single property reference for INSTANCE, identified by its getter signature.
         */
        public static final KProperty<Object>[] $$delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "INSTANCE",
                    "getINSTANCE()Lcom/component/scenesLib/tab/TabChildManager;");
            $$delegatedProperties = properties;
        }

        private final TabChildManager getINSTANCE() {
            return instanceDelegate.getValue();
        }

        public final TabChildManager getInstance() {
            return getINSTANCE();
        }
    }

    private final Lazy<Function3<Context, TabLayout.Tab, ITab, View>> defaultCreateTabCallbackDelegate =
            LazyKt.lazy(() -> (context, tab, entity
                    ) -> createDefaultTabView(context, tab, entity));

    private final Function3<Context, TabLayout.Tab, ITab, View>
    getMDefaultCreateTabCallback() {
        return defaultCreateTabCallbackDelegate.getValue();
    }

    // tab 布局接口回调
    private Function3<Context, TabLayout.Tab, ITab, View>
            mCreateTabCallback;

    public final Function3<Context, TabLayout.Tab, ITab, View>
    getCreateTabCallback() {
        // Falls back to the default only while no custom callback has been set, and the setter
        // rejects null, so a set callback stays in place.
        return (mCreateTabCallback != null) ?
                mCreateTabCallback : getMDefaultCreateTabCallback();
    }

    /**
     * 自定义tab布局接口回调
     */
    public final void setCreateTabCallback(
            Function3<Context, TabLayout.Tab,
                    ITab, View> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        mCreateTabCallback = func;
    }

    /**
     * 默认tab布局接口
     */
    private static View createDefaultTabView(
            Context context, TabLayout.Tab tab,
            ITab entity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Mask 6 sets bits 2 and 4, so the defaulting constructor passes null attrs and
        // defStyleAttr 0.
        TabChildView tabChildView = new TabChildView(context, null, 0, 6, null);
        // Both values are only stored here; the view applies them to its binding when it is
        // attached to a window.
        tabChildView.setMResId(entity.getResId());
        tabChildView.setMName(entity.getTabName());
        return tabChildView;
    }
}
