/*
 * Supplies the ApplicationFlavourProvider binding by taking an ApplicationFlavourProviderDefault
 * from its provider and handing it to the module's provideApplicationFlavourProvider. The spelling
 * differs: the factory and the helper say Flavor, while the module method and the types say
 * Flavour.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.data.local.ApplicationFlavourProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideApplicationFlavorProviderFactory implements Provider<ApplicationFlavourProvider> {
    private final AppDataModule module;

    private final javax.inject.Provider<ApplicationFlavourProviderDefault> applicationFlavourProviderDefaultProvider;

    public AppDataModule_ProvideApplicationFlavorProviderFactory(AppDataModule module,
            javax.inject.Provider<ApplicationFlavourProviderDefault> applicationFlavourProviderDefaultProvider) {
        this.module = module;
        this.applicationFlavourProviderDefaultProvider = applicationFlavourProviderDefaultProvider;
    }

    @Override
    public ApplicationFlavourProvider get() {
        return provideApplicationFlavorProvider(module, applicationFlavourProviderDefaultProvider.get());
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides when the module returns null;
     * the default passed in is not checked here.
     */
    public static ApplicationFlavourProvider provideApplicationFlavorProvider(AppDataModule instance,
            ApplicationFlavourProviderDefault applicationFlavourProviderDefault) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationFlavourProvider(applicationFlavourProviderDefault));
    }
}
