/*
 * Builds the RecoverApi client from Retrofit, using Gson for JSON bodies and the given OkHttp
 * client, so interceptors and timeouts configured there apply to every recovery call.
 */
package com.zalrilio.android.recover_selfie.v2.di

import com.zalrilio.android.core.util.UriHelperProvider
import com.zalrilio.android.recover_selfie.v2.data.service.RecoverApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RecoverDataModule {

    fun provideRecoverApi(
        httpClient: OkHttpClient, uriHelper: UriHelperProvider
    ): RecoverApi {
        // Retrofit rejects a base URL that does not end in a slash, so getBaseUrl must return one.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(uriHelper.getBaseUrl())
            .client(httpClient)
            .build()
            .create(RecoverApi::class.java)
    }


}
