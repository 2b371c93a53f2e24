/*
 * Represents a failure either as a list of server errors or as one message.
 */
package com.zalrilio.time_deposit.common.model

import com.zalrilio.android.core.models.ServerError

sealed class TimeDepositErrorState {
    data class Error(val errors: List<ServerError>) : TimeDepositErrorState()
    data class ErrorWithMessage(val message: String) : TimeDepositErrorState()
}
