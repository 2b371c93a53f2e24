/*
 * Lets the dependency graph obtain a ColleagueKeyChain backed by a SecurePreferences instance,
 * which is resolved from its provider and passed to
 * SecurityDataModule.provideSecureColleagueKeyChain.
 */
package com.zalrilio.android.security.di;

import com.zalrilio.android.security.keychain.mediator.colleague.ColleagueKeyChain;
import com.zalrilio.android.security.keychain.mediator.colleague.secure.SecurePreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecurityDataModule_ProvideSecureColleagueKeyChainFactory implements Provider {
  private final SecurityDataModule module;

  private final javax.inject.Provider securePreferences;

  public SecurityDataModule_ProvideSecureColleagueKeyChainFactory(SecurityDataModule module,
      javax.inject.Provider<SecurePreferences> securePreferences) {
    this.module = module;
    this.securePreferences = securePreferences;
  }

  public static ColleagueKeyChain proxyProvideSecureColleagueKeyChain(SecurityDataModule instance,
      SecurePreferences securePreferences) {
    // checkNotNullFromProvides turns a null from the module method into an exception here, so null
    // is never passed on to code that uses the ColleagueKeyChain.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureColleagueKeyChain(securePreferences));
  }

  @Override
  public ColleagueKeyChain get() {
    return proxyProvideSecureColleagueKeyChain(module, (SecurePreferences) securePreferences.get());
  }
}
