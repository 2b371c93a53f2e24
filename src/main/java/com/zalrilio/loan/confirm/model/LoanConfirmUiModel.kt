/*
 * Groups one Event per outcome the confirm screen reacts to; the activity reads each through
 * getContentIfNotConsumed, so a redelivered model does not repeat that outcome.
 */
package com.zalrilio.loan.confirm.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel

data class LoanConfirmUiModel(
    val goHome: Event<NullModel?>,
    val showError: Event<List<ServerError>?>,
    val showAccreditedLoan: Event<NullModel?>,
    val showLoanDelinquentError: Event<LoanDelinquentErrorModel?>
)
