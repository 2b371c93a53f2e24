/*
 * Decodes the user's cardless transactions from the array under the CARDLESS_TRANSACTIONS response
 * field into CardlessTransaction objects using secondsGson.
 */
package com.zalrilio.android.depositwithdraw.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.depositwithdraw.data.api.queries.responseTypes.DepositWithdrawResponseTypes
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.google.gson.reflect.TypeToken

class CardlessTransactionsListDecoder : Decoder<List<CardlessTransaction>> {
    override fun decode(data: Map<String, Any>): List<CardlessTransaction> {
        // The TypeToken carries the element type so each array entry becomes a
        // CardlessTransaction. An empty array gives an empty list, while a null or missing field
        // makes asJsonArray throw.
        return DecoderUtils.secondsGson.fromJson(
            DecoderUtils.secondsGson.toJsonTree(data[DepositWithdrawResponseTypes.CARDLESS_TRANSACTIONS.friendlyName]).asJsonArray,
            object : TypeToken<ArrayList<CardlessTransaction>>() {}.type
        )
    }
}
