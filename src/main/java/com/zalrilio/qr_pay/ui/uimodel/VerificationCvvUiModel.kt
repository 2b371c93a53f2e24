/*
 * Holds the one-shot UI signals for the debit card CVV verification screen. Each field is wrapped
 * in Event, so a state can carry only the signals that changed.
 */
package com.zalrilio.qr_pay.ui.uimodel

import android.text.Spannable
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResult
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.paymentmethodselection.PaymentMethodSelectionInformativeDialog

/**
 * Every field defaults to null, meaning there is nothing to deliver for that signal.
 */
data class VerificationCvvUiModel(
    val explanationSpannableLastFourNumber: Event<Spannable>? = null,
    val verificationCvvDebitCardResult: Event<VerificationCvvDebitCardResult>? = null,
    val showNextButton: Event<Boolean>? = null,
    val showInformativeDialogModel: Event<PaymentMethodSelectionInformativeDialog>? = null,
    val goToMainActivity: Event<NullModel>? = null,
)
