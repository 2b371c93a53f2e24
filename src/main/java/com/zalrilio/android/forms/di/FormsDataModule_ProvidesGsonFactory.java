/*
 * Supplies Gson to the dependency graph by asking the held FormsDataModule on each get call.
 * provideGson refuses a null result from getGson.
 */
package com.zalrilio.android.forms.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FormsDataModule_ProvidesGsonFactory implements Provider<Gson> {
  private final FormsDataModule module;

  public FormsDataModule_ProvidesGsonFactory(FormsDataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static Gson provideGson(FormsDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGson());
  }
}
