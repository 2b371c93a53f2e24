/*
 * Retrofit endpoints for the startup flow: one posts an email as a query parameter, the other
 * posts a form-encoded DNI plus a token query and decodes the next step.
 */
package com.zalrilio.android.landing.data.service

import com.zalrilio.android.landing.data.dto.RegisteredDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface StartupApi {

    @POST("/startup")
    suspend fun sendStartupEmail(@Query("email") email: String): Response<ResponseBody>

    @POST("/startup/dni")
    @FormUrlEncoded
    suspend fun registerDni(
        @Field("dni") dni: String,
        @Query("token") token: String
    ): Response<RegisteredDto>
}
