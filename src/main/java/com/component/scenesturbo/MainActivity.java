package com.component.scenesturbo;

import android.izctsgf.ilctspark.R;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.base.ui.activity.BaseActivity;
import com.component.api.ApiManager;
import com.component.scenesLib.base.AbsComponent;
import com.component.scenesLib.base.BaseTab;
import com.component.scenesLib.tab.ITabView;
import com.component.scenesLib.tab.TabsManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the Wi-Fi components' tabs over their pages.
 */
public class MainActivity extends BaseActivity implements ITabView {
    private TabsManager tabsManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        tabsManager = new TabsManager(this, this, true);
        tabsManager.init();
    }

    @Override
    public TabLayout getTabLayout() {
        return findViewById(R.id.tab_layout);
    }

    @Override
    public ViewPager getViewPager() {
        return findViewById(R.id.view_pager);
    }

    @Override
    public List<BaseTab> getTabList() {
        List<BaseTab> tabs = new ArrayList<>();
        for (AbsComponent component : ApiManager.INSTANCE.getComponents()) {
            tabs.add((BaseTab) component.getTab());
        }
        return tabs;
    }

    @Override
    public void onSelectTab(int position, BaseTab tab) {
        tab.click();
    }

    @Override
    public void onLoadTabsFinish() {
        // the pager and the tabs are set up by TabsManager: nothing is left to do here
    }

    /** Selects the tab of the component of that type; an unknown type changes nothing. */
    public void selectTab(int type) {
        tabsManager.selectTab(type);
    }
}
