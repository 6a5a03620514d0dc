package com.component.scenesLib.tab;

import II818I1Q8Q1.I080O881Q.iO0I8.I8Q11Oi.u3007QQu30070.u3007O1OOu3007u3007Iu30071O.Iu3007Q8Q1IQ80O1_2;
import II818I1Q8Q1.u30071Q8u3007QOi.QiQQu300718u3007.I8Q11Oi.u3007QQu30070;

import Ou30070u30070.i000iO1u3007.QiQQu300718u3007.I1O0i;
import Ou30070u30070.iQ0Iu300781iII0.QQOQIu3007;
import Ou30070u30070.iQ0Iu300781iII0.ii181;

import android.view.View;

import com.component.scenesLib.base.BaseTab;
import com.component.scenesLib.base.ITab;
import com.component.scenesLib.tab.adapter.TabsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import i000iO1u3007.OQ8OiO80Q001.I8Q11Oi.QiQQu300718u3007;
import i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.Qi1Q1iu3007_2;
import i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.iQ0Iu300781iII0_2;
import i000iO1u3007.Qu3007IOOu3007QOOO;

import java.util.List;

/**
 * Tab 组合管理器
 */
public final class TabsManager {
    /**
     * The view, not the adapter, owns the source tab list; the adapter only holds the checked copy
     * last passed to setAdapter.
     */
    public static final String TAG = "TabsManager";

    public static final Companion Companion = new Companion(null);

    private final u3007QQu30070 activity;
    private final ITabView tabView;
    private boolean loadTabForAudit;
    private final Qu3007IOOu3007QOOO pagerAdapterLazy;
    private final TabLayout.Qu3007IOOu3007QOOO mTabSelectedListener;

    public TabsManager(u3007QQu30070 activity, ITabView tabView, boolean loadTabForAudit) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(activity, "activity");
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(tabView, "tabView");

        this.activity = activity;
        this.tabView = tabView;
        this.loadTabForAudit = loadTabForAudit;

        final class PagerAdapterProvider extends Qi1Q1iu3007_2<TabsPagerAdapter> implements QiQQu300718u3007<TabsPagerAdapter> {
            public final TabsPagerAdapter invoke() {
                I1O0i supportFragmentManager = activity.getSupportFragmentManager();
                iQ0Iu300781iII0_2.II818I1Q8Q1(supportFragmentManager, "activity.supportFragmentManager");
                return new TabsPagerAdapter(supportFragmentManager);
            }

