/*
 * Models loading the balance as loading, success or a list of server errors; success holds the raw
 * balance, the formatted text and a currency that defaults to ARS.
 */
package com.zalrilio.android.cedears.capital.simulation.model

import com.zalrilio.android.cedears.common.model.CedearsCurrency
import com.zalrilio.android.core.models.ServerError

sealed class CedearsBalanceState {
    object Loading : CedearsBalanceState()
    data class Success(
        val balance: Long,
        val currency: CedearsCurrency = CedearsCurrency.ARS,
        val formattedAmount: String
    ) : CedearsBalanceState()
    data class Error(val errors: List<ServerError>) : CedearsBalanceState()
}
