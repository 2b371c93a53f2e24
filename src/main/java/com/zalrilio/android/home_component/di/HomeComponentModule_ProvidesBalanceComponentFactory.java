/*
 * Supplies Dagger with the List built by HomeComponentModule.provideHomeSections. get() takes a
 * GetBalanceStateUseCase from the stored provider and passes it, with the stored module, to the
 * static providesBalanceComponent.
 */
package com.zalrilio.android.home_component.di;

import com.zalrilio.android.home_component.usecase.GetBalanceStateUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class HomeComponentModule_ProvidesBalanceComponentFactory implements Provider<List> {
  private final HomeComponentModule module;

  private final javax.inject.Provider<GetBalanceStateUseCase> useCaseProvider;

  public HomeComponentModule_ProvidesBalanceComponentFactory(HomeComponentModule module,
      javax.inject.Provider<GetBalanceStateUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public List get() {
    // The use case is requested from useCaseProvider on every get(), and this factory caches
    // neither it nor the resulting List.
    return providesBalanceComponent(module, useCaseProvider.get());
  }

  public static List providesBalanceComponent(HomeComponentModule instance,
      GetBalanceStateUseCase useCase) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSections(useCase));
  }
}
