/*
 * Pairs the CVV screen's outcome type with the card model it returned, which may be absent.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.contract

import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel

data class VerificationCvvDebitCardResult(
    val verificationCvvDebitCardResultType: VerificationCvvDebitCardResultType,
    val debitCardCvvModel: DebitCardCvvModel? = null,
)
