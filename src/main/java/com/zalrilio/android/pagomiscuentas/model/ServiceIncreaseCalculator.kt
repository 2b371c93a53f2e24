package com.zalrilio.android.pagomiscuentas.model

import kotlin.math.roundToInt

class ServiceIncreaseCalculator {

    // Percentage change of the debt against the first payment; null when there is no usable payment.
    fun calculateIncrease(
        debt: UtilitiesUserDebt,
        payments: List<UtilitiesPaymentTicket>
    ): Int? {
        val debtAmount = debt.amount.toDouble()
        // Only the first ticket is compared.
        val lastPaidAmount = payments.firstOrNull()?.amount ?: 0L
        return if (lastPaidAmount != 0L) {
            ((debtAmount / lastPaidAmount - 1) * 100)
                .roundToInt()
        } else {
            null
        }
    }
}
