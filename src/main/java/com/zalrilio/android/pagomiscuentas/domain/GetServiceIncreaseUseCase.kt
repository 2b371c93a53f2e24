/*
 * Works out how much a user's debt changed. It fetches the bills for the debt's company and
 * client, passes the debt and their payment tickets to ServiceIncreaseCalculator, and returns that
 * result unchanged.
 */
package com.zalrilio.android.pagomiscuentas.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pagomiscuentas.model.ServiceIncreaseCalculator
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository

class GetServiceIncreaseUseCase(
    private val repository: PagoMisCuentasRepository,
    private val serviceIncreaseCalculator: ServiceIncreaseCalculator
) {
    suspend fun getServiceIncrease(debt: UtilitiesUserDebt): Int? {
        // Debts without a company are reported as unchanged
        var diff: Int? = 0
        debt.company?.let { company ->
            val result = repository.fetchUserDebts(
                company.id,
                billInput = UtilitiesCompanyBillInput(
                    companyCode = company.id,
                    clientId = debt.clientId
                )
            )
            // A failed fetch does not stop the calculation, and the calculator still runs with no
            // tickets.
            val paymentTickets = if (result is Result.Success) {
                result.data.tickets
            } else {
                emptyList()
            }

            diff = serviceIncreaseCalculator.calculateIncrease(debt, paymentTickets)
        }

        return diff
    }
}
