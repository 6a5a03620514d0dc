package com.component.scenesLib.tab;

import II818I1Q8Q1.I080O881Q.iO0I8.I8Q11Oi.u3007QQu30070.u3007O1OOu3007u3007Iu30071O.Iu3007Q8Q1IQ80O1_2;
import II818I1Q8Q1.GaltaVio.QiQQu300718u3007.I8Q11Oi;

import android.content.Context;
import android.view.View;

import com.component.scenesLib.base.ITab;
import com.google.android.material.tabs.TabLayout;

import i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.Q8O0i8QQ;
import i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.i1IQQQI8u30070I;
import i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.iQ0Iu300781iII0_2;
import i000iO1u3007.Qu3007IOOu3007QOOO;
import i000iO1u3007.i1IQQQI8u30070I.Ou30070u30070_2;

/**
 * 为tab widget定制自己的View布局
 */
public final class TabChildManager {

    /**
     * The marker argument is ignored; it only lets the Companion(null) call below pick this
     * constructor.
     */
    public static final String TAG = "TabChildManager";

    public static final Companion Companion = new Companion(null);

    private static final Qu3007IOOu3007QOOO<TabChildManager> instanceDelegate =
            Iu3007Q8Q1IQ80O1_2.O〇OQQ00O(
                    () -> new TabChildManager());

    public static final class Companion {
        private Companion() {}

        // Kotlin 默认参数构造
        public Companion(i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.Iu3007Q8Q1IQ80O1_2 marker) {
            this();
        }

        public static final Ou30070u30070_2<Object>[] $$delegatedProperties;

        static {
            Ou30070u30070_2[] properties = new Ou30070u30070_2[1];
            // The property name "INSTANCE" and the getter descriptor must match getINSTANCE and
            // this class's path; renaming either leaves the string stale.
            properties[0] = new i1IQQQI8u30070I(Q8O0i8QQ.QiQQ〇18〇(Companion.class), "INSTANCE",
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

    private final Qu3007IOOu3007QOOO defaultCreateTabCallbackDelegate =
            Iu3007Q8Q1IQ80O1_2.O〇OQQ00O(() -> (I8Q11Oi<Context, TabLayout.Ou30070u30070_2, ITab, View>) (context, tab, entity
                    ) -> createDefaultTabView(context, tab, entity));

    private final I8Q11Oi<Context, TabLayout.Ou30070u30070_2, ITab, View>
    getMDefaultCreateTabCallback() {
        return (I8Q11Oi<Context, TabLayout.Ou30070u30070_2, ITab, View>) defaultCreateTabCallbackDelegate.getValue();
    }

    // tab 布局接口回调
    private I8Q11Oi<Context, TabLayout.Ou30070u30070_2, ITab, View>
            mCreateTabCallback;

    public final I8Q11Oi<Context, TabLayout.Ou30070u30070_2, ITab, View>
    getCreateTabCallback() {
        // A callback set through setCreateTabCallback takes precedence; until one is set, tabs are
        // built by createDefaultTabView.
        return (mCreateTabCallback != null) ?
                mCreateTabCallback : getMDefaultCreateTabCallback();
    }

    /**
     * 自定义tab布局接口回调
     */
    public final void setCreateTabCallback(
            I8Q11Oi<Context, TabLayout.Ou30070u30070_2,
                    ITab, View> func) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(func, "func");
        mCreateTabCallback = func;
    }

    /**
     * 默认tab布局接口
     */
    private static View createDefaultTabView(
            Context context, TabLayout.Ou30070u30070_2 tab,
            ITab entity) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(context, "context");
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(tab, "tab");
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(entity, "entity");
        // Mask 6 sets bits 2 and 4, so the null and 0 passed here become null attrs and
        // defStyleAttr 0.
        TabChildView tabChildView = new TabChildView(context, null, 0, 6, null);
        // These setters only store the values; TabChildView shows them when it is attached to a
        // window.
        tabChildView.setMResId(entity.getResId());
        tabChildView.setMName(entity.getTabName());
        return tabChildView;
    }
}
