/*
 * Holds a PIN screen's state: texts, image or image resource, pin pad actions, and success and
 * error flags, with every field defaulted.
 */
package com.zalrilio.android.login.domain.model

import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction

data class PinModel(
    val image: String = "",
    val imageRes: Int? = null,
    val email: String = "",
    val pinSuccess: Boolean = false,
    val pinPad: List<PinPadAction> = emptyList(),
    val title: String = "",
    val toolbarActionTitle: String = "",
    val recoverButtonTitle: String = "",
    val message: String = "",
    val showToolbarAction: Boolean = true,
    val totalSteps: Int = 6,
    val showAsError: Boolean = false,
) {
    companion object {
        /**
         * This constant is 8, while the totalSteps field defaults to 6; the two values are set
         * separately.
         */
        const val PIN_LENGTH = 8
    }
}
