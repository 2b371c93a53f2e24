/*
 * Returns countries and provinces, serving each list from LocalizationDataHolder when it is set.
 * Otherwise it fetches the list from LocalizationApi and keeps it in the holder on success.
 * Countries are kept in the holder's rawProvinces field.
 */
package com.zalrilio.android.forms.services.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.forms.models.Country
import com.zalrilio.android.forms.models.LocalizationDataHolder
import com.zalrilio.android.forms.models.Province
import com.zalrilio.android.forms.services.LocalizationApi

class LocalizationRepository(
    private val localizationApi: LocalizationApi,
    private val localizationDataHolder: LocalizationDataHolder
) {

    suspend fun getCountries(): Result<List<Country>> {
        return localizationDataHolder.rawProvinces?.let {
            Result.Success(it)
        } ?: localizationApi.fetchCountries().apply {
            if (this is Result.Success)
                localizationDataHolder.rawProvinces = this.data
        }
    }

    suspend fun getProvinces(countries: List<Country>?): Result<List<Province>> {
        // first throws when the list has no entry named Argentina. A null list leaves country
        // null, which fails at the !! only if provinces are not cached yet.
        val country = countries
            ?.first { it.name == "Argentina" }

        return localizationDataHolder.provinces?.let {
            Result.Success(it)
        } ?: localizationApi.fetchProvinces(country!!).apply {
            if (this is Result.Success) localizationDataHolder.provinces = this.data
        }
    }
}
