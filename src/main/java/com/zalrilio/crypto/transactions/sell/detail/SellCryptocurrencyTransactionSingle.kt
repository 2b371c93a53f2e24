/*
 * Detail payload for a sell. Gson fills crypto from the JSON field "cryptocurrency", reusing the
 * buy flow's DTO type.
 */
package com.zalrilio.crypto.transactions.sell.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.crypto.transactions.buy.list.dto.CryptoCurrencyDto
import com.google.gson.annotations.SerializedName

class SellCryptocurrencyTransactionSingle(
    @SerializedName("cryptocurrency")
    val crypto: CryptoCurrencyDto
) : SingleTransaction()
