/*
 * Builds the login network clients and the tracking sender by hand. Each Retrofit instance uses
 * the given OkHttpClient, a Gson converter and the base URL that uriHelper returns at call time.
 * Every provide call builds a new instance, so callers that want one shared client must keep the
 * result.
 */
package com.zalrilio.android.login.di

import android.content.Context
import com.zalrilio.android.core.util.UriHelperProvider
import com.zalrilio.android.login.data.service.LoginRestApi
import com.zalrilio.android.login.data.service.UnblockRestApi
import com.zalrilio.android.login.tracking.LoginSender
import com.zalrilio.android.login.tracking.amplitude.LoginAmplitudeTracker
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LoginModule {

    /**
     * Retrofit rejects a base URL whose path does not end with a slash, so getBaseUrl must return
     * one for relative paths such as login to resolve.
     */
    fun provideLoginRestApi(httpClient: OkHttpClient, uriHelper: UriHelperProvider): LoginRestApi =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(uriHelper.getBaseUrl())
            .client(httpClient)
            .build()
            .create(LoginRestApi::class.java)

    /**
     * The sender is given a one-element list, so the Amplitude tracker is the only tracker passed
     * in.
     */
    fun provideLoginSender(
        context: Context,
        amplitudeTracker: LoginAmplitudeTracker
    ): LoginSender = LoginSender(context, listOf(amplitudeTracker))

    fun provideUnblockRestApi(
        httpClient: OkHttpClient,
        uriHelper: UriHelperProvider
    ): UnblockRestApi {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(uriHelper.getBaseUrl())
            .client(httpClient)
            .build()
            .create(UnblockRestApi::class.java)
    }
}
