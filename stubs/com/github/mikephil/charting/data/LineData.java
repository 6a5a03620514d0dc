package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

/** Stand-in for MPAndroidChart (not served): the data sets of a line chart. */
public class LineData {
    public final List<ILineDataSet> mDataSets;

    public LineData(ILineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    /**
     * This scans every entry on each call, whereas the library returns a minimum and maximum
     * cached by calcMinMax; getXMax below does the same.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            for (Entry entry : set.getEntries()) {
                min = Math.min(min, entry.getX());
            }
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            for (Entry entry : set.getEntries()) {
                max = Math.max(max, entry.getX());
            }
        }
        return max;
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += set.getEntries().size();
        }
        return count;
    }
}
