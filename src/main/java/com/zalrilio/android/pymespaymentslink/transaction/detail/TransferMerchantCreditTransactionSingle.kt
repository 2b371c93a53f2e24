/*
 * Single-transaction payload for merchant-credit transfers: the shared SingleTransaction fields
 * plus a breakdown list that Gson reads from the "breakdown" key.
 */
package com.zalrilio.android.pymespaymentslink.transaction.detail

import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.MerchantCreditSchemeSummary
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

class TransferMerchantCreditTransactionSingle(
    @SerializedName("breakdown") val breakdown: List<MerchantCreditSchemeSummary>
) : SingleTransaction()
