/*
 * Wraps the selfie-recovery API calls. Every call runs inside the request resolver, and each
 * response goes through the response parser. The start and upload calls keep only success or error
 * and drop the body, while redeem returns the parsed RedeemDto.
 */
package com.zalrilio.android.recover_selfie.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestResolver
import com.zalrilio.android.core.data.request.ResponseParser
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.recover_selfie.data.RedeemDto
import com.zalrilio.android.recover_selfie.data.service.RecoverSelfieApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

private const val application_json = "application/json"

class RecoverServiceRepository(
    private val recoverApi: RecoverSelfieApi,
    private val requestResolver: RequestResolver,
    private val responseMapper: ResponseParser,
) {

    /**
     * On success the parsed payload is replaced by an empty NullModel, so callers learn only that
     * the call worked; an Error is passed through.
     */
    private fun Response<*>.toNullResult(): Result<*> {
        return when (val result = responseMapper.handleResponse(this)) {
            is Result.Success -> Result.Success(NullModel())
            is Result.Error -> result
        }
    }

    suspend fun startRecover(email: String, dni: String): Result<*> {
        return requestResolver.resolve {
            recoverApi.startRecovery(email, dni).toNullResult()
        }
    }

    suspend fun uploadRecover(
        emailAddress: String,
        dni: String,
        id: String,
        deviceToken: String,
        file: MultipartBody.Part,
    ): Result<*> {
        // The four text fields are sent as multipart parts with the application/json media type,
        // keyed by field name, alongside the selfie file part.
        val json = application_json.toMediaType()

        val texts = mutableMapOf<String, RequestBody>()

        texts["emailAddress"] = emailAddress.toRequestBody(json)
        texts["id"] = id.toRequestBody(json)
        texts["deviceToken"] = deviceToken.toRequestBody(json)
        texts["dni"] = dni.toRequestBody(json)

        return requestResolver.resolve {
            recoverApi.uploadRecoverySelfie(texts, file).toNullResult()
        }
    }

    suspend fun redeemRecover(
        deviceToken: String,
        id: String,
        password: String
    ): Result<RedeemDto> {
        // Unlike the other calls, the parsed body is kept here, so the caller receives the session
        // token, OTP and account status.
        return requestResolver.resolve {
            responseMapper.handleResponse(
                recoverApi.redeemRecovery(
                    deviceToken, id, password
                )
            )
        }
    }
}
