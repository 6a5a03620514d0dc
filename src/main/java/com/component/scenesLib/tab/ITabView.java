package com.component.scenesLib.tab;

import androidx.viewpager.widget.ViewPager;

import com.component.scenesLib.base.BaseTab;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The screen that TabsManager lays the tabs out on.
 */
public interface ITabView {
    TabLayout getTabLayout();

    ViewPager getViewPager();

    /** The tabs to show; null or empty leaves the shown ones in place. */
    List<BaseTab> getTabList();

    void onSelectTab(int position, BaseTab tab);

    void onLoadTabsFinish();
}
