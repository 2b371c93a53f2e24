/*
 * Supplies bottom-sheet content that shows the PIN rules and dismisses that same sheet from the
 * content's callback.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.pin.ui

import androidx.compose.runtime.Composable

import com.zalrilio.android.core.ui.bottomsheets.ComposeBottomSheet
import com.zalrilio.android.login.presentation.rules.PinRulesSheetContent

val sheetContentLambda: @Composable (ComposeBottomSheet) -> Unit = { sheet ->
    PinRulesSheetContent { sheet.dismiss() }
}
