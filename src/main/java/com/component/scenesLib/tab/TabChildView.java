/*
 * A FrameLayout that shows one tab's icon and label from a data-binding layout, which is inflated
 * into the view the first time it is attached to a window. Name and image resource id live in
 * fields so they can be set before that layout exists. onAttachedToWindow then applies the shared
 * TabConstant text size, color and style, plus the stored icon, label and selected state.
 * setImageResource and setText also push their value into the binding once it exists, while
 * setMName and setMResId only store theirs.
 */
package com.component.scenesLib.tab;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.izctsgf.ilctspark.R;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.component.sceneslib.databinding.ScenesLibKitsItemTabBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabChildView extends FrameLayout {

    private ScenesLibKitsItemTabBinding mBinding;

    /**
     * Starts empty, so an attach before any name is set shows blank text.
     */
    private CharSequence mName = "";

    /**
     * Defaults to 0 until set, and is reapplied to the icon view on each attach.
     */
    private int mResId;

    // Kotlin 默认参数构造：mask 第 2 位省略 attrs，第 3 位省略 defStyleAttr
    public TabChildView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final CharSequence getMName() {
        return this.mName;
    }

    public final int getMResId() {
        return this.mResId;
    }

    public TabChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The binding is inflated into this view on the first attach; every attach applies the
        // stored values to it. Before the first attach mBinding is null, so the setters only store
        // their values.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.zlr, this, true);
        }
        final TabConstant tabConstant = TabConstant.INSTANCE;
        // A negative size keeps the layout's own text size; the default 14 passes and is applied
        // in sp, because TextView.setTextSize(float) uses scale-independent pixels.
        if (tabConstant.getTextSize() >= 0) {
            mBinding.itemTabTv.setTextSize(tabConstant.getTextSize());
        }
        // 0 keeps the layout's colour; otherwise a ColorStateList is loaded, so selected and
        // unselected tabs can differ if the resource defines states.
        if (tabConstant.getTextColorResId() != 0) {
            ColorStateList textColorStateList =
                    ContextCompat.getColorStateList(getContext(),
                            tabConstant.getTextColorResId());

            mBinding.itemTabTv.setTextColor(textColorStateList);
        }
        // Style 1 gives DEFAULT_BOLD and 2 gives SANS_SERIF; 0 and any other value give DEFAULT,
        // e.g. style 3 fails all three tests and lands on DEFAULT.
        mBinding.itemTabTv.setTypeface(
                ((TabConstant.INSTANCE.getTextStyle() != 0) ?
                        ((TabConstant.INSTANCE.getTextStyle() != 1) ?
                                ((TabConstant.INSTANCE.getTextStyle() != 2) ?
                                        Typeface.DEFAULT : Typeface.SANS_SERIF)
                                : Typeface.DEFAULT_BOLD) :
                        Typeface.DEFAULT));

        // Goes through setImageResource so the stored id reaches the icon view now that the
        // binding exists.
        setImageResource(mResId);
        mBinding.itemTabTv.setText(mName);
        // Copies the selected state set before attach onto the inflated root.
        mBinding.getRoot().setSelected(isSelected());
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mBinding.unbind();
    }

    /**
     * The id is stored before the null check so a call made before attach is still applied later
     * by onAttachedToWindow.
     */
    public final void setImageResource(int resId) {
        mResId = resId;
        if (mBinding == null) {
            return;
        }
        mBinding.itemTabIv.setImageResource(resId);
    }

    /**
     * Only stores the name; it reaches the screen on the next attach, unlike setText, which also
     * updates a live binding.
     */
    public final void setMName(CharSequence mName) {
        Intrinsics.checkNotNullParameter(mName, "<set-?>");
        this.mName = mName;
    }

    /**
     * Only stores the id, so the icon shown changes on the next attach, not at once.
     */
    public final void setMResId(int mResId) {
        this.mResId = mResId;
    }

    public final void setText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        mName = text;
        if (mBinding == null) {
            return;
        }
        mBinding.itemTabTv.setText(text);
    }
}
