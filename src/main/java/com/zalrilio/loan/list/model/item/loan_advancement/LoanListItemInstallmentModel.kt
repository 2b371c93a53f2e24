/*
 * Groups the installment count, the paid installment count and the paid percentage as plain
 * integers.
 */
package com.zalrilio.loan.list.model.item.loan_advancement

data class LoanListItemInstallmentModel(
    val installments: Int,
    val paidInstallments: Int,
    val paidPercentage: Int,
)
