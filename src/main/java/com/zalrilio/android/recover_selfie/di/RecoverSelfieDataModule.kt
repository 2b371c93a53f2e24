/*
 * Builds the recovery selfie feature's network and tracking objects by hand. Neither factory
 * method keeps state, so each call returns a new instance.
 */
package com.zalrilio.android.recover_selfie.di

import android.content.Context
import com.zalrilio.android.core.util.UriHelperProvider
import com.zalrilio.android.recover_selfie.data.service.RecoverSelfieApi
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieSender
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieTracker
import com.zalrilio.android.recover_selfie.tracking.crashlytics.RecoverSelfieAmplitudeTracker
import com.zalrilio.android.recover_selfie.tracking.crashlytics.RecoverSelfieCrashlyticsTracker
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RecoverSelfieDataModule {

    fun createApi(httpClient: OkHttpClient, uriHelper: UriHelperProvider): RecoverSelfieApi {
        // Response bodies are parsed with Gson. Relative paths in RecoverSelfieApi resolve against
        // the base URL from uriHelper, and Retrofit rejects a base URL that does not end with a
        // slash.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(uriHelper.getBaseUrl())
            .client(httpClient)
            .build()
            .create(RecoverSelfieApi::class.java)
    }

    fun createSender(
        applicationContext: Context,
        recoverCrashlyticsTracker: RecoverSelfieCrashlyticsTracker,
        recoverAmplitudeTracker: RecoverSelfieAmplitudeTracker
    ): RecoverSelfieSender {
        // The sender gets a single list typed to the shared RecoverSelfieTracker interface, with
        // the Crashlytics tracker first and the Amplitude tracker second.
        return RecoverSelfieSender(
            applicationContext,
            listOf<RecoverSelfieTracker>(recoverCrashlyticsTracker, recoverAmplitudeTracker)
        )
    }
}
