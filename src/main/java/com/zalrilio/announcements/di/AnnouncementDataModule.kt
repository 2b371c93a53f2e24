/*
 * Supplies Dagger bindings for announcement storage, event tracking and the behavior provider. The
 * DAO comes from a Room database built with the application context under a fixed database name.
 * The sender receives the application context plus the Crashlytics and Amplitude trackers in that
 * order. The nested object module builds the behavior provider from an activity context instead.
 */
package com.zalrilio.announcements.di

import android.content.Context
import androidx.room.Room
import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider
import com.zalrilio.announcements.domain.db.AnnouncementDataBase
import com.zalrilio.announcements.domain.db.dao.AnnouncementDao
import com.zalrilio.announcements.provider.AnnouncementBehaviorProviderImpl
import com.zalrilio.announcements.tracking.AnnouncementSender
import com.zalrilio.announcements.tracking.amplitude.AnnouncementAmplitudeTracker
import com.zalrilio.announcements.tracking.crashlytics.AnnouncementCrashlyticsTracker
import dagger.Module
import dagger.Provides

@Module
class AnnouncementDataModule {

    @Provides
    fun provideAnnouncementDao(announcementDataBase: AnnouncementDataBase): AnnouncementDao =
        announcementDataBase.announcementDao

    /**
     * With no scope annotation here, Dagger runs this builder on each injection, so every request
     * creates a fresh database instance for the same file name.
     */
    @Provides
    fun provideAnnouncementDataBase(applicationContext: Context): AnnouncementDataBase =
        Room
            .databaseBuilder(
                applicationContext,
                AnnouncementDataBase::class.java, "announcement-database"
            )
            .build()

    @Provides
    fun provideAnnouncementSender(
        applicationContext: Context,
        announcementCrashlyticsTracker: AnnouncementCrashlyticsTracker,
        announcementAmplitudeTracker: AnnouncementAmplitudeTracker
    ): AnnouncementSender =
        AnnouncementSender(
            applicationContext,
            listOf(
                announcementCrashlyticsTracker,
                announcementAmplitudeTracker
            )
        )

    @Module
    object AnnouncementObjectModule {
        @Provides
        fun provideAnnouncementBehaviorProvider(
            activityContext: Context
        ): AnnouncementBehaviorProvider = AnnouncementBehaviorProviderImpl(activityContext)
    }
}
