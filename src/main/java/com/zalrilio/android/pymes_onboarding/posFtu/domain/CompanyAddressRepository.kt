/*
 * Passes the company address fetch straight through to CompanyAddressApi and adds no logic of its
 * own.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.domain

import com.zalrilio.android.pymes_onboarding.posFtu.service.address.CompanyAddressApi

class CompanyAddressRepository(private val companyAddressApi: CompanyAddressApi) {

    suspend fun fetchCompanyAddress() = companyAddressApi.fetchCompanyAddress()
}
