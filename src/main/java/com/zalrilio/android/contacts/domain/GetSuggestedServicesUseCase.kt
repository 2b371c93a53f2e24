/*
 * Asks the repository for the user's total debt and returns its adhered services. Any non-success
 * result becomes an empty list, so callers never handle an error here.
 */
package com.zalrilio.android.contacts.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository

class GetSuggestedServicesUseCase(
    private val pagoMisCuentasRepository: PagoMisCuentasRepository
) {

    suspend fun getSuggestedServices(): List<UtilitiesAdheredService> {
        val services = pagoMisCuentasRepository.fetchTotalUserDebt()
        return if (services is Result.Success) services.data else emptyList()
    }
}
