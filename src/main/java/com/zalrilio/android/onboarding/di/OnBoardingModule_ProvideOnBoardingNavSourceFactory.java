/*
 * Supplies an OnBoardingNavSource by handing an OnBoardingNavigationProvider, fetched from its own
 * provider, to the module's provideNavSource. The module instance is fixed at construction and
 * shared by every get() call.
 */
package com.zalrilio.android.onboarding.di;

import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource;
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavigationProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvideOnBoardingNavSourceFactory implements Provider<OnBoardingNavSource> {
  private final OnBoardingModule module;

  private final javax.inject.Provider<OnBoardingNavigationProvider> navigationProvider;

  public OnBoardingModule_ProvideOnBoardingNavSourceFactory(OnBoardingModule module,
      javax.inject.Provider<OnBoardingNavigationProvider> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  public static OnBoardingNavSource proxyProvideOnBoardingNavSource(OnBoardingModule instance,
      OnBoardingNavigationProvider navigationProvider) {
    // The module method called is provideNavSource. A null return from it throws
    // NullPointerException through checkNotNullFromProvides, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavSource(navigationProvider));
  }

  @Override
  public OnBoardingNavSource get() {
    return proxyProvideOnBoardingNavSource(module, navigationProvider.get());
  }
}
