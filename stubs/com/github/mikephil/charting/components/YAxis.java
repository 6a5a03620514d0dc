package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): a y axis. */
public class YAxis extends AxisBase {
    public YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }
}
