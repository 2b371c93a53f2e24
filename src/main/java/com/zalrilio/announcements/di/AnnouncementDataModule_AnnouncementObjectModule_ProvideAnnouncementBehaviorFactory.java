/*
 * Supplies an AnnouncementBehaviorProvider to Dagger by resolving a Context from the injected
 * provider and passing it to the singleton AnnouncementObjectModule.INSTANCE.
 * checkNotNullFromProvides makes a null result from that module method throw instead of being
 * injected. The static method lets callers that already hold a Context get the same result.
 */
package com.zalrilio.announcements.di;

import android.content.Context;

import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnnouncementDataModule_AnnouncementObjectModule_ProvideAnnouncementBehaviorFactory implements Provider<AnnouncementBehaviorProvider> {
    private final javax.inject.Provider<Context> contextProvider;

    public AnnouncementDataModule_AnnouncementObjectModule_ProvideAnnouncementBehaviorFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AnnouncementBehaviorProvider get() {
        return provideBehavior(contextProvider.get());
    }

    public static AnnouncementBehaviorProvider provideBehavior(Context context) {
        return Preconditions.checkNotNullFromProvides(
                AnnouncementDataModule.AnnouncementObjectModule.INSTANCE.provideAnnouncementBehaviorProvider(context));
    }
}
