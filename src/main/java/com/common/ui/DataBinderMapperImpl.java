/*
 * Resolves the dbk layout by its id or its root tag. A foreign layout id gives null, so
 * MergedDataBinderMapper moves on to its next mapper, while the right id with a missing or wrong
 * tag throws.
 */
package com.common.ui;

import android.izctsgf.ilctspark.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.ui.databinding.ActivityWebBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps this module's one layout, the web activity's (dbk).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_ACTIVITY_WEB = "layout/activity_web_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gives null so the next mapper can be asked.
        if (layoutId != R.layout.dbk) {
            return null;
        }
        final Object tag = view.getTag();
        // A dbk view without a tag can't be bound, so this throws instead of letting another
        // mapper try.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_ACTIVITY_WEB.equals(tag)) {
            return new ActivityWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null: no layout here is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/activity_web_0" gives R.layout.dbk, and any other tag gives 0, null
        // included, because equals is called on the constant.
        return TAG_ACTIVITY_WEB.equals(tag) ? R.layout.dbk : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters' mapper so the merged mapper loads it too.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
