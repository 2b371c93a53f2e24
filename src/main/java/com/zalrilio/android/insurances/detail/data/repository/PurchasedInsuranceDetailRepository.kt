/*
 * Forwards detail and type-list requests straight to the API and returns its results unchanged.
 */
package com.zalrilio.android.insurances.detail.data.repository

import com.zalrilio.android.insurances.detail.data.service.api.PurchasedInsuranceDetailApi

class PurchasedInsuranceDetailRepository(
    private val api: PurchasedInsuranceDetailApi
) {

  suspend fun getDetail(id: String) = api.fetchDetail(id)

  suspend fun getPurchasedInsuranceTypes() = api.fetchTypes()
}
