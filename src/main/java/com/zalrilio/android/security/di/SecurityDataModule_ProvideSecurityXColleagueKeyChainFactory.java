/*
 * Produces another ColleagueKeyChain, this one built from a CoroutinesDispatcherProvider and a
 * SharedPreferences. It resolves both and calls
 * SecurityDataModule.provideSecurityXColleagueKeyChain. Its return type is the same as that of the
 * secure colleague factory, so the two results can only be told apart by which provider supplies
 * them.
 */
package com.zalrilio.android.security.di;

import android.content.SharedPreferences;

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.security.keychain.mediator.colleague.ColleagueKeyChain;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecurityDataModule_ProvideSecurityXColleagueKeyChainFactory implements Provider {
  private final SecurityDataModule module;

  private final javax.inject.Provider coroutinesDispatcherProvider;

  private final javax.inject.Provider sharedPreferences;

  public SecurityDataModule_ProvideSecurityXColleagueKeyChainFactory(SecurityDataModule module,
      javax.inject.Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferences) {
    this.module = module;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.sharedPreferences = sharedPreferences;
  }

  public static ColleagueKeyChain proxyProvideSecurityXColleagueKeyChain(SecurityDataModule instance,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityXColleagueKeyChain(coroutinesDispatcherProvider, sharedPreferences));
  }

  @Override
  public ColleagueKeyChain get() {
    // The dispatcher provider is resolved before the shared preferences, and this factory keeps
    // neither value after the module method returns.
    return proxyProvideSecurityXColleagueKeyChain(module, (CoroutinesDispatcherProvider) coroutinesDispatcherProvider.get(), (SharedPreferences) sharedPreferences.get());
  }
}
