/*
 * Label model whose private constructor allows creation only through the two factories, so
 * isAvailable is true exactly when text is non-null.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen

data class AvailableAmountLabel private constructor(
    val isAvailable: Boolean,
    val text: String?
) {
    companion object {
        fun unavailable() = AvailableAmountLabel(
            false,
            null
        )

        fun available(value: String) = AvailableAmountLabel(
            true,
            value
        )
    }
}
