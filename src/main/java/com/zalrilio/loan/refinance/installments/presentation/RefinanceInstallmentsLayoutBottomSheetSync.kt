package com.zalrilio.loan.refinance.installments.presentation

import androidx.compose.material.ModalBottomSheetState

/**
 * Shows the bottom sheet while the success state asks for the calendar, hides it otherwise.
 */
private suspend fun syncBottomSheetWithCalendar(
    currentState: RefinanceInstallmentsState,
    sheetState: ModalBottomSheetState
) {
    // Precondition: state must be Success; any other state throws ClassCastException. show/hide
    // suspend until the sheet animation ends.
    if ((currentState as RefinanceInstallmentsState.Success).shouldShowCalendar) sheetState.show() else sheetState.hide()
}
