/*
 * Supplies onboarding view models with a PymesSender built from the application context and a list
 * of the Amplitude, AppsFlyer and Firebase trackers that Hilt injects here.
 */
package com.zalrilio.android.pymes_onboarding.di

import android.content.Context
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import com.zalrilio.android.pymes_onboarding.tracking.PymesTracker
import com.zalrilio.android.pymes_onboarding.tracking.amplitude.PymesAmplitudeTracker
import com.zalrilio.android.pymes_onboarding.tracking.appsflyer.PymesAppsFlyerTracker
import com.zalrilio.android.pymes_onboarding.tracking.firebase.PymesFirebaseAnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class PymesObModule {

    @ViewModelScoped
    @Provides
    fun createSender(
        @ApplicationContext applicationContext: Context,
        pymesAmplitudeTracker: PymesAmplitudeTracker,
        pymesAppsFlyerTracker: PymesAppsFlyerTracker,
        pymesFirebaseAnalyticsTracker: PymesFirebaseAnalyticsTracker,
    ) = PymesSender(
        applicationContext,
        listOf<PymesTracker>(
            pymesAmplitudeTracker,
            pymesAppsFlyerTracker,
            pymesFirebaseAnalyticsTracker,
        )
    )
}
