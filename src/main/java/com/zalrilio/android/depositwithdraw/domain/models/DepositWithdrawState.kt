/*
 * Models the load as Loading, as Error carrying server errors, or as Success with an optional
 * pending order count, option list and insurance header.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.zalrilio.android.core.models.ServerError

sealed class DepositWithdrawState {

    /**
     * This is an unchecked cast, so it throws ClassCastException unless the state is Success.
     */
    fun asSuccess(): Success {
        return this as Success
    }

    object Loading : DepositWithdrawState()
    data class Error(val errors: List<ServerError>) : DepositWithdrawState()
    data class Success(
        val pendingOrders: Int? = null,
        val dwOptions: List<DepositWithdrawOption>? = null,
        val insuranceHeader: InsuranceHeader? = null,
    ) : DepositWithdrawState()
}
