/*
 * Turns the patearTransactions response into a page with a null before cursor, the returned cursor
 * as after, and hasGap false. As a result, the repository adds charges to every successful page.
 */
package com.zalrilio.android.patear.ui.detail.transaction.data.service

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.google.gson.Gson

class PatearTransactionsDecoder(
  transactionGson: Gson,
) : Decoder<TransactionsPage> {

  private val gson = transactionGson

  companion object {}

  override fun decode(data: Map<String, Any>): TransactionsPage {
    val response = gson.toJsonTree(data["patearTransactions"]).asJsonObject
    val payload = gson.fromJson(response, PatearTransactionDto::class.java)

    return TransactionsPage(
      payload.transactions,
      null,
      payload.nextCursor,
      false
    )
  }
}
