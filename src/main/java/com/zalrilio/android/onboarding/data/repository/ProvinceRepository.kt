/*
 * Fetches a country's provinces through OnBoardingApi and remembers the last successful list with
 * its country id, so a repeat call for the same country skips the network.
 */
package com.zalrilio.android.onboarding.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi

class ProvinceRepository(private val onBoardingApi: OnBoardingApi) {

    private var cachedProvinces: List<*>? = null
    private var cachedCountryId: String? = null

    suspend fun getProvinces(countryId: String): List<*> {

        val cachedList = cachedProvinces

        if (cachedCountryId == countryId && cachedList != null) {
            return cachedList
        }

        val response = onBoardingApi.getProvinceList(countryId)

        when (response) {
            is Result.Success -> {
                cachedProvinces = response.data as List<*>?
                cachedCountryId = countryId
            }

            is Result.Error -> {}
        }

        // On error both fields stay unchanged, so this returns whatever was cached before, or an
        // empty list if nothing was.
        return cachedProvinces ?: emptyList<Any>()
    }

}
