/*
 * Debit transaction from QR payments, carrying an optional reverseFromId read from the serialized
 * reverseFromId field.
 */
package com.zalrilio.qr_pay.transaction.debit.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class QRPaymentsDebitTransaction(
    @SerializedName("reverseFromId") val reverseFromId: String?
) : BaseTransaction()
