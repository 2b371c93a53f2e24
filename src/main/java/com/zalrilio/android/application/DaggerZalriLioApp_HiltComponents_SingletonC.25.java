package com.zalrilio.android.application;

import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.brusplit.tracking.BrusplitDefaultTrackersProvider;
import com.zalrilio.android.cards.creditcard.core.data.CreditCardCardsInfoLocalDataSourceProvider;
import com.zalrilio.android.cards.creditcard.core.domain.CheckUserHasEnteredToCardFeatureUseCaseImpl;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardCardsInfoRepository;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.CreditCardCommissionTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.CreditCardCommissionTransactionComponent_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.detail.CreditCardCommissionTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.list.CreditCardCommissionTransactionMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.AuthStatusCommandMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.mapper.PendingInstallmentsLabelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.mapper.PendingInstallmentsReactionMapper;
import com.zalrilio.android.cards.transactions.DebitCardPlasticReissueCommissionTransactionComponent;
import com.zalrilio.android.cards.transactions.DebitCardPlasticReissueCommissionTransactionComponent_Factory;
import com.zalrilio.android.cards.transactions.detail.DebitCardPlasticReissueCommissionTransactionPainter;
import com.zalrilio.android.cards.transactions.list.DebitCardPlasticReissueCommissionTransactionMapper;
import com.zalrilio.android.companies.core.domian.usecase.CleanCachedCompaniesUseCaseImpl;
import com.zalrilio.android.contacts.shortcut.domain.GetLastSuggestedContactUseCaseDefault;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.cache.repository.ServiceCacheRepositoryImpl;
import com.zalrilio.android.core.cache.util.ServiceCacheKeyProviderImpl;
import com.zalrilio.android.core.data.BankDatesRepository;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.data.api.ImageConfigApi;
import com.zalrilio.android.core.data.local.DynamicLinkProvider;
import com.zalrilio.android.core.domain.GetLinkHostNameUseCase;
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase;
import com.zalrilio.android.core.provider.DocumentationIntentProvider;
import com.zalrilio.android.core.services.repositories.NinjaModeRepository;
import com.zalrilio.android.depositwithdraw.transaction.atm.AtmTransactionComponent;
import com.zalrilio.android.depositwithdraw.transaction.atm.AtmTransactionComponent_Factory;
import com.zalrilio.android.depositwithdraw.transaction.atm.detail.AtmTransactionPainter;
import com.zalrilio.android.depositwithdraw.transaction.atm.detail.domain.CreateAtmReceiptUseCase;
import com.zalrilio.android.depositwithdraw.transaction.atm.list.AtmTransactionMapper;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.di.AppDataModule_ProvideTransferFlowIntentInterfaceFactory;
import com.zalrilio.android.documentation.common.repository.DocumentationRepository;
import com.zalrilio.android.documentation.detail.domain.usecase.DownloadFormUseCase;
import com.zalrilio.android.dollar_mep.transactions.credit.MepUSDCreditTransactionComponent;
import com.zalrilio.android.dollar_mep.transactions.debit.MepUSDDebitTransactionComponent;
import com.zalrilio.android.domain.CheckUserHasCardsPausedUseCase;
import com.zalrilio.android.exchange.provider.DollarHomeActivityIntentProvider;
import com.zalrilio.android.exchange.usecase.IsUserUsdDocumentationRequiredUseCaseDefault;
import com.zalrilio.android.fakehome.domain.usecases.IsFakeHomeEnabledUseCaseImpl;
import com.zalrilio.android.fci.transactions.redemption.MutualFundRedemptionTransactionComponent;
import com.zalrilio.android.fci.transactions.subscription.MutualFundSubscriptionTransactionComponent;
import com.zalrilio.android.home.domain.model.primary_actions.QrItemNavigationAction;
import com.zalrilio.android.home.tracking.HomeSender;
import com.zalrilio.android.home.transactions.data.repository.HomeLastTransactionRepositoryImpl;
import com.zalrilio.android.home_component.components.balance.action.NavigateUsdFtuAction;
import com.zalrilio.android.insurances.status.data.usecase.IsEnabledInsurancesUseCaseImpl;
import com.zalrilio.android.login.SetTrackingIdDefault;
import com.zalrilio.android.login.data.repository.LoginRepository;
import com.zalrilio.android.login.logout.service.LoginApi;
import com.zalrilio.android.login.tracking.LoginPerformanceTrace;
import com.zalrilio.android.login.tracking.amplitude.LoginAmplitudeTracker;
import com.zalrilio.android.premium_account.domian.usecase.IsUserSubscribedUseCaseImpl;
import com.zalrilio.android.promotions.data.repository.PromotionsRepository;
import com.zalrilio.android.promotions.tracking.amplitude.PromotionsAmplitudeTracker;
import com.zalrilio.android.providers.HomeMainIntentProviderImpl;
import com.zalrilio.android.pymespaymentslink.di.PymesLinkGeneratorDataModule;
import com.zalrilio.android.pymespaymentslink.di.PymesLinkGeneratorDataModule_ProvideSenderFactory;
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.CanCreateLinkButtonUseCaseDefault;
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkAmplitudeTracker;
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkSender;
import com.zalrilio.android.pymespaymentslink.transaction.TransferMerchantCreditTransactionComponent;
import com.zalrilio.android.pymespaymentslink.transaction.TransferMerchantCreditTransactionComponent_Factory;
import com.zalrilio.android.security.keychain.repository.biometric.BiometricKeyChainRepository;
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase;
import com.zalrilio.android.security.session.keep.domain.KeepSessionRepository;
import com.zalrilio.android.shortcuts_section.tracking.amplitude.ShortcutsAmplitudeTracker;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transfers.debin.domain.DeclineDebinUseCaseImpl;
import com.zalrilio.android.transfers.tracking.flyer.TransferFlyerTracker;
import com.zalrilio.android.ui.TransferFlowIntentImpl;
import com.zalrilio.android.usecases.CheckIfUserHasUsdAccountUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountByCurrencyUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountCbuByCurrencyUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountCbuUseCaseImpl;
import com.zalrilio.android.user.data.repository.NaturalPersonRepositoryImpl;
import com.zalrilio.android.user.domain.mapper.PersonMapper;
import com.zalrilio.android.user.domain.usecase.account.internal.GetAccountByCurrencyUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetMainAddressUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonIdentificationUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonNameUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonPhoneUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.SetPhoneNumberUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.SetUserEmailUseCaseInternal;
import com.zalrilio.crypto.domain.usecases.IsCryptoAvailableUseCase;
import com.zalrilio.crypto.transactions.sell.detail.SellCryptocurrencyTransactionPainter;
import com.zalrilio.crypto.transactions.sell.list.SellCryptocurrencyTransactionMapper;
import com.zalrilio.loan.commons.usecacse.GetLoanDetailUseCase;
import com.zalrilio.notification.api.NotificationApi;
import com.zalrilio.notification.prompts.data.service.PromptAdapterFactory;
import com.zalrilio.notification.prompts.data.service.PromptApi;
import com.zalrilio.qr_pay.data.api.QrCreatePaymentTask;
import com.zalrilio.qr_pay.tracking.QrSender;
import com.zalrilio.qr_pay.tracking.appsflyer.QrAppsflyerTracker;
import com.zalrilio.qr_pay.tracking.crashlytics.QrCrashlyticsTracker;
import com.zalrilio.qr_pay.ui.TransferFlowIntentInterface;
import com.zalrilio.qr_pay.ui.activities.CameraQrIntentProviderDefault;
import com.zalrilio.validatormodule.ui.faceMatchValidator.IdentySelfieValidator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the application-wide dependency graph. Every type is built either from a Provider field or
 * by a create method that calls the constructor directly.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Bindings read through a Provider field come from that Provider on every get(). Bindings built
   * by a create method come out as a new object on every call. Moving a type from one style to the
   * other changes whether callers share one instance.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {
    /**
     * The Provider fields are raw and not final. Each one must be assigned before any method that
     * reads it runs, or get() throws a NullPointerException. Because the type is raw, get()
     * returns Object and every read site casts it. A binding of the wrong type fails with a
     * ClassCastException at the point of use, not at assignment.
     */
    private Provider appsFlyerLibProvider;

    private Provider homeSenderProvider;

    private Provider qrSenderProvider;

    private Provider sharedProvider;

    private Provider exposedProvider;

    private Provider publishedProvider;

    private Provider firebaseCrashlyticsProvider;

    private Provider gsonProvider;

    private Provider coreAnalyticsSenderProvider;

    private Provider bankDatesRepositoryProvider;

    private Provider amplitudeClientProvider;

    private Provider scopedProvider;

    private Provider lazyProvider;

    private Provider cachedProvider;

    private Provider boundProvider;

    private Provider deferredProvider;

    private Provider singletonProvider;

    private Provider simpleStorageRepositoryProvider;

    private Provider bindingProvider;

    private Provider remoteConfigProvider;

    /**
     * The modules are final and set once per component. Every create method that goes through a
     * module reuses the same module object.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppDataModule appDataModule;

    private final PymesLinkGeneratorDataModule pymesLinkGeneratorDataModule;

    /**
     * Each call builds a new base mapper. Two sell mappers made by two calls never share one.
     */
    private SellCryptocurrencyTransactionMapper createSellCryptocurrencyTransactionMapper() {
      return new SellCryptocurrencyTransactionMapper(createBaseTransactionMapper());
    }

    /**
     * A new TransferFlowIntentImpl is made on every call. It is not cached here.
     */
    private TransferFlowIntentImpl createTransferFlowIntentImpl() {
      return new TransferFlowIntentImpl(ApplicationContextModule_ProvideContextFactory.b(applicationContextModule));
    }

    // Static accessors through which other generated components reach this component's bindings.
    static Provider accessSharedProvider(SingletonCImpl impl) {
      // This returns the Provider object itself, not a value from it. Every caller shares whatever
      // instance policy that Provider applies.
      return impl.sharedProvider;
    }

    static BaseTransactionMapper accessBaseTransactionMapper(SingletonCImpl impl) {
      // This differs from the Provider accessors: each call builds and returns a fresh
      // BaseTransactionMapper. Callers that need one shared instance must hold on to the result.
      return impl.createBaseTransactionMapper();
    }

    static DocumentationIntentProvider accessDocumentationIntentProvider(SingletonCImpl impl) {
      return impl.createDocumentationIntentProvider();
    }

    static GetLastSuggestedContactUseCaseDefault accessGetLastSuggestedContactUseCase(SingletonCImpl impl) {
      return impl.createGetLastSuggestedContactUseCase();
    }

    static IsUserPairedUseCase accessIsUserPairedUseCase(SingletonCImpl impl) {
      return impl.createIsUserPairedUseCase();
    }

    static PromotionsAmplitudeTracker accessPromotionsAmplitudeTracker(SingletonCImpl impl) {
      return impl.createPromotionsAmplitudeTracker();
    }

    static SetPhoneNumberUseCaseInternal accessSetPhoneNumberUseCase(SingletonCImpl impl) {
      return impl.createSetPhoneNumberUseCase();
    }

    /**
     * The component is constructed with its mapper, painter and dependency, then passed through
     * member injection. Members are only set after construction, so the constructor cannot rely on
     * them.
     */
    private AtmTransactionComponent createAtmTransactionComponent() {
      return injectAtmTransactionComponent(AtmTransactionComponent_Factory.newInstance(createAtmTransactionMapper(),
          createAtmTransactionPainter(), createAtmTransactionComponentDependency()));
    }

    private CheckIfUserHasUsdAccountUseCaseImpl createCheckIfUserHasUsdAccountUseCase() {
      return new CheckIfUserHasUsdAccountUseCaseImpl(createAccountRepository());
    }

    private CreditCardCardsInfoRepository createCreditCardCardsInfoRepository() {
      // Each repository gets its own new CreditCardCardsInfoLocalDataSourceProvider. Two
      // repositories built by two calls do not share local state through that object.
      return new CreditCardCardsInfoRepository(createCoreCreditCardRepository(), new CreditCardCardsInfoLocalDataSourceProvider());
    }

    private DebitCardPlasticReissueCommissionTransactionComponent createDebitCardPlasticReissueCommissionTransactionComponent() {
      // The mapper is created before the painter because Java evaluates arguments left to right.
      // Any side effects in those create methods run in that order.
      return injectDebitCardPlasticReissueCommissionTransactionComponent(
          DebitCardPlasticReissueCommissionTransactionComponent_Factory.newInstance(
              createDebitCardPlasticReissueCommissionTransactionMapper(),
              createDebitCardPlasticReissueCommissionTransactionPainter()));
    }

    private GetAccountByCurrencyUseCaseImpl createGetAccountByCurrencyUseCase() {
      return new GetAccountByCurrencyUseCaseImpl(createAccountRepository());
    }

    private GetPersonIdentificationUseCaseInternal createGetPersonIdentificationUseCase() {
      // Every person use case built here gets its own PersonMapper. No mapper instance is shared
      // between use cases.
      return new GetPersonIdentificationUseCaseInternal(new PersonMapper(), createPersonRepository());
    }

    private HomeLastTransactionRepositoryImpl createHomeLastTransactionRepository() {
      // The storage repository comes from the shared Provider, while the data source is rebuilt
      // per call. Two last-transaction repositories therefore share storage but not their data
      // source.
      return new HomeLastTransactionRepositoryImpl(createHomeLastTransactionDataSource(),
          (SimpleStorageRepository) simpleStorageRepositoryProvider.get());
    }

    /**
     * The component must already be fully constructed. The single-transaction use case is set
     * first and the detail painter second. The same instance comes back so that it can be returned
     * directly from a create method. The MepUSDDebit and both mutual-fund inject methods below
     * repeat these two steps in the same order.
     */
    private MepUSDCreditTransactionComponent injectMepUSDCreditTransactionComponent(MepUSDCreditTransactionComponent component) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(component, createBaseDetailPainter());
      return component;
    }

    private IsCryptoAvailableUseCase createIsCryptoAvailableUseCase() {
      return new IsCryptoAvailableUseCase(createCryptoAvailabilitySource());
    }

    private LoginAmplitudeTracker createLoginAmplitudeTracker() {
      // The Amplitude client is taken from the shared Provider. Every tracker created here wraps
      // whatever instance that Provider yields.
      return new LoginAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private NaturalPersonRepositoryImpl createNaturalPersonRepository() {
      return new NaturalPersonRepositoryImpl((SimpleStorageRepository) simpleStorageRepositoryProvider.get(),
          createIsLoginCompanyUseCase());
    }

    private PaymentLinkAmplitudeTracker createPaymentLinkAmplitudeTracker() {
      return new PaymentLinkAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private QrAppsflyerTracker createQrAppsflyerTracker() {
      // Both arguments are read at each call. The AppsFlyer instance comes from its Provider and
      // the second argument from the application context module.
      return new QrAppsflyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(),
          ApplicationContextModule_ProvideContextFactory.b(applicationContextModule));
    }

    private SellCryptocurrencyTransactionPainter createSellCryptocurrencyTransactionPainter() {
      return new SellCryptocurrencyTransactionPainter(createGetStringUtil(), createSellCryptocurrencyReceiptCreator(),
          createBaseDetailPainter(), createIsCryptoAvailableUseCase());
    }

    private TransferFlowIntentInterface createTransferFlowIntentInterface() {
      // The freshly built implementation is handed to appDataModule. The module's provision method
      // decides what is returned as the TransferFlowIntentInterface, so callers should not assume
      // that they receive the TransferFlowIntentImpl object itself.
      return AppDataModule_ProvideTransferFlowIntentInterfaceFactory.provideTransferFlowIntentInterface(appDataModule,
          createTransferFlowIntentImpl());
    }

    static Provider accessExposedProvider(SingletonCImpl impl) {
      return impl.exposedProvider;
    }

    static BiometricKeyChainRepository accessBiometricKeyChainRepository(SingletonCImpl impl) {
      return impl.createBiometricKeyChainRepository();
    }

    static DocumentationRepository accessDocumentationRepository(SingletonCImpl impl) {
      return impl.createDocumentationRepository();
    }

    static GetLinkHostNameUseCase accessGetLinkHostNameUseCase(SingletonCImpl impl) {
      return impl.createGetLinkHostNameUseCase();
    }

    static IsUserSubscribedUseCaseImpl accessIsUserSubscribedUseCase(SingletonCImpl impl) {
      return impl.createIsUserSubscribedUseCase();
    }

    static PromotionsRepository accessPromotionsRepository(SingletonCImpl impl) {
      return impl.createPromotionsRepository();
    }

    static SetTrackingIdDefault accessSetTrackingId(SingletonCImpl impl) {
      return impl.createSetTrackingId();
    }

    private AtmTransactionMapper createAtmTransactionMapper() {
      // The base mapper and the source are both created fresh for each ATM mapper. This matches
      // the other transaction mappers, which also take a new base mapper.
      return new AtmTransactionMapper(createBaseTransactionMapper(), createAtmTransactionMapperSource());
    }

    private CheckUserHasCardsPausedUseCase createCheckUserHasCardsPausedUseCase() {
      return new CheckUserHasCardsPausedUseCase(createCardsRepository());
    }

    private CreditCardCommissionTransactionComponent createCreditCardCommissionTransactionComponent() {
      return injectCreditCardCommissionTransactionComponent(CreditCardCommissionTransactionComponent_Factory.newInstance(
          createCreditCardCommissionTransactionMapper(), createCreditCardCommissionTransactionPainter()));
    }

    private DebitCardPlasticReissueCommissionTransactionMapper createDebitCardPlasticReissueCommissionTransactionMapper() {
      return new DebitCardPlasticReissueCommissionTransactionMapper(createBaseTransactionMapper());
    }

    private GetAccountByCurrencyUseCaseInternal createGetAccountByCurrencyUseCaseInternal() {
      return new GetAccountByCurrencyUseCaseInternal(createAccountsSource());
    }

    private GetPersonNameUseCaseInternal createGetPersonNameUseCase() {
      return new GetPersonNameUseCaseInternal(new PersonMapper(), createPersonRepository());
    }

    private HomeMainIntentProviderImpl createHomeMainIntentProvider() {
      return new HomeMainIntentProviderImpl(createIsLoginCompanyUseCase(), createHomeMainIntentSource());
    }

    private MepUSDDebitTransactionComponent injectMepUSDDebitTransactionComponent(MepUSDDebitTransactionComponent component) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(component, createBaseDetailPainter());
      return component;
    }

    private IsEnabledInsurancesUseCaseImpl createIsEnabledInsurancesUseCase() {
      return new IsEnabledInsurancesUseCaseImpl(createInsuranceStatusRepository());
    }

    private LoginApi createLoginApi() {
      // The login, image-config and notification APIs each call requestHandler() again at
      // construction time. Whether they end up sharing one handler depends on that method, not on
      // these constructors.
      return new LoginApi(requestHandler());
    }

    private NavigateUsdFtuAction createNavigateUsdFtuAction() {
      // A new intent provider is created for every action instance.
      return new NavigateUsdFtuAction(new DollarHomeActivityIntentProvider());
    }

    private PaymentLinkSender createPaymentLinkSender() {
      // The module method receives the context and a newly built Amplitude tracker. The tracker is
      // created before the module runs, even if the module does not keep it.
      return PymesLinkGeneratorDataModule_ProvideSenderFactory.provideSender(pymesLinkGeneratorDataModule,
          ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), createPaymentLinkAmplitudeTracker());
    }

    private QrCrashlyticsTracker createQrCrashlyticsTracker() {
      return new QrCrashlyticsTracker((FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
    }

    private ServiceCacheKeyProviderImpl createServiceCacheKeyProvider() {
      return new ServiceCacheKeyProviderImpl(createServiceCacheKeySource());
    }

    private TransferFlyerTracker createTransferFlyerTracker() {
      return new TransferFlyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(),
          ApplicationContextModule_ProvideContextFactory.b(applicationContextModule));
    }

    static Provider accessFirebaseCrashlyticsProvider(SingletonCImpl impl) {
      return impl.firebaseCrashlyticsProvider;
    }

    static BrusplitDefaultTrackersProvider accessBrusplitDefaultTrackersProvider(SingletonCImpl impl) {
      return impl.createBrusplitDefaultTrackersProvider();
    }

    static DownloadFormUseCase accessDownloadFormUseCase(SingletonCImpl impl) {
      return impl.createDownloadFormUseCase();
    }

    static GetLoanDetailUseCase accessGetLoanDetailUseCase(SingletonCImpl impl) {
      return impl.createGetLoanDetailUseCase();
    }

    static IsUserUsdDocumentationRequiredUseCaseDefault accessIsUserUsdDocumentationRequiredUseCase(SingletonCImpl impl) {
      return impl.createIsUserUsdDocumentationRequiredUseCase();
    }

    static PromptAdapterFactory accessPromptAdapterFactory(SingletonCImpl impl) {
      return impl.createPromptAdapterFactory();
    }

    static SetUserEmailUseCaseInternal accessSetUserEmailUseCase(SingletonCImpl impl) {
      return impl.createSetUserEmailUseCase();
    }

    private AtmTransactionPainter createAtmTransactionPainter() {
      // A new CreateAtmReceiptUseCase is made for every painter. It is not read from a Provider.
      return new AtmTransactionPainter(createGetStringUtil(), createBaseDetailPainter(), new CreateAtmReceiptUseCase(),
          createAtmTransactionPainterSource(), createCrossSellingSender());
    }

    private CheckUserHasEnteredToCardFeatureUseCaseImpl createCheckUserHasEnteredToCardFeatureUseCase() {
      // A new CoroutinesDispatcherProvider is created for each use case. Only the storage
      // repository is shared between instances.
      return new CheckUserHasEnteredToCardFeatureUseCaseImpl((SimpleStorageRepository) simpleStorageRepositoryProvider.get(),
          new CoroutinesDispatcherProvider());
    }

    private CreditCardCommissionTransactionMapper createCreditCardCommissionTransactionMapper() {
      return new CreditCardCommissionTransactionMapper(createBaseTransactionMapper());
    }

    private DebitCardPlasticReissueCommissionTransactionPainter createDebitCardPlasticReissueCommissionTransactionPainter() {
      // Argument order must match the painter's constructor exactly. Several arguments come from
      // separate create methods, and each of them builds its own instance.
      return new DebitCardPlasticReissueCommissionTransactionPainter(new CreateBaseReceiptUseCase(), createBaseDetailPainter(),
          createGetStringUtil(), createDebitCardPainterSource(), createIsUserSubscribedUseCase(),
          createDebitCardPlasticReissueFeatureCheck(), createCrossSellingSender());
    }

    private GetAccountCbuByCurrencyUseCaseImpl createGetAccountCbuByCurrencyUseCase() {
      return new GetAccountCbuByCurrencyUseCaseImpl(createAccountRepository());
    }

    private GetPersonPhoneUseCaseInternal createGetPersonPhoneUseCase() {
      return new GetPersonPhoneUseCaseInternal(createPersonRepository());
    }

    private IdentySelfieValidator createIdentySelfieValidator() {
      return new IdentySelfieValidator((CoreAnalyticsSender) coreAnalyticsSenderProvider.get());
    }

    private MutualFundRedemptionTransactionComponent injectMutualFundRedemptionTransactionComponent(
        MutualFundRedemptionTransactionComponent component) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(component, createBaseDetailPainter());
      return component;
    }

    private IsFakeHomeEnabledUseCaseImpl createIsFakeHomeEnabledUseCase() {
      // Remote config is read from its Provider when the use case is created. A Provider that is
      // still unset at that moment throws here, not later inside the use case.
      return new IsFakeHomeEnabledUseCaseImpl((FirebaseRemoteConfig) remoteConfigProvider.get());
    }

    private LoginPerformanceTrace createLoginPerformanceTrace() {
      return new LoginPerformanceTrace(createPerformanceTracker());
    }

    private NinjaModeRepository createNinjaModeRepository() {
      // The hidden-balance use case below builds its own NinjaModeRepository through this method.
      // Both still share storage through simpleStorageRepositoryProvider.
      return new NinjaModeRepository((SimpleStorageRepository) simpleStorageRepositoryProvider.get());
    }

    private PendingInstallmentsLabelMapper createPendingInstallmentsLabelMapper() {
      return new PendingInstallmentsLabelMapper(createGetStringUtil());
    }

    private QrCreatePaymentTask createQrCreatePaymentTask() {
      // The payment service is rebuilt on every call, while the QrSender comes from the shared
      // Provider.
      return new QrCreatePaymentTask(createQrPaymentService(), (QrSender) qrSenderProvider.get());
    }

    private ServiceCacheRepositoryImpl createServiceCacheRepository() {
      // All three collaborators come from Providers. Two cache repositories built by separate
      // calls share storage, crash reporting and the Gson instance.
      return new ServiceCacheRepositoryImpl((SimpleStorageRepository) simpleStorageRepositoryProvider.get(),
          (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(), (Gson) gsonProvider.get());
    }

    private TransferMerchantCreditTransactionComponent createTransferMerchantCreditTransactionComponent() {
      // The mapper and painter are passed to the factory first. Member injection then runs on the
      // constructed component before it is returned.
      return injectTransferMerchantCreditTransactionComponent(TransferMerchantCreditTransactionComponent_Factory.newInstance(
          createTransferMerchantCreditTransactionMapper(), createTransferMerchantCreditTransactionPainter()));
    }

    static Provider accessPublishedProvider(SingletonCImpl impl) {
      return impl.publishedProvider;
    }

    static CanCreateLinkButtonUseCaseDefault accessCanCreateLinkButtonUseCase(SingletonCImpl impl) {
      return impl.createCanCreateLinkButtonUseCase();
    }

    static DynamicLinkProvider accessDynamicLinkProvider(SingletonCImpl impl) {
      return impl.createDynamicLinkProvider();
    }

    static GetMainAddressUseCaseInternal accessGetMainAddressUseCase(SingletonCImpl impl) {
      return impl.createGetMainAddressUseCase();
    }

    static KeepSessionRepository accessKeepSessionRepository(SingletonCImpl impl) {
      return impl.createKeepSessionRepository();
    }

    static PromptApi accessPromptApi(SingletonCImpl impl) {
      return impl.createPromptApi();
    }

    static ShortcutsAmplitudeTracker accessShortcutsAmplitudeTracker(SingletonCImpl impl) {
      return impl.createShortcutsAmplitudeTracker();
    }

    private AuthStatusCommandMapper createAuthStatusCommandMapper() {
      return new AuthStatusCommandMapper(createGetStringUtil());
    }

    private CleanCachedCompaniesUseCaseImpl createCleanCachedCompaniesUseCase() {
      return new CleanCachedCompaniesUseCaseImpl(createCompaniesCacheSource(), createCompaniesDataSource());
    }

    private CreditCardCommissionTransactionPainter createCreditCardCommissionTransactionPainter() {
      return new CreditCardCommissionTransactionPainter(createBaseDetailPainter());
    }

    private DeclineDebinUseCaseImpl createDeclineDebinUseCase() {
      return new DeclineDebinUseCaseImpl(createDebinRepository(), createGetUserAccountIdUseCase());
    }

    private GetAccountCbuUseCaseImpl createGetAccountCbuUseCase() {
      return new GetAccountCbuUseCaseImpl(createAccountRepository());
    }

    private GetPersonUseCaseInternal createGetPersonUseCase() {
      return new GetPersonUseCaseInternal(new PersonMapper(), createPersonRepository());
    }

    private ImageConfigApi createImageConfigApi() {
      return new ImageConfigApi(requestHandler());
    }

    private MutualFundSubscriptionTransactionComponent injectMutualFundSubscriptionTransactionComponent(
        MutualFundSubscriptionTransactionComponent component) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(component, createBaseDetailPainter());
      return component;
    }

    private IsHiddenBalanceModeActivatedUseCase createIsHiddenBalanceModeActivatedUseCase() {
      return new IsHiddenBalanceModeActivatedUseCase(createNinjaModeRepository());
    }

    private LoginRepository createLoginRepository() {
      // The five sources are all rebuilt on every call, and bank dates come from the shared
      // Provider. The argument order must follow the LoginRepository constructor.
      return new LoginRepository(createLoginDataSource(), createLoginSessionSource(), createLoginCredentialsSource(),
          createLoginSecuritySource(), createLoginUserDataSource(),
          (BankDatesRepository) bankDatesRepositoryProvider.get());
    }

    private NotificationApi createNotificationApi() {
      return new NotificationApi(requestHandler());
    }

    private PendingInstallmentsReactionMapper createPendingInstallmentsReactionMapper() {
      return new PendingInstallmentsReactionMapper(createGetStringUtil());
    }

    private QrItemNavigationAction createQrItemNavigationAction() {
      // The home sender is shared through its Provider. The camera intent provider and the
      // navigation source are new for each action.
      return new QrItemNavigationAction((HomeSender) homeSenderProvider.get(), new CameraQrIntentProviderDefault(),
          createQrNavigationSource());
    }
  }
}
