/*
 * Builds the StartupApi Retrofit client by joining the supplied OkHttp client with the URI
 * helper's base URL and a Gson converter, so RegisteredDto replies decode into objects.
 */
package com.zalrilio.android.landing.di

import com.zalrilio.android.core.util.UriHelperProvider
import com.zalrilio.android.landing.data.service.StartupApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LandingModule {

    fun createStartupApi(httpClient: OkHttpClient, uriHelper: UriHelperProvider): StartupApi {
        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(uriHelper.getBaseUrl())
            .client(httpClient)
            .build()
        return retrofit.create(StartupApi::class.java)
    }
}
