package com.zalrilio.qr_pay.paymentmethodselection.domain.contract

enum class VerificationCvvDebitCardResultType(
    val resultCode: Int,
) {
    ON_BACK_PRESSED(-1),
    NO_NEAR_DEBIT_CARD(1),
    SUCCESSFULLY(2),
    ;

    internal companion object {
        private val TAG = VerificationCvvDebitCardResultType::class.java.simpleName
        private const val RESULT_CANCELED = 0

        /**
         * The standard cancelled result code maps to ON_BACK_PRESSED; any other code not listed here
         * throws a NullPointerException instead of returning a default.
         */
        internal fun fromResultCode(resultId: Int): VerificationCvvDebitCardResultType {
            val value = values().firstOrNull { it.resultCode == resultId }
                ?: if (resultId == RESULT_CANCELED) ON_BACK_PRESSED else null
            return value!!
        }
    }
}
