/*
 * Binds ShouldLogoutUseCase from the login package to ShouldLogoutUseCaseDefault from the session
 * package through the module's provideShouldLogoutUseCase, in the same way as the apply-logout
 * factory. get() first resolves the default, then passes it and the module to the static helper.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.login.logout.usecase.ShouldLogoutUseCase;
import com.zalrilio.android.session.domain.ShouldLogoutUseCaseDefault;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideShouldLogoutUseCaseFactory implements Provider<ShouldLogoutUseCase> {
    private final AppDataModule module;

    private final javax.inject.Provider<ShouldLogoutUseCaseDefault> shouldLogoutUseCaseDefaultProvider;

    public AppDataModule_ProvideShouldLogoutUseCaseFactory(AppDataModule module,
            javax.inject.Provider<ShouldLogoutUseCaseDefault> shouldLogoutUseCaseDefaultProvider) {
        this.module = module;
        this.shouldLogoutUseCaseDefaultProvider = shouldLogoutUseCaseDefaultProvider;
    }

    @Override
    public ShouldLogoutUseCase get() {
        return provideShouldLogoutUseCase(module, shouldLogoutUseCaseDefaultProvider.get());
    }

    /**
     * A null from the module method throws NullPointerException here rather than at a later use of
     * the use case.
     */
    public static ShouldLogoutUseCase provideShouldLogoutUseCase(AppDataModule instance,
            ShouldLogoutUseCaseDefault shouldLogoutUseCaseDefault) {
        return Preconditions.checkNotNullFromProvides(instance.provideShouldLogoutUseCase(shouldLogoutUseCaseDefault));
    }
}
