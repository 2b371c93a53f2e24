/*
 * Retrofit declarations for the form-encoded login calls. Each suspend method posts its arguments
 * as form fields and returns the raw Retrofit Response, so callers must check the status and body
 * themselves. The first three methods share the login path and differ only in the extra fields: a
 * token, a code with a user id, or a new PIN.
 */
package com.zalrilio.android.login.data.service

import com.zalrilio.android.login.data.LoginDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginRestApi {

    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("emailAddress") email: String,
        @Field("pin") pin: String,
        @Field("token") token: String
    ): Response<LoginDto>

    @FormUrlEncoded
    @POST("login")
    suspend fun loginWithUserCode(
        @Field("emailAddress") email: String,
        @Field("pin") pin: String,
        @Field("code") code: String,
        @Field("userId") userId: String?
    ): Response<LoginDto>

    /**
     * Retrofit leaves a null field out of the form, so a null code or token is simply not sent.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun loginWithNewPin(
        @Field("emailAddress") email: String,
        @Field("pin") pin: String,
        @Field("newPin") newPin: String,
        @Field("code") code: String?,
        @Field("token") token: String?
    ): Response<LoginDto>

    /**
     * The only call here that sends an authorization header; userId is required, unlike in
     * loginWithUserCode.
     */
    @FormUrlEncoded
    @POST("login/switch")
    suspend fun switchLogin(
        @Header("authorization") authorization: String,
        @Field("code") code: String?,
        @Field("userId") userId: String
    ): Response<LoginDto>

    /**
     * Typed as ResponseBody, so the reply is handed back without being decoded.
     */
    @FormUrlEncoded
    @POST("login/request-token")
    suspend fun requestLoginToken(
        @Field("emailAddress") email: String
    ): Response<ResponseBody>
}
