/*
 * Turns a DocumentationIntentProviderDefault into the DocumentationIntentProvider binding through
 * the module's provideDocumentationIntentProvider. The factory and the helper call it
 * DocumentationHome, a name the module method does not use. get() resolves the default from its
 * provider on each call and forwards it unchanged.
 */
package com.zalrilio.android.di;

import com.zalrilio.android.core.provider.DocumentationIntentProvider;
import com.zalrilio.android.providers.DocumentationIntentProviderDefault;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideDocumentationHomeProviderFactory implements Provider<DocumentationIntentProvider> {
    private final AppDataModule module;

    private final javax.inject.Provider<DocumentationIntentProviderDefault> documentationIntentProviderDefaultProvider;

    public AppDataModule_ProvideDocumentationHomeProviderFactory(AppDataModule module,
            javax.inject.Provider<DocumentationIntentProviderDefault> documentationIntentProviderDefaultProvider) {
        this.module = module;
        this.documentationIntentProviderDefaultProvider = documentationIntentProviderDefaultProvider;
    }

    @Override
    public DocumentationIntentProvider get() {
        return provideDocumentationHomeProvider(module, documentationIntentProviderDefaultProvider.get());
    }

    /**
     * Takes an already built default, so it can be called without providers;
     * checkNotNullFromProvides throws NullPointerException on a null result.
     */
    public static DocumentationIntentProvider provideDocumentationHomeProvider(AppDataModule instance,
            DocumentationIntentProviderDefault documentationIntentProviderDefault) {
        return Preconditions.checkNotNullFromProvides(instance.provideDocumentationIntentProvider(documentationIntentProviderDefault));
    }
}
