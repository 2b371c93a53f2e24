package com.zalrilio.loan.error.loanvalidationpending.handler

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.loan.R
import com.zalrilio.loan.error.loanvalidationpending.LoanValidationPendingErrorModel

class LoanValidationPendingErrorHandler {
    /**
     * Returns a model only when some error carries the LoanValidationPending code, so an empty
     * list or no match gives null. The first match wins.
     */
    fun findValidationPendingModel(serverError: List<ServerError>): LoanValidationPendingErrorModel? =
        serverError.find { it.code == ServerErrorCode.LoanValidationPending.value }
            ?.let {
                // The matched error's contents are ignored. The model is built only from fixed
                // resources.
                LoanValidationPendingErrorModel(
                    imageResource = R.drawable.ic_loan_validation_pending,
                    titleResource = R.string.loan_validation_pending_title,
                    descriptionResource = R.string.loan_validation_pending_description,
                    buttonTextResource = R.string.loan_validation_pending_button,
                )
            }
}
