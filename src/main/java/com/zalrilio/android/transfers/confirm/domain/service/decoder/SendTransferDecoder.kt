/*
 * Decodes the send-transfer reply in two steps: the transfer value must be a JSON string, which
 * secondsGson then parses again into an OutgoingTransferTask.
 */
package com.zalrilio.android.transfers.confirm.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transfers.confirm.domain.service.task.OutgoingTransferTask

class SendTransferDecoder : Decoder<OutgoingTransferTask> {
    override fun decode(data: Map<String, Any>): OutgoingTransferTask = DecoderUtils.secondsGson.run {
        fromJson(
            toJsonTree(data["transfer"]).asString,
            OutgoingTransferTask::class.java
        )
    }

    companion object
}
