/*
 * Entry point for GraphQL calls. Each method runs its request inside RequestResolver.resolve and
 * decodes the response with the given Decoder into a Result. Plain and subgraph queries choose the
 * authorised or anonymous endpoint by whether SessionManager holds a non-empty refresh token.
 * Uploads go through MediaRequestHandler, and one method takes an explicit authorization value.
 */
package com.zalrilio.android.core.data.request

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.GQLService
import com.zalrilio.android.core.services.SubGraphGQLService
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.session.SessionManager

class RequestHandler(
    private val gqlService: GQLService,
    private val graphGQLService: SubGraphGQLService,
    private val mediaRequestHandler: MediaRequestHandler,
    private val requestResolver: RequestResolver,
    private val requestErrorHandler: RequestErrorHandler
) {

    suspend fun <T : Any> performRequest(body: GQLPostBody, decoder: Decoder<T>): Result<T> =
        requestResolver.resolve {
            val userAuth = SessionManager.refreshToken

            // A null or empty refresh token selects the endpoint without authorization.
            val response = if (userAuth.isNullOrEmpty()) gqlService.postGraphQlNoAuth(body)
            else gqlService.postGraphQl(SessionManager.refreshToken!!, body)

            requestResolver.resolveApiResponse(response, decoder)
        }

    suspend fun <T : Any> performPartRequest(
        postBody: GQLPostBody,
        uri: Uri,
        decoder: Decoder<T>,
        withFileType: String? = null,
        accountId: String? = null,
        parameters: String = ""
    ): Result<T> =
        requestResolver.resolve {
            // A null upload response, which MediaRequestHandler returns when no MIME type is
            // found, is reported as a network error.
            mediaRequestHandler.uploadAvatar(
                postBody, uri, withFileType, accountId, parameters
            )?.let { requestResolver.resolveApiResponse(it, decoder) } ?: requestErrorHandler.networkError()
        }

    suspend fun <T : Any> performRequestWithAuthorization(
        postBody: GQLPostBody,
        decoder: Decoder<T>,
        authorization: String?
    ): Result<T> =
        requestResolver.resolve {
            // A non-empty authorization argument wins. Otherwise the refresh token is used, and
            // with no token an empty string is still sent to the authorised endpoint.
            val userAuth =
                if (authorization.isNullOrEmpty()) SessionManager.refreshToken ?: "" else authorization

            requestResolver.resolveApiResponse(gqlService.postGraphQl(userAuth, postBody), decoder)
        }

    suspend fun <T : Any> performSubgraphRequest(
        subGraph: String,
        body: GQLPostBody,
        decoder: Decoder<T>
    ): Result<T> =
        requestResolver.resolve {
            val token = SessionManager.refreshToken

            val response = if (token.isNullOrEmpty()) graphGQLService.postSubGraphGraphQl(subGraph, body)
            else graphGQLService.postSubGraphGraphQlWithAuth(subGraph, SessionManager.refreshToken!!, body)

            // Subgraph responses are decoded through resolveSubGraphResponse instead of
            // resolveApiResponse.
            requestResolver.resolveSubGraphResponse(response, decoder)
        }

    companion object {
        const val FLAGS = 0
        const val requestLimit = 0
    }
}
