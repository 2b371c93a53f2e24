/*
 * Passes both insurance list fetches straight through to InsuranceHomeApi and returns exactly what
 * the API returns, with no caching, mapping or error handling of its own.
 */
package com.zalrilio.android.insurances.home.data.repository

import com.zalrilio.android.insurances.home.data.service.api.InsuranceHomeApi

class InsuranceHomeRepository(private val insuranceHomeApi: InsuranceHomeApi) {

    suspend fun fetchAvailableInsurances() = insuranceHomeApi.fetchAvailableInsurances()

    suspend fun fetchPurchasedInsurances() = insuranceHomeApi.fetchPurchasedInsurances()

}
