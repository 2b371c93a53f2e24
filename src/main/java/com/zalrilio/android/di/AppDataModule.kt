/*
 * Tells Hilt, at application scope, which object to hand out for analytics, flavour and link
 * settings, navigation, intent and fragment providers, logout use cases and shared preferences.
 * Methods that take a parameter return the instance Hilt supplies for it, so that type's own
 * injection setup decides how it is built. Methods with no parameter construct the object
 * directly. Every binding except SharedPreferences carries @Singleton, so Hilt calls each of those
 * methods at most once per SingletonComponent and reuses the result. No method must run before
 * another; Hilt works out the order from the parameter types.
 */
package com.zalrilio.android.di

import com.zalrilio.android.contacts.models.ContactProfileParams
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.EnterAmountParams
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.contacts.models.LookUpParams
import android.content.Context
import android.content.SharedPreferences
import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.analytics.CrashlyticsAppTracker
import com.zalrilio.android.analytics.amplitude.AmplitudeAppTracker
import com.zalrilio.android.analytics.appsFlyer.AppsFlyerTracker
import com.zalrilio.android.analytics.firebase.GoogleAnalyticsAppTracker
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.HistoricalStatementsIntentProviderImpl
import com.zalrilio.android.core.data.local.ApplicationFlavourProvider
import com.zalrilio.android.core.data.local.DynamicLinkProvider
import com.zalrilio.android.core.data.local.LinkHostNameProvider
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.provider.ApplicationIdProviderDefault
import com.zalrilio.android.core.provider.DocumentationIntentProvider
import com.zalrilio.android.core.provider.FragmentProvider
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.session.UpdateLogoutUseCase
import com.zalrilio.android.core.usecase.application.ApplicationIdProvider
import com.zalrilio.android.linkaccounts.domain.providers.LinkedAccountsProviderDefault
import com.zalrilio.android.login.logout.usecase.ApplyLogoutUseCase
import com.zalrilio.android.login.logout.usecase.ShouldLogoutUseCase
import com.zalrilio.android.models.HomeNavigationAction
import com.zalrilio.android.models.LandingNavigationAction
import com.zalrilio.android.providers.ContactProfileActivityProvider
import com.zalrilio.android.providers.DocumentationIntentProviderDefault
import com.zalrilio.android.providers.EnterAmountActivityIntentProvider
import com.zalrilio.android.providers.EnterAmountActivityProvider
import com.zalrilio.android.providers.LookUpActivityProvider
import com.zalrilio.android.security.setting.domain.LinkedAccountsProvider
import com.zalrilio.android.session.domain.ApplyLogoutUseCaseDefault
import com.zalrilio.android.session.domain.ShouldLogoutUseCaseDefault
import com.zalrilio.android.session.domain.UpdateLogoutUseCaseDefault
import com.zalrilio.android.ui.TransferFlowIntentImpl
import com.zalrilio.loan.duetab.DueToLoanHomeFragmentProvider
import com.zalrilio.qr_pay.ui.TransferFlowIntentInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppDataModule {

    /**
     * Builds one AppAnalyticsSender over the application context and four trackers resolved by
     * Hilt, passed in this list order. Adding a tracker means adding both a parameter and a list
     * entry.
     */
    @Suppress("unused")
    @Singleton
    @Provides
    fun provideAppAnalyticsSender(
        @ApplicationContext applicationContext: Context,
        crashlyticsTracker: AmplitudeAppTracker,
        appsFlyerTracker: AppsFlyerTracker,
        amplitudeTracker: GoogleAnalyticsAppTracker,
        googleAnalyticsTracker: CrashlyticsAppTracker
    ): AppAnalyticsSender = AppAnalyticsSender(
        applicationContext,
        listOf(crashlyticsTracker, appsFlyerTracker, amplitudeTracker, googleAnalyticsTracker)
    )

    /**
     * Binds ApplicationFlavourProvider to ApplicationFlavourProviderDefault, so every injection
     * point sees that class's flavour name.
     */
    @Singleton
    @Provides
    fun provideApplicationFlavourProvider(
        applicationFlavourProvider: ApplicationFlavourProviderDefault
    ): ApplicationFlavourProvider = applicationFlavourProvider

    /**
     * Constructed here directly rather than injected, so the default takes no dependencies from
     * the graph.
     */
    @Singleton
    @Provides
    fun provideApplicationIdProvider(): ApplicationIdProvider = ApplicationIdProviderDefault()

    /**
     * This binding and the two other logout bindings below each map a logout use-case interface to
     * its Default class in session.domain.
     */
    @Singleton
    @Provides
    fun provideApplyLogoutUseCase(
        applyLogoutUseCase: ApplyLogoutUseCaseDefault
    ): ApplyLogoutUseCase = applyLogoutUseCase

    /**
     * Intent providers in this module are told apart only by their type argument, here
     * ContactProfileParams; the others use Contact, EnterAmountParams, NullModel and LookUpParams.
     */
    @Singleton
    @Provides
    fun provideContactProfileIntentProvider(): IntentProvider<ContactProfileParams> = ContactProfileActivityProvider()

    @Singleton
    @Provides
    fun provideDocumentationIntentProvider(default: DocumentationIntentProviderDefault): DocumentationIntentProvider = default

    /**
     * Any unqualified FragmentProvider injection receives this DueToLoanHomeFragmentProvider
     * instance.
     */
    @Singleton
    @Provides
    fun provideDueToLoanHomeFragmentProvider(): FragmentProvider = DueToLoanHomeFragmentProvider()

    /**
     * The host string comes from DynamicLinkHeaderProviderDefault, which returns a fixed value.
     */
    @Singleton
    @Provides
    fun provideDynamicLinkProvider(dynamicLinkProvider: DynamicLinkHeaderProviderDefault): DynamicLinkProvider = dynamicLinkProvider


    @Singleton
    @Provides
    fun provideEnterAmountActivityIntentProvider(): IntentProvider<Contact> = EnterAmountActivityIntentProvider()

    @Singleton
    @Provides
    fun provideEnterAmountActivityProvider(): IntentProvider<EnterAmountParams> = EnterAmountActivityProvider()

    @Singleton
    @Provides
    fun provideHistoricalStatementsIntentProvider(): IntentProvider<NullModel> = HistoricalStatementsIntentProviderImpl()

    /**
     * Wraps the HomeIntentProvider from the graph in HomeNavigationAction, while the landing
     * action below takes no dependencies.
     */
    @Singleton
    @Provides
    fun provideHomeNavigationAction(homeIntentProvider: HomeIntentProvider): NavigationAction = HomeNavigationAction(homeIntentProvider)

    @Singleton
    @Provides
    fun provideLandingNavigationAction(): NavigationAction = LandingNavigationAction()

    /**
     * Follows the same pattern as the dynamic link binding, using the fixed host name from
     * LinkHostNameProviderDefault.
     */
    @Singleton
    @Provides
    fun provideLinkHostNameProvider(
        linkHostNameProviderDefault: LinkHostNameProviderDefault
    ): LinkHostNameProvider = linkHostNameProviderDefault

    /**
     * Binds the security setting's LinkedAccountsProvider to LinkedAccountsProviderDefault from
     * the linkaccounts package.
     */
    @Singleton
    @Provides
    fun provideLinkedAccountsProvider(
        linkedAccountsProvider: LinkedAccountsProviderDefault
    ): LinkedAccountsProvider = linkedAccountsProvider

    @Singleton
    @Provides
    fun provideLookUpActivityProvider(): IntentProvider<LookUpParams> = LookUpActivityProvider()
    @Singleton
    @Provides
    fun provideShouldLogoutUseCase(
        shouldLogoutUseCase: ShouldLogoutUseCaseDefault
    ): ShouldLogoutUseCase = shouldLogoutUseCase

    /**
     * Exposes TransferFlowIntentImpl through the interface declared in the qr_pay package.
     */
    @Singleton
    @Provides
    fun provideTransferFlowIntent(transferFlowIntent: TransferFlowIntentImpl): TransferFlowIntentInterface = transferFlowIntent

    @Singleton
    @Provides
    fun provideUpdateLogoutUseCase(
        updateLogoutUseCase: UpdateLogoutUseCaseDefault
    ): UpdateLogoutUseCase = updateLogoutUseCase

    /**
     * Not scoped, so each injection calls getSharedPreferences again. Android returns the same
     * instance for the same name. MODE_PRIVATE keeps the file readable only by this app, and
     * renaming "ZalriLioPrefs" would leave existing stored values behind.
     */
    @Provides
    fun provideSharedPreferences(
        @ApplicationContext applicationContext: Context
    ): SharedPreferences = applicationContext.getSharedPreferences(
        "ZalriLioPrefs",
        Context.MODE_PRIVATE
    )

    companion object
}
