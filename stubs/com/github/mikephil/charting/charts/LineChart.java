/*
 * A plain View that keeps its data and a viewport: the lowest shown x and a width capped by the
 * visible range maximum. It draws each data set as a path scaled into the view minus its offsets,
 * with an optional fill below, or centred no-data text when there is nothing to draw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart (not served): a plain View that keeps its data and its viewport
 * (the lowest visible x and the widest visible x range) and draws each data set as a line, filled
 * below where the set says so, or the no-data text when there is no data.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean drawGridBackground = false;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private float lowestVisibleX;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Touch, drag, scale, highlight, grid background and friction settings are only stored and
     * never read, so the chart does not react to touch, unlike MPAndroidChart.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /** Shows the whole data. */
    public void fitScreen() {
        visibleXRangeMaximum = Float.MAX_VALUE;
        lowestVisibleX = data == null ? 0f : data.getXMin();
        invalidate();
    }

    /** At most this x range is shown at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Moves the viewport's left side to x, as far as the data reaches. */
    public void moveViewToX(float x) {
        if (data != null) {
            lowestVisibleX = Math.max(data.getXMin(), Math.min(x, data.getXMax() - getVisibleXRange()));
        }
        invalidate();
    }

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    public float getVisibleXRange() {
        return data == null ? 0f : Math.min(visibleXRangeMaximum, data.getXMax() - data.getXMin());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        final float left = offsetLeft;
        final float right = getWidth() - offsetRight;
        final float top = offsetTop;
        final float bottom = getHeight() - offsetBottom;
        final float xRange = Math.max(getVisibleXRange(), 1f);
        // Only a custom left-axis minimum is used, and entries below it still lower the scale.
        // MPAndroidChart fixes the axis at that minimum and also applies a custom maximum and top
        // and bottom spacing.
        float yMin = axisLeft.mCustomAxisMin ? axisLeft.mAxisMinimum : Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.mDataSets) {
            for (Entry entry : set.getEntries()) {
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        final float yRange = Math.max(yMax - yMin, 1f);
        for (ILineDataSet set : data.mDataSets) {
            final LineDataSet lineSet = (LineDataSet) set;
            final Path line = new Path();
            float firstX = 0f;
            float lastX = 0f;
            boolean started = false;
            for (Entry entry : set.getEntries()) {
                if (entry.getX() < lowestVisibleX || entry.getX() > lowestVisibleX + xRange) {
                    continue;
                }
                lastX = left + (entry.getX() - lowestVisibleX) / xRange * (right - left);
                final float y = bottom - (entry.getY() - yMin) / yRange * (bottom - top);
                if (started) {
                    line.lineTo(lastX, y);
                } else {
                    line.moveTo(lastX, y);
                    firstX = lastX;
                    started = true;
                }
            }
            if (lineSet.mDrawFilled && started) {
                final Path fill = new Path(line);
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(lineSet.mFillColor);
                paint.setAlpha(lineSet.mFillAlpha);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(lineSet.getColor());
            paint.setStrokeWidth(lineSet.mLineWidth);
            canvas.drawPath(line, paint);
        }
    }
}
