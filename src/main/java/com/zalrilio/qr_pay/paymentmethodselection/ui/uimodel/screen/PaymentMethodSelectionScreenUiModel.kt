/*
 * Immutable snapshot of the payment method selection screen. Four fields are always present:
 * slide-to-confirm visibility, selector button, available amount label and installments. The rest
 * are optional Event-wrapped actions, such as opening the bottom sheet, asking for a debit card
 * CVV, showing a dialog or going to the main activity.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.domain.CvvRequestInputModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.paymentmethodselection.PaymentMethodSelectionInformativeDialog

/**
 * A model built without the Event arguments has all five set to null.
 */
data class PaymentMethodSelectionScreenUiModel(
    val showSlideToConfirm: Boolean,
    val selectorButtonState: SelectorButtonState,
    val availableAmountLabel: AvailableAmountLabel,
    val installmentsState: InstallmentsState,
    val showSelectorBottomSheet: Event<SelectorBottomSheetModel>? = null,
    val paymentMethodSelected: Event<NullModel>? = null,
    val showRequestDebitCardCvv: Event<CvvRequestInputModel>? = null,
    val showInformativeDialogModel: Event<PaymentMethodSelectionInformativeDialog>? = null,
    val goToMainActivity: Event<NullModel>? = null
)
