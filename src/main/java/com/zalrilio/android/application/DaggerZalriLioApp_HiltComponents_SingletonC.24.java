package com.zalrilio.android.application;
import android.content.SharedPreferences;

import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.analytics.AppAnalyticsSender;
import com.zalrilio.android.analytics.CrashlyticsAppTracker;
import com.zalrilio.android.analytics.appsFlyer.AppsFlyerTracker;
import com.zalrilio.android.analytics.firebase.GoogleAnalyticsAppTracker;
import com.zalrilio.android.cards.creditcard.core.data.CreditCardBalancesApi;
import com.zalrilio.android.cards.creditcard.core.data.CreditCardCurrentStatementBalancesLocalDataSourceProvider;
import com.zalrilio.android.cards.creditcard.core.domain.GetAccountBalancesUseCase;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule_TransactionGsonProvider_ProvideCreditCardTransactionListQueryFactoryFactory;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.api.CreditCardAuthorizationExclusionApi;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.repository.CreditCardAuthorizationExclusionRepositoryImpl;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source.CreditCardAuthorizationExclusionsLocalDataSourceProvider;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardBalancesDecoder;
import com.zalrilio.android.cards.creditcard.hometransactions.domain.IsCreditCardPaymentAnAdvancementUsecase;
import com.zalrilio.android.cards.notification.DebitCardNotificationHandler;
import com.zalrilio.android.cedears.di.CedearsModule;
import com.zalrilio.android.cedears.di.CedearsModule_ProvideCedearsSenderFactory;
import com.zalrilio.android.cedears.tracking.CedearsSender;
import com.zalrilio.android.cedears.tracking.firebase.CedearsFirebaseTracker;
import com.zalrilio.android.companies.core.domian.usecase.IsCompaniesFeatureEnabledUseCaseImpl;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.action.AllPendingPaymentsAction;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.action.PendingPaymentConfirmationAction;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.PendingPaymentsMapper;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetPendingPaymentsConfirmationsUseCase;
import com.zalrilio.android.companies.operators.transaction.pay_salary.detail.PaySalaryTransactionPainter;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.local.ApplicationFlavourProvider;
import com.zalrilio.android.core.data.request.SubGraphRequestHandler;
import com.zalrilio.android.core.util.CalendarProvider;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.di.AppDataModule_ProvideAppAnalyticsSenderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationFlavorProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideApplyLogoutUseCaseFactory;
import com.zalrilio.android.di.AppDataModule_ProvideZalrilioDataSharedPreferencesFactory;
import com.zalrilio.android.di.ApplicationFlavourProviderDefault;
import com.zalrilio.android.dollar_mep.status.domain.usecase.GetMepStatusUseCase;
import com.zalrilio.android.home.domain.domain.HomeNavigationIdProviderDefault;
import com.zalrilio.android.home.domain.model.primary_actions.LoansNavigationAction;
import com.zalrilio.android.home.tracking.HomeSender;
import com.zalrilio.android.home.tracking.appsflyer.HomeAppsflyerTracker;
import com.zalrilio.android.home.transactions.data.datasource.HomeLastTransactionDataSourceImpl;
import com.zalrilio.android.home_component.util.HomeComponentCacheProcessor;
import com.zalrilio.android.investments.di.InvestmentsModule;
import com.zalrilio.android.investments.di.InvestmentsModule_ProvideInvestmentsRequestHandlerFactory;
import com.zalrilio.android.login.logout.usecase.ApplyLogoutUseCase;
import com.zalrilio.android.my_account.domain.usecase.GetMyAccountContentUseCase;
import com.zalrilio.android.onboarding.data.repository.NationalityRepository;
import com.zalrilio.android.onboarding.di.OnBoardingModule;
import com.zalrilio.android.onboarding.di.OnBoardingModule_ProvideNationalityRepositoryFactory;
import com.zalrilio.android.pagomiscuentas.domain.PagoMisCuentasHomeIntentProviderDefault;
import com.zalrilio.android.pagomiscuentas.home_component.action.SeeAllServicesNavigationAction;
import com.zalrilio.android.premium_account.domian.usecase.IsAccountPlansEnabledUseCaseImpl;
import com.zalrilio.android.providers.HomeIntentProviderDefault;
import com.zalrilio.android.providers.SearchHomeIntentProviderImpl;
import com.zalrilio.android.recover_selfie.v2.domain.usecase.GenerateRecoverPinTokenUseCaseImpl;
import com.zalrilio.android.security.keychain.mediator.KeyChain;
import com.zalrilio.android.security.keychain.repository.cvv.DebitCardCvvKeyChainRepository;
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase;
import com.zalrilio.android.security.tracking.crashlytics.SecurityCrashlyticsTracker;
import com.zalrilio.android.session.domain.ApplyLogoutUseCaseDefault;
import com.zalrilio.android.transactions.data.service.decoder.TransactionsDecoder;
import com.zalrilio.android.transactions.data.service.query.TransactionListQueryFactory;
import com.zalrilio.android.transactions.data.service.query.TransactionsQueryFactory;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions_registry.manual.ManualTransactionComponent;
import com.zalrilio.android.transfers.debin.data.repository.DebinRepository;
import com.zalrilio.android.transfers.debin.data.service.DebinApi;
import com.zalrilio.android.transfers.tracking.amplitude.TransferAmplitudeTracker;
import com.zalrilio.android.transfers.transactions.paycheck.PaycheckTransactionComponent;
import com.zalrilio.android.transfers.transactions.paycheck.PaycheckTransactionComponent_Factory;
import com.zalrilio.android.transfers.transactions.paycheck.detail.PaycheckTransactionPainter;
import com.zalrilio.android.transfers.transactions.paycheck.list.PaycheckTransactionMapper;
import com.zalrilio.android.transfers.usecase.IsBrokerCuitUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountAliasUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl;
import com.zalrilio.android.user.domain.usecase.person.internal.ChangeMaritalStatusUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.ChangeOccupationUseCaseInternal;
import com.zalrilio.announcements.domain.local.registry.LocalAnnouncementRegistry;
import com.zalrilio.announcements.domain.local.registry.LocalCardAnnouncement;
import com.zalrilio.announcements.domain.repository.LocalAnnouncementRepository;
import com.zalrilio.crypto.transactions.sell.SellCryptocurrencyTransactionComponent;
import com.zalrilio.crypto.transactions.sell.SellCryptocurrencyTransactionComponent_Factory;
import com.zalrilio.loan.companies.provider.LoanCompaniesIntentProviderImpl;
import com.zalrilio.loan.provider.LoanListIntentProviderDefault;
import com.zalrilio.loan.provider.PayWithInstallmentsInformationIntentProviderDefault;
import com.zalrilio.loan.transactions.loanGranted.LoanGrantedTransactionComponent;
import com.zalrilio.loan.transactions.loanInstallmentPayment.LoanInstallmentPaymentTransactionComponent;
import com.zalrilio.loan.transactions.loanRestructured.LoanRestructuredTransactionComponent;
import com.zalrilio.qr_pay.tracking.amplitude.QrAmplitudeTracker;
import com.zalrilio.qr_pay.transaction.CreateQrTransactionReceiptUseCase;
import com.zalrilio.qr_pay.transaction.debit.QRPaymentsDebitTransactionComponent;
import com.zalrilio.qr_pay.transaction.debit.QRPaymentsDebitTransactionComponent_Factory;
import com.zalrilio.qr_pay.transaction.debit.detail.QRPaymentsDebitTransactionPainter;
import com.zalrilio.qr_pay.transaction.debit.list.QRPaymentsDebitTransactionMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Object graph for the application-wide component. Every create/get/inject method here builds its
 * dependencies again on each call, so two calls never share objects made with new; sharing happens
 * only through the Provider fields below.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {
    /**
     * Provider fields are raw and not final, so each get() returns Object and callers cast it.
     * They must be assigned before any method that reads them runs, or that method throws
     * NullPointerException.
     */
    private Provider gsonProvider;

    private Provider appsFlyerLibProvider;

    private Provider homeSenderProvider;

    private Provider firebaseAnalyticsProvider;

    private Provider firebaseCrashlyticsProvider;

    private Provider exposedProvider;

    private Provider singletonProvider;

    private Provider scopedProvider;

    private Provider cachedProvider;

    private Provider sharedProvider;

    private Provider amplitudeClientProvider;

    private Provider instanceProvider;

    private Provider keyChainProvider;

    private Provider publishedProvider;

    /**
     * Module instances are fixed at construction and passed as the first argument to the static
     * provide methods below, which lets a module's own state influence what it returns.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppDataModule appDataModule;

    private final InvestmentsModule investmentsModule;

    private final CedearsModule cedearsModule;

    private final CreditCardModule.TransactionGsonProvider transactionGsonProvider;

    private final OnBoardingModule onBoardingModule;

    /**
     * The context, the Amplitude tracker and three new trackers are all built before the module is
     * called, so every call builds a full set even if the module keeps only some of them.
     */
    private AppAnalyticsSender createAppAnalyticsSender() {
      return AppDataModule_ProvideAppAnalyticsSenderFactory.provideAppAnalyticsSender(appDataModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createAmplitudeAppTracker(), new AppsFlyerTracker(),
          new GoogleAnalyticsAppTracker(), new CrashlyticsAppTracker());
    }

    private CedearsFirebaseTracker createCedearsFirebaseTracker() {
      // The cast is needed because the Provider is raw. If the binding behind
      // firebaseAnalyticsProvider yields another type, this line throws ClassCastException when
      // the tracker is created, not at startup.
      return new CedearsFirebaseTracker((FirebaseAnalytics) firebaseAnalyticsProvider.get());
    }

    private CreditCardAuthorizationExclusionApi createCreditCardAuthorizationExclusionApi() {
      // Each API object gets its own request handler from createRequestHandler(); the same pattern
      // holds for DebinApi and CreditCardBalancesApi.
      return new CreditCardAuthorizationExclusionApi(createRequestHandler());
    }

    private DebinApi createDebinApi() {
      return new DebinApi(createRequestHandler());
    }

    private GenerateRecoverPinTokenUseCaseImpl createGenerateRecoverPinTokenUseCase() {
      // The recover-pin use case builds its repository, keychain and string util afresh on each
      // call.
      return new GenerateRecoverPinTokenUseCaseImpl(createRecoverPinRepository(), createStartupKeychainDefault(), createGetStringUtil());
    }

    /**
     * Despite the get prefix, this builds a new use case with a new repository and mapper on every
     * call; nothing is cached.
     */
    private GetMepStatusUseCase getGetMepStatusUseCase() {
      return new GetMepStatusUseCase(createMepRepository(), createMepStatusMapper());
    }

    private HomeAppsflyerTracker createHomeAppsflyerTracker() {
      // The AppsFlyer instance comes from the shared provider, so every HomeAppsflyerTracker wraps
      // whatever that provider returns, while the context is fetched from the module each time.
      return new HomeAppsflyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Members are injected after construction. The caller passes in an instance it already built;
     * both fields are set here and the same instance is returned, so use the return value only
     * after this call. Each call supplies a new use case and painter.
     */
    private LoanGrantedTransactionComponent injectLoanGrantedTransactionComponent(
        LoanGrantedTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsAccountPlansEnabledUseCaseImpl getIsAccountPlansEnabledUseCase() {
      return new IsAccountPlansEnabledUseCaseImpl(createRemoteConfigProvider(), createIsUserLimitedUseCase());
    }

    private LoansNavigationAction createLoansNavigationAction() {
      return new LoansNavigationAction((HomeSender) homeSenderProvider.get(), createIsUserLimitedUseCase(), new LoanListIntentProviderDefault(), createIsLoginCompanyUseCase(),
          new LoanCompaniesIntentProviderImpl());
    }

    /**
     * The module is asked for the preferences on every call. What instance comes back, and whether
     * it is shared, is up to the module.
     */
    private SharedPreferences provideSharedPreferences() {
      return AppDataModule_ProvideZalrilioDataSharedPreferencesFactory.provideZalrilioDataSharedPreferences(appDataModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PaySalaryTransactionPainter createPaySalaryTransactionPainter() {
      return new PaySalaryTransactionPainter(createBaseDetailPainter());
    }

    private QRPaymentsDebitTransactionComponent createQRPaymentsDebitTransactionComponent() {
      // Constructor dependencies go through the factory, and then the member fields are filled in
      // by the inject step. Code that reads those members inside the constructor would see them
      // unset.
      return injectQRPaymentsDebitTransactionComponent(QRPaymentsDebitTransactionComponent_Factory.newInstance(createQRPaymentsDebitTransactionMapper(), createQRPaymentsDebitTransactionPainter(), createHasPurchasedInsuranceUseCase()));
    }

    private SecurityCrashlyticsTracker createSecurityCrashlyticsTracker() {
      return new SecurityCrashlyticsTracker((FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
    }

    private TransactionsDecoder createTransactionsDecoder() {
      return new TransactionsDecoder((Gson) gsonProvider.get());
    }

    private ApplicationFlavourProvider createApplicationFlavourProvider() {
      // ApplicationFlavourProviderDefault is built before the module is called, so one is created
      // per call even if the module returns something else.
      return AppDataModule_ProvideApplicationFlavorProviderFactory.provideApplicationFlavorProvider(appDataModule, new ApplicationFlavourProviderDefault());
    }

    private CedearsSender createCedearsSender() {
      // All three Cedears trackers are built before the module picks how to combine them; the
      // Firebase one reads firebaseAnalyticsProvider each time.
      return CedearsModule_ProvideCedearsSenderFactory.provideCedearsSender(cedearsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          createCedearsAmplitudeTracker(), createCedearsAppsflyerTracker(), createCedearsFirebaseTracker());
    }

    private CreditCardAuthorizationExclusionRepositoryImpl createCreditCardAuthorizationExclusionRepository() {
      // Every repository gets its own CalendarProvider and local data source provider, so two
      // repositories never share a local data source object made here.
      return new CreditCardAuthorizationExclusionRepositoryImpl(createCreditCardAuthorizationExclusionApi(), new CalendarProvider(),
          new CreditCardAuthorizationExclusionsLocalDataSourceProvider(), createCreditCardExclusionsMapper());
    }

    private DebinRepository createDebinRepository() {
      return new DebinRepository(createDebinApi(), createAcceptTransferTask());
    }

    private GetAccountAliasUseCaseImpl createGetAccountAliasUseCase() {
      return new GetAccountAliasUseCaseImpl(createAccountRepositoryImpl());
    }

    private GetMyAccountContentUseCase createGetMyAccountContentUseCase() {
      return new GetMyAccountContentUseCase(createRemoteConfigProvider(), createIsLoginCompanyUseCase());
    }

    private HomeComponentCacheProcessor createHomeComponentCacheProcessor() {
      return new HomeComponentCacheProcessor(createHomeCacheSource(), createHomeCacheStore());
    }

    private LoanInstallmentPaymentTransactionComponent injectLoanInstallmentPaymentTransactionComponent(
        LoanInstallmentPaymentTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsBrokerCuitUseCaseImpl createIsBrokerCuitUseCase() {
      return new IsBrokerCuitUseCaseImpl(createGetBrokersUseCase());
    }

    private LocalAnnouncementRegistry createLocalAnnouncementRegistry() {
      return new LocalAnnouncementRegistry(getLocalCardAnnouncement());
    }

    private SubGraphRequestHandler createInvestmentsRequestHandler() {
      // The investments handler wraps a new base request handler from createRequestHandler(); the
      // module decides how the wrapping is done.
      return InvestmentsModule_ProvideInvestmentsRequestHandlerFactory.provideInvestmentsRequestHandler(investmentsModule, createRequestHandler());
    }

    private PaycheckTransactionComponent createPaycheckTransactionComponent() {
      // Same two-step build as the QR component: the factory gets the mapper and painter, and the
      // inject method then fills the member fields.
      return injectPaycheckTransactionComponent(PaycheckTransactionComponent_Factory.newInstance(createPaycheckTransactionMapper(), createPaycheckTransactionPainter()));
    }

    private QRPaymentsDebitTransactionMapper createQRPaymentsDebitTransactionMapper() {
      return new QRPaymentsDebitTransactionMapper(createBaseTransactionMapper());
    }

    private SeeAllServicesNavigationAction createSeeAllServicesNavigationAction() {
      return new SeeAllServicesNavigationAction(new PagoMisCuentasHomeIntentProviderDefault());
    }

    private TransactionsQueryFactory createTransactionsQueryFactory() {
      return new TransactionsQueryFactory(createTransactionsQueryFields());
    }

    private ApplyLogoutUseCase createApplyLogoutUseCase() {
      // The default logout use case is built in full before the module is called, including its
      // logout repository and cleanup action, on every call.
      return AppDataModule_ProvideApplyLogoutUseCaseFactory.provideApplyLogoutUseCase(appDataModule, createApplyLogoutUseCaseDefault());
    }

    private ChangeMaritalStatusUseCaseInternal createChangeMaritalStatusUseCase() {
      return new ChangeMaritalStatusUseCaseInternal(createPersonRepository());
    }

    private CreditCardBalancesApi createCreditCardBalancesApi() {
      return new CreditCardBalancesApi(createRequestHandler(), new CreditCardBalancesDecoder());
    }

    private DebitCardCvvKeyChainRepository createDebitCardCvvKeyChainRepository() {
      // The CVV repository pairs the keychain from the provider with preferences fetched from the
      // module on this call.
      return new DebitCardCvvKeyChainRepository((KeyChain) keyChainProvider.get(), provideSharedPreferences());
    }

    private GetAccountBalanceByCurrencyUseCaseImpl createGetAccountBalanceByCurrencyUseCase() {
      return new GetAccountBalanceByCurrencyUseCaseImpl(createAccountRepositoryImpl());
    }

    private GetOtpUseCase createGetOtpUseCase() {
      return new GetOtpUseCase(createOtpRepository());
    }

    private HomeIntentProviderDefault createHomeIntentProviderDefault() {
      return new HomeIntentProviderDefault(createConfigHomeRepository());
    }

    private LoanRestructuredTransactionComponent injectLoanRestructuredTransactionComponent(
        LoanRestructuredTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsCompaniesFeatureEnabledUseCaseImpl createIsCompaniesFeatureEnabledUseCase() {
      return new IsCompaniesFeatureEnabledUseCaseImpl(createRemoteConfigProvider());
    }

    private LocalAnnouncementRepository createLocalAnnouncementRepository() {
      // A new CoroutinesDispatcherProvider and a new registry are created per repository, so a
      // registry built here is not shared between repositories.
      return new LocalAnnouncementRepository(new CoroutinesDispatcherProvider(), createLocalAnnouncementRegistry());
    }

    private TransactionListQueryFactory createCreditCardTransactionListQueryFactory() {
      // The module instance transactionGsonProvider receives the UI component set built on this
      // call; that set is not reused between calls.
      return CreditCardModule_TransactionGsonProvider_ProvideCreditCardTransactionListQueryFactoryFactory.provideCreditCardTransactionListQueryFactory(transactionGsonProvider,
          createTransactionUiComponentSet());
    }

    private PaycheckTransactionMapper createPaycheckTransactionMapper() {
      return new PaycheckTransactionMapper(createBaseTransactionMapper());
    }

    private QRPaymentsDebitTransactionPainter createQRPaymentsDebitTransactionPainter() {
      // Eight collaborators are built per painter. The base detail and receipt painters are new
      // here, not the ones held by any other painter.
      return new QRPaymentsDebitTransactionPainter(new CreateQrTransactionReceiptUseCase(), createGetStringUtil(), createBaseDetailPainter(), createBaseReceiptPainter(),
          createIsInstallmentsEnabledUseCase(), createCanApplyForLoanUseCase(), createCrossSellingSender(), new PayWithInstallmentsInformationIntentProviderDefault());
    }

    private SellCryptocurrencyTransactionComponent createSellCryptocurrencyTransactionComponent() {
      // Same two-step build as the other transaction components: construct through the factory,
      // then inject members.
      return injectSellCryptocurrencyTransactionComponent(SellCryptocurrencyTransactionComponent_Factory.newInstance(createSellCryptocurrencyTransactionMapper(), createSellCryptocurrencyTransactionPainter()));
    }

    private TransferAmplitudeTracker createTransferAmplitudeTracker() {
      // Both Amplitude trackers, this one and the QR one, read amplitudeClientProvider, so they
      // wrap whatever client that provider returns.
      return new TransferAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private ApplyLogoutUseCaseDefault createApplyLogoutUseCaseDefault() {
      return new ApplyLogoutUseCaseDefault(createLogoutRepository(), createLogoutCleanupAction());
    }

    private ChangeOccupationUseCaseInternal createChangeOccupationUseCase() {
      return new ChangeOccupationUseCaseInternal(createPersonRepository());
    }

    private CreditCardBalancesRepository createCreditCardBalancesRepository() {
      return new CreditCardBalancesRepository(createCreditCardBalancesApi(),
          new CreditCardCurrentStatementBalancesLocalDataSourceProvider());
    }

    private DebitCardNotificationHandler createDebitCardNotificationHandler() {
      return new DebitCardNotificationHandler(new HomeNavigationIdProviderDefault());
    }

    private GetAccountBalancesUseCase createGetAccountBalancesUseCase() {
      return new GetAccountBalancesUseCase(createCreditCardBalancesRepository());
    }

    private GetPendingPaymentsConfirmationsUseCase createGetPendingPaymentsConfirmationsUseCase() {
      // The pending payments use case gets new action and mapper objects on every call.
      return new GetPendingPaymentsConfirmationsUseCase(createOperatorsRepository(), new PendingPaymentConfirmationAction(),
          new AllPendingPaymentsAction(), new PendingPaymentsMapper(), createGetStringUtil());
    }

    private HomeLastTransactionDataSourceImpl createHomeLastTransactionDataSource() {
      return new HomeLastTransactionDataSourceImpl(createTransactionsApi());
    }

    private ManualTransactionComponent injectManualTransactionComponent(
        ManualTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsCreditCardPaymentAnAdvancementUsecase createIsCreditCardPaymentAnAdvancementUsecase() {
      return new IsCreditCardPaymentAnAdvancementUsecase(createCreditCardRepository());
    }

    private LocalCardAnnouncement getLocalCardAnnouncement() {
      // The card announcement needs the context plus four collaborators. All of them are built
      // when this runs, and so again each time the registry is created.
      return new LocalCardAnnouncement(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createGetLinkHostNameUseCase(), createUserLoginCountRepository(), createAmountOfLoginCardAnnouncementUseCase(),
          createWasOnceRequestDebitCardUseCase());
    }

    private NationalityRepository createNationalityRepository() {
      // The module gets a new NationalityApi on each call and decides what repository to return.
      return OnBoardingModule_ProvideNationalityRepositoryFactory.provideNationalityRepository(onBoardingModule, createNationalityApi());
    }

    private PaycheckTransactionPainter createPaycheckTransactionPainter() {
      // Each paycheck painter gets a new search intent provider and receipt use case along with
      // its own base detail painter.
      return new PaycheckTransactionPainter(createBaseDetailPainter(), createGetStringUtil(), new SearchHomeIntentProviderImpl(),
          new CreateBaseReceiptUseCase());
    }

    private QrAmplitudeTracker createQrAmplitudeTracker() {
      return new QrAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }
  }
}
