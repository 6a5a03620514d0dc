/*
 * A FrameLayout that shows the most recent speed samples as a filled line chart, with the latest
 * value in a text view. onAttachedToWindow configures the chart and then sets chartReady. Each
 * later addValue call keeps at most twenty formatted samples and rebuilds the chart data from
 * them. It then posts a ChartScrollRunnable or a ChartFillRunnable one second later, depending on
 * how many samples are held. Calls to addValue made before the view is attached are dropped.
 */
package com.selradex.wifiui.weight;

import android.content.Context;
import android.graphics.Color;
import android.izctsgf.ilctspark.R;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.component.tools.utils.ResourceUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.wifi.ui.databinding.ViewSpeedLineChartBinding;
import com.wifi.ui.widget.ChartFillRunnable;
import com.wifi.ui.widget.ChartScrollRunnable;
import com.wifi.ui.widget.SpeedAxisFormatter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class SpeedLineChartView extends FrameLayout {
    /**
     * The inflated layout is attached to this FrameLayout, so lineChart and tvSpeed are its
     * children.
     */
    public final ViewSpeedLineChartBinding binding;
    /**
     * The samples are held as two-decimal strings, oldest first, and each is parsed back to a
     * float when the chart is rebuilt.
     */
    public ArrayList<String> values;

    public boolean chartReady;

    /**
     * This is prefixed to the speed text; with the default empty label, a sample of 12.5 reads
     * "12.50(KB/S)".
     */
    public String label;

    /**
     * Counts the samples accepted since construction, so it keeps growing after the list stops
     * growing at twenty.
     */
    public int updateCount;

    public static final int DEFAULT_INDEX = 0;

    public SpeedLineChartView(Context context) {
        this(context, null);
    }

    public SpeedLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.m6z, this, true);
        values = new ArrayList<>();
        label = "";
    }

    /*
     * 添加数据
     *
     * */
    public final SpeedLineChartView addValue(double value) {
        // This flag is only set at the end of onAttachedToWindow, so no data is applied to an
        // unconfigured chart.
        if (chartReady) {

            // When the window is full, the oldest sample is dropped before the new one is added.
            // With 20 held, removing index 0 leaves 19 and the add brings the count back to 20.
            if (values.size() >= 20) {
                values.remove(DEFAULT_INDEX);
                // 添加数据
                values.add(String.format(Locale.ENGLISH, "%.2f", value));
            } else {

                // Locale.ENGLISH keeps a dot as the decimal separator, so Float.parseFloat can
                // read the string back; 3.14159 becomes "3.14".
                values.add(String.format(Locale.ENGLISH, "%.2f", value));
            }

            if (values.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            String latestValue = values.get(values.size() - 1);
            // This is the same list as values, not a copy.
            ArrayList<String> range = values;

            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < range.size(); i++) {
                // The x value is the position in the window, so the newest sample always sits at
                // the highest index, at most 19.
                float x = i * 1f; // 假设X值从0开始递增
                float y = Float.parseFloat(range.get(i)); // 将字符串转换为Y值
                entries.add(new Entry(x, y));
            }

            // A new data set is built on every call and replaces the chart's data as a whole.
            LineDataSet dataSet = new LineDataSet(entries, "DataSet 1");

            dataSet.mAxisDependency = YAxis.AxisDependency.LEFT;

            int color = ResourceUtils.INSTANCE.getColor(R.color.ezw);
            dataSet.setColor(color);
            dataSet.setValueTextColor(Color.rgb(51, 181, 229));
            dataSet.mLineWidth = Utils.convertDpToPixel(1.5f);
            dataSet.mDrawCircles = false;
            dataSet.mDrawValues = false;
            dataSet.mFillAlpha = 65;
            dataSet.mDrawFilled = true;
            dataSet.mFillColor = ResourceUtils.INSTANCE.getColor(R.color.ezw);
            dataSet.mHighLightColor = Color.rgb(244, 117, 117);
            dataSet.mDrawCircleHole = false;
            ILineDataSet[] dataSets = {dataSet};

            LineData lineData = new LineData(dataSets);
            for (IDataSet set : lineData.mDataSets) {
                set.setValueTextColor(Color.WHITE);
            }
            for (IDataSet set : lineData.mDataSets) {
                set.setValueTextSize(16f);
            }
            binding.lineChart.setData(lineData);
            binding.lineChart.setElevation(2.0f);

            // After the add, the list holds at least one sample; from the nineteenth sample on,
            // the scroll runnable is posted instead of the fill runnable.
            if (values.size() >= 19) {
                binding.lineChart.postDelayed(new ChartScrollRunnable(this), 1000L);
            } else {
                binding.lineChart.postDelayed(new ChartFillRunnable(this), 1000L);
            }
            updateCount++;
            binding.tvSpeed.setText(label + latestValue + "(KB/S)");
        }
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding.lineChart.setNoDataText("数据加载中~");
        binding.lineChart.setNoDataTextColor(ResourceUtils.INSTANCE.getColor(R.color.ezw));
        binding.lineChart.getDescription().mEnabled = false;
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDragDecelerationFrictionCoef(0.9f);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(true);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setHighlightPerDragEnabled(true);
        binding.lineChart.setBackgroundColor(Color.WHITE);
        // With zero offsets, the plot fills the whole view, which is why the axis labels are drawn
        // inside it.
        binding.lineChart.setViewPortOffsets(0f, 0f, 0f, 0f);

        binding.lineChart.getLegend().mEnabled = false;

        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.mPosition = XAxis.XAxisPosition.TOP_INSIDE;
        xAxis.setTextSize(0);
        xAxis.mTextColor = 0;
        xAxis.mDrawAxisLine = false;
        xAxis.mDrawGridLines = true;
        xAxis.mDrawLabels = false;
        xAxis.mTextColor = ResourceUtils.INSTANCE.getColor(R.color.ezw);
        xAxis.mCenterAxisLabels = true;
        xAxis.mGranularity = 1.0f;
        xAxis.mGranularityEnabled = true;
        xAxis.mAxisValueFormatter = new SpeedAxisFormatter();

        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.mPosition = YAxis.YAxisLabelPosition.INSIDE_CHART;
        leftAxis.mTextColor = Color.rgb(51, 181, 229);
        leftAxis.mDrawGridLines = true;
        leftAxis.mGranularityEnabled = true;
        // These fields are written directly rather than through a setter, so the axis range is
        // recomputed here from the current maximum and the new minimum of 0.
        leftAxis.mCustomAxisMin = true;
        leftAxis.mAxisMinimum = 0f;
        leftAxis.mAxisRange = Math.abs(leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);
        leftAxis.setTextSize(14);
        leftAxis.mYOffset = Utils.convertDpToPixel(-9);
        leftAxis.mTextColor = ResourceUtils.INSTANCE.getColor(R.color.ezw);
        binding.lineChart.getAxisRight().mEnabled = false;
        // This is set last, so addValue only starts drawing once every setting above is in place.
        chartReady = true;
    }

}
