/*
 * Ignores the response data and always returns a new NullModel.
 */
package com.zalrilio.android.closeaccount.data.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

class DeleteClientDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel {
        return NullModel()
    }
}
