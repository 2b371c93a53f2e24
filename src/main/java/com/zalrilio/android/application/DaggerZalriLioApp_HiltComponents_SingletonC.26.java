package com.zalrilio.android.application;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.AuthStatusLabelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.CreditCardInstallmentsPurchaseTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.CreditCardInstallmentsPurchaseTransactionComponent_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.detail.CreditCardInstallmentsPurchaseTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.list.CreditCardInstallmentsPurchaseTransactionMapper;
import com.zalrilio.android.cards.domain.DeleteCvvFromBackendUseCaseImpl;
import com.zalrilio.android.certificates.providers.PaycheckFTUActivityIntentProvider;
import com.zalrilio.android.closeaccount.data.api.CloseAccountApi;
import com.zalrilio.android.closeaccount.domain.usecase.DeleteClientUseCaseImpl;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetPendingPaymentsConfirmationsUseCase;
import com.zalrilio.android.companies.operators.transaction.receive_provider.ReceiveProviderTransactionComponent;
import com.zalrilio.android.companies.operators.transaction.receive_provider.ReceiveProviderTransactionComponent_Factory;
import com.zalrilio.android.core.data.ImageConfigRepository;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.data.local.ImageLocalSourceProvider;
import com.zalrilio.android.core.domain.PerformanceTrace;
import com.zalrilio.android.core.services.work.GetMaxImageDimensUseCase;
import com.zalrilio.android.core.usecase.GetPluralUtil;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.disable.domain.qr.QrWarningScreenFactoryDefault;
import com.zalrilio.android.exchange.tracking.amplitude.ExchangeAmplitudeTracker;
import com.zalrilio.android.exchange.tracking.crashlytics.ExchangeCrashlyticsTracker;
import com.zalrilio.android.home.data.CardFTURepository;
import com.zalrilio.android.home.domain.model.home_action.QrNavigation;
import com.zalrilio.android.home.usecase.IsHomeBannersEnabledUseCase;
import com.zalrilio.android.home.usecase.promotions.GetPromotionsBannerListUseCaseImpl;
import com.zalrilio.android.insurances.provider.InsuranceActivityProvider;
import com.zalrilio.android.linkaccounts.data.repository.LinkAccountRepository;
import com.zalrilio.android.login.data.service.LoginRestApi;
import com.zalrilio.android.login.di.LoginModule;
import com.zalrilio.android.login.di.LoginModule_ProvideLoginRestApiFactory;
import com.zalrilio.android.login.di.LoginModule_ProvideLoginSenderFactory;
import com.zalrilio.android.login.domain.usecase.IsHomeV2EnabledUseCase;
import com.zalrilio.android.login.domain.usecase.company.ClearLoginCompanyUseCaseImpl;
import com.zalrilio.android.login.domain.usecase.company.SetLoginCompanyUseCaseImpl;
import com.zalrilio.android.login.logout.usecase.LogoutUseCase;
import com.zalrilio.android.login.logout.usecase.ShouldLogoutUseCase;
import com.zalrilio.android.login.logout.work.DefaultLogoutEnqueuer;
import com.zalrilio.android.login.provider.IsHomeV2EnabledDefault;
import com.zalrilio.android.login.tracking.LoginSender;
import com.zalrilio.android.onboarding.di.OnBoardingModule;
import com.zalrilio.android.onboarding.di.OnBoardingModule_ProvidePlacesClientFactory;
import com.zalrilio.android.onboarding.domain.usecase.form.GetRequestArgumentsUseCase;
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource_MembersInjector;
import com.zalrilio.android.onboarding.navigation.countries.argentina.OnBoardingNavigationArgentina;
import com.zalrilio.android.onboarding.navigation.countries.colombia.OnBoardingNavigationColombia;
import com.zalrilio.android.pagomiscuentas.domain.ShouldShowPmcFtuUseCase;
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository;
import com.zalrilio.android.premium_account.domian.usecase.GetPlansUseCaseImpl;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.pymespaymentslink.transaction.detail.CreateMerchantCreditTransactionReceiptUseCase;
import com.zalrilio.android.pymespaymentslink.transaction.detail.TransferMerchantCreditTransactionPainter;
import com.zalrilio.android.pymespaymentslink.transaction.list.TransferMerchantCreditTransactionMapper;
import com.zalrilio.android.remunerated_account.transaction.incoming.IncomingInternalAccountWithdrawalTransactionComponent;
import com.zalrilio.android.remunerated_account.transaction.incoming.IncomingInternalAccountWithdrawalTransactionComponent_Factory;
import com.zalrilio.android.remunerated_account.transaction.incoming.list.IncomingInternalAccountWithdrawalTransactionMapper;
import com.zalrilio.android.security.keychain.mediator.KeyChain;
import com.zalrilio.android.security.keychain.mediator.colleague.secure.KeystoreTool;
import com.zalrilio.android.security.keychain.repository.email.EmailKeyChainRepository;
import com.zalrilio.android.security.keychain.repository.otp.OTPKeyChainRepository;
import com.zalrilio.android.security.keychain.tracking.crashlytics.KeyChainCrashlyticsTracker;
import com.zalrilio.android.security.pin.usecase.SetAccountIsReadyUseCase;
import com.zalrilio.android.security.tracking.SecuritySender;
import com.zalrilio.android.shortcuts_section.data.repository.ShortcutsRepositoryImpl;
import com.zalrilio.android.transactions.domain.banner.BannerAtmInsurance;
import com.zalrilio.android.transactions.domain.banner.BannerBringYourSalary;
import com.zalrilio.android.transactions.domain.component.TransactionComponentProvider;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions_registry.other.OtherTransactionComponent;
import com.zalrilio.android.transfers.di.TransferDataModule;
import com.zalrilio.android.transfers.di.TransferDataModule_ProvideSenderFactory;
import com.zalrilio.android.transfers.tracking.TransferSender;
import com.zalrilio.android.transfers.tracking.analytics.TransferGoogleAnalyticsTracker;
import com.zalrilio.android.usecases.GetAccountIdByCurrencyUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountsUseCaseImpl;
import com.zalrilio.android.user.data.repository.PersonRepository;
import com.zalrilio.android.user.data.source.local.PersonCache;
import com.zalrilio.android.user.data.source.local.UserCache;
import com.zalrilio.android.user.domain.mapper.PersonMapper;
import com.zalrilio.android.user.domain.usecase.person.internal.CleanCachedNaturalPersonUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonIdentificationUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.SetAddressUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.user.internal.CanCreateTransfersRequestUseCaseInternal;
import com.zalrilio.announcements.di.AnnouncementDataModule;
import com.zalrilio.notification.di.NotificationDeclarationModule$NotificationProvider;
import com.zalrilio.notification.model.handlers.NotificationHandlerDelegate;
import com.zalrilio.notification.model.handlers.NotificationsRouterDefault;
import com.zalrilio.notification.tracking.NotificationSender;
import com.zalrilio.qr_pay.domain.usecase.CanShowAnimationQrButtonUseCase;
import com.zalrilio.validatormodule.di.ValidatorDataModule;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.List;
import manager.home_component.action.AccountManagerAction;
import manager.home_component.usecase.GetAccountManagerWidgetUseCase;

