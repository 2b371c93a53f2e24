/*
 * Groups the optional row providers for one creation screen, with one slot per row kind;
 * data-class equality compares all five slots.
 */
package com.zalrilio.android.pymespaymentslink.creation.model.row

data class PymesPaymentCreationRowModel(
    val amountRow: PymesPaymentCreationRowProvider.PymesPaymentCreationAmount?,
    val debitCardRow: PymesPaymentCreationRowProvider.PymesPaymentCreationDebitCard?,
    val creditCardRow: PymesPaymentCreationRowProvider.PymesPaymentCreationCreditCard?,
    val installmentRow: PymesPaymentCreationRowProvider.PymesPaymentCreationInstalments?,
    val installmentInterestRow: PymesPaymentCreationRowProvider.PymesPaymentCreationInstallmentInterest?
)
