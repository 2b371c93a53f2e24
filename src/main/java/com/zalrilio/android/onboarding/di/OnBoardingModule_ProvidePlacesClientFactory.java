/*
 * Produces a PlacesClient by handing the Context from contextProvider to the module's
 * providePlacesClient. The static method does the same for a module and context supplied by the
 * caller.
 */
package com.zalrilio.android.onboarding.di;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvidePlacesClientFactory implements Provider<PlacesClient> {
  private final OnBoardingModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public OnBoardingModule_ProvidePlacesClientFactory(OnBoardingModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PlacesClient proxyProvidePlacesClient(OnBoardingModule instance, Context context) {
    // A null client from the module is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providePlacesClient(context));
  }

  @Override
  public PlacesClient get() {
    return proxyProvidePlacesClient(module, contextProvider.get());
  }
}
