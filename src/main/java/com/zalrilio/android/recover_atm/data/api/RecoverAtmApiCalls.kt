/*
 * Declares the Retrofit endpoints used for recovery: two form-encoded POST calls and one GET call.
 * Each is a suspend function that returns the raw Response, so the caller's parser can inspect
 * status and body.
 */
package com.zalrilio.android.recover_atm.data.api

import com.zalrilio.android.core.models.StepsInstructionsObject
import com.zalrilio.android.recover_atm.models.RecoverOptionsResponseObject
import com.zalrilio.android.recover_atm.models.ValidateTokenResponseObject
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RecoverAtmApiCalls {

    @FormUrlEncoded
    @POST("recover/get")
    suspend fun fetchRecoverOptions(
        @Field("emailAddress") emailAddress: String,
        @Field("id") id: String,
    ): Response<RecoverOptionsResponseObject>

    @GET("recover/instructions")
    suspend fun fetchRecoverInstructions(): Response<List<StepsInstructionsObject>>

    /**
     * The Kotlin parameters token and recoverId are sent under the form keys atmCode and id.
     */
    @FormUrlEncoded
    @POST("recover/validate-atm-code")
    suspend fun validateAtmCode(
        @Field("emailAddress") emailAddress: String,
        @Field("dni") dni: String,
        @Field("atmCode") token: String,
        @Field("deviceToken") deviceToken: String,
        @Field("id") recoverId: String,
    ): Response<ValidateTokenResponseObject>
}
