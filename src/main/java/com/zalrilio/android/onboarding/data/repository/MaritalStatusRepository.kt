/*
 * Loads the marital status list from the onboarding API, keeps a successful list in memory for
 * later calls, and sends the id of the entry whose name matches a chosen label.
 */
package com.zalrilio.android.onboarding.data.repository

import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.service.dto.MaritalStatusDto

class MaritalStatusRepository(private val api: OnBoardingApi) {
    private var maritalStatuses: List<MaritalStatusDto> = emptyList()

    suspend fun getMaritalStatuses(): com.zalrilio.android.core.data.Result<*> {
        if (maritalStatuses.isNotEmpty()) {
            return com.zalrilio.android.core.data.Result.Success(maritalStatuses)
        }

        val result = api.getMaritalStatuses()
        if (result is com.zalrilio.android.core.data.Result.Success<*>) maritalStatuses = result.data as List<MaritalStatusDto>
        return result
    }

    /**
     * first throws NoSuchElementException when no cached name matches, including any call made
     * before a successful load.
     */
    suspend fun fetchMaritalStatusDetail(maritalStatus: String) =
        api.setMaritalStatus(maritalStatuses.first { it.name == maritalStatus }.id)
}
