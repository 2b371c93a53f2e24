/*
 * Dagger provider that builds the AppAnalyticsSender from an application Context and four
 * trackers. Each get() call asks all five providers for a value, left to right in argument order.
 * It passes those values and the module to the static helper, which delegates to
 * AppDataModule.provideAppAnalyticsSender. The result is checked for null before it is returned,
 * so a module method yielding null fails at injection instead of at first use.
 */
package com.zalrilio.android.di;

import android.content.Context;

import com.zalrilio.android.analytics.AppAnalyticsSender;
import com.zalrilio.android.analytics.CrashlyticsAppTracker;
import com.zalrilio.android.analytics.amplitude.AmplitudeAppTracker;
import com.zalrilio.android.analytics.appsFlyer.AppsFlyerTracker;
import com.zalrilio.android.analytics.firebase.GoogleAnalyticsAppTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDataModule_ProvideAppAnalyticsSenderFactory implements Provider<AppAnalyticsSender> {
    private final AppDataModule module;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<AmplitudeAppTracker> amplitudeAppTrackerProvider;

    private final javax.inject.Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

    private final javax.inject.Provider<GoogleAnalyticsAppTracker> googleAnalyticsAppTrackerProvider;

    private final javax.inject.Provider<CrashlyticsAppTracker> crashlyticsAppTrackerProvider;

    public AppDataModule_ProvideAppAnalyticsSenderFactory(AppDataModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AmplitudeAppTracker> amplitudeAppTrackerProvider,
            javax.inject.Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
            javax.inject.Provider<GoogleAnalyticsAppTracker> googleAnalyticsAppTrackerProvider,
            javax.inject.Provider<CrashlyticsAppTracker> crashlyticsAppTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.amplitudeAppTrackerProvider = amplitudeAppTrackerProvider;
        this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
        this.googleAnalyticsAppTrackerProvider = googleAnalyticsAppTrackerProvider;
        this.crashlyticsAppTrackerProvider = crashlyticsAppTrackerProvider;
    }

    /**
     * Nothing is cached here, so every call runs the module method again with whatever the five
     * providers return at that moment.
     */
    @Override
    public AppAnalyticsSender get() {
        return provideAppAnalyticsSender(module, contextProvider.get(), amplitudeAppTrackerProvider.get(), appsFlyerTrackerProvider.get(), googleAnalyticsAppTrackerProvider.get(), crashlyticsAppTrackerProvider.get());
    }

    /**
     * Static entry point for callers that already hold the instances; checkNotNullFromProvides
     * throws NullPointerException if the module method returns null.
     */
    public static AppAnalyticsSender provideAppAnalyticsSender(AppDataModule instance, Context context,
            AmplitudeAppTracker amplitudeAppTracker, AppsFlyerTracker appsFlyerTracker,
            GoogleAnalyticsAppTracker googleAnalyticsAppTracker,
            CrashlyticsAppTracker crashlyticsAppTracker) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppAnalyticsSender(context, amplitudeAppTracker, appsFlyerTracker, googleAnalyticsAppTracker, crashlyticsAppTracker));
    }
}
