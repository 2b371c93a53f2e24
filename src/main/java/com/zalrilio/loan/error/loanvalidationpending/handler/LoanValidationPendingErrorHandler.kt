/*
 * Turns server errors into the fixed icon, title, description and button resources shown for a
 * pending loan validation.
 */
package com.zalrilio.loan.error.loanvalidationpending.handler

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.loan.R
import com.zalrilio.loan.error.loanvalidationpending.LoanValidationPendingErrorModel

class LoanValidationPendingErrorHandler {
    /**
     * Only the first error with the LoanValidationPending code counts; an empty list or no match
     * returns null, and later matches are ignored.
     */
    fun findValidationPendingModel(serverError: List<ServerError>): LoanValidationPendingErrorModel? =
        serverError.find { it.code == ServerErrorCode.LoanValidationPending.value }
            ?.let {
                LoanValidationPendingErrorModel(
                    icon = R.drawable.ic_loan_validation_pending,
                    title = R.string.loan_validation_pending_title,
                    description = R.string.loan_validation_pending_description,
                    primaryButton = R.string.loan_validation_pending_button,
                )
            }
}
