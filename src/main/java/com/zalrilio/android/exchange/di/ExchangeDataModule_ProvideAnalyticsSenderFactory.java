/*
 * Supplies an ExchangeSender through Dagger by fetching a context and five trackers from their
 * providers and passing them to ExchangeDataModule.createExchangeSender. get() resolves all six
 * dependencies on every call and keeps no result, so whether senders are shared depends on the
 * module method or on whatever wraps this provider. The static createSender lets code that already
 * holds the instances build the sender directly.
 */
package com.zalrilio.android.exchange.di;

import android.content.Context;

import com.zalrilio.android.exchange.tracking.ExchangeSender;
import com.zalrilio.android.exchange.tracking.amplitude.ExchangeAmplitudeTracker;
import com.zalrilio.android.exchange.tracking.analytics.ExchangeGoogleAnalyticsTracker;
import com.zalrilio.android.exchange.tracking.crashlytics.ExchangeCrashlyticsTracker;
import com.zalrilio.android.exchange.tracking.firebase.ExchangeFirebaseTracker;
import com.zalrilio.android.exchange.tracking.flyer.ExchangeFlyerTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExchangeDataModule_ProvideAnalyticsSenderFactory implements Provider<ExchangeSender> {
    private final javax.inject.Provider<ExchangeAmplitudeTracker> amplitudeTrackerProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ExchangeCrashlyticsTracker> crashlyticsTrackerProvider;
    private final javax.inject.Provider<ExchangeFirebaseTracker> firebaseTrackerProvider;
    private final javax.inject.Provider<ExchangeFlyerTracker> flyerTrackerProvider;
    private final javax.inject.Provider<ExchangeGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;
    private final ExchangeDataModule module;

    /**
     * Stores the providers without calling them, so no tracker or context is obtained until get()
     * runs.
     */
    public ExchangeDataModule_ProvideAnalyticsSenderFactory(ExchangeDataModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ExchangeAmplitudeTracker> amplitudeTrackerProvider, javax.inject.Provider<ExchangeGoogleAnalyticsTracker> googleAnalyticsTrackerProvider, javax.inject.Provider<ExchangeCrashlyticsTracker> crashlyticsTrackerProvider, javax.inject.Provider<ExchangeFlyerTracker> flyerTrackerProvider, javax.inject.Provider<ExchangeFirebaseTracker> firebaseTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.amplitudeTrackerProvider = amplitudeTrackerProvider;
        this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
        this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
        this.flyerTrackerProvider = flyerTrackerProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
    }

    public static ExchangeSender createSender(ExchangeDataModule instance, Context context, ExchangeAmplitudeTracker amplitudeTracker, ExchangeGoogleAnalyticsTracker googleAnalyticsTracker, ExchangeCrashlyticsTracker crashlyticsTracker, ExchangeFlyerTracker exchangeFlyerTracker, ExchangeFirebaseTracker exchangeFirebaseTracker) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so this method never returns null.
        return (ExchangeSender) Preconditions.checkNotNullFromProvides(instance.createExchangeSender(context, amplitudeTracker, googleAnalyticsTracker, crashlyticsTracker, exchangeFlyerTracker, exchangeFirebaseTracker));
    }

    @Override // javax.inject.Provider
    public ExchangeSender get() {
        // Each provider's get() is called once per invocation, in the module method's parameter
        // order: context, Amplitude, Google Analytics, Crashlytics, flyer, Firebase.
        return createSender(this.module, this.contextProvider.get(), this.amplitudeTrackerProvider.get(), this.googleAnalyticsTrackerProvider.get(), this.crashlyticsTrackerProvider.get(), this.flyerTrackerProvider.get(), this.firebaseTrackerProvider.get());
    }
}
