/*
 * Ignores the response map and always returns a new NullModel for the PIN change.
 */
package com.zalrilio.android.login.data.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

class ChangePinDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel = NullModel()
}
