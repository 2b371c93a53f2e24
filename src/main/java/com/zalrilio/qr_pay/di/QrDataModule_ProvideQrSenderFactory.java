/*
 * Supplies a QrSender for dependency injection by pulling a Context and the Amplitude, AppsFlyer
 * and Crashlytics trackers from their providers and handing them to the module's createQrSender.
 * get resolves all four providers on every call, so whether these objects are shared depends on
 * how those providers are scoped. The static provideQrSender builds a sender from values the
 * caller already holds.
 */
package com.zalrilio.qr_pay.di;

import android.content.Context;

import com.zalrilio.qr_pay.tracking.QrSender;
import com.zalrilio.qr_pay.tracking.amplitude.QrAmplitudeTracker;
import com.zalrilio.qr_pay.tracking.appsflyer.QrAppsflyerTracker;
import com.zalrilio.qr_pay.tracking.crashlytics.QrCrashlyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QrDataModule_ProvideQrSenderFactory implements Provider<QrSender> {
  private final QrDataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<QrAmplitudeTracker> amplitudeTrackerProvider;

  private final javax.inject.Provider<QrAppsflyerTracker> appsflyerTrackerProvider;

  private final javax.inject.Provider<QrCrashlyticsTracker> crashlyticsTrackerProvider;

  public QrDataModule_ProvideQrSenderFactory(QrDataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QrAmplitudeTracker> amplitudeTrackerProvider,
      javax.inject.Provider<QrAppsflyerTracker> appsflyerTrackerProvider,
      javax.inject.Provider<QrCrashlyticsTracker> crashlyticsTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.appsflyerTrackerProvider = appsflyerTrackerProvider;
    this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
  }

  @Override
  public QrSender get() {
    return provideQrSender(module, contextProvider.get(), amplitudeTrackerProvider.get(), appsflyerTrackerProvider.get(), crashlyticsTrackerProvider.get());
  }

  public static QrSender provideQrSender(QrDataModule instance, Context context,
      QrAmplitudeTracker amplitudeTracker, QrAppsflyerTracker appsflyerTracker,
      QrCrashlyticsTracker crashlyticsTracker) {
    // checkNotNullFromProvides throws a NullPointerException if createQrSender returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createQrSender(context, amplitudeTracker, appsflyerTracker, crashlyticsTracker));
  }
}
