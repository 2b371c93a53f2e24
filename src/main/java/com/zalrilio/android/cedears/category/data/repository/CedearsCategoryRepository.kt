/*
 * Forwards the highlighted-only flag to the category API and returns its result unchanged, with no
 * mapping.
 */
package com.zalrilio.android.cedears.category.data.repository

import com.zalrilio.android.cedears.category.data.service.api.CedearsCategoryApi

class CedearsCategoryRepository(private val cedearsCategoryApi: CedearsCategoryApi) {

    suspend fun getCategories(highlightedOnly: Boolean) = cedearsCategoryApi.getCategories(highlightedOnly)
}
