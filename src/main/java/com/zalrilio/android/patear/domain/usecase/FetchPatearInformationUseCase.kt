/*
 * Fetches raw patear data from the repository and, on success only, maps it to home data; a
 * repository error is returned as is, so the mapper never runs on failure.
 */
package com.zalrilio.android.patear.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.domain.mapper.PatearMapper
import com.zalrilio.android.patear.domain.model.home.PatearHomeData

class FetchPatearInformationUseCase(
    private val patearRepository: PatearRepository,
    private val patearMapper: PatearMapper
) {

    suspend fun fetchInformation(): Result<PatearHomeData> =
        when (val patearResult = patearRepository.fetchPatearData()) {
            is Result.Success -> Result.Success(patearMapper.mapToHomeData(patearResult.data))
            is Result.Error -> patearResult
        }
}
