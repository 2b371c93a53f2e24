/*
 * Builds one page of ATM search results, copying nextPage unchanged and mapping every ATM in order
 * through the injected AtmMapper.
 */
package com.zalrilio.android.depositwithdraw.domain.mappers.impl

import com.zalrilio.android.depositwithdraw.data.dto.AtmSearchResultsDto
import com.zalrilio.android.depositwithdraw.domain.models.AtmSearchResultsModel

class AtmSearchResultMapper(private val atmMapper: AtmMapper) {

    fun mapResults(entity: AtmSearchResultsDto): AtmSearchResultsModel =
        AtmSearchResultsModel(
            nextPage = entity.nextPage,
            atms = atmMapper.mapList(entity.atms)
        )
}
