/*
 * Turns automatic payment on or off for one client of one company by passing the flag to the
 * repository's setServiceActive.
 */
package com.zalrilio.android.pagomiscuentas.domain

import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository

class AutomaticPaymentUseCase(
    private val repository: PagoMisCuentasRepository
) {

    suspend operator fun invoke(
        companyId: String,
        clientId: String,
        active: Boolean
    ) =
        repository.setServiceActive(companyId, clientId, active)

    /**
     * Takes clientId before companyId and swaps them when calling invoke.
     */
    suspend fun setAutomaticPaymentActive(clientId: String, companyId: String, active: Boolean) =
        invoke(companyId, clientId, active)
}
