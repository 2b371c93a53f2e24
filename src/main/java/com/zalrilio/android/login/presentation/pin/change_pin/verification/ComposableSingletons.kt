package com.zalrilio.android.login.presentation.pin.change_pin.verification

import androidx.compose.runtime.Composable

import com.zalrilio.android.core.ui.bottomsheets.ComposeBottomSheet
import com.zalrilio.android.login.presentation.rules.PinRulesSheetContent

/**
 * The rules sheet's action only puts the sheet into its loading state and does not dismiss it.
 */
internal val pinRulesSheetContent: @Composable (ComposeBottomSheet) -> Unit = { sheet ->
    PinRulesSheetContent(
        onAccept = {
            sheet.showLoading()
        }
    )
}
