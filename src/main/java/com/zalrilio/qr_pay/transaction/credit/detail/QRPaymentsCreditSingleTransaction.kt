/*
 * Detail payload for a QR credit transaction: Gson fills paymentId, and the JSON field debinId is
 * exposed as operationId.
 */
package com.zalrilio.qr_pay.transaction.credit.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

class QRPaymentsCreditSingleTransaction(
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("debinId") val operationId: String
) : SingleTransaction()
