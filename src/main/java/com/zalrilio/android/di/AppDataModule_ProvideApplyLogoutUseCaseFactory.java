/*
 * Binds the ApplyLogoutUseCase interface from the login package to ApplyLogoutUseCaseDefault from
 * the session package by passing the provided default to the module's provideApplyLogoutUseCase.
 * get() fetches the default first, so any failure building it surfaces before the module method
 * runs.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.login.logout.usecase.ApplyLogoutUseCase;
import com.zalrilio.android.session.domain.ApplyLogoutUseCaseDefault;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideApplyLogoutUseCaseFactory implements Provider<ApplyLogoutUseCase> {
    private final AppDataModule module;

    private final javax.inject.Provider<ApplyLogoutUseCaseDefault> applyLogoutUseCaseDefaultProvider;

    public AppDataModule_ProvideApplyLogoutUseCaseFactory(AppDataModule module,
            javax.inject.Provider<ApplyLogoutUseCaseDefault> applyLogoutUseCaseDefaultProvider) {
        this.module = module;
        this.applyLogoutUseCaseDefaultProvider = applyLogoutUseCaseDefaultProvider;
    }

    @Override
    public ApplyLogoutUseCase get() {
        return provideApplyLogoutUseCase(module, applyLogoutUseCaseDefaultProvider.get());
    }

    /**
     * A null from the module method throws NullPointerException here instead of reaching the
     * injection site.
     */
    public static ApplyLogoutUseCase provideApplyLogoutUseCase(AppDataModule instance,
            ApplyLogoutUseCaseDefault applyLogoutUseCaseDefault) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplyLogoutUseCase(applyLogoutUseCaseDefault));
    }
}
