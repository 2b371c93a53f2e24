package com.zalrilio.android.transfers.debin.data.service.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

class DeclineTransferRequestDecoder : Decoder<NullModel> {
    /**
     * Response data is ignored; every decode yields a new NullModel.
     */
    override fun decode(data: Map<String, Any>): NullModel {
        return NullModel()
    }
}
