/*
 * Wraps an optional Category, and equals compares it by reference, so only the same instance or
 * two nulls match.
 */
package com.zalrilio.android.search.domain.model

import com.zalrilio.android.transactions.category.model.Category

data class SearchFilterOpenCategoryModel(val category: Category?) {
    override fun equals(other: Any?): Boolean {
        if (other !is SearchFilterOpenCategoryModel) return false
        return category === other.category
    }
}
