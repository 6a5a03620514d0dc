/*
 * Describes one tab entry read from short JSON keys; type defaults to -1, the other numbers to 0.
 */
package com.component.scenesturbo

import com.google.gson.annotations.SerializedName

data class TabItem(
    @SerializedName("t")
    val type: Int = -1,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("a")
    val audit: Int = 0,
    @SerializedName("v")
    val vest: Int = 0
)
