/*
 * Draws a square circular progress ring: a full track circle, plus an arc that starts at the top
 * and sweeps (progress / maxProgress) × 360 degrees. The constructor reads colors, stroke width,
 * limits and dash settings from styled attributes and sets up the two stroke paints. onMeasure
 * makes the view a square of the smaller side. onSizeChanged derives the radius and the arc bounds
 * centred on the origin, and gives the progress paint either a dash pattern or round caps. onDraw
 * moves to the centre before drawing both shapes, and the setters store a value and request a
 * redraw.
 */
package com.calvetec.base.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.izctsgf.ilctspark.R;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class CircleProgressView extends View {

    public final Paint trackPaint = new Paint();
    public final Paint progressPaint = new Paint();

    public int trackColor = 0xFF000000;
    public int progressColor = 0xFFFF0000;

    /**
     * Used instead of progressColor only when useOverColor is true and progress has reached
     * maxProgress.
     */
    public int overProgressColor = 0xFFFF0000;

    /**
     * Side length taken from the width in onSizeChanged; onDraw uses half of it as the centre.
     */
    public int viewSize;
    public float radius;

    /**
     * Centred on (0,0) because onDraw translates the canvas to the view centre before drawing the
     * arc.
     */
    public final RectF arcBounds = new RectF();

    public float strokeWidth = 8f;

    /**
     * Divisor for the sweep angle; setMaxProgress turns 0 into 1 so onDraw never divides by zero.
     */
    public int maxProgress;
    public int progress;

    public boolean dashed = false;
    public float dashLength = 10f;
    public int dashCount = 30;

    public boolean useOverColor = false;

    public CircleProgressView(Context context) {
        this(context, null, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Each get call below reads by position in this array, so reordering entries changes which
        // attribute feeds which field.
        TypedArray array = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.ei7, R.attr.mrp, R.attr.hoy, R.attr.t3v, R.attr.rr9, R.attr.a72, R.attr.h8c,
                R.attr.ye9, R.attr.ixg, R.attr.bp8});

        this.trackColor = array.getColor(1, Color.BLACK);

        this.progressColor = array.getColor(9, Color.RED);

        this.overProgressColor = array.getColor(5, Color.RED);
        this.useOverColor = array.getBoolean(4, false);
        this.strokeWidth = array.getDimension(0, this.strokeWidth);

        // Goes through the setter so an unset or zero maximum becomes 1.
        setMaxProgress(array.getInt(3, maxProgress));
        this.progress = array.getInt(8, 0);
        this.dashed = array.getBoolean(2, this.dashed);
        this.dashLength = array.getDimension(6, this.dashLength);
        this.dashCount = array.getInt(7, this.dashCount);
        array.recycle();

        this.trackPaint.setColor(trackColor);
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(this.strokeWidth);
        this.trackPaint.setAntiAlias(true);
        this.progressPaint.setColor(progressColor);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setAntiAlias(true);
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public final void setOverProgressColor(int color) {
        this.overProgressColor = color;
        invalidate();
    }

    public final void setMaxProgress(int value) {
        this.maxProgress = value;

        if (value == 0) {
            maxProgress = 1;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            float width = (float) viewSize / 2.0f;
            float height = (float) viewSize / 2.0f;
            int saveCount1 = canvas.save();
            canvas.translate(width, height);
            try {
                canvas.drawCircle(0.0f, 0.0f, radius, trackPaint);
            } finally {
                canvas.restoreToCount(saveCount1);
            }
            float width2 = (float) viewSize / 2.0f;
            float height2 = (float) viewSize / 2.0f;
            int saveCount2 = canvas.save();
            canvas.translate(width2, height2);
            try {
                int saveCount3 = canvas.save();
                // Rotating by -90 degrees moves the arc's zero angle from three o'clock to the
                // top, and the positive sweep then runs clockwise.
                canvas.rotate(-90f, 0.0f, 0.0f);
                try {
                    Paint paint = this.progressPaint;
                    // Progress above the maximum is clamped so the sweep stops at a full turn;
                    // with maxProgress 100 and progress 25 the angle is 0.25 × 360 = 90 degrees.
                    int p = this.progress >= this.maxProgress ? this.maxProgress : this.progress;
                    float angle = ((float) p / this.maxProgress) * 360.0f;
                    // The color is set on every draw because one paint serves both the normal and
                    // the reached-maximum state.
                    paint.setColor(p >= this.maxProgress && useOverColor ? this.overProgressColor : this.progressColor);
                    canvas.drawArc(arcBounds, 0.0F, angle, false, paint);
                } finally {
                    canvas.restoreToCount(saveCount3);
                }
            } finally {
                canvas.restoreToCount(saveCount2);
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The smaller of the two offered sizes becomes both sides, giving a square view.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int x, int y, int oldx, int oldy) {
        super.onSizeChanged(x, y, oldx, oldy);
        this.viewSize = x;
        // Half the stroke is subtracted so the centred stroke stays inside the view; with x 200
        // and strokeWidth 8 the radius is 96 and arcBounds spans -96 to 96.
        this.radius = (float) (x / 2) - this.strokeWidth / (float) 2;
        float arcRadius = (float) x / 2.0f - (this.strokeWidth / (float) 2);
        this.arcBounds.left = -arcRadius;
        this.arcBounds.top = -arcRadius;
        this.arcBounds.bottom = arcRadius;
        this.arcBounds.right = arcRadius;
        // The dash pattern is built here, not in the constructor, because the gap length depends
        // on the size.
        if (this.dashed) {
            float circumference = (float) (2 * this.radius * Math.PI);
            // The circumference left after all dashes is shared among the gaps; with radius 96,
            // dashLength 10 and dashCount 30 that is about 603.2 − 300 = 303.2, or about 10.1 per
            // gap.
            float intervalLength = circumference - (this.dashLength * (float) this.dashCount);
            float dashInterval = intervalLength / this.dashCount;

            // even entries take dashLength, odd entries take the computed interval
            ArrayList<Float> intervals = new ArrayList<>();
            int i = 0;

            // The pattern gets dashCount entries in all, alternating dash and gap, so a count of
            // 30 gives 15 dashes and 15 gaps.
            for (int count = this.dashCount; i < count; ++i) {
                if (i % 2 == 0) {
                    intervals.add(this.dashLength);
                } else {
                    intervals.add(dashInterval);
                }
            }
            // DashPathEffect takes a primitive float array, so the boxed values are copied into
            // one.
            float[] pattern = new float[intervals.size()];
            int index = 0;
            Iterator<Float> iterator = intervals.iterator();
            while (iterator.hasNext()) {
                pattern[index] = iterator.next();
                index++;
            }
            this.progressPaint.setPathEffect(new DashPathEffect(pattern, 0.0F));
        } else {
            // Round caps are set only when not dashed, giving the solid arc rounded ends.
            this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        }
    }
}
