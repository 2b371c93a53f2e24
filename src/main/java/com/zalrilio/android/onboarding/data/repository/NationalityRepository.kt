/*
 * Fetches nationalities from the onboarding API, caches a successful list, and submits the id of
 * the entry whose name equals the chosen country.
 */
package com.zalrilio.android.onboarding.data.repository

import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.service.dto.NationalityDto

class NationalityRepository(private val api: OnBoardingApi) {
    private var nationalities: List<NationalityDto> = emptyList()

    suspend fun getNationalities(): com.zalrilio.android.core.data.Result<*> {
        // An empty list counts as not loaded, so an empty server reply is requested again on every
        // call.
        if (nationalities.isNotEmpty()) {
            return com.zalrilio.android.core.data.Result.Success(nationalities)
        }

        val result = api.getNationalities()
        if (result is com.zalrilio.android.core.data.Result.Success<*>) nationalities = result.data as List<NationalityDto>
        return result
    }

    suspend fun fetchNationalityDetail(country: String) =
        api.setNationality(nationalities.first { it.name == country }.id)
}
