/*
 * Data binding mapper for a single layout of this module. It maps that layout resource to a local
 * constant, checks the root view's tag and creates the matching binding class. It also answers
 * lookups from tag string to layout id and from binding resource id to name. collectDependencies
 * lists other modules' mappers so the framework can consult them for layouts this one does not
 * know.
 */
package com.component.sceneslib;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.component.sceneslib.databinding.ScenesLibKitsItemTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_SCENESLIBKITSITEMTAB = 1;
    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong here,
     * which is why the lookups below test for a value above 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(android.izctsgf.ilctspark.R.layout.zlr, 1);
    }

    public List<DataBinderMapper> collectDependencies() {
       // Nine mappers, matching the initial capacity.
       ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
       result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
       result.add(new II818I1Q8Q1.QiQQu300718u3007.QiQQu300718u3007.DataBinderMapperImpl());
       result.add(new II818I1Q8Q1.u30071Q8u3007QOi.QiQQu300718u3007.DataBinderMapperImpl());
       result.add(new II818I1Q8Q1.Iu3007Q8Q1IQ80O1.DataBinderMapperImpl());
       result.add(new com.component.tools.DataBinderMapperImpl());
       result.add(new II818I1Q8Q1.I10O18IQ.QiQQu300718u3007.QiQQu300718u3007.u3007QQu30070.DataBinderMapperImpl());
       result.add(new II818I1Q8Q1.Q1i1IQu3007i.QiQQu300718u3007.QiQQu300718u3007.DataBinderMapperImpl());
       result.add(new II818I1Q8Q1.iIi1i.I8Q11Oi.DataBinderMapperImpl());
       result.add(new u30070u3007QIu30070Q.QiQQu300718u3007.DataBinderMapperImpl());
       return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layout id falls through to return null, leaving it to the other mappers.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Data binding writes the layout tag onto the root view, so a missing tag is treated
            // as an error.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SCENESLIBKITSITEMTAB: {
                    // A tag that does not match exactly throws IllegalArgumentException instead of
                    // returning null.
                    if("layout/scenes_lib_kits_item_tab_0".equals(tag)) {
                            return new ScenesLibKitsItemTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_lib_kits_item_tab is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null or unknown tag both yield 0.
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than the one entry.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null; for this module's layout a first view without a tag
        // throws, and every other path returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps binding resource ids to names; id 0 is "_all".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that getLayoutId receives.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/scenes_lib_kits_item_tab_0", android.izctsgf.ilctspark.R.layout.zlr);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
