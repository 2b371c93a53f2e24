/*
 * Loads pages of most-operated CEDEARs from the repository for Paging 3, keyed by a string page
 * ID. setFilters stores the search text and category that every later load reads. A load only sees
 * the values set before it runs. Each load builds a search input from the key and the stored
 * filters, with nulls sent as empty strings. It calls the repository, maps the returned list and
 * turns the next-page ID into the next key. A failed request becomes a LoadResult.Error wrapping
 * the repository's errors.
 */
package com.zalrilio.android.cedears.search.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.cedears.common.util.CedearsException
import com.zalrilio.android.cedears.search.data.repository.CedearsSearchRepository
import com.zalrilio.android.cedears.search.domain.mapper.CedearsSearchMostOperatedListMapper
import com.zalrilio.android.cedears.search.model.CedearsSearchInput
import com.zalrilio.android.cedears.search.model.CedearsSearchMostOperatedModel
import com.zalrilio.android.cedears.search.model.SearchCriteria
import com.zalrilio.android.cedears.search.model.StocksFilters
import com.zalrilio.android.core.data.Result

class CedearsSearchDataSource(
    private val repository: CedearsSearchRepository,
    private val mapper: CedearsSearchMostOperatedListMapper
) :
    PagingSource<String, CedearsSearchMostOperatedModel>() {

    private var filter: String? = null
    private var categoryId: String? = null

    /**
     * Every page returns a null prevKey, so a refresh restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, CedearsSearchMostOperatedModel>): String? =
        null

    fun setFilters(filter: String?, categoryId: String?) {
        this.filter = filter
        this.categoryId = categoryId
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CedearsSearchMostOperatedModel> {
        // The first load has no key, so it requests the page whose ID is an empty string.
        val page = params.key ?: ""

        val search = CedearsSearchInput(
            page,
            StocksFilters(
                SearchCriteria(filter ?: ""),
                categoryId ?: ""
            )
        )

        return when (val request = repository.search(search)) {
            is Result.Success -> {
                val searchResult = request.data

                val domainModel = searchResult.stocksStocks.mostOperatedList
                val mostOperatedMapper = mapper.mapList(domainModel)
                val key = searchResult.stocksStocks.nextPageID
                // an empty key means there is no next page
                val keyNextPage = if (key.isNullOrEmpty()) null else key

                // prevKey is always null, so paging only appends forward. For example, a response
                // with nextPageID "p2" gives a page whose nextKey is "p2", and Paging passes "p2"
                // as the key of the next load. A null or empty ID gives a null nextKey, which ends
                // the list.
                LoadResult.Page(
                    mostOperatedMapper,
                    prevKey = null,
                    nextKey = keyNextPage
                )
            }
            is Result.Error -> LoadResult.Error(CedearsException(request.errors))
        }
    }
}
