/*
 * Hilt entry point that gives code outside injection the singleton-scoped FirebaseCrashlytics
 * instance.
 */
package com.zalrilio.android.core.data.request

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface  CrashlyticsEntryPoint {
    val crashlytics: FirebaseCrashlytics
}
