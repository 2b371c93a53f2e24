/*
 * Passes insurance lookups by type straight to the API and returns its Result unchanged, with no
 * caching, mapping or error handling of its own.
 */
package com.zalrilio.android.insurances.purchase.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.purchase.data.dto.InsurancePurchaseDto
import com.zalrilio.android.insurances.purchase.data.service.api.InsurancePurchaseApi

class InsurancePurchaseRepository (
    private val insurancePurchaseApi: InsurancePurchaseApi
) {

    suspend fun  getInsuranceByType(insuranceType: InsuranceType): Result<InsurancePurchaseDto> =
        insurancePurchaseApi.fetchInsuranceByType(insuranceType)
}
