/*
 * Declares the Retrofit endpoints for the recovery flow. One call starts recovery with an email
 * and DNI, one uploads a selfie as multipart, and one redeems with a device token, an approval
 * code and a new PIN. Each call returns a Retrofit Response, so non-2xx statuses come back as
 * values and are not thrown.
 */
package com.zalrilio.android.recover_selfie.data.service

import com.zalrilio.android.recover_selfie.data.RedeemDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface RecoverSelfieApi {

    @FormUrlEncoded
    @POST("recover/start")
    suspend fun startRecovery(
        @Field("emailAddress") emailAddress: String,
        @Field("dni") dni: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("recover/redeem")
    suspend fun redeemRecovery(
        @Field("deviceToken") deviceToken: String,
        @Field("approveToken") code: String,
        @Field("newPin") newPin: String
    ): Response<RedeemDto>

    @Headers("Accept:*/*")
    @Multipart
    @POST("recover/upload")
    suspend fun uploadRecoverySelfie(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attachment: MultipartBody.Part
    ): Response<ResponseBody>
}
