/*
 * Creates the mediator KeyChain from a primary and a fallback ColleagueKeyChain plus a
 * KeyChainSender, forwarding all three to SecurityDataModule.provideMediatorKeyChain.
 */
package com.zalrilio.android.security.di;

import com.zalrilio.android.security.keychain.mediator.KeyChain;
import com.zalrilio.android.security.keychain.mediator.colleague.ColleagueKeyChain;
import com.zalrilio.android.security.keychain.tracking.KeyChainSender;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecurityDataModule_ProvideMediatorKeyChainFactory implements Provider {
  private final SecurityDataModule module;

  private final javax.inject.Provider colleagueKeyChain;

  /**
   * Has the same type as colleagueKeyChain, so only position tells the two apart; swapping the
   * constructor arguments would still compile and exchange primary and fallback.
   */
  private final javax.inject.Provider fallbackColleagueKeyChain;

  private final javax.inject.Provider keyChainSender;

  public SecurityDataModule_ProvideMediatorKeyChainFactory(SecurityDataModule module,
      javax.inject.Provider<ColleagueKeyChain> colleagueKeyChain,
      javax.inject.Provider<ColleagueKeyChain> fallbackColleagueKeyChain,
      javax.inject.Provider<KeyChainSender> keyChainSender) {
    this.module = module;
    this.colleagueKeyChain = colleagueKeyChain;
    this.fallbackColleagueKeyChain = fallbackColleagueKeyChain;
    this.keyChainSender = keyChainSender;
  }

  public static KeyChain proxyProvideMediatorKeyChain(SecurityDataModule instance,
      ColleagueKeyChain colleagueKeyChain, ColleagueKeyChain fallbackColleagueKeyChain,
      KeyChainSender keyChainSender) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediatorKeyChain(colleagueKeyChain, fallbackColleagueKeyChain, keyChainSender));
  }

  @Override
  public KeyChain get() {
    // The order matters for the same reason: the first ColleagueKeyChain resolved goes in as the
    // primary, the second as the fallback.
    return proxyProvideMediatorKeyChain(module, (ColleagueKeyChain) colleagueKeyChain.get(), (ColleagueKeyChain) fallbackColleagueKeyChain.get(), (KeyChainSender) keyChainSender.get());
  }
}
