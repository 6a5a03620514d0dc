/*
 * Drives a TabLayout and ViewPager supplied by an ITabView, filling them with the tabs that view
 * provides. init runs initView before initData, so the TabLayout is already linked to the
 * ViewPager when the first adapter is set and can follow its pages. The tab list is loaded once at
 * init and again on every audit live data emission, with the activity as lifecycle owner. Each
 * load filters the view's list through TabsHelper, hands the result to the lazily created pager
 * adapter, then rebuilds each tab's title and custom view. Tab selections are reported back to the
 * view together with the adapter's tab at that position.
 */
package com.component.scenesLib.tab;

import kotlin.LazyKt;
import com.base.ui.activity.BaseActivity;

import androidx.fragment.app.FragmentManager;

import android.view.View;

import com.component.api.AuditState;
import com.component.scenesLib.base.BaseTab;
import com.component.scenesLib.base.ITab;
import com.component.scenesLib.tab.adapter.TabsPagerAdapter;
import com.component.tools.utils.Logger;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import java.util.List;

/**
 * Tab 组合管理器
 */
public final class TabsManager {
    public static final String TAG = "TabsManager";

    public static final Companion Companion = new Companion(null);

    private final BaseActivity activity;
    private final ITabView tabView;
    private boolean loadTabForAudit;
    /**
     * Created on first use from the activity's support FragmentManager; the same adapter instance
     * is reused for every later load.
     */
    private final Lazy<TabsPagerAdapter> pagerAdapterLazy;
    private final TabLayout.OnTabSelectedListener mTabSelectedListener;

    public TabsManager(BaseActivity activity, ITabView tabView, boolean loadTabForAudit) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tabView, "tabView");

        this.activity = activity;
        this.tabView = tabView;
        this.loadTabForAudit = loadTabForAudit;

        // Kotlin Function0 that builds the adapter; the lazy wrapper invokes it at most once.
        final class PagerAdapterProvider extends Lambda<TabsPagerAdapter> implements Function0<TabsPagerAdapter> {
            public final TabsPagerAdapter invoke() {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
                return new TabsPagerAdapter(supportFragmentManager);
            }

            PagerAdapterProvider() {
                super(0);
            }
        }
        this.pagerAdapterLazy = LazyKt.lazy(new PagerAdapterProvider());
        this.mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                // TabLayout can pass a null tab; there is nothing to report then.
                if (tab == null) {
                    return;
                }
                int position = tab.getPosition();
                // The tab position is used directly as an index into the adapter list, so the tab
                // count must match the list size or get throws IndexOutOfBoundsException.
                tabView.onSelectTab(position, getMPagerAdapter().getList().get(position));
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };
    }

    /**
     * Looks up the scoped logger on each call instead of caching it.
     */
    private final Logger.ScopedLogger getLogger() {
        Logger.ScopedLogger logger = Logger.getScopedLogger(TAG);
        Intrinsics.checkNotNullExpressionValue(logger, "getScopedLogger(TAG)");
        return logger;
    }

    private final TabsPagerAdapter getMPagerAdapter() {
        return this.pagerAdapterLazy.getValue();
    }

    private final void initData() {
        loadTabList();
        // Any emission triggers a full reload; if the live data already holds a value, the
        // observer receives it once the activity starts, so the list is loaded a second time right
        // after the load above.
        AuditState.auditLiveData.getValue().observe(activity,
                bool -> onAuditStateChanged(this, bool));
    }

    private static final void onAuditStateChanged(TabsManager tabsManager, Boolean bool) {
        Intrinsics.checkNotNullParameter(tabsManager, "this$0");
        // The audit flag is only logged; true, false and null all lead to the same reload.
        tabsManager.getLogger().logger.log("", "审核状态回调：" + bool, null);
        tabsManager.loadTabList();
    }

    private final void initView() {
        this.tabView.getTabLayout().addOnTabSelectedListener(this.mTabSelectedListener);
        this.tabView.getTabLayout().setupWithViewPager(this.tabView.getViewPager());
    }

    /**
     * Loops over every tab index from 0 to count minus 1 and swaps in the custom view built by the
     * shared TabChildManager callback. With 3 tabs, i takes 0, 1 and 2, and the loop returns when
     * i2 reaches 3; with 0 tabs nothing runs.
     */
    private final void refreshTab() {
        int tabCount = this.tabView.getTabLayout().getTabCount();
        if (tabCount > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                TabLayout.Tab tabItem = this.tabView.getTabLayout().getTabAt(i);
                // getTabAt can return null; such a slot is skipped but the index still advances.
                if (tabItem != null) {
                    ITab tab = getMPagerAdapter().getList().get(i);
                    View customView = TabChildManager.Companion.getInstance().getCreateTabCallback().apply(this.activity, tabItem, tab);
                    tabItem.setText(tab.getTabName());
                    tabItem.setCustomView(customView);
                }
                if (i2 >= tabCount) {
                    return;
                }
                i = i2;
            }
        }
    }

    private final void setAdapter(List<BaseTab> list) {
        if (this.tabView.getViewPager().getAdapter() == null) {
            // The adapter is attached only the first time; later loads reuse it and just replace
            // its data.
            this.tabView.getViewPager().setAdapter(getMPagerAdapter());
        }
        getMPagerAdapter().update(list);
        // The linked TabLayout rebuilds its tabs from the adapter when the data changes, so the
        // titles and custom views must be applied again after update.
        refreshTab();
    }

    public final void init() {
        initView();
        initData();
    }

    public final void loadTabList() {
        List<BaseTab> tabList = this.tabView.getTabList();
        // A null or empty list does nothing: the adapter keeps its previous tabs and
        // onLoadTabsFinish is not called.
        if (tabList != null && !tabList.isEmpty()) {
            TabsHelper tabsHelper = TabsHelper.INSTANCE;
            tabsHelper.loadValidTabListSync(tabList);
            // loadValidTabListSync is called for its effect on the list, and checkTabList's result
            // is what reaches the adapter.
            setAdapter(tabsHelper.checkTabList(tabList));
            this.tabView.onLoadTabsFinish();
        }
    }

    public final void selectTab(int i) {
        // TabsHelper resolves the index against the current adapter list; a null result leaves the
        // selection unchanged.
        TabLayout.Tab tab = TabsHelper.INSTANCE.getTab(this.tabView.getTabLayout(), getMPagerAdapter().getList(), i);
        if (tab != null) {
            tab.select();
        }
    }

    // mask 第 3 位置位时 loadTabForAudit 取默认值 true
    public TabsManager(BaseActivity activity, ITabView tabView, boolean loadTabForAudit, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(activity, tabView, (mask & 4) != 0 ? true : loadTabForAudit);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
