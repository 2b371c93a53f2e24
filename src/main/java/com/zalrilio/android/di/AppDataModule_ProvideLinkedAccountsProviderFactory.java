/*
 * Binds the LinkedAccountsProvider interface, declared in the security settings package, to
 * LinkedAccountsProviderDefault from the link-accounts package by routing the default through the
 * module's provideLinkedAccountsProvider.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.linkaccounts.domain.providers.LinkedAccountsProviderDefault;
import com.zalrilio.android.security.setting.domain.LinkedAccountsProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideLinkedAccountsProviderFactory implements Provider<LinkedAccountsProvider> {
    private final AppDataModule module;

    private final javax.inject.Provider<LinkedAccountsProviderDefault> linkedAccountsProviderDefaultProvider;

    public AppDataModule_ProvideLinkedAccountsProviderFactory(AppDataModule module,
            javax.inject.Provider<LinkedAccountsProviderDefault> linkedAccountsProviderDefaultProvider) {
        this.module = module;
        this.linkedAccountsProviderDefaultProvider = linkedAccountsProviderDefaultProvider;
    }

    /**
     * Resolves the default on each call and forwards it; no instance is kept between calls.
     */
    @Override
    public LinkedAccountsProvider get() {
        return provideLinkedAccountsProvider(module, linkedAccountsProviderDefaultProvider.get());
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null.
     */
    public static LinkedAccountsProvider provideLinkedAccountsProvider(AppDataModule instance,
            LinkedAccountsProviderDefault linkedAccountsProviderDefault) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinkedAccountsProvider(linkedAccountsProviderDefault));
    }
}
