package com.zalrilio.android.cedears.search.data.repository

import com.zalrilio.android.cedears.search.data.service.api.CedearsSearchApi
import com.zalrilio.android.cedears.search.model.CedearsSearchInput

/**
 * Cedears search repository class which is responsible to retrieve data in a desired result format
 * @param searchApi Compatible api implementation to retrieve data from
 */
class CedearsSearchRepository(
    private val searchApi: CedearsSearchApi,
) {
    /**
     * Makes it possible to search by cedears
     *
     * @param input determines how to apply search
     * @return the result of the search request
     */
    suspend fun search(input: CedearsSearchInput) =
        searchApi.search(input)
}