/**
 * Holds the singleton-level Dagger component. Every binding at that level is built by a method of
 * the nested implementation below.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Each private method builds its result when called. A "new" or a factory call gives a fresh
     * object every time. A value read through a Provider field comes from that provider's get(),
     * so whether callers share an instance is up to the provider, not these methods.
     */
    private static final class SingletonCImpl extends ZalriLioApp_HiltComponents$SingletonC {
        /**
         * These Provider fields are raw-typed and, unlike the module fields below, not final. Each
         * must be assigned before any method that calls get() on it runs. Every read needs a cast,
         * and a wrong cast only shows up as a ClassCastException at runtime.
         */
        private Provider notificationSenderProvider;
        private Provider exposedProvider;
        private Provider firebasePerformanceProvider;
        private Provider gsonProvider;
        private Provider securitySenderProvider;
        private Provider simpleStorageRepositoryProvider;
        private Provider bindingProvider;
        private Provider dependencyProvider;
        private Provider instanceProvider;
        private Provider secondaryKeyChainProvider;
        private Provider sharedProvider;
        private Provider primaryKeyChainProvider;
        private Provider imageLocalSourceProviderProvider;
        private Provider premiumAccountRepositoryProvider;
        /**
         * The module instances are final and fixed at construction. Methods such as loginRestApi()
         * and transferSender() pass them to the module's factory so that the module's own provide
         * method is the one used.
         */
        private final ApplicationContextModule applicationContextModule;
        private final AnnouncementDataModule announcementDataModule;
        private final AppDataModule appDataModule;
        private final ValidatorDataModule validatorDataModule;
        private final NotificationDeclarationModule$NotificationProvider notificationProvider;
        private final PromotionsModule promotionsModule;
        private final TransferDataModule transferDataModule;
        private final LoginModule loginModule;
        private final OnBoardingModule onBoardingModule;

        private SetAccountIsReadyUseCase setAccountIsReadyUseCase() {
            // The raw get() returns Object, so this cast is what ties the binding to
            // SimpleStorageRepository.
            return new SetAccountIsReadyUseCase((SimpleStorageRepository) simpleStorageRepositoryProvider.get());
        }

        private TransferMerchantCreditTransactionMapper transferMerchantCreditTransactionMapper() {
            return new TransferMerchantCreditTransactionMapper(baseTransactionMapper());
        }

        // Static accessors that let other generated classes reach this component's bindings.
        static AnnouncementDataModule accessAnnouncementDataModule(SingletonCImpl impl) {
            return impl.announcementDataModule;
        }

        /**
         * Returns the Provider itself rather than a Gson instance, so the caller decides when
         * get() runs.
         */
        static Provider accessGsonProvider(SingletonCImpl impl) {
            return impl.gsonProvider;
        }

        static CanCreateTransfersRequestUseCaseInternal accessCanCreateTransfersRequestUseCaseInternal(SingletonCImpl impl) {
            return impl.canCreateTransfersRequestUseCaseInternal();
        }

        static EmailKeyChainRepository accessEmailKeyChainRepository(SingletonCImpl impl) {
            return impl.emailKeyChainRepository();
        }

        static GetMaxImageDimensUseCase accessGetMaxImageDimensUseCase(SingletonCImpl impl) {
            return impl.getMaxImageDimensUseCase();
        }

        static KeyChainCrashlyticsTracker accessKeyChainCrashlyticsTracker(SingletonCImpl impl) {
            return impl.keyChainCrashlyticsTracker();
        }

        static TransactionComponentProvider accessTransactionComponentProvider(SingletonCImpl impl) {
            return impl.transactionComponentProvider();
        }

        static ShortcutsRepositoryImpl accessShortcutsRepositoryImpl(SingletonCImpl impl) {
            return impl.shortcutsRepositoryImpl();
        }

        private AuthStatusLabelMapper authStatusLabelMapper() {
            return new AuthStatusLabelMapper(getStringUtil());
        }

        private CleanCachedNaturalPersonUseCaseInternal cleanCachedNaturalPersonUseCaseInternal() {
            return new CleanCachedNaturalPersonUseCaseInternal(naturalPersonRepositoryImpl());
        }

        private CreditCardInstallmentsPurchaseTransactionComponent creditCardInstallmentsPurchaseTransactionComponent() {
            // Construction happens in two steps. The factory first takes the mapper and painter as
            // constructor arguments. The inject method then fills the member fields on that same
            // instance before it is returned. Without the inject call those fields would stay
            // unset.
            return injectCreditCardInstallmentsPurchaseTransactionComponent(CreditCardInstallmentsPurchaseTransactionComponent_Factory.newInstance(creditCardInstallmentsPurchaseTransactionMapper(), creditCardInstallmentsPurchaseTransactionPainter()));
        }

        private DefaultLogoutEnqueuer defaultLogoutEnqueuer() {
            // The context is fetched from the module on each call, and this class keeps no copy of
            // it.
            return new DefaultLogoutEnqueuer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private GetAccountIdByCurrencyUseCaseImpl getAccountIdByCurrencyUseCaseImpl() {
            return new GetAccountIdByCurrencyUseCaseImpl(accountRepositoryImpl());
        }

        private GetPlansUseCaseImpl getPlansUseCaseImpl() {
            return new GetPlansUseCaseImpl((PremiumAccountRepository) premiumAccountRepositoryProvider.get());
        }

        private ImageConfigRepository imageConfigRepository() {
            return new ImageConfigRepository((ImageLocalSourceProvider) imageLocalSourceProviderProvider.get(), imageConfigApi());
        }

        private OnBoardingNavigationArgentina injectOnBoardingNavigationArgentina(OnBoardingNavigationArgentina argentina) {
            // Both onboarding navigation sources receive the same two members. Each call creates
            // its own GetRequestArgumentsUseCase. The object passed in is the one returned.
            OnBoardingNavSource_MembersInjector.injectGetRequestArgumentsUseCase(argentina, new GetRequestArgumentsUseCase());
            OnBoardingNavSource_MembersInjector.injectGetSharedArgumentsFromNav(argentina, getSharedArgumentsFromNav());
            return argentina;
        }

        private IsHomeBannersEnabledUseCase isHomeBannersEnabledUseCase() {
            return new IsHomeBannersEnabledUseCase(remoteConfigProvider());
        }

        private LoginRestApi loginRestApi() {
            return LoginModule_ProvideLoginRestApiFactory.provideLoginRestApi(loginModule, okHttpClient(), uriHelper());
        }

        private NotificationHandlerDelegate notificationHandlerDelegate() {
            // Arguments follow the constructor order: the notification sender first, then the
            // handler set.
            return new NotificationHandlerDelegate((NotificationSender) notificationSenderProvider.get(), notificationHandlerSet());
        }

        private PerformanceTrace performanceTrace() {
            return new PerformanceTrace((FirebasePerformance) firebasePerformanceProvider.get());
        }

        private QrNavigation qrNavigation() {
            return new QrNavigation(qrItemNavigationAction());
        }

        private SetAddressUseCaseInternal setAddressUseCaseInternal() {
            // Each call creates a new PersonMapper, so no mapper instance is shared between
            // results.
            return new SetAddressUseCaseInternal(new PersonMapper(), personRepository());
        }

        private TransferMerchantCreditTransactionPainter transferMerchantCreditTransactionPainter() {
            return new TransferMerchantCreditTransactionPainter(getStringUtil(),
                    new CreateMerchantCreditTransactionReceiptUseCase(), baseDetailPainter());
        }

        static AppDataModule accessAppDataModule(SingletonCImpl impl) {
            return impl.appDataModule;
        }

        static Provider accessExposedProvider(SingletonCImpl impl) {
            return impl.exposedProvider;
        }

        static CanShowAnimationQrButtonUseCase accessCanShowAnimationQrButtonUseCase(SingletonCImpl impl) {
            return impl.canShowAnimationQrButtonUseCase();
        }

        static ExchangeAmplitudeTracker accessExchangeAmplitudeTracker(SingletonCImpl impl) {
            return impl.exchangeAmplitudeTracker();
        }

        static GetPendingPaymentsConfirmationsUseCase accessGetPendingPaymentsConfirmationsUseCase(SingletonCImpl impl) {
            return impl.getPendingPaymentsConfirmationsUseCase();
        }

        static KeystoreTool accessKeystoreTool(SingletonCImpl impl) {
            return impl.keystoreTool();
        }

        /**
         * This accessor and accessTransactionComponentProvider return the same type from different
         * methods. The type alone does not tell them apart, so callers must pick by accessor name.
         */
        static TransactionComponentProvider accessAlternateTransactionComponentProvider(SingletonCImpl impl) {
            return impl.alternateTransactionComponentProvider();
        }

        static ShouldLogoutUseCase accessShouldLogoutUseCase(SingletonCImpl impl) {
            return impl.shouldLogoutUseCase();
        }

        private BannerAtmInsurance bannerAtmInsurance() {
            return new BannerAtmInsurance(getStringUtil(), new InsuranceActivityProvider(), crossSellingSender());
        }

        private ClearLoginCompanyUseCaseImpl clearLoginCompanyUseCaseImpl() {
            return new ClearLoginCompanyUseCaseImpl(companiesUserRepositoryImpl());
        }

        private CreditCardInstallmentsPurchaseTransactionMapper creditCardInstallmentsPurchaseTransactionMapper() {
            // Each call builds its own StoreImageModelMapper and its own label and reaction
            // mappers. The painter creates separate instances of the same kinds, so the mapper and
            // painter never share a StoreImageModelMapper.
            return new CreditCardInstallmentsPurchaseTransactionMapper(baseTransactionMapper(), authStatusLabelMapper(), pendingInstallmentsLabelMapper(), pendingInstallmentsReactionMapper(),
                    new StoreImageModelMapper());
        }

        private DeleteClientUseCaseImpl deleteClientUseCaseImpl() {
            return new DeleteClientUseCaseImpl(closeAccountRepository());
        }

        private GetAccountManagerWidgetUseCase getAccountManagerWidgetUseCase() {
            // Gson is read from its provider, while a new AccountManagerAction is created for
            // every use case built here.
            return new GetAccountManagerWidgetUseCase(homeComponentCacheProcessor(), accountManagerRepository(), new AccountManagerAction(), (Gson) gsonProvider.get());
        }

        private GetPluralUtil getPluralUtil() {
            return new GetPluralUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private IncomingInternalAccountWithdrawalTransactionComponent incomingInternalAccountWithdrawalTransactionComponent() {
            // Same two-step construction as the installments component: constructor arguments
            // first, then member injection on the returned instance.
            return injectIncomingInternalAccountWithdrawalTransactionComponent(IncomingInternalAccountWithdrawalTransactionComponent_Factory.newInstance(incomingInternalAccountWithdrawalTransactionMapper(), incomingInternalAccountWithdrawalTransactionPainter()));
        }

        private OnBoardingNavigationColombia injectOnBoardingNavigationColombia(OnBoardingNavigationColombia colombia) {
            // Mirrors the Argentina variant. Any member added to one navigation source has to be
            // added here as well, or this variant is left with an unset field.
            OnBoardingNavSource_MembersInjector.injectGetRequestArgumentsUseCase(colombia, new GetRequestArgumentsUseCase());
            OnBoardingNavSource_MembersInjector.injectGetSharedArgumentsFromNav(colombia, getSharedArgumentsFromNav());
            return colombia;
        }

        private IsHomeV2EnabledDefault isHomeV2EnabledDefault() {
            return new IsHomeV2EnabledDefault(configHomeRepository());
        }

        private LoginSender loginSender() {
            return LoginModule_ProvideLoginSenderFactory.provideLoginSender(loginModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), loginAmplitudeTracker());
        }

        private NotificationsRouterDefault notificationsRouterDefault() {
            return new NotificationsRouterDefault(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), notificationHandlerDelegate());
        }

        private PersonRepository personRepository() {
            // PersonCache and UserCache are created anew for each repository built here, so
            // repositories from separate calls do not share these cache objects.
            return new PersonRepository(userApi(), new PersonCache(), new UserCache());
        }

        private QrWarningScreenFactoryDefault qrWarningScreenFactoryDefault() {
            return new QrWarningScreenFactoryDefault(transferStatusProvider(), getStringUtil());
        }

        private SetLoginCompanyUseCaseImpl setLoginCompanyUseCaseImpl() {
            return new SetLoginCompanyUseCaseImpl(companiesUserRepositoryImpl());
        }

        private TransferSender transferSender() {
            // The trackers are passed to the module's provide method by position. The Google
            // Analytics tracker is constructed fresh on every call.
            return TransferDataModule_ProvideSenderFactory.provideSender(transferDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    transferFlyerTracker(), transferAmplitudeTracker(), new TransferGoogleAnalyticsTracker());
        }

        static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
            return impl.applicationContextModule;
        }

        static Provider accessSharedProvider(SingletonCImpl impl) {
            return impl.sharedProvider;
        }

        static CardFTURepository accessCardFTURepository(SingletonCImpl impl) {
            return impl.cardFTURepository();
        }

        static ExchangeCrashlyticsTracker accessExchangeCrashlyticsTracker(SingletonCImpl impl) {
            return impl.exchangeCrashlyticsTracker();
        }

        static GetPersonIdentificationUseCaseInternal accessGetPersonIdentificationUseCaseInternal(SingletonCImpl impl) {
            return impl.getPersonIdentificationUseCaseInternal();
        }

        static LinkAccountRepository accessLinkAccountRepository(SingletonCImpl impl) {
            return impl.linkAccountRepository();
        }

        /**
         * Returns a raw List, so this signature gives callers no element type check.
         */
        static List accessTransactionComponentProviders(SingletonCImpl impl) {
            return impl.transactionComponentProviders();
        }

        static ShouldShowPmcFtuUseCase accessShouldShowPmcFtuUseCase(SingletonCImpl impl) {
            return impl.shouldShowPmcFtuUseCase();
        }

        private BannerBringYourSalary bannerBringYourSalary() {
            return new BannerBringYourSalary(getStringUtil(), new PaycheckFTUActivityIntentProvider(), crossSellingSender());
        }

        private CloseAccountApi closeAccountApi() {
            return new CloseAccountApi(requestHandler());
        }

        private CreditCardInstallmentsPurchaseTransactionPainter creditCardInstallmentsPurchaseTransactionPainter() {
            return new CreditCardInstallmentsPurchaseTransactionPainter(baseDetailPainter(), getStringUtil(), pendingInstallmentsLabelMapper(), authStatusCommandMapper(),
                    new StoreImageModelMapper(), createCreditCardInstallmentTransactionReceipt());
        }

        private DeleteCvvFromBackendUseCaseImpl deleteCvvFromBackendUseCaseImpl() {
            return new DeleteCvvFromBackendUseCaseImpl(cardsRepository());
        }

        private GetAccountsUseCaseImpl getAccountsUseCaseImpl() {
            return new GetAccountsUseCaseImpl(accountRepositoryImpl());
        }

        private GetPromotionsBannerListUseCaseImpl getPromotionsBannerListUseCaseImpl() {
            return new GetPromotionsBannerListUseCaseImpl(campaignPromotionUseCase(), bannersPromotionRepositoryImpl(), getMainAddressUseCaseInternal(), isHomeBannersEnabledUseCase(), isUserLimitedUseCaseInternal());
        }

        private IncomingInternalAccountWithdrawalTransactionMapper incomingInternalAccountWithdrawalTransactionMapper() {
            return new IncomingInternalAccountWithdrawalTransactionMapper(baseTransactionMapper());
        }

        private OtherTransactionComponent injectOtherTransactionComponent(OtherTransactionComponent component) {
            // Only the two members declared on the transaction component base type are set here,
            // and the same component instance is returned.
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, getSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(component, baseDetailPainter());
            return component;
        }

        private IsHomeV2EnabledUseCase isHomeV2EnabledUseCase() {
            return new IsHomeV2EnabledUseCase(remoteConfigProvider());
        }

        private LogoutUseCase logoutUseCase() {
            // SecuritySender is read through its provider on every call, so each LogoutUseCase
            // gets whatever that provider returns at that moment.
            return new LogoutUseCase((SecuritySender) securitySenderProvider.get(), loginApi());
        }

        private OTPKeyChainRepository otpKeyChainRepository() {
            // Both keychains have the KeyChain type, so swapping the primary and secondary
            // providers would still compile. Argument order is the only thing keeping them apart,
            // and the flag use case comes last.
            return new OTPKeyChainRepository((KeyChain) primaryKeyChainProvider.get(), (KeyChain) secondaryKeyChainProvider.get(), isMediatorKeyChainEnabledUseCase());
        }

        private PlacesClient placesClient() {
            // The client comes from the onboarding module with the application context, and every
            // call goes back to the module.
            return OnBoardingModule_ProvidePlacesClientFactory.providePlacesClient(onBoardingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private ReceiveProviderTransactionComponent receiveProviderTransactionComponent() {
            // Same two-step construction: the factory takes the mapper and painter, then member
            // injection runs before the component is returned.
            return injectReceiveProviderTransactionComponent(ReceiveProviderTransactionComponent_Factory.newInstance(receiveProviderTransactionMapper(), receiveProviderTransactionPainter()));
        }
    }
}
