/*
 * Builds the default twelve-key pin pad: digits 1 to 9, then blank, 0 and delete, in reading
 * order.
 */
package com.zalrilio.android.coreui.view.compose.pinpad

import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction.PinPadBlank
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction.PinPadDelete
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction.PinPadDigit

class PinPadFactory {
    companion object {
        fun createKeypad(): List<PinPadAction> {
            // Each call returns a new mutable list. Index 9 is the blank slot, which is the
            // default target of withDecimalSeparator and replaceActionInCopy.
            return mutableListOf(
                PinPadDigit("1"),
                PinPadDigit("2"),
                PinPadDigit("3"),
                PinPadDigit("4"),
                PinPadDigit("5"),
                PinPadDigit("6"),
                PinPadDigit("7"),
                PinPadDigit("8"),
                PinPadDigit("9"),
                PinPadBlank,
                PinPadDigit("0"),
                PinPadDelete
            )
        }
    }
}
