/*
 * Gson detail payload for a crypto buy: the SingleTransaction fields plus the "cryptocurrency"
 * JSON object.
 */
package com.zalrilio.crypto.transactions.buy.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.crypto.transactions.buy.list.dto.CryptoCurrencyDto
import com.google.gson.annotations.SerializedName

class BuyCryptocurrencyTransactionSingle(

    @SerializedName("cryptocurrency")
    val crypto: CryptoCurrencyDto

) : SingleTransaction()
