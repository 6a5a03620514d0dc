package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): a data set drawn as a line. */
public interface ILineDataSet extends IDataSet {
    List<Entry> getEntries();
}
