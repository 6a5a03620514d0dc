/*
 * Pager adapter whose pages are the fragments of a list of BaseTab. update replaces the whole list
 * and getItemPosition reports every page as gone, so each update makes the ViewPager drop its
 * pages and call getItem again.
 */
package com.component.scenesLib.tab.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import android.os.Parcelable;

import com.component.scenesLib.base.BaseTab;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TabsPagerAdapter extends FragmentStatePagerAdapter {
    private final List<BaseTab> list = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    public int getCount() {
        return this.list.size();
    }

    public Fragment getItem(int i) {
        Fragment showFragment = this.list.get(i).getShowFragment();
        // Throws NullPointerException if a tab has no fragment.
        Intrinsics.checkNotNull(showFragment);
        return showFragment;
    }

    /**
     * Returns the live backing list; changing it here skips notifyDataSetChanged, so changes
     * should go through update.
     */
    public final List<BaseTab> getList() {
        return this.list;
    }

    public Parcelable saveState() {
        return null;
    }

    public final void update(List<BaseTab> tabs) {
        this.list.clear();
        if (tabs != null && !tabs.isEmpty()) {
            this.list.addAll(tabs);
        }
        notifyDataSetChanged();
    }

    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        return POSITION_NONE;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }
}
