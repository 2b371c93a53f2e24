/*
 * Gson shape of the patearTransactions response: a cursor string mapped to nextCursor, plus the
 * transactions list.
 */
package com.zalrilio.android.patear.ui.detail.transaction.data.service

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

data class PatearTransactionDto(
  @SerializedName("cursor")
  val nextCursor: String,
  @SerializedName("transactions")
  val transactions: List<BaseTransaction>
)
