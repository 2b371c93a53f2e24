/*
 * Fetches occupations from the onboarding API, caches a successful list in memory, and submits the
 * id of the entry whose name equals the chosen occupation.
 */
package com.zalrilio.android.onboarding.data.repository

import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.service.dto.OccupationDto

class OccupationRepository(private val api: OnBoardingApi) {
    private var occupations: List<OccupationDto> = emptyList()

    suspend fun getOccupations(): com.zalrilio.android.core.data.Result<*> {
        if (occupations.isNotEmpty()) {
            return com.zalrilio.android.core.data.Result.Success(occupations)
        }

        val result = api.getOccupations()
        // A failed Result is returned without touching the cache, so the next call asks the API
        // again.
        if (result is com.zalrilio.android.core.data.Result.Success<*>) occupations = result.data as List<OccupationDto>
        return result
    }

    suspend fun fetchOccupationDetail(occupation: String) =
        api.setOccupation(occupations.first { it.name == occupation }.id)
}
