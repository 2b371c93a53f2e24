/*
 * Builds a NationalityRepository on demand by asking the module's provideNationalityRepository for
 * one, fed with the OnBoardingApi taken from apiProvider.
 */
package com.zalrilio.android.onboarding.di;

import com.zalrilio.android.onboarding.data.repository.NationalityRepository;
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvideNationalityRepositoryFactory implements Provider<NationalityRepository> {
  private final OnBoardingModule module;

  private final javax.inject.Provider<OnBoardingApi> apiProvider;

  public OnBoardingModule_ProvideNationalityRepositoryFactory(OnBoardingModule module,
      javax.inject.Provider<OnBoardingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static NationalityRepository proxyProvideNationalityRepository(OnBoardingModule instance,
      OnBoardingApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideNationalityRepository(api));
  }

  @Override
  public NationalityRepository get() {
    // Nothing is cached here. Each call fetches the api again and calls the module again, so
    // whether callers share one repository depends on the module and the provider.
    return proxyProvideNationalityRepository(module, apiProvider.get());
  }
}
