/*
 * Passes both status fetches straight through to InsuranceStatusApi and returns its Result
 * unchanged, adding no caching or mapping.
 */
package com.zalrilio.android.insurances.status.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.insurances.status.data.dto.InsuranceProductInformationDto
import com.zalrilio.android.insurances.status.data.service.api.InsuranceStatusApi

class InsuranceStatusRepository constructor(
    private val insuranceStatusApi: InsuranceStatusApi
) {

    suspend fun fetchProductInformation(): Result<InsuranceProductInformationDto> {
        return insuranceStatusApi.fetchProductInformation()
    }

    /**
     * IsEnabledInsurancesUseCaseImpl turns an error Result from here into false.
     */
    suspend fun fetchFeatureEnabled(): Result<Boolean> {
        return insuranceStatusApi.fetchFeatureEnabled()
    }
}
