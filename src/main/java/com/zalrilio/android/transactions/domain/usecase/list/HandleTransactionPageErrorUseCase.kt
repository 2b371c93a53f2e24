/*
 * Turns a paging load failure into a list of server errors for display.
 */
package com.zalrilio.android.transactions.domain.usecase.list

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.exception.TransactionPageException

class HandleTransactionPageErrorUseCase(
    private val getStringUtil: GetStringUtil,
) {
    fun toServerErrors(loadError: Throwable): List<ServerError> {
        // A TransactionPageException passes its own server errors through unchanged.
        return if (loadError is TransactionPageException) {
            loadError.serverErrors
        } else {
            // Any other throwable becomes exactly one UnexpectedError entry with a localized
            // message, and its original details are not kept.
            listOf(
                ServerError(
                    ServerErrorCode.UnexpectedError.value,
                    getStringUtil.getFormattedString(R.string.unexpected_error_message),
                )
            )
        }
    }
}
