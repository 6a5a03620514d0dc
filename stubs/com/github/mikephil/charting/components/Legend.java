package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): the chart's legend. */
public class Legend extends ComponentBase {
}