            PagerAdapterProvider() {
                super(0);
            }
        }
        // The provider builds the adapter from the activity's support fragment manager; every use
        // goes through getMPagerAdapter.
        this.pagerAdapterLazy = Iu3007Q8Q1IQ80O1_2.O〇OQQ00O(new PagerAdapterProvider());
        this.mTabSelectedListener = new TabLayout.Qu3007IOOu3007QOOO() {
            public void onTabReselected(TabLayout.Ou30070u30070_2 tab) {
            }

            public void onTabSelected(TabLayout.Ou30070u30070_2 tab) {
                // A null tab is ignored, so onSelectTab is never called with a null.
                if (tab == null) {
                    return;
                }
                // The position indexes the adapter list directly, so tab count and list size must
                // match. An out-of-range position throws IndexOutOfBoundsException.
                int position = tab.Q〇IOO〇QOOO;
                tabView.onSelectTab(position, getMPagerAdapter().getList().get(position));
            }

            public void onTabUnselected(TabLayout.Ou30070u30070_2 tab) {
            }
        };
    }

    private final II818I1Q8Q1.GaltaVio.Qu3007IOOu3007QOOO.QiQQu300718u3007.I8Q11Oi getLogger() {
        II818I1Q8Q1.GaltaVio.Qu3007IOOu3007QOOO.QiQQu300718u3007.I8Q11Oi logger = II818I1Q8Q1.GaltaVio.Qu3007IOOu3007QOOO.QiQQu300718u3007.〇QQ〇0(TAG);
        iQ0Iu300781iII0_2.II818I1Q8Q1(logger, "getScopedLogger(TAG)");
        return logger;
    }

    private final TabsPagerAdapter getMPagerAdapter() {
        return (TabsPagerAdapter) this.pagerAdapterLazy.getValue();
    }

    /**
     * The list loads once now, then again on every callback from the activity-scoped registration.
     * The Boolean is only logged; each callback reloads the list whatever its value.
     */
    private final void initData() {
        loadTabList();
        II818I1Q8Q1.i000iO1u3007.I8Q11Oi.QiQQu300718u3007 instance = II818I1Q8Q1.i000iO1u3007.I8Q11Oi.QiQQu300718u3007.QiQQ〇18〇;
        ((ii181) II818I1Q8Q1.i000iO1u3007.I8Q11Oi.QiQQu300718u3007.I8Q11Oi.getValue()).QIi0001(activity,
                (QQOQIu3007<Boolean>) bool -> onAuditStateChanged(this, bool));
    }

    private static final void onAuditStateChanged(TabsManager tabsManager, Boolean bool) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(tabsManager, "this$0");
        tabsManager.getLogger().I8Q11Oi.QiQQ〇18〇("", iQ0Iu300781iII0_2.I080O881Q("审核状态回调：", bool), (Throwable) null);
        tabsManager.loadTabList();
    }

    /**
     * This must run before initData. Once bound, the layout rebuilds its tabs when the adapter is
     * set or notifies, so refreshTab sees one tab per list entry.
     */
    private final void initView() {
        this.tabView.getTabLayout().QiQQ〇18〇(this.mTabSelectedListener);
        this.tabView.getTabLayout().setupWithViewPager(this.tabView.getViewPager());
    }

    /**
     * Tab i is paired with list entry i. Each tab's text and custom view are replaced with what
     * the create-tab callback returns. Null tabs are skipped, and zero tabs means nothing is done.
     */
    private final void refreshTab() {
        int tabCount = this.tabView.getTabLayout().getTabCount();
        if (tabCount > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                TabLayout.Ou30070u30070_2 tabItem = this.tabView.getTabLayout().iO0I8(i);
                if (tabItem != null) {
                    ITab tab = getMPagerAdapter().getList().get(i);
                    View customView = (View) TabChildManager.Companion_2.getInstance().getCreateTabCallback().apply(this.activity, tabItem, tab);
                    tabItem.I8Q11Oi(tab.getTabName());
                    tabItem.II818I1Q8Q1 = customView;
                    tabItem.〇QQ〇0();
                }
                if (i2 >= tabCount) {
                    return;
                }
                i = i2;
            }
        }
    }

    /**
     * The adapter is attached only on the first call; later calls reuse it. update must precede
     * refreshTab so the tabs already reflect the new list.
     */
    private final void setAdapter(List<BaseTab> list) {
        if (this.tabView.getViewPager().getAdapter() == null) {
            this.tabView.getViewPager().setAdapter(getMPagerAdapter());
        }
        getMPagerAdapter().update(list);
        refreshTab();
    }

    public final void init() {
        initView();
        initData();
    }

    public final void loadTabList() {
        boolean z;
        List<BaseTab> tabList = this.tabView.getTabList();
        // A null or empty list leaves the current tabs in place, and onLoadTabsFinish is not
        // called.
        if (tabList == null || tabList.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            TabsHelper tabsHelper = TabsHelper.INSTANCE;
            // The synchronous load runs before checkTabList, and only checkTabList's result is
            // shown.
            tabsHelper.loadValidTabListSync(tabList);
            setAdapter(tabsHelper.checkTabList(tabList));
            this.tabView.onLoadTabsFinish();
        }
    }

    public final void selectTab(int i) {
        TabLayout.Ou30070u30070_2 tab = TabsHelper.INSTANCE.getTab(this.tabView.getTabLayout(), getMPagerAdapter().getList(), i);
        // Nothing happens when TabsHelper.getTab finds no tab for i.
        if (tab != null) {
            tab.QiQQ〇18〇();
        }
    }

    // mask 第 3 位置位时 loadTabForAudit 取默认值 true
    public TabsManager(u3007QQu30070 activity, ITabView tabView, boolean loadTabForAudit, int mask, i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.Iu3007Q8Q1IQ80O1_2 marker) {
        this(activity, tabView, (mask & 4) != 0 ? true : loadTabForAudit);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.Iu3007Q8Q1IQ80O1_2 marker) {
            this();
        }
    }
}
