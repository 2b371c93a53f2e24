package com.zalrilio.android.cedears.search.data.provider

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.zalrilio.android.cedears.search.data.datasource.CedearsSearchDataSource
import com.zalrilio.android.cedears.search.data.repository.CedearsSearchRepository
import com.zalrilio.android.cedears.search.domain.mapper.CedearsSearchMostOperatedListMapper

/**
 * Paging provider class to connect with data source for most operated items
 *
 * @property repository Loads the search pages for each new data source
 * @property mapper Maps each loaded page for each new data source
 */
class CedearsSearchPagingProvider(
    private val repository: CedearsSearchRepository,
    private val mapper: CedearsSearchMostOperatedListMapper,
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
        val cedearsSearchDataSource = CedearsSearchDataSource(repository, mapper)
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
