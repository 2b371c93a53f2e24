/*
 * Forwards an insurance purchase, by id and terms version, to the API and returns its result
 * unchanged.
 */
package com.zalrilio.android.insurances.congrats.data.repository

import com.zalrilio.android.insurances.congrats.data.service.api.BuyInsuranceApi

class BuyInsuranceRepository constructor(private val api: BuyInsuranceApi) {
    suspend fun buyInsurance(insuranceId: String, termsVersion: String) =
        api.buyInsurance(insuranceId, termsVersion)
}
