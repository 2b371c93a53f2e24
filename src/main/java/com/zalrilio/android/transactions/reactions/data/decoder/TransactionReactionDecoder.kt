/*
 * Discards the response map and returns a new NullModel on every call, whatever the data holds.
 */
package com.zalrilio.android.transactions.reactions.data.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

class TransactionReactionDecoder: Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel {
        return NullModel()
    }
}
