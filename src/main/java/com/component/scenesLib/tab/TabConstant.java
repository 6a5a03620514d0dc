/*
 * Process-wide tab text settings kept in static fields behind a singleton and read by TabChildView
 * each time it attaches. A change affects views attached afterwards.
 */
package com.component.scenesLib.tab;

import android.izctsgf.ilctspark.R;

/**
 * TabLayout 中，Tab 相关的静态配置
 */
public final class TabConstant {

    public static final TabConstant INSTANCE = new TabConstant();

    private TabConstant() {
    }

    /**
     * tab 字体文本大小
     * <0,则忽略设置
     */
    private static float textSize = 14.0F;
    /**
     * 默认tab widget字体颜色ResId
     * 0,则忽略设置
     */
    private static int textColorResId = R.color.wwo;

    /**
     * tab 字体样式：1 粗体，2 SANS_SERIF，其他为默认
     */
    private static int textStyle;

    public final int getTextColorResId() {
        return textColorResId;
    }

    public final float getTextSize() {
        return textSize;
    }

    /**
     * Read on every attach; any value other than 1 or 2, including the default 0, selects the
     * default typeface.
     */
    public final int getTextStyle() {
        return textStyle;
    }

    public final void setTextColorResId(int textColorResId) {
        TabConstant.textColorResId = textColorResId;
    }

    public final void setTextSize(float textSize) {
        TabConstant.textSize = textSize;
    }

    public final void setTextStyle(int textStyle) {
        TabConstant.textStyle = textStyle;
    }
}
