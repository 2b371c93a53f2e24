/*
 * Supplies a raw List of home sections. get() fetches a GetPromptsComponentUseCase from its
 * provider and passes it to the module object's provideHomeSections. That method's result passes
 * Dagger's non-null check before it is returned.
 */
package com.zalrilio.notification.di;

import com.zalrilio.notification.home_component.domain.GetPromptsComponentUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class NotificationDeclarationModule_NotificationProvider_ProvidesPromptsComponentFactory implements Provider {
  private final NotificationDeclarationModule.NotificationProvider provider;

  private final javax.inject.Provider<GetPromptsComponentUseCase> useCaseProvider;

  public NotificationDeclarationModule_NotificationProvider_ProvidesPromptsComponentFactory(
      NotificationDeclarationModule.NotificationProvider provider,
      javax.inject.Provider<GetPromptsComponentUseCase> useCaseProvider) {
    this.provider = provider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public List get() {
    // A use case is requested from its provider on every get(), before the module is called.
    return providesPromptsComponent(provider, useCaseProvider.get());
  }

  public static List providesPromptsComponent(
      NotificationDeclarationModule.NotificationProvider instance,
      GetPromptsComponentUseCase useCase) {
    // The list comes from the module's provideHomeSections, whatever this factory's name says. A
    // null return throws NullPointerException.
    return (List) Preconditions.checkNotNullFromProvides(instance.provideHomeSections(useCase));
  }
}
