/*
 * Pairs filter text with its SearchFilterType, and equality compares both fields by value.
 */
package com.zalrilio.android.search.domain.model

data class SearchFilterModel(val text: String, val filterType: SearchFilterType) {
    override fun equals(other: Any?): Boolean {
        if (other !is SearchFilterModel) return false
        return text == other.text && filterType == other.filterType
    }
}
