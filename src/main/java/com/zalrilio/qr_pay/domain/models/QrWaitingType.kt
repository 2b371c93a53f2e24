/*
 * Lists two waiting states, each carrying a string resource id for its explanation text.
 */
package com.zalrilio.qr_pay.domain.models

import com.zalrilio.qr_pay.R

enum class QrWaitingType(val explanation: Int) {
    WAITING_TO_TELL_MERCHANT_INSTALLMENTS_AMOUNT(R.string.qr_waiting_installments_amount_explanation),
    WAITING_FOR_QR_TO_RESOLVE(R.string.qr_waiting_for_qr_to_resolve_explanation)
}
