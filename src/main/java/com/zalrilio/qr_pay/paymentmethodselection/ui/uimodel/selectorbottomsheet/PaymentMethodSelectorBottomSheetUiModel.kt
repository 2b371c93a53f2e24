/*
 * Bundles one-shot events for the payment method selector bottom sheet: the options to list, the
 * server errors to show, and the chosen valid option.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

data class PaymentMethodSelectorBottomSheetUiModel(
    val showOptions: Event<out List<SelectorBottomSheetItemModel>>?,
    val showErrors: Event<out List<ServerError>>?,
    val validOptionSelected: Event<out PaymentMethodOption>?
)
