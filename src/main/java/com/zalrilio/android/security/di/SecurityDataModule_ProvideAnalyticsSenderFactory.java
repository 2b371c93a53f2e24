/*
 * Builds a SecuritySender by pulling a Context, an amplitude tracker and a crashlytics tracker
 * from their providers and passing them to SecurityDataModule.provideAnalyticsSender. The static
 * method does the module call, so code that already holds the three values can build the sender
 * directly. get resolves all three fresh on every call, in argument order, and returns whatever
 * the module builds.
 */
package com.zalrilio.android.security.di;

import android.content.Context;

import com.zalrilio.android.security.tracking.SecuritySender;
import com.zalrilio.android.security.tracking.amplitude.SecurityAmplitudeTracker;
import com.zalrilio.android.security.tracking.crashlytics.SecurityCrashlyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecurityDataModule_ProvideAnalyticsSenderFactory implements Provider {
  private final SecurityDataModule module;

  /**
   * Stored without type arguments, so get must cast each resolved value back to the type the
   * constructor declares for it.
   */
  private final javax.inject.Provider context;

  private final javax.inject.Provider amplitudeTracker;

  private final javax.inject.Provider crashlyticsTracker;

  public SecurityDataModule_ProvideAnalyticsSenderFactory(SecurityDataModule module,
      javax.inject.Provider<Context> context,
      javax.inject.Provider<SecurityAmplitudeTracker> amplitudeTracker,
      javax.inject.Provider<SecurityCrashlyticsTracker> crashlyticsTracker) {
    this.module = module;
    this.context = context;
    this.amplitudeTracker = amplitudeTracker;
    this.crashlyticsTracker = crashlyticsTracker;
  }

  public static SecuritySender proxyProvideAnalyticsSender(SecurityDataModule instance,
      Context context, SecurityAmplitudeTracker amplitudeTracker,
      SecurityCrashlyticsTracker crashlyticsTracker) {
    // checkNotNullFromProvides throws if the module method returns null, so no null sender reaches
    // a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSender(context, amplitudeTracker, crashlyticsTracker));
  }

  @Override
  public SecuritySender get() {
    return proxyProvideAnalyticsSender(module, (Context) context.get(), (SecurityAmplitudeTracker) amplitudeTracker.get(), (SecurityCrashlyticsTracker) crashlyticsTracker.get());
  }
}
