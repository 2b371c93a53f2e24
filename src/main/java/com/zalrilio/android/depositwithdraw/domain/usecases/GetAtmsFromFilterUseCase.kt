/*
 * Fetches ATMs matching an AtmFilterObject and maps the DTO results to domain models.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.depositwithdraw.data.dto.AtmSearchResultsDto
import com.zalrilio.android.depositwithdraw.domain.mappers.impl.AtmSearchResultMapper
import com.zalrilio.android.depositwithdraw.domain.models.AtmFilterObject
import com.zalrilio.android.depositwithdraw.domain.models.AtmSearchResultsModel
import com.zalrilio.android.depositwithdraw.repository.DepositWithdrawRepository

class GetAtmsFromFilterUseCase(
    private val repository: DepositWithdrawRepository,
    private val atmSearchResultMapper: AtmSearchResultMapper,
) {

    suspend fun getAtmsFromFilter(filterObject: AtmFilterObject): Result<AtmSearchResultsModel> {

        val response = repository.fetchAtmsByFilter(filterObject)
        return when (response) {
            is Result.Success<*> -> {
                // Success data is cast to AtmSearchResultsDto and mapped into a new
                // Result.Success; an error is returned as is, so its details reach the caller
                // unchanged.
                val locatedAtms = response.data as AtmSearchResultsDto
                Result.Success(atmSearchResultMapper.mapResults(locatedAtms))
            }
            is Result.Error -> {
                response
            }
        }

    }
}
