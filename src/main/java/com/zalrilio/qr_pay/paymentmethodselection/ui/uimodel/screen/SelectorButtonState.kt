/*
 * Selector button state. Loading carries no data, while Ready holds the button model to render.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen

import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbutton.QrPaymentMethodTypeButtonModel

sealed class SelectorButtonState {
    object Loading : SelectorButtonState()
    data class Ready(val model: QrPaymentMethodTypeButtonModel) : SelectorButtonState()
}
