/*
 * Utility payment detail record that Gson fills from the company, ticket and inAppPayment JSON
 * fields. The component casts fetched single-transaction data to this type before painting.
 */
package com.zalrilio.android.pagomiscuentas.transaction.detail

import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTicket
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

class UtilitySingleTransaction(
    @SerializedName("company") val company: UtilitiesCompany,
    @SerializedName("ticket") val ticket: UtilitiesPaymentTicket,
    @SerializedName("inAppPayment") val inAppPayment: Boolean
) : SingleTransaction()
