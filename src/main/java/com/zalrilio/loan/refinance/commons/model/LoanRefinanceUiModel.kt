/*
 * Carries the refinance screen's outputs as one value. Each output is a nullable payload in an
 * Event, from the chosen refinance step to several kinds of error.
 */
package com.zalrilio.loan.refinance.commons.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinanceTypeModel

/**
 * No field has a default, so whoever builds this must pass an Event for every signal.
 */
data class LoanRefinanceUiModel(
    val showInsufficientInterestBalance: Event<InsufficientInterestBalanceModel?>,
    val showRefinanceStep: Event<LoanRefinanceTypeModel?>,
    val serverErrors: Event<List<ServerError>?>,
    val showUnexpectedError: Event<Int?>,
    val showMaxedOutError: Event<NullModel?>,
    val showSnackBarError: Event<Boolean?>,
    val showLoanDelinquentError: Event<LoanDelinquentErrorModel?>,
)
