/*
 * Carries a confirmation model and a congrats model together as one value.
 */
package com.zalrilio.loan.review.model

import com.zalrilio.loan.confirm.model.LoanNeedConfirmationModel

data class ConfirmWithCongratsModel(
    val confirmationModel: LoanNeedConfirmationModel,
    val congratsModel: LoanReviewCongratsModel
)
