/*
 * Sends the mutation that requests a terminal for a delivery address and returns a NullModel
 * result once RequestPosTerminalDecoder has read the reply.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.requestPos

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymes_onboarding.posFtu.service.requestPos.decoder.RequestPosTerminalDecoder

class RequestPosTerminalApi(private val requestHandler: RequestHandler) {

    suspend fun requestPosTerminal(addressInput: Address): Result<NullModel> {
        val body = GQLPostBody(
            getQuery(),
            DecoderUtils.plainGson.toJson(mapOf("addressInput" to addressInput))
        )
        return requestHandler.performRequest(body, RequestPosTerminalDecoder())
    }
}
