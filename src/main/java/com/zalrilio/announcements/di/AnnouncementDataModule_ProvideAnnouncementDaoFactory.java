/*
 * Supplies the AnnouncementDao to Dagger. Each get() first resolves the AnnouncementDataBase from
 * its provider and then asks the module instance to build the DAO from it. Whether the same
 * database is reused depends on that provider, since it is resolved on every call. A null DAO from
 * the module throws through checkNotNullFromProvides.
 */
package com.zalrilio.announcements.di;

import com.zalrilio.announcements.domain.db.AnnouncementDataBase;
import com.zalrilio.announcements.domain.db.dao.AnnouncementDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnnouncementDataModule_ProvideAnnouncementDaoFactory implements Provider<AnnouncementDao> {
    private final AnnouncementDataModule module;

    private final javax.inject.Provider<AnnouncementDataBase> databaseProvider;

    public AnnouncementDataModule_ProvideAnnouncementDaoFactory(AnnouncementDataModule module, javax.inject.Provider<AnnouncementDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AnnouncementDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static AnnouncementDao provideDao(AnnouncementDataModule instance, AnnouncementDataBase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementDao(database));
    }
}
