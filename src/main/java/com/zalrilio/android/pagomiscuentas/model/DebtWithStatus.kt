/*
 * Pairs a debt with a payment state that defaults to in progress.
 */
package com.zalrilio.android.pagomiscuentas.model

class DebtWithStatus(
    val debt: UtilitiesUserDebt,
    var status: PaymentState = PaymentState.IN_PROGRESS
)
