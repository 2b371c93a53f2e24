/*
 * Ignores the response data entirely and returns a new NullModel, so a successful update carries
 * no payload.
 */
package com.zalrilio.android.transactions.category.data.service.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

class ChangeCategoryDecoder : Decoder<NullModel> {

    override fun decode(data: Map<String, Any>): NullModel {
        return NullModel()
    }
}
