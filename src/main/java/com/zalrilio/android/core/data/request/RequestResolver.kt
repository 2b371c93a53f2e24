/*
 * Turns Retrofit responses into Result values. The parser decides success or error, then a success
 * body is cast to the API or subgraph envelope and its data map goes to the decoder. resolve wraps
 * a whole request so that a thrown exception becomes a mapped error instead of escaping.
 */
package com.zalrilio.android.core.data.request

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ZalrilioApiResponse
import com.zalrilio.android.core.models.ZalrilioSubGraphApiResponse
import com.zalrilio.android.core.services.decoder.Decoder
import retrofit2.Response

class RequestResolver(
    private val requestErrorHandler: RequestErrorHandler,
    private val responseParser: ResponseParser
) {
    /**
     * Decodes only the data field of a successful ZalrilioApiResponse, and a null data field
     * throws. Errors pass through unchanged.
     */
    suspend fun <T : Any> resolveApiResponse(response: Response<*>, decoder: Decoder<T>): Result<T> {
        val apiResponse = responseParser.handleResponse(response)
        return when (apiResponse) {
            is Result.Success -> Result.Success(decoder.decode((apiResponse.data as ZalrilioApiResponse).data!! as Map<String, Any>))
            is Result.Error -> apiResponse
        }
    }

    suspend fun <T : Any> resolveSubGraphResponse(response: Response<*>, decoder: Decoder<T>): Result<T> {
        val apiResponse = responseParser.handleResponse(response)
        return when (apiResponse) {
            is Result.Success -> Result.Success(decoder.decode((apiResponse.data as ZalrilioSubGraphApiResponse).data!! as Map<String, Any>))
            is Result.Error -> apiResponse
        }
    }

    suspend fun <T> resolve(request: suspend () -> Result<T>): Result<T> {
        return try {
            request()
        } catch (e: Exception) {
            // Every Exception thrown by the request lambda goes to the error handler, and its
            // Result is returned in place of the request's.
            requestErrorHandler.mapException(e)
        }
    }

    companion object {
        const val FLAGS = 0
    }
}
