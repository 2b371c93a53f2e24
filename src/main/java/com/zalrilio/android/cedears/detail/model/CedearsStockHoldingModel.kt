/*
 * Holds a holding's display values, including a performance list, a detail list and the operable
 * stock count kept both as a number and as preformatted text, with equality, hashing and printing
 * over all seven fields.
 */
package com.zalrilio.android.cedears.detail.model

/**
 * The percentage and its content description are separate strings, and nothing here derives one
 * from the other, nor the displayed count from operableStocksCount.
 */
class CedearsStockHoldingModel(
    val title: String,
    val percentageFromTotal: String,
    val percentageFromTotalContentDescription: String,
    val performanceModel: List<CedearsStockHoldingPerformanceModel>,
    val stockHoldingDetails: List<CedearsStockHoldingDetailModel>,
    val operableStocksCount: Long,
    val displayedOperableStocksCount: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CedearsStockHoldingModel) return false

        if (title != other.title) return false
        if (percentageFromTotal != other.percentageFromTotal) return false
        if (percentageFromTotalContentDescription !=
            other.percentageFromTotalContentDescription
        ) {
            return false
        }
        // Both lists compare element by element in order, so equal rows in a different order make
        // the holdings unequal.
        if (performanceModel != other.performanceModel) return false
        if (stockHoldingDetails != other.stockHoldingDetails) return false
        // The numeric count and its displayed text are compared independently, so equal counts
        // with different formatting are unequal.
        if (operableStocksCount != other.operableStocksCount) return false
        if (displayedOperableStocksCount != other.displayedOperableStocksCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + percentageFromTotal.hashCode()
        result = 31 * result + percentageFromTotalContentDescription.hashCode()
        result = 31 * result + performanceModel.hashCode()
        result = 31 * result + stockHoldingDetails.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so counts beyond the Int range
        // still affect the hash.
        result = 31 * result + operableStocksCount.hashCode()
        result = 31 * result + displayedOperableStocksCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "CedearsStockHoldingModel(" +
            "title=$title, " +
            "percentageFromTotal=$percentageFromTotal, " +
            "percentageFromTotalContentDescription=" +
            "$percentageFromTotalContentDescription, " +
            "performanceModel=$performanceModel, " +
            "stockHoldingDetails=$stockHoldingDetails, " +
            "operableStocksCount=$operableStocksCount, " +
            "displayedOperableStocksCount=$displayedOperableStocksCount" +
            ")"
    }
}
