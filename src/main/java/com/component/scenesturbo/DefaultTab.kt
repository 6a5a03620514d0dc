/*
 * Parses a JSON payload with short keys into two audit show flags and an optional tab list,
 * delegating the conversion to the shared JsonUtil instance.
 */
package com.component.scenesturbo

import com.component.tools.utils.JsonUtil
import com.google.gson.annotations.SerializedName

data class DefaultTab(
    @SerializedName("aos")
    val auditOpenShow: Int = 0,
    @SerializedName("acs")
    val auditCloseShow: Int = 0,
    @SerializedName("data")
    val data: List<TabItem>? = null
) {
    companion object {
        fun fromJson(text: String): DefaultTab {
            return JsonUtil.INSTANCE.fromJson(text, DefaultTab::class.java)
        }
    }
}
