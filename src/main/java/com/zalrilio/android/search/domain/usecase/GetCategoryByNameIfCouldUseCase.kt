/*
 * Maps a category name to its Category constant by valueOf; null gives null.
 */
package com.zalrilio.android.search.domain.usecase

import com.zalrilio.android.transactions.category.model.Category

class GetCategoryByNameIfCouldUseCase {
    suspend fun findCategoryByName(categoryName: String?): Category? {
        return categoryName?.let { Category.valueOf(it) }
    }
}
