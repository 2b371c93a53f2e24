/*
 * The cancel screen is either Loading or Success, where Success carries the model and
 * button-loading and interest-checkbox flags, both false by default.
 */
package com.zalrilio.loan.cancellation.ui

import com.zalrilio.loan.cancellation.model.LoanCancelModel

sealed interface LoanCancellationState {
    data class Success(
        val loanCancelModel: LoanCancelModel,
        val buttonLoading: Boolean = false,
        val isInterestBoxChecked: Boolean = false
    ) : LoanCancellationState
    object Loading : LoanCancellationState
}
