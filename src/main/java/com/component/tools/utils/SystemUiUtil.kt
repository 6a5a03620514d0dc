package com.component.tools.utils

import android.graphics.Color
import android.view.View
import android.view.Window

object SystemUiUtil {
    /**
     * Lays the window's content out behind a transparent status bar.
     */
    fun immersiveSystemUi(window: Window) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
