/*
 * Wraps the recovery API calls for selfie-based account recovery. Each method runs its request
 * inside requestResolver.resolve, passes the raw response through responseMapper.handleResponse,
 * and reshapes a success into the type its caller needs. An error result is passed through
 * unchanged. The device token from the keychain repository is attached to the status, start and
 * selfie-upload calls.
 */
package com.zalrilio.android.recover_selfie.v2.data.repository

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestPartFactory
import com.zalrilio.android.core.data.request.RequestResolver
import com.zalrilio.android.core.data.request.ResponseParser
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository
import com.zalrilio.android.recover_selfie.domain.model.RecoverStatusModel
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverAtmInstructionsDto
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverStateDto
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverStatusDto
import com.zalrilio.android.recover_selfie.v2.data.service.RecoverApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class RecoverRepository(
    private val service: RecoverApi,
    private val requestResolver: RequestResolver,
    private val responseMapper: ResponseParser,
    private val requestPartFactory: RequestPartFactory,
    private val recoverDeviceTokenChainRepository: RecoverDeviceTokenChainRepository
) {

    suspend fun getRecoverInstructions(): Result<List<RecoverAtmInstructionsDto>> =
        requestResolver.resolve {
            responseMapper.handleResponse(
                service.fetchAtmInstructions()
            )
        }

    suspend fun getRecoverStatus(): Result<RecoverStatusModel> =
        requestResolver.resolve {
            when (
                val result = responseMapper.handleResponse(
                    service.fetchFinishStatus(
                        recoverDeviceTokenChainRepository.getDeviceToken()
                    )
                )
            ) {
                is Result.Success -> {
                    // An empty status string maps to INVALID before any enum lookup; a non-empty
                    // one must match a constant name exactly, because valueOf is case-sensitive.
                    val status = if (result.data.status.isEmpty()) {
                        RecoverStateDto.INVALID
                    } else {
                        try {
                            RecoverStateDto.valueOf(result.data.status)
                        } catch (exception: Exception) {
                            // A non-empty string that names no constant makes valueOf throw, and
                            // the status is treated as PENDING rather than failing the whole call.
                            RecoverStateDto.PENDING
                        }
                    }
                    // The token from the response is carried alongside the parsed state.
                    RecoverStatusModel(status, result.data.token).toSuccess()
                }
                is Result.Error -> result
            }
        }

    suspend fun requestRecoverPinToken(email: String, otp: String): Result<String> {
        return requestResolver.resolve {
            // Only the token field of a successful response is returned.
            when (
                val result = responseMapper.handleResponse(
                    service.fetchPinToken(email, otp)
                )
            ) {
                is Result.Success -> Result.Success(result.data.token)
                is Result.Error -> result
            }
        }
    }

    suspend fun start(phrase: String): Result<RecoverStatusDto> = requestResolver.resolve {
        // The phrase and the current device token are sent together, and the parsed DTO is
        // returned without reshaping.
        responseMapper.handleResponse(service.startRecover(phrase, recoverDeviceTokenChainRepository.getDeviceToken()))
    }

    suspend fun uploadSelfie(email: String, id: String, otp: String, uri: Uri): Result<NullModel> =
        requestResolver.resolve {
            // The selfie is sent as a file part with the mp4 media type, built from the Uri by the
            // part factory.
            val selfieVideo = requestPartFactory.createPart(uri, "video/mp4")
            val deviceToken = recoverDeviceTokenChainRepository.getDeviceToken()
            // The id and the device token travel as separate multipart fields, each a plain string
            // body tagged application/json.
            val requestMap = mapOf(
                "id" to id.toRequestBody("application/json".toMediaType()),
                "deviceToken" to deviceToken.toRequestBody("application/json".toMediaType())
            )
            // On success the response body is discarded and callers get an empty NullModel, so
            // only success or failure is reported.
            when (
                val result = responseMapper.handleResponse(
                    service.submitSelfie(email, otp, requestMap, selfieVideo)
                )
            ) {
                is Result.Success -> NullModel().toSuccess()
                is Result.Error -> result
            }
        }

    companion object
}
