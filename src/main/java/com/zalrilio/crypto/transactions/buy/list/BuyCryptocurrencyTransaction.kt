/*
 * Gson list-entry payload for a crypto buy. It carries the "cryptocurrency" object and an
 * optional, mutable reverseFromId.
 */
package com.zalrilio.crypto.transactions.buy.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.crypto.transactions.buy.list.dto.CryptoCurrencyDto
import com.google.gson.annotations.SerializedName

class BuyCryptocurrencyTransaction(

    @SerializedName("cryptocurrency")
    val crypto: CryptoCurrencyDto,
    @SerializedName("reverseFromId")
    var reverseFromId: String?

) : BaseTransaction()
