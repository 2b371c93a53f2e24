/*
 * Declares the Retrofit endpoints for the selfie-based recovery flow. They start a recovery,
 * exchange an email and OTP for a PIN token, load ATM instructions, query the finish status and
 * upload the selfie as multipart. Every call is a suspend function that returns a raw Response, so
 * a non-2xx reply does not throw and callers must check for success themselves.
 */
package com.zalrilio.android.recover_selfie.v2.data.service

import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverAtmInstructionsDto
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverFinishStatusDto
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverPinTokenDto
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverStatusDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard generic types, so Retrofit reads the PartMap value type as
 * RequestBody.
 */
@JvmSuppressWildcards
interface RecoverApi {

    @POST("/startup/recover/start")
    suspend fun startRecover(
        @Query("token") token: String,
        @Query("deviceToken") deviceToken: String
    ): Response<RecoverStatusDto>

    @GET("/startup/recover/token")
    suspend fun fetchPinToken(
        @Query("email") email: String,
        @Query("otp") otp: String
    ): Response<RecoverPinTokenDto>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("recover/instructions")
    suspend fun fetchAtmInstructions(): Response<List<RecoverAtmInstructionsDto>>

    @POST("/startup/recover/status")
    suspend fun fetchFinishStatus(
        @Query("deviceToken") deviceToken: String
    ): Response<RecoverFinishStatusDto>

    @POST("/startup/recover/submit")
    @Multipart
    @Headers(
        "Accept:*/*"
    )
    /**
     * Each partMap entry becomes a form part named by its key, and attachment carries the image
     * part. Retrofit leaves a null firebaseToken out of the query string.
     */
    suspend fun submitSelfie(
        @Query("token") token: String,
        @Query("firebaseToken") firebaseToken: String?,
        @PartMap partMap: Map<String, RequestBody>,
        @Part attachment: MultipartBody.Part
    ): Response<ResponseBody>
}
