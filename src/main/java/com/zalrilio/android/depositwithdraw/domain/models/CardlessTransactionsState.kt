/*
 * Sealed load state for a cardless transactions list: loading, a success carrying the
 * transactions, or an error carrying server errors.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.zalrilio.android.core.models.ServerError

sealed class CardlessTransactionsState {
    object Loading : CardlessTransactionsState()
    data class Success(val transactions: List<CardlessTransaction>) : CardlessTransactionsState()
    data class Error(val errors: List<ServerError>) : CardlessTransactionsState()
}
