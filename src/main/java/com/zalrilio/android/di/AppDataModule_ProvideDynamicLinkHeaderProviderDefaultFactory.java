/*
 * Supplies the DynamicLinkProvider binding by passing a DynamicLinkHeaderProviderDefault, resolved
 * from a provider in this package, to the module's provideDynamicLinkProvider. The factory and
 * helper names mention HeaderProviderDefault, while the bound type is plain DynamicLinkProvider.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.data.local.DynamicLinkProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideDynamicLinkHeaderProviderDefaultFactory implements Provider<DynamicLinkProvider> {
    private final AppDataModule module;

    private final javax.inject.Provider<DynamicLinkHeaderProviderDefault> dynamicLinkHeaderProviderDefaultProvider;

    public AppDataModule_ProvideDynamicLinkHeaderProviderDefaultFactory(AppDataModule module,
            javax.inject.Provider<DynamicLinkHeaderProviderDefault> dynamicLinkHeaderProviderDefaultProvider) {
        this.module = module;
        this.dynamicLinkHeaderProviderDefaultProvider = dynamicLinkHeaderProviderDefaultProvider;
    }

    @Override
    public DynamicLinkProvider get() {
        return provideDynamicLinkHeaderProviderDefault(module, dynamicLinkHeaderProviderDefaultProvider.get());
    }

    /**
     * A null from the module method becomes a NullPointerException here; the default itself is
     * forwarded without any check.
     */
    public static DynamicLinkProvider provideDynamicLinkHeaderProviderDefault(AppDataModule instance,
            DynamicLinkHeaderProviderDefault dynamicLinkHeaderProviderDefault) {
        return Preconditions.checkNotNullFromProvides(instance.provideDynamicLinkProvider(dynamicLinkHeaderProviderDefault));
    }
}
