/*
 * Holds a titled statistics section, its rows as DetailRowModel items and a last-update text,
 * compared, hashed and printed field by field.
 */
package com.zalrilio.android.cedears.detail.model

import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel

class CedearsStockStatisticsModel(
    val title: String,
    val summary: List<DetailRowModel>,
    val lastUpdate: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CedearsStockStatisticsModel) return false

        if (title != other.title) return false
        // Rows compare element by element in order, so the same rows reordered make two sections
        // unequal, and an empty list equals only another empty list.
        if (summary != other.summary) return false
        if (lastUpdate != other.lastUpdate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + lastUpdate.hashCode()
        return result
    }

    override fun toString(): String {
        return "CedearsStockStatisticsModel(" +
            "title=$title, summary=$summary, lastUpdate=$lastUpdate)"
    }
}
