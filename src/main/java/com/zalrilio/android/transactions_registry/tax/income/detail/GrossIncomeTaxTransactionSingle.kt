/*
 * Holds the single-transaction response for gross income tax. Its optional faq decides whether the
 * FAQ command is shown.
 */
package com.zalrilio.android.transactions_registry.tax.income.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.data.dto.TransactionFaq
import com.google.gson.annotations.SerializedName

class GrossIncomeTaxTransactionSingle(
    @SerializedName("faq")
    val faq: TransactionFaq?,
) : SingleTransaction()
