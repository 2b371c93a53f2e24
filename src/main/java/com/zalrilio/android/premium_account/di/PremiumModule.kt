/*
 * Dagger module that builds a PremiumSender from the Context and a list holding only
 * PremiumAmplitudeTracker. The provider is unscoped, so each request gets a new sender.
 */
package com.zalrilio.android.premium_account.di

import android.content.Context
import com.zalrilio.android.premium_account.tracking.PremiumAmplitudeTracker
import com.zalrilio.android.premium_account.tracking.PremiumSender
import dagger.Module
import dagger.Provides

@Module
class PremiumModule{
    @Provides
    fun provideSender(
        applicationContext: Context,
        premiumAmplitudeTracker: PremiumAmplitudeTracker
    ): PremiumSender {
        return PremiumSender(
            applicationContext,
            listOf(premiumAmplitudeTracker)
        )
    }
}
