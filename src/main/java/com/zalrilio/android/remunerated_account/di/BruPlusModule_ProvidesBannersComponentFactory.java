/*
 * Dagger factory for a raw List. get() obtains a GetBruPlusComponentUseCase from its provider and
 * passes it, with the module, to providesBannersComponent. That method returns the module's
 * createHomeSections result after a not-null check.
 */
package com.zalrilio.android.remunerated_account.di;

import com.zalrilio.android.remunerated_account.home_component.domain.GetBruPlusComponentUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

/**
 * The List is raw, so its element type is not checked here.
 */
public final class BruPlusModule_ProvidesBannersComponentFactory implements Provider<List> {
  private final BruPlusModule module;

  private final javax.inject.Provider<GetBruPlusComponentUseCase> getBruPlusComponentUseCaseProvider;

  public BruPlusModule_ProvidesBannersComponentFactory(BruPlusModule module,
      javax.inject.Provider<GetBruPlusComponentUseCase> getBruPlusComponentUseCaseProvider) {
    this.module = module;
    this.getBruPlusComponentUseCaseProvider = getBruPlusComponentUseCaseProvider;
  }

  @Override
  public List get() {
    return providesBannersComponent(module, getBruPlusComponentUseCaseProvider.get());
  }

  public static List providesBannersComponent(BruPlusModule instance,
      GetBruPlusComponentUseCase getBruPlusComponentUseCase) {
    // If createHomeSections returns null, this throws instead of injecting a null list.
    return Preconditions.checkNotNullFromProvides(instance.createHomeSections(getBruPlusComponentUseCase));
  }
}
