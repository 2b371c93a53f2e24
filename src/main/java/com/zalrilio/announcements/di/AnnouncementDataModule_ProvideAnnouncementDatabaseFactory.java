/*
 * Supplies the AnnouncementDataBase to Dagger by passing a Context from its provider to the
 * module's provideAnnouncementDataBase. The module is called again on every get(), so whether the
 * same database comes back depends on that method or on scoping around this factory. A null result
 * throws through checkNotNullFromProvides.
 */
package com.zalrilio.announcements.di;

import android.content.Context;

import com.zalrilio.announcements.domain.db.AnnouncementDataBase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnnouncementDataModule_ProvideAnnouncementDatabaseFactory implements Provider<AnnouncementDataBase> {
    private final AnnouncementDataModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public AnnouncementDataModule_ProvideAnnouncementDatabaseFactory(AnnouncementDataModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnnouncementDataBase get() {
        return provideDatabase(module, contextProvider.get());
    }

    public static AnnouncementDataBase provideDatabase(AnnouncementDataModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementDataBase(context));
    }
}
