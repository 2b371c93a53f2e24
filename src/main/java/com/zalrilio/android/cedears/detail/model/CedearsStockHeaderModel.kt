/*
 * Holds the values of a stock's header and compares, hashes and prints them field by field.
 */
package com.zalrilio.android.cedears.detail.model

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.model.CedearsPercentageVariationModel

class CedearsStockHeaderModel(
    val ticker: String,
    val icon: CedearsIconModel,
    val name: String,
    val label: String,
    val price: CedearsMoney,
    val percentageVariation: CedearsPercentageVariationModel,
) {
    /**
     * Two headers are equal only when all six fields match; each check returns false at the first
     * mismatch, so the order of checks affects only how soon it stops, not the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CedearsStockHeaderModel) return false

        if (ticker != other.ticker) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (label != other.label) return false
        if (price != other.price) return false
        if (percentageVariation != other.percentageVariation) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash in declaration order as result = 31 * result + next; for two
        // fields hashing to 1 and 2 that gives 31 * 1 + 2 = 33, while swapped values give 31 * 2 +
        // 1 = 63.
        var result = ticker.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + percentageVariation.hashCode()
        return result
    }

    override fun toString(): String {
        return "CedearsStockHeaderModel(" +
                "ticker=$ticker, " +
                "icon=$icon, " +
                "name=$name, " +
                "label=$label, " +
                "price=$price, " +
                "percentageVariation=$percentageVariation" +
                ")"
    }
}
