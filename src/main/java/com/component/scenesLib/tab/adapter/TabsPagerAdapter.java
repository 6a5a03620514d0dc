package com.component.scenesLib.tab.adapter;

import Ou30070u30070.i000iO1u3007.QiQQu300718u3007.I1O0i;
import Ou30070u30070.i000iO1u3007.QiQQu300718u3007.Iu3007Oi1i8u3007O;
import Ou30070u30070.i000iO1u3007.QiQQu300718u3007.u30071Q8u3007QOi_2;

import android.os.Parcelable;

import com.component.scenesLib.base.BaseTab;

import i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.iQ0Iu300781iII0_2;

import java.util.ArrayList;
import java.util.List;

public final class TabsPagerAdapter extends Iu3007Oi1i8u3007O {
    /**
     * getList returns this live list. Changes made through it reach the pager only after
     * notifyDataSetChanged.
     */
    private final List<BaseTab> list = new ArrayList();

    public TabsPagerAdapter(I1O0i fm) {
        super(fm);
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(fm, "fm");
    }

    public int getCount() {
        return this.list.size();
    }

    public u30071Q8u3007QOi_2 getItem(int i) {
        u30071Q8u3007QOi_2 showFragment = this.list.get(i).getShowFragment();
        iQ0Iu300781iII0_2.Q〇IOO〇QOOO(showFragment);
        return showFragment;
    }

    public final List<BaseTab> getList() {
        return this.list;
    }

    /**
     * Page state is never saved, and restoreState ignores what it is given.
     */
    public Parcelable saveState() {
        return null;
    }

    public final void update(List<BaseTab> tabs) {
        // The old tabs are dropped first, so a null or empty argument leaves the adapter empty.
        // Observers are notified in every case.
        this.list.clear();
        boolean z = true;
        if (!(tabs == null || tabs.isEmpty())) {
            z = false;
        }
        if (!z) {
            this.list.addAll(tabs);
        }
        notifyDataSetChanged();
    }

    public int getItemPosition(Object obj) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(obj, "obj");
        // -2 is POSITION_NONE. The pager drops and rebuilds every page after each update, so
        // replaced tabs never keep stale fragments.
        return -2;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }
}
