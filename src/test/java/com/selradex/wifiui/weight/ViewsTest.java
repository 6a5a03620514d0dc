/*
 * Robolectric tests of three custom views. CircleProgressView is checked for its attributes, its
 * square measuring, its ring geometry, and the sweep and color chosen when it draws.
 * SpeedLineChartView is checked for its 20-value window and the chart scrolling driven by the
 * runnables it posts. AutoStateInsetView is checked for the top inset that sets its height.
 * ArcCanvas records the last drawArc call, so the arc a draw produced can be checked without
 * looking at pixels.
 */
package com.selradex.wifiui.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.RectF;
import android.izctsgf.ilctspark.R;
import android.izctsgf.ilctspark.TestApp;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import com.calvetec.base.color.CircleProgressView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.talvalix.compent_ui.widget.AutoStateInsetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * Only drawArc is overridden, and each call overwrites the fields, so after a draw they hold
     * the last arc drawn; sweep -1 means none was drawn.
     */
    private static final class ArcCanvas extends Canvas {
        float sweep = -1f;
        int color;

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            sweep = sweepAngle;
            color = paint.getColor();
        }
    }

    private static ArcCanvas draw(CircleProgressView view) {
        ArcCanvas canvas = new ArcCanvas();
        view.draw(canvas);
        return canvas;
    }

    /**
     * Builds an EXACTLY measure spec, which fixes the size the view is offered.
     */
    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleProgressViewReadsItsAttributesAndDraws() {
        Application app = RuntimeEnvironment.getApplication();
        // Each attribute is given by attr id, with px sizes and hex colors, and the asserts map
        // each one to a field and to the two paints' color and width.
        CircleProgressView view = new CircleProgressView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ei7, "4px").addAttribute(R.attr.mrp, "#ff112233")
                .addAttribute(R.attr.hoy, "true").addAttribute(R.attr.t3v, "120")
                .addAttribute(R.attr.rr9, "true").addAttribute(R.attr.a72, "#ff445566")
                .addAttribute(R.attr.h8c, "6px").addAttribute(R.attr.ye9, "20")
                .addAttribute(R.attr.ixg, "30").addAttribute(R.attr.bp8, "#ff778899").build());
        assertEquals(4f, view.strokeWidth, 0f);
        assertEquals(0xff112233, view.trackColor);
        assertTrue(view.dashed);
        assertEquals(120, view.maxProgress);
        assertTrue(view.useOverColor);
        assertEquals(0xff445566, view.overProgressColor);
        assertEquals(6f, view.dashLength, 0f);
        assertEquals(20, view.dashCount);
        assertEquals(30, view.progress);
        assertEquals(0xff778899, view.progressColor);
        assertEquals(0xff112233, view.trackPaint.getColor());
        assertEquals(4f, view.trackPaint.getStrokeWidth(), 0f);
        assertEquals(0xff778899, view.progressPaint.getColor());
        assertEquals(4f, view.progressPaint.getStrokeWidth(), 0f);

        // Offered 200 by 120, the view measures 120 by 120, the smaller side.
        view.measure(exactly(200), exactly(120));
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(120, view.getMeasuredHeight());
        // Laid out at 200 by 200, the radius is 100 minus half the 4px stroke, so 98, and
        // arcBounds is centred on the origin at ±98.
        view.layout(0, 0, 200, 200);
        assertEquals(98f, view.radius, 0f);
        assertEquals(new RectF(-98f, -98f, 98f, 98f), view.arcBounds);
        assertTrue(view.progressPaint.getPathEffect() instanceof DashPathEffect);

        // Progress 30 of 120 gives a sweep of 30 / 120 * 360 = 90 degrees, in the progress color.
        ArcCanvas canvas = draw(view);
        assertEquals(90f, canvas.sweep, 0.001f);
        assertEquals(0xff778899, canvas.color);
        // Progress 500 is over the maximum of 120, so the sweep stops at 360, and because
        // useOverColor is true the over-progress color is used.
        view.setProgress(500);
        canvas = draw(view);
        assertEquals(360f, canvas.sweep, 0.001f);
        assertEquals(0xff445566, canvas.color);
        // 6 px dashes with gaps of about 24.8 px: under half of the ring covers the track
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Samples one pixel per degree on the radius-98 circle around (100,100); a pixel that
        // differs from the track color counts as covered by a dash.
        int covered = 0;
        for (int degree = 0; degree < 360; degree++) {
            double angle = Math.toRadians(degree);
            if (bitmap.getPixel((int) (100 + 98 * Math.cos(angle)), (int) (100 + 98 * Math.sin(angle))) != 0xff112233) {
                covered++;
            }
        }
        assertTrue(covered > 36 && covered < 120);
        // A color set after construction is used on the next draw, without a new layout.
        view.setOverProgressColor(0xff00ff00);
        assertEquals(0xff00ff00, draw(view).color);

        // A view built without attributes has no dash effect and a round cap; setMaxProgress(0)
        // stores 1, so progress 5 is over the maximum and draws a full 360 sweep.
        CircleProgressView solid = new CircleProgressView(app);
        solid.layout(0, 0, 100, 100);
        assertNull(solid.progressPaint.getPathEffect());
        assertEquals(Paint.Cap.ROUND, solid.progressPaint.getStrokeCap());
        solid.setMaxProgress(0);
        assertEquals(1, solid.maxProgress);
        solid.setProgress(5);
        canvas = draw(solid);
        assertEquals(360f, canvas.sweep, 0.001f);
        assertEquals(0xFFFF0000, canvas.color);
    }

    @Test
    public void speedLineChartKeepsTheLastTwentyValues() throws Exception {
        // A value added before the view is attached is dropped, so values stays empty; after
        // setContentView and an idle, values are kept.
        TestApp.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpeedLineChartView view = new SpeedLineChartView(activity);
        view.addValue(1.0);
        assertTrue(view.values.isEmpty());
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.label = "Down ";
        LineChart chart = view.binding.lineChart;

        // With 18 values, fewer than 19, the posted fill runnable resets the chart to its full
        // width and undoes the 5-wide range and the move to x 10 set just after.
        for (int i = 1; i <= 18; i++) {
            view.addValue(i + 0.456);
        }
        chart.setVisibleXRangeMaximum(5f);
        chart.moveViewToX(10f);
        // idleFor runs everything posted within one second, including the chart runnables.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, chart.getLowestVisibleX(), 0f);
        assertEquals(17f, chart.getVisibleXRange(), 0f);

        // After 21 values in all, only the last 20 are kept, from 2.456 to 21.456, at x 0 to 19;
        // the 18-wide window ends at x 19, so its lowest visible x is 1.
        for (int i = 19; i <= 21; i++) {
            view.addValue(i + 0.456);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, chart.getLowestVisibleX(), 0f);
        assertEquals(18f, chart.getVisibleXRange(), 0f);

        assertEquals(20, view.values.size());
        // Values are stored as strings rounded to two decimals, so 2.456 becomes "2.46";
        // updateCount counts all 21 values added after attachment.
        assertEquals("2.46", view.values.get(0));
        assertEquals("21.46", view.values.get(19));
        assertEquals(21, view.updateCount);
        assertEquals("Down 21.46(KB/S)", view.binding.tvSpeed.getText().toString());
        // the text stands above the chart, which would cover it
        assertTrue(view.binding.tvSpeed.getBottom() <= chart.getTop());
        // After the oldest values are dropped, entries start again at x 0, and their y comes from
        // the rounded value, 2.46 rather than 2.456.
        List<Entry> entries = chart.getData().mDataSets.get(0).getEntries();
        assertEquals(20, entries.size());
        assertEquals(0f, entries.get(0).getX(), 0f);
        assertEquals(2.46f, entries.get(0).getY(), 0f);
        assertEquals(21.46f, entries.get(19).getY(), 0f);
    }

    /**
     * Builds insets that set only a top system-window inset.
     */
    private static WindowInsets top(int top) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
    }

    @Test
    public void autoStateInsetViewTakesTheFirstTopInset() {
        // A top inset of 0 leaves the height at 0, the first nonzero inset (48) requests a layout
        // and sets the height, and a later 96 changes nothing.
        AutoStateInsetView view = new AutoStateInsetView(RuntimeEnvironment.getApplication());
        view.onApplyWindowInsets(top(0));
        view.measure(exactly(300), exactly(500));
        assertEquals(0, view.getMeasuredHeight());
        view.onApplyWindowInsets(top(48));
        assertTrue(view.isLayoutRequested());
        view.measure(exactly(300), exactly(500));
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(48, view.getMeasuredHeight());
        view.onApplyWindowInsets(top(96));
        view.measure(exactly(300), exactly(500));
        assertEquals(48, view.getMeasuredHeight());
        assertFalse(view.systemInsets.top == 96);
    }
}
