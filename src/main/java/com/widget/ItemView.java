/*
 * A FrameLayout with both constructors, so it can be created in code or inflated from XML with
 * attributes.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A list row's item container (ListItemBinding's g0o).
 */
public class ItemView extends FrameLayout {
    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
