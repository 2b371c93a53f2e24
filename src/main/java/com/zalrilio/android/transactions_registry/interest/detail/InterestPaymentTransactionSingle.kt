/*
 * DTO for a fetched interest payment; faq is read from the "faq" JSON field and may be null, which
 * hides the FAQ command.
 */
package com.zalrilio.android.transactions_registry.interest.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.data.dto.TransactionFaq
import com.google.gson.annotations.SerializedName

class InterestPaymentTransactionSingle(
    @SerializedName("faq") val faq: TransactionFaq?
) : SingleTransaction()
