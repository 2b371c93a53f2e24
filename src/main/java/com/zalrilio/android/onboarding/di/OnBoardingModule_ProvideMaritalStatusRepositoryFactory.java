/*
 * Supplies a MaritalStatusRepository by pulling an OnBoardingApi from its provider and passing it
 * to the module's provideMaritalStatusRepository. The static method lets callers do the same with
 * values they already hold.
 */
package com.zalrilio.android.onboarding.di;

import com.zalrilio.android.onboarding.data.repository.MaritalStatusRepository;
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvideMaritalStatusRepositoryFactory implements Provider<MaritalStatusRepository> {
  private final OnBoardingModule module;

  private final javax.inject.Provider<OnBoardingApi> apiProvider;

  public OnBoardingModule_ProvideMaritalStatusRepositoryFactory(OnBoardingModule module,
      javax.inject.Provider<OnBoardingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static MaritalStatusRepository proxyProvideMaritalStatusRepository(OnBoardingModule instance,
      OnBoardingApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideMaritalStatusRepository(api));
  }

  @Override
  public MaritalStatusRepository get() {
    return proxyProvideMaritalStatusRepository(module, apiProvider.get());
  }
}
