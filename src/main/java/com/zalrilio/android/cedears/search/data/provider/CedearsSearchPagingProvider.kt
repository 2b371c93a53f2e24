package com.zalrilio.android.cedears.search.data.provider

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.zalrilio.android.cedears.search.data.datasource.CedearsSearchDataSource

/**
 * Paging provider class to connect with data source for most operated items
 *
 * @property cedearsSearchDataSource Provides how to load data regarding pagination
 */
class CedearsSearchPagingProvider(
    private val cedearsSearchDataSource: CedearsSearchDataSource,
) {
    /**
     * Each paging source this pager creates gets this category and filter first, so every page
     * load for the returned flow searches with the same criteria.
     */
    fun provide(
        categoryId: String?,
        filter: String?,
    ) = Pager(
        PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false,
        ),
    ) {
        cedearsSearchDataSource.setFilters(
            categoryId = categoryId,
            filter = filter,
        )
        cedearsSearchDataSource
    }.flow

    private companion object {
        /**
         * Items requested per load. Placeholders are off, so the list grows only as pages arrive.
         */
        const val PAGE_SIZE = 15
    }
}
