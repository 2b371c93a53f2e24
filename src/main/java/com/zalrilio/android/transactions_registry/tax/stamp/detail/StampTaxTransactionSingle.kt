/*
 * Detail payload for stamp tax transactions, adding a nullable FAQ that Gson reads from the JSON
 * key faq; when it is null, the painter leaves out the FAQ command.
 */
package com.zalrilio.android.transactions_registry.tax.stamp.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.data.dto.TransactionFaq
import com.google.gson.annotations.SerializedName

internal class StampTaxTransactionSingle(
    @SerializedName("faq") var faq: TransactionFaq?,
) : SingleTransaction()
