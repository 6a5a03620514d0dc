package com.wifi.ui.widget;

import com.github.mikephil.charting.charts.LineChart;
import com.selradex.wifiui.weight.SpeedLineChartView;

/**
 * Posted once the speed chart holds 19 values or more: the chart shows the last 19 values and
 * scrolls to the newest.
 */
public final class ChartScrollRunnable implements Runnable {
    /** 19 values apart by one x step each. */
    public static final float VISIBLE_X_RANGE = 18f;

    private final SpeedLineChartView view;

    public ChartScrollRunnable(SpeedLineChartView view) {
        this.view = view;
    }

    @Override
    public void run() {
        LineChart chart = view.binding.lineChart;
        chart.setVisibleXRangeMaximum(VISIBLE_X_RANGE);
        chart.moveViewToX(chart.getData().getXMax());
    }
}
