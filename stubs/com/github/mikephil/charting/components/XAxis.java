package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): the x axis. */
public class XAxis extends AxisBase {
    public XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, TOP_INSIDE
    }
}
