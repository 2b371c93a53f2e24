/*
 * Builds a ShortcutsSender from a Context and an analytics tracker by passing both to the module's
 * createSender.
 */
package com.zalrilio.android.shortcuts_section.di;

import android.content.Context;

import com.zalrilio.android.shortcuts_section.tracking.ShortcutsSender;
import com.zalrilio.android.shortcuts_section.tracking.amplitude.ShortcutsAmplitudeTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShortcutsModule_Companion_ProvideSenderFactory implements Provider {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider trackerProvider;

  public ShortcutsModule_Companion_ProvideSenderFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ShortcutsAmplitudeTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShortcutsSender get() {
    // Each call fetches fresh values from both providers and builds again, so nothing is cached
    // here.
    return provideSender((Context) contextProvider.get(), (ShortcutsAmplitudeTracker) trackerProvider.get());
  }

  public static ShortcutsSender provideSender(Context context,
      ShortcutsAmplitudeTracker tracker) {
    // Throws NullPointerException if createSender returns null, so callers never receive a null
    // sender.
    return Preconditions.checkNotNullFromProvides(ShortcutsModule.Companion.createSender(context, tracker));
  }
}
