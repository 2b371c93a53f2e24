/*
 * Turns the actionsApprovalRequests array of a response map into a list of
 * ActionApprovalRequestDto.
 */
package com.zalrilio.android.companies.operators.data.service.decoder

import com.zalrilio.android.companies.operators.data.model.ActionApprovalRequestDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PendingPaymentsDecoder : Decoder<List<ActionApprovalRequestDto>> {

    override fun decode(data: Map<String, Any>): List<ActionApprovalRequestDto> {
        val root = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        // The anonymous TypeToken subclass keeps ArrayList<ActionApprovalRequestDto> at runtime,
        // so Gson binds each array element to that DTO and not to a generic map.
        val listType: Type = object : TypeToken<ArrayList<ActionApprovalRequestDto>>() {}.type
        return DecoderUtils.plainGson.fromJson(root.getAsJsonArray("actionsApprovalRequests"), listType)
    }
}
