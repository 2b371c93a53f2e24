/*
 * Declares the Retrofit form-encoded POST endpoints for sign-up and login, each argument sent as
 * one form field. They return the whole Retrofit Response, which OnBoardingApi hands to
 * ResponseParser.
 */
package com.zalrilio.android.onboarding.data.service.api

import com.zalrilio.android.onboarding.data.service.dto.AuthSignUpDto
import com.zalrilio.android.onboarding.data.service.dto.SignUpDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OnBoardingRestApi {
    @POST("signup")
    @FormUrlEncoded
    suspend fun signUp(
        @Field("emailAddress") email: String
    ): Response<SignUpDto>

    /**
     * Same signup path as signUp; only the token field differs.
     */
    @POST("signup")
    @FormUrlEncoded
    suspend fun authSignUp(
        @Field("token") token: String
    ): Response<AuthSignUpDto>

    @POST("login")
    @FormUrlEncoded
    suspend fun loginWithOtp(
        @Field("emailAddress") email: String,
        @Field("pin") pin: String,
        @Field("code") otpCode: String
    ): Response<ResponseBody>

    @POST("login")
    @FormUrlEncoded
    suspend fun loginWithToken(
        @Field("emailAddress") email: String,
        @Field("pin") pin: String,
        @Field("token") token: String
    ): Response<ResponseBody>
}
