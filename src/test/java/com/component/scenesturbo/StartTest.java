/*
 * Robolectric tests of app startup and the main screen. Each test calls TestApp.start first, so
 * the startup initializers run again in that test's sandbox. The tests cover component
 * registration and routing, tab building and styling, and selection by position and by type. They
 * also check that a tab without a page is dropped, that a change of audit state reloads the tabs,
 * that a custom tab-view callback is used, and that component data and scene jumps behave.
 * RecordingActivity records MainActivity's callbacks, and CountingPage counts constructions so
 * that a routed page creation can be observed.
 */
package com.component.scenesturbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.izctsgf.ilctspark.R;
import android.izctsgf.ilctspark.TestApp;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.function.Function3;
import com.component.api.ApiManager;
import com.component.api.AuditState;
import com.component.api.ComponentApi;
import com.component.scenesLib.base.AbsComponent;
import com.component.scenesLib.base.BaseTab;
import com.component.scenesLib.base.ITab;
import com.component.scenesLib.bean.ComponentsData;
import com.component.scenesLib.real.DefaultScene;
import com.component.scenesLib.tab.TabChildManager;
import com.component.scenesLib.tab.TabChildView;
import com.google.android.material.tabs.TabLayout;
import com.ralvoto.init.ApiInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each override calls super first, so MainActivity's own handling still runs, then appends
     * what it saw; the tests read the last entry to get the latest selection.
     */
    public static class RecordingActivity extends MainActivity {
        final List<Integer> selected = new ArrayList<>();
        final List<BaseTab> selectedTabs = new ArrayList<>();
        /**
         * Counts onLoadTabsFinish calls: one after launch, and one more for each reload of the
         * tabs.
         */
        int loads;

        @Override
        public void onSelectTab(int position, BaseTab tab) {
            super.onSelectTab(position, tab);
            selected.add(position);
            selectedTabs.add(tab);
        }

        @Override
        public void onLoadTabsFinish() {
            super.onLoadTabsFinish();
            loads++;
        }
    }

    public static class CountingPage extends Fragment {
        /**
         * Static, so it keeps growing across tests in the same class loader; the test reads it
         * before acting and compares against that value.
         */
        static int created;

        public CountingPage() {
            created++;
        }
    }

    /**
     * setup drives the activity to resumed, and the idle then runs work posted during startup,
     * such as tab loading, before any assertion.
     */
    private static RecordingActivity launch() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startMakesTheAppReachableAndRoutesEachScheme() throws Exception {
        Application app = TestApp.start();
        // TestApp.start must make the Application reachable through ComponentApi, and all four
        // components must be registered.
        assertSame(app, ComponentApi.getApp());
        assertEquals(4, ApiManager.INSTANCE.getComponents().size());
        for (AbsComponent component : ApiManager.INSTANCE.getComponents()) {
            // Every component's scheme must resolve through ARouter to a PageFragment instance.
            Object page = ARouter.getInstance().build(component.getData().getScheme()).navigation();
            assertTrue(page instanceof PageFragment);
        }
        // The app is cleared first, so the test can check that create, given a ContextWrapper
        // rather than the Application, reports true but leaves getApp null.
        ComponentApi.setApp(null);
        assertTrue(new ApiInitializer().create(new ContextWrapper(app)));
        assertNull(ComponentApi.getApp());
    }

    @Test
    public void mainActivityShowsTheFourTabsAndSelects() throws Exception {
        TestApp.start();
        RecordingActivity activity = launch();
        TabLayout tabs = activity.getTabLayout();
        String[] names = {"Wi-Fi", "Connect", "Mine", "Data usage"};
        int[] icons = {0, R.drawable.rz5, R.drawable.ft, R.drawable.x_8};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            TabChildView child = (TabChildView) tabs.getTabAt(i).getCustomView();
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            TextView title = child.findViewById(R.id.item_tab_tv);
            assertEquals(names[i], title.getText().toString());
            // The title is 14sp, so its pixel size is 14 times scaledDensity, within 0.01.
            assertEquals(14f * activity.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01f);
            assertEquals(activity.getColorStateList(R.color.wwo).getDefaultColor(), title.getTextColors().getDefaultColor());
            assertSame(Typeface.DEFAULT, title.getTypeface());
            ImageView icon = child.findViewById(R.id.item_tab_iv);
            // When the expected id is 0, both sides are 0 and the drawable is never queried, so
            // the first tab needs no drawable here.
            assertEquals(icons[i], icons[i] == 0 ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertNull(((ImageView) tabs.getTabAt(0).getCustomView().findViewById(R.id.item_tab_iv)).getDrawable());
        // Detaching the custom view and adding it back must not duplicate its content: it still
        // has one child, with the same title.
        TabChildView first = (TabChildView) tabs.getTabAt(0).getCustomView();
        ViewGroup tabView = (ViewGroup) first.getParent();
        tabView.removeView(first);
        tabView.addView(first);
        assertEquals(1, first.getChildCount());
        assertEquals("Wi-Fi", ((TextView) first.findViewById(R.id.item_tab_tv)).getText().toString());

        // Selecting position 2 must reach onSelectTab with that position and with the tab of type
        // 40003, and it must move the pager to page 2.
        tabs.getTabAt(2).select();
        idle();
        assertEquals(2, (int) activity.selected.get(activity.selected.size() - 1));
        assertEquals(40003, activity.selectedTabs.get(activity.selectedTabs.size() - 1).getType());
        assertEquals(2, activity.getViewPager().getCurrentItem());

        // selectTab takes a tab type, not a position: 40004 belongs to the fourth component, so
        // the pager moves to 3, and the unknown type 12345 leaves it there.
        activity.selectTab(40004);
        idle();
        assertEquals(3, activity.getViewPager().getCurrentItem());
        activity.selectTab(12345);
        idle();
        assertEquals(3, activity.getViewPager().getCurrentItem());
    }

    @Test
    public void aTabWhoseSchemeGivesNoPageIsLeftOut() throws Exception {
        TestApp.start();
        ((BaseTab) ApiManager.INSTANCE.getComponents().get(2).getTab()).getComponentsData().setScheme("/none/tab/home");
        // Component 2's scheme is changed before launch to one with no route, so its tab is
        // dropped: 3 tabs remain, and "Data usage" moves to index 2.
        TabLayout tabs = launch().getTabLayout();
        assertEquals(3, tabs.getTabCount());
        assertEquals("Data usage", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void aNewAuditStateLoadsTheTabsAgain() throws Exception {
        TestApp.start();
        RecordingActivity activity = launch();
        assertEquals(1, activity.loads);
        // The first tab's page is taken before the audit change, so the test can check that a
        // reload keeps it.
        Fragment page = ((BaseTab) ApiManager.INSTANCE.getComponents().get(0).getTab()).getShowFragment();
        // Clearing the log makes index 0 at the end the audit-callback message, not earlier
        // startup logging.
        ShadowLog.clear();
        // Setting the audit live data triggers a second tab load, so loads becomes 2 and the tab
        // count stays 4.
        AuditState.auditLiveData.getValue().setValue(true);
        idle();
        assertEquals(2, activity.loads);
        assertEquals(4, activity.getTabLayout().getTabCount());
        // a tab that already has its page keeps it
        assertSame(page, ((BaseTab) ApiManager.INSTANCE.getComponents().get(0).getTab()).getShowFragment());
        assertEquals("审核状态回调：true", ShadowLog.getLogsForTag("TabsManager").get(0).msg);
    }

    @Test
    public void aSetCallbackMakesTheTabViews() throws Exception {
        TestApp.start();
        // The manager is a shared instance, so the original callback is put back in finally;
        // otherwise later tests in this class would get these plain TextViews.
        TabChildManager manager = TabChildManager.Companion.getInstance();
        Function3<Context, TabLayout.Tab, ITab, View> original = manager.getCreateTabCallback();
        try {
            // The callback's TextView becomes the tab's custom view; tab 1 is the component of
            // type 40001.
            manager.setCreateTabCallback((context, tab, entity) -> {
                TextView view = new TextView(context);
                view.setText("custom " + entity.getType());
                return view;
            });
            TabLayout tabs = launch().getTabLayout();
            assertEquals("custom 40001", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        } finally {
            manager.setCreateTabCallback(original);
        }
    }

    @Test
    public void componentsGiveTheirDataAndScenesJumpToTheirScheme() throws Exception {
        Application app = TestApp.start();
        List<AbsComponent> components = ApiManager.INSTANCE.getComponents();
        // Each component's data is compared by equals against full constructor values, so a change
        // to any field of any of the four fails here.
        assertEquals(new ComponentsData(100, "cp:wifi", "Wifi组件", "Wifi组件", "Wi-Fi", 0, -1, "/wifi/fragment/home"),
                components.get(0).getData());
        assertEquals(new ComponentsData(40001, "cp:clean", "WIFI连接组件", "WIFI连接组件", "Connect", R.drawable.rz5, -1,
                "/wifi_connect/tab/home"), components.get(1).getData());
        assertEquals(new ComponentsData(40003, "cp:clean", "WIFI我的组件", "WIFI我的组件", "Mine", R.drawable.ft, -1,
                "/wifi_mine/tab/home"), components.get(2).getData());
        assertEquals(new ComponentsData(40004, "cp:dataUsage", "WIFI连接组件", "WIFI连接组件", "Data usage", R.drawable.x_8,
                -1, "/wifi_data_usage/tab/home"), components.get(3).getData());
        ITab tab = components.get(3).getTab();
        assertEquals("Data usage", tab.getTabName());
        assertEquals(R.drawable.x_8, tab.getResId());

        // Maps the first component's scheme to CountingPage, so a jump can be observed through the
        // constructor counter.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/wifi/fragment/home",
                RouteMeta.build(RouteType.FRAGMENT, CountingPage.class, "/wifi/fragment/home", "wifi", -1, Integer.MIN_VALUE)));
        DefaultScene scene = (DefaultScene) components.get(0).getScene();
        int before = CountingPage.created;
        // A jump with the routed scheme creates exactly one page; after the scheme is emptied, a
        // jump creates none and the count stays at before + 1.
        scene.jump(app);
        assertEquals(before + 1, CountingPage.created);
        scene.getData().setScheme("");
        scene.jump(app);
        assertEquals(before + 1, CountingPage.created);
    }
}
