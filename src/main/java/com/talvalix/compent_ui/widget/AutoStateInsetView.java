/*
 * Spacer view whose height equals the top system window inset, such as a status bar.
 * onApplyWindowInsets records the insets once and requests layout, and onMeasure sizes the view
 * from the recorded top.
 */
package com.talvalix.compent_ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public final class AutoStateInsetView extends View {

    public final Rect systemInsets = new Rect();

    public AutoStateInsetView(Context context) {
        this(context, null, 0);
    }

    @Override // android.view.View
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        Rect rect = this.systemInsets;
        // Keep the first non-zero insets
        if (rect.top > 0) {
            return windowInsets;
        }
        rect.left = windowInsets.getSystemWindowInsetLeft();
        this.systemInsets.top = windowInsets.getSystemWindowInsetTop();
        this.systemInsets.right = windowInsets.getSystemWindowInsetRight();
        this.systemInsets.bottom = windowInsets.getSystemWindowInsetBottom();
        // Relayout only when the measured height differs, e.g. a top of 72 after a first measure
        // of 0.
        if (this.systemInsets.top != getMeasuredHeight()) {
            requestLayout();
        }
        return windowInsets;
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height follows the top system inset
        setMeasuredDimension(widthSize, this.systemInsets.top);
    }

    public AutoStateInsetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AutoStateInsetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
