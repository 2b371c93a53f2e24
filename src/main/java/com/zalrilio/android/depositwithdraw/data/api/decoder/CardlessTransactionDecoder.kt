/*
 * Decodes the transaction returned by the create mutation from the CREATE_CARDLESS_TRANSACTION
 * response field, using secondsGson both to rebuild the JSON tree and to bind it to
 * CardlessTransaction.
 */
package com.zalrilio.android.depositwithdraw.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.depositwithdraw.data.api.queries.responseTypes.DepositWithdrawResponseTypes
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction

class CardlessTransactionDecoder : Decoder<CardlessTransaction> {

    override fun decode(data: Map<String, Any>): CardlessTransaction {
        // asJsonObject throws when the field is missing or null, because toJsonTree then returns
        // JsonNull.
        val dataObject = DecoderUtils.secondsGson.toJsonTree(data[DepositWithdrawResponseTypes.CREATE_CARDLESS_TRANSACTION.friendlyName]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(dataObject, CardlessTransaction::class.java)
    }
}
