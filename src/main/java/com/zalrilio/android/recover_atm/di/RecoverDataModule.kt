/*
 * Builds the recovery feature's analytics sender and its Retrofit API client from dependencies the
 * caller passes in. The module keeps no state, so each call returns a new instance.
 */
package com.zalrilio.android.recover_atm.di

import android.content.Context
import com.zalrilio.android.core.util.UriHelperProvider
import com.zalrilio.android.recover_atm.data.api.RecoverAtmApiCalls
import com.zalrilio.android.recover_atm.tracking.RecoverAmplitudeTracker
import com.zalrilio.android.recover_atm.tracking.RecoverAnalyticsSender
import com.zalrilio.android.recover_atm.tracking.RecoverCrashlyticsTracker
import com.zalrilio.android.recover_atm.tracking.RecoverTracker
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RecoverDataModule {
    /**
     * The tracker list puts the Amplitude tracker before the Crashlytics tracker.
     */
    fun createAnalyticsSender(
        applicationContext: Context,
        crashlyticsTracker: RecoverCrashlyticsTracker,
        amplitudeTracker: RecoverAmplitudeTracker
    ) = RecoverAnalyticsSender(
        applicationContext,
        listOf<RecoverTracker>(
            amplitudeTracker, crashlyticsTracker,
        )
    )

    fun createApiCalls(
        httpClient: OkHttpClient,
        uriHelper: UriHelperProvider
    ): RecoverAtmApiCalls {
        // Gson parses responses, so the @SerializedName keys in the model classes set the JSON
        // field names. The base URL is read from the helper once, when the client is built, and
        // every request goes through the given OkHttp client.
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(uriHelper.getBaseUrl()).client(httpClient)
            .build().create(RecoverAtmApiCalls::class.java)
    }
}
