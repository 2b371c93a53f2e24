/*
 * Groups a loan with its formatted amounts, resource ids, detail rows, navigation actions and an
 * optional payment warning card.
 */
package com.zalrilio.loan.detail.model

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.detail.presentation.NavigationButtonModel

/**
 * nextPaymentDate is the only var, so it can be reassigned after construction.
 */
data class LoanDetailModel(
    val amount: String,
    val title: Int,
    val icon: Int,
    val iconColor: Int,
    val titleNextPayment: Int,
    var nextPaymentDate: String,
    val amountToDebit: String,
    val rows: List<LoanDetailRow>,
    val loan: Loan,
    val navigationActions: List<NavigationButtonModel>,
    val shouldLoanDetail: Boolean,
    val paymentWarningCardModel: PaymentWarningCardModel? = null,
    val nextInstallmentAmount: String,
    val installmentDuesAmount: String? = null,
)
