/*
 * The two states the activity reads; only Loading changes the flag it passes to LoanConfirmScreen.
 */
package com.zalrilio.loan.confirm.ui

sealed class ConfirmUiState {
    object Loading : ConfirmUiState()
    object Success : ConfirmUiState()
}
