/*
 * Ignores the response map and always returns a new NullModel, so only success or failure matters.
 */
package com.zalrilio.android.documentation.common.services.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

class ConfirmUploadedDocumentsDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel {
        return NullModel()
    }
}
