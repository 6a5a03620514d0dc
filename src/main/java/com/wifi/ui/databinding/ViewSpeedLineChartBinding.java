/*
 * The wifi UI mapper builds it for a view that carries the speed chart tag. mapBindings fills a
 * three-slot array with the root at 0 and the line_chart and tv_speed views at 1 and 2, and the
 * private constructor casts those into the public fields.
 */
package com.wifi.ui.databinding;

import android.izctsgf.ilctspark.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds the speed chart's layout (m6z): the line chart and the speed text. No variables.
 */
public class ViewSpeedLineChartBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    public final LineChart lineChart;
    public final TextView tvSpeed;
    /**
     * Starts at -1 so every bit reads dirty; invalidateAll leaves one bit and executeBindings
     * clears it, which is all that hasPendingBindings checks.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_chart, 1);
        sViewsWithIds.put(R.id.tv_speed, 2);
    }

    public ViewSpeedLineChartBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two views with ids; it has to grow with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewSpeedLineChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        lineChart = (LineChart) bindings[1];
        tvSpeed = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored, since there is no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
