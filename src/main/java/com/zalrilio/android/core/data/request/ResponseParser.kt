/*
 * Turns a Retrofit response into a Result. A present body is checked for an errors field; without
 * a body, the error body is decoded with Gson and its errors are parsed. The status code handler
 * then has the last say, and a response with neither a result nor a mapped error ends as an
 * unexpected error.
 */
package com.zalrilio.android.core.data.request

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ZalrilioApiResponse
import com.zalrilio.android.core.models.ZalrilioHttpApiResponse
import com.zalrilio.android.core.models.ZalrilioSubGraphApiResponse
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.SubGraphServerError
import com.zalrilio.android.core.services.ResponseCodeHandler
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.core.util.extensions.runOrNull
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseParser(
    private val requestErrorHandler: RequestErrorHandler,
    private val responseCodeHandler: ResponseCodeHandler
) {
    private fun parseApiErrors(errors: Map<String, List<*>>?): Result.Error? {
        return errors?.let { errorsMap ->
            val serverErrors = mutableListOf<ServerError>()
            // Only the error list under the first key of the map is read.
            errorsMap.values.first().forEach { rawErrorsData ->
                val errorMap = rawErrorsData as Map<String, Any?>
                val version = errorMap["version"]
                // An entry carrying a "version" key becomes a VersionNotSupported error whose
                // message is that value as a string; other entries are converted by toServerError.
                if (version != null) {
                    serverErrors.add(
                        ServerError(
                            code = ServerErrorCode.VersionNotSupported.value,
                            message = version.toString()
                        )
                    )
                } else {
                    serverErrors.insertOrAdd(toServerError(errorMap))
                }
            }
            if (serverErrors.isNotEmpty()) Result.Error(serverErrors) else null
        }
    }

    private fun parseResponseBody(response: Any): Result<*> {
        return when (response) {
            is ZalrilioApiResponse -> {
                // A non-empty errors field wins over the body, so the response is reported as an
                // error even though a body arrived.
                parseApiErrors(response.errors) ?: Result.Success(response)
            }
            is ZalrilioSubGraphApiResponse -> {
                parseSubGraphErrors(response.errors) ?: Result.Success(response)
            }
            else -> Result.Success(response)
        }
    }

    private fun parseErrorBody(errorBody: ResponseBody?): Result.Error? {
        return errorBody?.let {
            runOrNull {
                DecoderUtils.plainGson.fromJson(
                    errorBody.string(),
                    ZalrilioHttpApiResponse::class.java
                )
            }?.errors?.let { errors ->
                parseApiErrors(errors)
            }
        }
    }

    private fun parseSubGraphErrors(errors: List<SubGraphServerError>?): Result.Error? {
        return errors?.let { errorsList ->
            val serverErrors = mutableListOf<ServerError>()
            // Each subgraph error contributes the value of the first entry in its extensions data.
            errorsList.forEach { serverErrors.insertOrAdd(it.extensions.data.entries.first().value) }
            if (serverErrors.isNotEmpty()) Result.Error(serverErrors) else null
        }
    }

    private fun parseResponseResult(response: Response<*>): Result<*>? {
        // parseResponseBody never returns null, so the error body is read only when there is no
        // body at all.
        return response.body()?.run {
            parseResponseBody(this)
        } ?: parseErrorBody(response.errorBody())
    }

    private fun toServerError(errorMap: Map<String, Any?>): ServerError? {
        return if (errorMap.isNotEmpty()) {
            // The map is turned into a Gson JSON tree and decoded as a ServerError; an empty map
            // gives null without decoding.
            runOrNull {
                DecoderUtils.plainGson.fromJson(
                    DecoderUtils.plainGson.toJsonTree(errorMap),
                    ServerError::class.java
                )
            }
        } else {
            null
        }
    }

    /**
     * The status code, error body and any parsed error go to the code handler. A non-null mapping
     * overrides the parsed result, and unexpectedError is reached only when both are null.
     */
    fun <T> handleResponse(response: Response<T>): Result<T> {
        val parsedResponseResult = parseResponseResult(response)
        // From here on, response names the mapped errors, not the HTTP response.
        val response = responseCodeHandler.mapResponseCodeToErrors(
            response.code(),
            response.errorBody(),
            parsedResponseResult?.asError()
        )
        // For example, a 200 with an error-free body gives Success. If the handler maps that
        // status code to errors, Error is returned instead.
        return when {
            response != null -> Result.Error(response)
            parsedResponseResult != null -> parsedResponseResult as Result<T>
            else -> requestErrorHandler.unexpectedError()
        }
    }

    companion object {
        const val FLAGS = 0
    }
}
