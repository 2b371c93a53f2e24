/*
 * Holds the largest and smallest transaction amounts parsed from the JSON keys max and min, and
 * widens them outward to whole hundreds.
 */
package com.zalrilio.android.search.domain.model

import com.google.gson.annotations.SerializedName
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToLong

class TransactionStats(
    @SerializedName(MAX_TRANSACTION) private val maxTransaction: Long,
    @SerializedName(MIN_TRANSACTION) private val minTransaction: Long
) {
    /**
     * For 1234: 12.34 ceils to 13, giving 1300, while getRoundedMin floors it to 12, giving 1200.
     */
    fun getRoundedMax() = (ceil(maxTransaction / HUNDRED) * HUNDRED.toInt()).roundToLong()
    fun getRoundedMin(): Long = (floor(minTransaction / HUNDRED) * HUNDRED.toInt()).roundToLong()

    companion object {
        private const val MAX_TRANSACTION = "max"
        private const val MIN_TRANSACTION = "min"
        private const val HUNDRED = 100.0F
    }
}
