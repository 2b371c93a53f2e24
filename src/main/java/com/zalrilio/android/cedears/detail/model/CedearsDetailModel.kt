/*
 * Holds a stock model and an optional holding model, with value equality over both.
 */
package com.zalrilio.android.cedears.detail.model

class CedearsDetailModel(
    val stock: CedearsStockModel,
    val stockHolding: CedearsStockHoldingModel? = null,
) {
    override fun equals(other: Any?): Boolean =
        if (this === other) true else if (other !is CedearsDetailModel) false else when {
            stock != other.stock -> false
            stockHolding != other.stockHolding -> false
            else -> true
        }

    override fun hashCode(): Int {
        var result = stock.hashCode()
        // A missing holding contributes 0, so with no holding the hash is just 31 times the
        // stock's hash, and two null holdings compare equal.
        result = 31 * result + (stockHolding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CedearsDetailModel(stock=$stock, stockHolding=$stockHolding)"
    }
}
