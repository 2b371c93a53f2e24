/*
 * Creates an OccupationRepository from the module's provideOccupationRepository, with the
 * OnBoardingApi as its only input. get() fetches that api from apiProvider and delegates to the
 * static method.
 */
package com.zalrilio.android.onboarding.di;

import com.zalrilio.android.onboarding.data.repository.OccupationRepository;
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvideOccupationRepositoryFactory implements Provider<OccupationRepository> {
  private final OnBoardingModule module;

  private final javax.inject.Provider<OnBoardingApi> apiProvider;

  public OnBoardingModule_ProvideOccupationRepositoryFactory(OnBoardingModule module,
      javax.inject.Provider<OnBoardingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static OccupationRepository proxyProvideOccupationRepository(OnBoardingModule instance,
      OnBoardingApi api) {
    // A null result from the module is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOccupationRepository(api));
  }

  @Override
  public OccupationRepository get() {
    return proxyProvideOccupationRepository(module, apiProvider.get());
  }
}
