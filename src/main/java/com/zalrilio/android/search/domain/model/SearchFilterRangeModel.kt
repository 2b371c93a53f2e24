/*
 * Holds an optional amount range, and equality compares both bounds by value.
 */
package com.zalrilio.android.search.domain.model

data class SearchFilterRangeModel(val minAmount: Long?, val maxAmount: Long?) {
    /**
     * Needs both bounds, a minimum above zero and a maximum strictly above the minimum: 10..20
     * passes, while 0..20 and 20..20 fail.
     */
    fun isValid(): Boolean = (minAmount != null && maxAmount != null
            && minAmount > 0 && maxAmount > minAmount)

    override fun equals(other: Any?): Boolean {
        if (other !is SearchFilterRangeModel) return false
        return (minAmount == other.minAmount && maxAmount == other.maxAmount)
    }
}
