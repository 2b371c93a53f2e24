/*
 * Supplies a FirebaseRemoteConfig on demand. Each get call pulls a fresh Context from the injected
 * provider and hands it, with the stored initializer, to the static provideRemoteConfig. Nothing
 * here caches the result, so every get repeats the create call.
 */
package com.zalrilio.android.startup.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteConfigManagerInitializer_CreateFactory implements Provider<FirebaseRemoteConfig> {
  private final RemoteConfigManagerInitializer initializer;

  private final javax.inject.Provider<Context> contextProvider;

  public RemoteConfigManagerInitializer_CreateFactory(RemoteConfigManagerInitializer initializer,
      javax.inject.Provider<Context> contextProvider) {
    this.initializer = initializer;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(initializer, contextProvider.get());
  }

  public static FirebaseRemoteConfig provideRemoteConfig(
      RemoteConfigManagerInitializer instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when create returns null, so this
    // factory never hands out null.
    return (FirebaseRemoteConfig) Preconditions.checkNotNullFromProvides(instance.create(context));
  }
}
