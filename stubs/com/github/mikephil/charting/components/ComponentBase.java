package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** Stand-in for MPAndroidChart (not served): what a chart component (axis, legend, description) keeps. */
public abstract class ComponentBase {
    public boolean mEnabled = true;
    public float mYOffset = 5f;
    public float mTextSize = Utils.convertDpToPixel(10f);
    public int mTextColor = 0xFF000000;

    /** The text size in dp. */
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(size);
    }
}
