/*
 * Sends two kinds of request through StartupApi, each run inside the request resolver and returned
 * as a Result. The response parser turns the raw Retrofit response into Success or Error.
 */
package com.zalrilio.android.landing.data

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestResolver
import com.zalrilio.android.core.data.request.ResponseParser
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.landing.data.dto.RegisteredDto
import com.zalrilio.android.landing.data.service.StartupApi
import retrofit2.Response

class StartupRepository(
    private val startupApi: StartupApi,
    private val requestResolver: RequestResolver,
    private val responseMapper: ResponseParser
) {

    // Discards the response body; only success or error matters.
    private fun toNullModelResult(response: Response<*>): Result<NullModel> {
        // An Error passes through unchanged, while a Success of any body type becomes
        // Success(NullModel()).
        return when (val result = responseMapper.handleResponse(response)) {
            is Result.Success -> Result.Success(NullModel())
            is Result.Error -> result
        }
    }

    /**
     * Unlike startup, the parsed body is kept and handed back to the caller.
     */
    suspend fun registered(dni: String, token: String): Result<RegisteredDto> =
        requestResolver.resolve {
            responseMapper.handleResponse(startupApi.registerDni(dni, token))
        }

    /**
     * Callers learn only whether sending the email succeeded, since the body is replaced.
     */
    suspend fun startup(email: String):
            Result<NullModel> = requestResolver.resolve {
        toNullModelResult(startupApi.sendStartupEmail(email))
    }
}
