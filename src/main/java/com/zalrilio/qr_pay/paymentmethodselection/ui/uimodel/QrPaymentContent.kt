/*
 * Models which payment step the screen shows: choosing a method, confirming the payment intention,
 * or the PIN pad.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel

import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardCvvState
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

sealed class QrPaymentContent {

    data class SelectPaymentMethod(
        val paymentMethods: List<PaymentMethodOption>,
        val debitCardCvvState: DebitCardCvvState,
    ) : QrPaymentContent()

    data class ConfirmPaymentIntention(
        val paymentMethods: List<PaymentMethodOption>,
        val debitCardCvvState: DebitCardCvvState,
    ) : QrPaymentContent()

    /**
     * Carries no data, so one shared instance serves every PIN pad state.
     */
    object PinPad: QrPaymentContent()
}
