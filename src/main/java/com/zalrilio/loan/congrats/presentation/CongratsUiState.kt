/*
 * Variants the congratulations screen can show: money in the account or a refinancing, each with
 * an optional date and amount, or a plain successful payment.
 */
package com.zalrilio.loan.congrats.presentation

sealed class CongratsUiState {
    data class MoneyInAccount(
        val firstPaymentDate: String? = null,
        val amount: String? = null,
    ): CongratsUiState()
    data class SuccessfulRefinancing(
        val firstPaymentDate: String? = null,
        val amount: String? = null,
        val type: String,
    ): CongratsUiState()
    object SuccessfulPayment: CongratsUiState()
}
