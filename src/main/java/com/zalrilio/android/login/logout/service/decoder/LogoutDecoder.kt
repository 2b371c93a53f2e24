/*
 * Decodes a logout response by ignoring the data map and returning a new NullModel.
 */
package com.zalrilio.android.login.logout.service.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

class LogoutDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>) = NullModel()
}
