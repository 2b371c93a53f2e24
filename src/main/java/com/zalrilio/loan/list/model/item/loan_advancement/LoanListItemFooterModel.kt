/*
 * Holds an optional next payment date text and an integer description value.
 */
package com.zalrilio.loan.list.model.item.loan_advancement

data class LoanListItemFooterModel(
    val nextPaymentDate: String?,
    val description: Int
)
