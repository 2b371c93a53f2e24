/*
 * Sends the email-confirmation mutation with the code serialized by Gson into a JSON variables
 * string, and lets ChangeEmailDecoder read the confirmed address from the response. The return
 * type is whatever performRequest yields for that decoder.
 */
package com.zalrilio.android.my_account.data.repository

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.my_account.data.api.ChangeEmailDecoder
import com.zalrilio.android.my_account.data.api.changeEmailQuery

class ChangeEmailRepository(
    private val requestHandler: RequestHandler,
) {
    suspend fun confirmEmail(code: String) =
        requestHandler.performRequest(
            GQLPostBody(
                changeEmailQuery,
                variables = DecoderUtils.plainGson.toJson(mapOf("code" to code)),
            ),
            ChangeEmailDecoder(),
        )
}
