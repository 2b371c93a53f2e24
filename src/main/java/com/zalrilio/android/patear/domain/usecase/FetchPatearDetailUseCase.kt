/*
 * Loads the patear detail data by running the home-information fetch and the subscription-state
 * fetch together on the caller's scope, then merging them through the mapper. Both tasks start
 * before either one is awaited. combineResults then reduces the two outcomes to one Result.
 */
package com.zalrilio.android.patear.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.domain.mapper.PatearMapper
import com.zalrilio.android.patear.domain.model.home.PatearHomeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FetchPatearDetailUseCase(
    private val fetchPatearInformationUseCase: FetchPatearInformationUseCase,
    private val patearRepository: PatearRepository,
    private val patearMapper: PatearMapper
) {

    // Both results must succeed; otherwise the charges error wins over the home information error.
    private suspend fun combineResults(
        charges: Result<PatearChargesDto>,
        homeInformation: Result<PatearHomeData>
    ): Result<*> =
        when {
            // Returns whatever Result the mapper builds from both payloads, which is why the
            // function's return type is Result<*>.
            charges is Result.Success && homeInformation is Result.Success ->
                patearMapper.mapToPatearInformation(homeInformation.data, charges.data)

            // The else branch is reached only when charges succeeded, so home information must be
            // the Error there; the cast depends on Result having just Success and Error, which the
            // exhaustive when in FetchPatearInformationUseCase reflects.
            charges is Result.Error -> charges
            else -> homeInformation as Result.Error
        }

    /**
     * Both tasks are children of the passed scope, so cancelling that scope cancels both fetches.
     */
    suspend fun fetchDetail(
        scope: CoroutineScope
    ): Result<*> {

        // Starting both async blocks before the first await lets the two fetches overlap; awaiting
        // charges first does not change the result, only which await suspends longer.
        val informationDeferred =
            scope.async { fetchPatearInformationUseCase.fetchInformation() }
        val chargesDeferred = scope.async { patearRepository.fetchSubscriptionState() }
        val charges = chargesDeferred.await()
        val information = informationDeferred.await()

        return combineResults(charges, information)
    }
}
