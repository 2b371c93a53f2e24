package com.zalrilio.qr_pay.paymentmethodselection.domain.contract

import android.app.Activity

enum class VerificationCvvDebitCardResultType(
    val resultCode: Int,
) {
    ON_BACK_PRESSED(-1),
    NO_NEAR_DEBIT_CARD(1),
    SUCCESSFULLY(2),
    ;

    internal companion object {
        private val TAG = VerificationCvvDebitCardResultType::class.java.simpleName

        /**
         * The standard cancelled result code maps to ON_BACK_PRESSED; any other code not listed here
         * throws a NullPointerException instead of returning a default.
         */
        internal fun fromResultCode(resultId: Int): VerificationCvvDebitCardResultType {
            val value = values().firstOrNull { it.resultCode == resultId }
                ?: if (resultId == Activity.RESULT_CANCELED) ON_BACK_PRESSED else null
            return value!!
        }
    }
}
