/*
 * Holds the Gson-mapped detail fields of a QR debit payment, extending SingleTransaction.
 */
package com.zalrilio.qr_pay.transaction.debit.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.qr_pay.data.dto.QRPaymentDebitLoanDto
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys debinId and transactionLoan land in operationId and loanWithoutTransaction, and
 * the painter bases its installment choices on whether that loan is null.
 */
class QRPaymentsDebitSingleTransaction(
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("debinId") val operationId: String,
    @SerializedName("allowPayByInstallments") var allowPayByInstallments: Boolean,
    @SerializedName("transactionLoan") var loanWithoutTransaction: QRPaymentDebitLoanDto?,
) : SingleTransaction()
