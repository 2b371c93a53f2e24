/*
 * Passes the most-operated search request straight to the paging provider, forwarding the optional
 * filter text and category id, both null by default.
 */
package com.zalrilio.android.cedears.search.domain.usecase

import com.zalrilio.android.cedears.search.data.provider.CedearsSearchPagingProvider

class GetCedearsSearchMostOperatedListUseCase (
    private val cedearsSearchPagingProvider: CedearsSearchPagingProvider
) {
    suspend fun loadMostOperated(
        filter: String? = null,
        categoryId: String? = null
    ) = cedearsSearchPagingProvider.provide(categoryId = categoryId, filter = filter)
}
