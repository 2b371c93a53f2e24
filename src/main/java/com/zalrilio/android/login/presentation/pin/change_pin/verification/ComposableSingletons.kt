package com.zalrilio.android.login.presentation.pin.change_pin.verification

import androidx.compose.runtime.Composable

import com.zalrilio.android.core.ui.bottomsheets.ComposeBottomSheet
import com.zalrilio.android.login.presentation.rules.PinRulesSheetContent

/**
 * The rules sheet's accept action dismisses the sheet.
 */
internal val pinRulesSheetContent: @Composable (ComposeBottomSheet) -> Unit = { sheet ->
    PinRulesSheetContent(
        onAccept = {
            sheet.dismiss()
        }
    )
}
