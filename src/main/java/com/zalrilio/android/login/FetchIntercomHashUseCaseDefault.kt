/*
 * Implements FetchIntercomHashUseCase by delegating straight to the API's fetchCustomerSupportData
 * call, so its result type is whatever that call returns.
 */
package com.zalrilio.android.login

import com.zalrilio.android.core.domain.login.FetchIntercomHashUseCase
import com.zalrilio.android.core.services.api.ZalriLioApi

class FetchIntercomHashUseCaseDefault(private val zalriLioApi: ZalriLioApi) :
    FetchIntercomHashUseCase {
    override suspend fun fetchIntercomHash() = zalriLioApi.fetchCustomerSupportData()
}
