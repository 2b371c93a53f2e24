/*
 * Bundles the integer icon, description and color values for an overdue installment display.
 */
package com.zalrilio.loan.list.model.item.loan_advancement

data class LoanListItemOverdueInstallmentModel(
    val icon: Int,
    val description: Int,
    val color: Int
)
