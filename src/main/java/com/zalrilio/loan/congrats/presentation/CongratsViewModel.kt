/*
 * Holds the congratulations screen state in a StateFlow that starts as an empty MoneyInAccount.
 * updateState replaces the whole state by mapping a type string to one variant. The previous value
 * is ignored.
 */
package com.zalrilio.loan.congrats.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CongratsViewModel : ViewModel() {

    private val mutableUiState = MutableStateFlow<CongratsUiState>(
        value = CongratsUiState.MoneyInAccount()
    )
    val uiState: StateFlow<CongratsUiState> = mutableUiState.asStateFlow()

    fun updateState(
        type: String?,
        firstPaymentDate: String?,
        firstPaymentAmount: String?,
    ) = mutableUiState.update { _ ->
        when (type) {
            // Only the refinancing-like types keep the type string. PAYMENT drops the date and
            // amount, and a null or unrecognised type falls back to MoneyInAccount.
            null -> CongratsUiState.MoneyInAccount(firstPaymentDate, firstPaymentAmount)
            "PAYMENT" -> CongratsUiState.SuccessfulPayment
            "REFINANCE", "PAY_LESS_INSTALLMENTS", "PAY_LESS_EACH_MONTH", "PAY_ADVANCEMENT" ->
                CongratsUiState.SuccessfulRefinancing(firstPaymentDate, firstPaymentAmount, type)

            "REPACT", "REGULAR", "ADVANCEMENT" ->
                CongratsUiState.MoneyInAccount(firstPaymentDate, firstPaymentAmount)

            else -> CongratsUiState.MoneyInAccount(firstPaymentDate, firstPaymentAmount)
        }
    }


    companion object

}
