/*
 * Sends the logout GraphQL mutation with the caller's authorization header value and decodes the
 * reply with LogoutDecoder, which discards the response data.
 */
package com.zalrilio.android.login.logout.service

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.login.logout.service.decoder.LogoutDecoder

class LoginApi(private val requestHandler: RequestHandler) {
    suspend fun logout(authorization: String) = run {
        // Wraps the package-level query value in a POST body.
        val body = GQLPostBody(query)
        requestHandler.performRequestWithAuthorization(
            body,
            LogoutDecoder(),
            authorization
        )
    }
}
