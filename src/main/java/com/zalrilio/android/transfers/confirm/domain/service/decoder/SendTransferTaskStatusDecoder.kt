/*
 * Decodes a task-status reply like SendTransferDecoder does, but from the transferTaskStatus key,
 * so polling and sending produce the same OutgoingTransferTask type.
 */
package com.zalrilio.android.transfers.confirm.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transfers.confirm.domain.service.task.OutgoingTransferTask

class SendTransferTaskStatusDecoder : Decoder<OutgoingTransferTask> {
    override fun decode(data: Map<String, Any>): OutgoingTransferTask = DecoderUtils.secondsGson.run {
        fromJson(
            toJsonTree(data["transferTaskStatus"]).asString,
            OutgoingTransferTask::class.java
        )
    }

    companion object
}
