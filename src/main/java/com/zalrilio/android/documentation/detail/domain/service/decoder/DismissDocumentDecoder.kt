/*
 * Decoder for the dismiss mutation that ignores the response data and always returns a new
 * NullModel.
 */
package com.zalrilio.android.documentation.detail.domain.service.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

internal class DismissDocumentDecoder : Decoder<NullModel> {

    override fun decode(data: Map<String, Any>): NullModel {
        return NullModel()
    }
}
