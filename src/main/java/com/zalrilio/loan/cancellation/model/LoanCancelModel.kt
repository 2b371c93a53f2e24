/*
 * Holds the figures for the loan-cancellation screen: a formatted balance with interest, raw
 * balance and interest amounts, the detail-card rows, and an optional pre-cancellation card and
 * insufficient-balance message, both null by default.
 */
package com.zalrilio.loan.cancellation.model

import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.refinance.commons.model.LoanInterestAndPreCancellationUiModel

data class LoanCancelModel(
    val balanceWithInterest: String,
    val balance: Long,
    val interestBalance: Long,
    val cancelLoanRows: List<DetailCardItemUiModel>,
    val preCancellationCard: LoanInterestAndPreCancellationUiModel? = null,
    val insufficientBalanceErrorMessage: Int? = null
)
