/*
 * Describes one advanced-loan entry in the loan list, pairing a loan with display values and
 * optional installment, footer and overdue sections.
 */
package com.zalrilio.loan.list.model.item.loan_advancement

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.list.model.item.LoanListItem
import com.zalrilio.loan.list.ui.holder.LoanListItemRegistry

/**
 * id and type are mutable and default to the loan's id and REGULAR_ADVANCEMENT. Being constructor
 * properties, they take part in equals and copy.
 */
data class LoanListItemLoanAdvancementModel(
    val loan: Loan,
    val icon: Int,
    val iconColor: Int,
    val amount: Long?,
    val installmentModel: LoanListItemInstallmentModel? = null,
    val footerModel: LoanListItemFooterModel? = null,
    val overdueInstallmentModel: LoanListItemOverdueInstallmentModel? = null,
    var id: String = loan.id,
    var type: LoanListItemRegistry = LoanListItemRegistry.REGULAR_ADVANCEMENT,
) :
    LoanListItem
