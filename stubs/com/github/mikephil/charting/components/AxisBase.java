package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Stand-in for MPAndroidChart (not served): an axis' settings and range. */
public abstract class AxisBase extends ComponentBase {
    /**
     * Fields here are public with no setters, whereas the library keeps most of them protected
     * behind setters such as setDrawGridLines.
     */
    public ValueFormatter mAxisValueFormatter;
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public boolean mDrawLabels = true;
    public boolean mCenterAxisLabels = false;
    public float mGranularity = 1f;
    public boolean mGranularityEnabled = false;
    public boolean mCustomAxisMin = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;
}
