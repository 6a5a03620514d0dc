package com.wifi.ui.widget;

import com.selradex.wifiui.weight.SpeedLineChartView;

/**
 * Posted while the speed chart holds fewer than 19 values: the line fills the chart's width.
 */
public final class ChartFillRunnable implements Runnable {
    private final SpeedLineChartView view;

    public ChartFillRunnable(SpeedLineChartView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.binding.lineChart.fitScreen();
    }
}
