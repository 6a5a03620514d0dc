package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart (not served): a data set's value text. */
public interface IDataSet {
    void setValueTextColor(int color);

    void setValueTextSize(float size);
}
