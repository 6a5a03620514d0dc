/*
 * Works like the common UI mapper but for the speed chart layout. A foreign layout id gives null,
 * so the merged mapper moves on, while the right id with a missing or wrong tag throws.
 */
package com.wifi.ui;

import android.izctsgf.ilctspark.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wifi.ui.databinding.ViewSpeedLineChartBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps this module's one layout, the speed chart's (m6z).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_VIEW_SPEED_LINE_CHART = "layout/view_speed_line_chart_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.m6z) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_VIEW_SPEED_LINE_CHART.equals(tag)) {
            return new ViewSpeedLineChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_speed_line_chart is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // "layout/view_speed_line_chart_0" maps to R.layout.m6z, and any other tag gives 0, null
        // included, because equals is called on the constant.
        return TAG_VIEW_SPEED_LINE_CHART.equals(tag) ? R.layout.m6z : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 (_all) has a name here; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters' mapper so the merged mapper loads it too.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
