/*
 * Closed set of two bottom-sheet states: Congrats or Reject.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.bottomsheet

sealed class BottomSheetUiState {
    data object Congrats : BottomSheetUiState()

    data object Reject : BottomSheetUiState()
}
