/*
 * Gson-mapped credit line figures, plus a derived percentage of the limit that is still available.
 */
package com.zalrilio.android.patear.data.dto

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

class CreditLineDto(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("limit")
    val limit: Long,
    @SerializedName("spent")
    val spent: Long,
    @SerializedName("available")
    val available: Long
) {
    /**
     * Example: available 100 and limit 300 give 33.33, which rounds to 33. A zero limit returns 0,
     * because 0/0 is NaN and roundToInt throws on NaN.
     */
    val availablePercent: Int
        get() = if (limit == 0L) 0 else (available.toDouble() / limit.toDouble() * 100).roundToInt()
}
