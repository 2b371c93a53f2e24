/*
 * Builds a Gson by passing a PromptAdapterFactory to the module's createGson and rejecting a null
 * result. The factory is fetched from its provider on each get().
 */
package com.zalrilio.notification.prompts.di;

import com.zalrilio.notification.prompts.data.service.PromptAdapterFactory;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PromptsModule_ProvidePromptGsonFactory implements Provider {
  private final PromptsModule module;

  private final javax.inject.Provider<PromptAdapterFactory> factoryProvider;

  public PromptsModule_ProvidePromptGsonFactory(PromptsModule module,
      javax.inject.Provider<PromptAdapterFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Gson get() {
    return providePromptGson(module, factoryProvider.get());
  }

  public static Gson providePromptGson(PromptsModule instance, PromptAdapterFactory factory) {
    // The module decides how the factory is used when building the Gson. This method only forwards
    // it and throws NullPointerException on a null return.
    return (Gson) Preconditions.checkNotNullFromProvides(instance.createGson(factory));
  }
}
