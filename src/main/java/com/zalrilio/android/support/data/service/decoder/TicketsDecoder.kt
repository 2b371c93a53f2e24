/*
 * Builds a TicketPage by turning the response's tickets entry back into a JSON tree and reading it
 * with the shared Gson. A missing or non-object entry makes asJsonObject throw.
 */
package com.zalrilio.android.support.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.support.domain.TicketPage

class TicketsDecoder : Decoder<TicketPage> {
    override fun decode(data: Map<String, Any>): TicketPage {
        val json = DecoderUtils.secondsGson.toJsonTree(data["tickets"]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(json, TicketPage::class.java)
    }

    companion object
}
