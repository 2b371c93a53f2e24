/*
 * Turns a delete response into a NullModel, since the delete mutation returns no fields to map.
 */
package com.zalrilio.android.depositwithdraw.data.api.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.depositwithdraw.data.api.queries.responseTypes.DepositWithdrawResponseTypes

class DeleteCardlessTransactionDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel {
        // The tree built from the DELETE_CARDLESS_TRANSACTION field is not kept or checked.
        DecoderUtils.plainGson.toJsonTree(data[DepositWithdrawResponseTypes.DELETE_CARDLESS_TRANSACTION.friendlyName])
        // A NullModel is returned whatever the field holds.
        return NullModel()
    }
}
