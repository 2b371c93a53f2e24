/*
 * Supplies bottom-sheet content that shows the PIN rules and closes the sheet it receives once the
 * user accepts them.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.new_pin

import androidx.compose.runtime.Composable
import com.zalrilio.android.core.ui.bottomsheets.ComposeBottomSheet
import com.zalrilio.android.login.presentation.rules.PinRulesSheetContent

/**
 * As an object, it builds the lambda once, and every caller shares that same instance.
 */
internal object ChangePinFragmentSingletons {
    /**
     * Accepting the rules dismisses the sheet.
     */
    val sheetContent: @Composable (
        bottomSheet: ComposeBottomSheet,
    ) -> Unit = { bottomSheet ->
        PinRulesSheetContent(
            onAccept = {
                bottomSheet.dismiss()
            },
        )
    }
}
