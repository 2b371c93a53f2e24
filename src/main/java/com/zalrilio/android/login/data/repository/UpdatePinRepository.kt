/*
 * Sends a PIN change to the server as a GraphQL request. The imported query text goes in the body,
 * and both PINs are serialized by the plain Gson instance into one JSON string under the keys
 * currentPIN and newPIN. A new ChangePinDecoder parses each response, and the caller gets a Result
 * with no payload.
 */
package com.zalrilio.android.login.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.login.data.decoder.ChangePinDecoder
import com.zalrilio.android.login.data.query

class UpdatePinRepository(
    private val requestHandler: RequestHandler
) {

    suspend fun changePin(
        currentPin: String,
        newPin: String
    ): Result<NullModel> {
        return requestHandler.performRequest(
            body = GQLPostBody(
                query = query,
                variables = DecoderUtils.plainGson.toJson(
                    mapOf(
                        Pair("currentPIN", currentPin),
                        Pair("newPIN", newPin)
                    )
                )
            ),
            decoder = ChangePinDecoder(),
        )
    }
}
