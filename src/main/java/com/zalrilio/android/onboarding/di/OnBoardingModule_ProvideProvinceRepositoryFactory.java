/*
 * Supplies a ProvinceRepository by calling the module's provideProvinceRepository with an
 * OnBoardingApi drawn from apiProvider. The static method performs the same call for a module and
 * api given directly.
 */
package com.zalrilio.android.onboarding.di;

import com.zalrilio.android.onboarding.data.repository.ProvinceRepository;
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvideProvinceRepositoryFactory implements Provider<ProvinceRepository> {
  private final OnBoardingModule module;

  private final javax.inject.Provider<OnBoardingApi> apiProvider;

  public OnBoardingModule_ProvideProvinceRepositoryFactory(OnBoardingModule module,
      javax.inject.Provider<OnBoardingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static ProvinceRepository proxyProvideProvinceRepository(OnBoardingModule instance,
      OnBoardingApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProvinceRepository(api));
  }

  @Override
  public ProvinceRepository get() {
    // A new api is requested and the module is called again on every get(). A null result throws
    // NullPointerException.
    return proxyProvideProvinceRepository(module, apiProvider.get());
  }
}
