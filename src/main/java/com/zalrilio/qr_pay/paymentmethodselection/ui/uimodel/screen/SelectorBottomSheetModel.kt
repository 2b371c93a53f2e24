/*
 * Data for the selector bottom sheet: the payment method options to list and the one currently
 * selected.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen

import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

data class SelectorBottomSheetModel(
    val options: List<PaymentMethodOption>,
    val selectedOption: PaymentMethodOption
)
