/*
 * Detail record for foreign exchange tax. Gson fills faq from the JSON "faq" key, and faq stays
 * null when the key is missing.
 */
package com.zalrilio.android.transactions_registry.tax.foreign.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.data.dto.TransactionFaq
import com.google.gson.annotations.SerializedName

class ForeignExchangeTaxTransactionSingle(
    @SerializedName(value = "faq") var faq: TransactionFaq?
) : SingleTransaction()
