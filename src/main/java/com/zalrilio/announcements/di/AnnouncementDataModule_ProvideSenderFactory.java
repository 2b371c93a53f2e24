/*
 * Supplies the AnnouncementSender to Dagger from a Context, a Crashlytics tracker and an Amplitude
 * tracker. get() resolves the three providers in that order, context first, and hands the results
 * to the module's provideAnnouncementSender. A null sender throws through
 * checkNotNullFromProvides.
 */
package com.zalrilio.announcements.di;

import android.content.Context;

import com.zalrilio.announcements.tracking.AnnouncementSender;
import com.zalrilio.announcements.tracking.amplitude.AnnouncementAmplitudeTracker;
import com.zalrilio.announcements.tracking.crashlytics.AnnouncementCrashlyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnnouncementDataModule_ProvideSenderFactory implements Provider<AnnouncementSender> {
    private final AnnouncementDataModule module;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<AnnouncementCrashlyticsTracker> crashlyticsTrackerProvider;

    private final javax.inject.Provider<AnnouncementAmplitudeTracker> amplitudeTrackerProvider;

    /**
     * The providers are only stored here; nothing is resolved until get() is called, so building
     * the factory creates no trackers.
     */
    public AnnouncementDataModule_ProvideSenderFactory(AnnouncementDataModule module, javax.inject.Provider<Context> contextProvider,
                                                       javax.inject.Provider<AnnouncementCrashlyticsTracker> crashlyticsTrackerProvider,
                                                       javax.inject.Provider<AnnouncementAmplitudeTracker> amplitudeTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
        this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    }

    @Override
    public AnnouncementSender get() {
        return provideSender(module, contextProvider.get(), crashlyticsTrackerProvider.get(), amplitudeTrackerProvider.get());
    }

    /**
     * Static entry point that takes dependencies already resolved, so a caller holding both
     * trackers can build a sender without going through the providers.
     */
    public static AnnouncementSender provideSender(AnnouncementDataModule instance, Context context,
                                                   AnnouncementCrashlyticsTracker announcementCrashlyticsTracker,
                                                   AnnouncementAmplitudeTracker announcementAmplitudeTracker) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementSender(context, announcementCrashlyticsTracker, announcementAmplitudeTracker));
    }
}
