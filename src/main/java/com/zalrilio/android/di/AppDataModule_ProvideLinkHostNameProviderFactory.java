/*
 * Supplies the LinkHostNameProvider binding by resolving a LinkHostNameProviderDefault from this
 * package and handing it to the module's provideLinkHostNameProvider. get() asks that provider
 * again on every call, so whether instances are shared depends on the provider passed in.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.data.local.LinkHostNameProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideLinkHostNameProviderFactory implements Provider<LinkHostNameProvider> {
    private final AppDataModule module;

    private final javax.inject.Provider<LinkHostNameProviderDefault> linkHostNameProviderDefaultProvider;

    public AppDataModule_ProvideLinkHostNameProviderFactory(AppDataModule module,
            javax.inject.Provider<LinkHostNameProviderDefault> linkHostNameProviderDefaultProvider) {
        this.module = module;
        this.linkHostNameProviderDefaultProvider = linkHostNameProviderDefaultProvider;
    }

    @Override
    public LinkHostNameProvider get() {
        return provideLinkHostNameProvider(module, linkHostNameProviderDefaultProvider.get());
    }

    /**
     * A null from the module throws NullPointerException here, before any caller sees it.
     */
    public static LinkHostNameProvider provideLinkHostNameProvider(AppDataModule instance,
            LinkHostNameProviderDefault linkHostNameProviderDefault) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinkHostNameProvider(linkHostNameProviderDefault));
    }
}
