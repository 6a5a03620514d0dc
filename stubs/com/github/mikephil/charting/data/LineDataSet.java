package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): the entries of one line and how it is drawn. */
public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public float mLineWidth = 2.5f;
    public boolean mDrawCircles = true;
    public boolean mDrawCircleHole = true;
    public boolean mDrawValues = true;
    public boolean mDrawFilled = false;
    public int mFillColor = 0xFF8CEAFF;
    public int mFillAlpha = 85;
    public int mHighLightColor = 0xFFBB73FF;
    private int color = 0xFF8CEAFF;
    private int valueTextColor = 0xFF000000;
    private float valueTextSize = Utils.convertDpToPixel(17f);

    /**
     * The list is kept as given, even if it is null, and no min/max is computed, whereas the
     * library replaces a null list with an empty one and runs calcMinMax.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** The size in dp. */
    @Override
    public void setValueTextSize(float size) {
        valueTextSize = Utils.convertDpToPixel(size);
    }
}
