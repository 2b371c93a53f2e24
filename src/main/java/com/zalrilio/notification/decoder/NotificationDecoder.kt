/*
 * Ignores the input map and returns a new NullModel on every call, so no response data is read.
 */
package com.zalrilio.notification.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

internal class NotificationDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel {
        return NullModel()
    }
}
