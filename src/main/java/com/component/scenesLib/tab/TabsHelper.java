/*
 * A stateless singleton of helpers for lists of tab entries whose order matches the tabs of a
 * TabLayout. Entries are matched by getType(), and getTab turns a type into a list position and
 * then into the TabLayout tab at that position. loadValidTabListSync fills in each entry's show
 * fragment, blocking on an Observable when needed. checkTabList returns a copy holding only the
 * entries that have one, so running the load first lets it keep every entry that could produce a
 * fragment.
 */
package com.component.scenesLib.tab;

import androidx.fragment.app.Fragment;

import com.component.scenesLib.base.BaseTab;
import com.component.scenesLib.base.ITab;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.core.Observable;

import java.util.Iterator;
import java.util.List;

public final class TabsHelper {

    public static final String TAG = "TabsHelper";

    public static final TabsHelper INSTANCE = new TabsHelper();

    private TabsHelper() {
    }

    /**
     * Returns the first entry with the given type, or null; when types repeat, later entries are
     * never returned.
     */
    private ITab getAbsTab(List<? extends ITab> list, int tab) {
        for (ITab item : list) {
            if (item.getType() == tab) {
                return item;
            }
        }
        return null;
    }

    /**
     * 获取tab数据索引，找不到返回 -1
     */
    private int getAbsTabIndex(List<? extends ITab> list, int tab) {
        // The position counts every entry, so it matches the TabLayout index only when the list
        // holds one entry per tab in the same order; e.g. types [3, 7, 9] with type 7 give 1.
        int index = 0;
        for (Iterator<? extends ITab> iterator = list.iterator(); iterator.hasNext(); ) {
            if ((iterator.next()).getType() == tab) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final List<BaseTab> checkTabList(List<BaseTab> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Filtering works on a copy, so the caller's list is left unchanged.
        List<BaseTab> result = CollectionsKt.toMutableList(list);

        for (Iterator<BaseTab> iterator = result.iterator(); iterator.hasNext(); ) {
            BaseTab entity = iterator.next();
            if (entity.getShowFragment() == null) {
                iterator.remove();
            }
        }
        return result;
    }

    public final TabLayout.Tab getTab(TabLayout tabLayout, List<? extends ITab> list,
                                             int tab) {
        int index;
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(list, "list");
        // An unknown type gives null here, and an index past the TabLayout's tab count makes
        // getTabAt return null as well.
        if ((index = getAbsTabIndex(list, tab)) < 0) {
            return null;
        }
        TabLayout.Tab tabAt = tabLayout.getTabAt(index);
        if (tabAt == null) {
            return null;
        }
        return tabAt;
    }


    /**
     * 同步加载tab的Fragment
     */
    public final void loadValidTabListSync(List<BaseTab> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterator<BaseTab> iterator = list.iterator();
        while (iterator.hasNext()) {
            BaseTab entity = iterator.next();
            // Tabs that already hold a show fragment are skipped and keep it.
            if (entity.getShowFragment() != null) {
                continue;
            }
            Fragment fragment = null;
            // A fragment returned directly wins; the Observable is consulted only when
            // getFragment() returns null.
            try {
                fragment = entity.getFragment();
                if (fragment == null) {
                    Observable<Fragment> obs = entity.getFragmentObservable();
                    if (obs != null) {
                        // Blocks the calling thread until the first emission; an empty Observable
                        // throws, and the catch below leaves the fragment null.
                        fragment = obs.blockingFirst();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // This also runs after a failure, so the show fragment can be set to null, and
            // checkTabList will then drop the entry.
            entity.setShowFragment(fragment);
        }
    }
}
