/*
 * Lists the row kinds that each provider reports through rowType.
 */
package com.zalrilio.android.pymespaymentslink.creation.model.row

enum class PymesPaymentCreationRowType {
    AMOUNT,
    CREDIT_CARD,
    DEBIT_CARD,
    INSTALLMENTS,
    INSTALLMENT_INTERESTS,
}
