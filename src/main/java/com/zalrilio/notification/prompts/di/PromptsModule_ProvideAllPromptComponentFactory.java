/*
 * Supplies a raw Set from the module's provideEmptySet. Dagger's check turns a null result into a
 * NullPointerException.
 */
package com.zalrilio.notification.prompts.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class PromptsModule_ProvideAllPromptComponentFactory implements Provider {
  private final PromptsModule module;

  public PromptsModule_ProvideAllPromptComponentFactory(PromptsModule module) {
    this.module = module;
  }

  @Override
  public Set get() {
    return provideAllPromptComponent(module);
  }

  public static Set provideAllPromptComponent(PromptsModule instance) {
    // The set's contents are whatever provideEmptySet returns; this method adds no elements.
    return (Set) Preconditions.checkNotNullFromProvides(instance.provideEmptySet());
  }
}
