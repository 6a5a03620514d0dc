/*
 * Holds one component entry; type, key and name are fixed, while its text, drawables and scheme
 * can change.
 */
package com.component.scenesLib.bean

import androidx.annotation.DrawableRes

data class ComponentsData(
      val type: Int,
      val key: String,
      val name: String,
      var desc: String,
      var tabName: String,
      @DrawableRes
      var tabResId: Int,
      @DrawableRes
      var sceneResId: Int,
      var scheme: String
)
