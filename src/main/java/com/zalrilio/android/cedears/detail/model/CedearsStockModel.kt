/*
 * Combines a stock header, an about text and optional statistics, with value equality over all
 * three.
 */
package com.zalrilio.android.cedears.detail.model

class CedearsStockModel(
    val header: CedearsStockHeaderModel,
    private val about: String,
    val statistics: CedearsStockStatisticsModel?,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CedearsStockModel -> false
        header != other.header -> false
        // about is private, yet it still decides equality and appears in toString.
        about != other.about -> false
        statistics != other.statistics -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + about.hashCode()
        // Missing statistics hash as 0, matching the null-safe comparison above.
        result = 31 * result + (statistics?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CedearsStockModel(" +
            "header=$header, " +
            "about=$about, " +
            "statistics=$statistics" +
            ")"
    }
}
