package com.zalrilio.android.application;

import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.brusplit.di.ExpensesDataModule;
import com.zalrilio.android.brusplit.tracking.BrusplitAmplitudeTracker;
import com.zalrilio.android.brusplit.tracking.BrusplitDefaultTrackersProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$CreditCardPlansProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$CreditCardProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$SpannableStringBuilderProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$TransactionGsonProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule_CreditCardProvider_ProvideCreditCardTransactionComponentProviderFactory;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.CreditCardSingleTransactionQueryFactory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.detail.CreditCardPurchaseTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.list.CreditCardPurchaseTransactionMapper;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule;
import com.zalrilio.android.cards.di.CardsModule$ThalesTpcManagerProvider;
import com.zalrilio.android.cedears.di.CedearsModule;
import com.zalrilio.android.companies.core.data.dataSource.CompanyRemoteDataSourceProvider;
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyAvatarUseCaseImpl;
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyCreationDateUseCaseImpl;
import com.zalrilio.android.companies.home.di.CompaniesHomeDataModule;
import com.zalrilio.android.companies.onboarding.domian.mapper.InvitationPendingSwitchMapper;
import com.zalrilio.android.companies.onboarding.domian.usecase.GetCompaniesInvitationsUseCaseImpl;
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository;
import com.zalrilio.android.companies.operators.data.service.api.OperatorsApi;
import com.zalrilio.android.companies.operators.data.service.decoder.GetBulkPaymentPaymentsDecoder;
import com.zalrilio.android.companies.operators.data.service.decoder.GetPaymentDetailsDecoder;
import com.zalrilio.android.companies.operators.data.service.decoder.PendingPaymentsDecoder;
import com.zalrilio.android.contacts.repositories.ContactDataSource;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.data.local.DynamicLinkProvider;
import com.zalrilio.android.core.services.decoder.NullModelDecoder;
import com.zalrilio.android.deals.domain.GetTransactionDealUseCaseDefault;
import com.zalrilio.android.depositwithdraw.transaction.cancelation.CashBackCancellationTransactionComponent;
import com.zalrilio.android.depositwithdraw.transaction.cashback.CashBackTransactionComponent;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideDynamicLinkHeaderProviderDefaultFactory;
import com.zalrilio.android.di.DynamicLinkHeaderProviderDefault;
import com.zalrilio.android.documentation.detail.domain.usecase.DownloadFormUseCase;
import com.zalrilio.android.documentation.home.domain.usecase.UploadUsdDocumentUseCaseImpl;
import com.zalrilio.android.dollar_mep.di.MepModule;
import com.zalrilio.android.dollar_mep.trackings.MepAmplitudeTracker;
import com.zalrilio.android.dollar_mep.trackings.MepAppsflyerTracker;
import com.zalrilio.android.dollar_mep.trackings.MepFirebaseTracker;
import com.zalrilio.android.exchange.di.ExchangeDataModule;
import com.zalrilio.android.exchange.usecase.IsUserUsdDocumentationRequiredUseCaseDefault;
import com.zalrilio.android.fakehome.di.FakeHomeModule;
import com.zalrilio.android.fci.di.FciDataModule;
import com.zalrilio.android.forms.di.FormsDataModule;
import com.zalrilio.android.home.di.HomeModule;
import com.zalrilio.android.home.provider.AccountBalancesBottomSheetProviderImpl;
import com.zalrilio.android.home_component.components.balance.action.ShowBalanceTipAction;
import com.zalrilio.android.home_component.di.HomeComponentModule;
import com.zalrilio.android.insurances.di.InsuranceDataModule;
import com.zalrilio.android.investments.di.InvestmentsModule;
import com.zalrilio.android.landing.di.LandingModule;
import com.zalrilio.android.linkaccounts.di.LinkAccountModule;
import com.zalrilio.android.login.data.repository.ConfigHomeRepository;
import com.zalrilio.android.login.di.LoginModule;
import com.zalrilio.android.my_account.domain.usecase.ShouldShowMyAccountItemUseCase;
import com.zalrilio.android.onboarding.di.OnBoardingModule;
import com.zalrilio.android.pagomiscuentas.di.PagoMisCuentasModule$PagoMisCuentasProvider;
import com.zalrilio.android.pagomiscuentas.domain.ShouldShowPmcFtuUseCase;
import com.zalrilio.android.pagomiscuentas.transaction.detail.IsUtilityTransactionAMobileRechargeUseCaseImpl;
import com.zalrilio.android.patear.di.PatearModule;
import com.zalrilio.android.premium_account.di.PremiumModule;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.pymes_onboarding.di.PymesObModule;
import com.zalrilio.android.pymes_qr.di.PymesQrDataModule;
import com.zalrilio.android.pymespaymentslink.di.PymesLinkGeneratorDataModule;
import com.zalrilio.android.recover_selfie.data.service.RecoverSelfieApi;
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule;
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule_ProvideRecoverSelfieApiFactory;
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule_ProvideRecoverSelfieSenderFactory;
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieSender;
import com.zalrilio.android.recover_selfie.tracking.crashlytics.RecoverSelfieCrashlyticsTracker;
import com.zalrilio.android.recover_selfie.v2.di.RecoverDataModule;
import com.zalrilio.android.remunerated_account.di.BruPlusModule;
import com.zalrilio.android.runtime_config.data.provider.uri.UriHelper;
import com.zalrilio.android.search.di.SearchModule;
import com.zalrilio.android.security.keychain.mediator.KeyChain;
import com.zalrilio.android.security.keychain.repository.email.EmailKeyChainRepository;
import com.zalrilio.android.security.session.keep.domain.KeepSessionRepository;
import com.zalrilio.android.transactions.domain.component.TransactionComponentProvider;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transactions.home_component.action.ShowDetailTransactionNavigationAction;
import com.zalrilio.android.transactions.home_component.usecase.GetTransactionsStateUseCase;
import com.zalrilio.android.transactions_registry.other.OtherTransactionComponent;
import com.zalrilio.android.transactions_registry.other.OtherTransactionComponent_Factory;
import com.zalrilio.android.transactions_registry.reward.RewardTransactionComponent;
import com.zalrilio.android.transactions_registry.tax.stamp.StampTaxTransactionComponent;
import com.zalrilio.android.transfers.di.TransferDataModule;
import com.zalrilio.android.user.data.source.remote.UserApi;
import com.zalrilio.android.user.domain.usecase.user.internal.GetUnreadNotificationCountUseCaseInternal;
import com.zalrilio.crypto.di.CryptoDataModule;
import com.zalrilio.crypto.transactions.buy.BuyCryptocurrencyTransactionComponent;
import com.zalrilio.crypto.transactions.buy.BuyCryptocurrencyTransactionComponent_Factory;
import com.zalrilio.crypto.transactions.sell.SellCryptocurrencyTransactionComponent;
import com.zalrilio.loan.commons.di.LoanDataModule;
import com.zalrilio.notification.di.NotificationDeclarationModule$NotificationProvider;
import com.zalrilio.notification.prompts.data.service.decoder.PromptsDecoder;
import com.zalrilio.notification.prompts.di.PromptsModule;
import com.zalrilio.qr_pay.di.QrDataModule;
import com.zalrilio.validatormodule.di.ValidatorDataModule;
import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Dependency graph for the application-wide scope. Objects read through a Provider field come from
 * that provider, while every create method builds a new object graph on each call. Callers must
 * not assume that two results of the same create method are the same instance.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Module fields are final and set once, so every factory call below reads the same module
   * instances for the life of this component.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {
    /**
     * Provider fields are raw types, so get() returns Object and every use casts the result. A
     * cast that does not match the bound type compiles but throws ClassCastException at runtime.
     */
    private Provider scopedProvider;

    private Provider cachedProvider;

    private Provider lazyProvider;

    private Provider sharedProvider;

    private Provider gsonProvider;

    private Provider appsFlyerLibProvider;

    private Provider transactionListMapperProvider;

    private Provider singletonProvider;

    private Provider firebaseAnalyticsProvider;

    private Provider firebaseCrashlyticsProvider;

    private Provider delegateProvider;

    private Provider amplitudeClientProvider;

    private Provider bindingProvider;

    private Provider simpleStorageRepositoryProvider;

    private Provider promptsGsonProvider;

    private Provider secondaryKeyChainProvider;

    private Provider primaryKeyChainProvider;

    private Provider instanceProvider;

    private Provider componentProvider;

    private final ApplicationContextModule applicationContextModule;

    private final AppDataModule appDataModule;

    private final LoanDataModule loanDataModule;

    private final ValidatorDataModule validatorDataModule;

    private final NotificationDeclarationModule$NotificationProvider notificationProvider;

    private final PromotionsModule promotionsModule;

    private final FakeHomeModule fakeHomeModule;

    private final HomeModule homeModule;

    private final TransferDataModule transferDataModule;

    private final InvestmentsModule investmentsModule;

    private final QrDataModule qrDataModule;

    private final CardsModule$ThalesTpcManagerProvider thalesTpcManagerProvider;

    private final RecoverDataModule recoverDataModule;

    private final ExpensesDataModule expensesDataModule;

    private final MepModule mepModule;

    private final CreditCardModule$CreditCardPlansProvider creditCardPlansProvider;

    private final CedearsModule cedearsModule;

    private final LoginModule loginModule;

    private final FciDataModule fciDataModule;

    private final PymesObModule pymesObModule;

    private final CreditCardModule$CreditCardProvider creditCardProvider;

    private final CreditCardModule$TransactionGsonProvider transactionGsonProvider;

    private final CryptoDataModule cryptoDataModule;

    private final OnBoardingModule onBoardingModule;

    private final ExchangeDataModule exchangeDataModule;

    private final FormsDataModule formsDataModule;

    private final BruPlusModule bruPlusModule;

    private final CompaniesHomeDataModule companiesHomeDataModule;

    private final HomeComponentModule homeComponentModule;

    private final PromptsModule promptsModule;

    private final PagoMisCuentasModule$PagoMisCuentasProvider pagoMisCuentasProvider;

    private final LandingModule landingModule;

    private final QrDataModule.QrPaymentConfigurationProvider qrPaymentConfigurationProvider;

    private final InsuranceDataModule insuranceDataModule;

    private final LinkAccountModule linkAccountModule;

    private final PymesQrDataModule pymesQrDataModule;

    private final PatearModule patearModule;

    private final PremiumModule premiumModule;

    private final PymesLinkGeneratorDataModule pymesLinkGeneratorDataModule;

    private final com.zalrilio.android.recover_atm.di.RecoverDataModule recoverAtmDataModule;

    private final RecoverSelfieDataModule recoverSelfieDataModule;

    private final SearchModule searchModule;

    private final SelectCardColorModule selectCardColorModule;

    private final CreditCardModule$SpannableStringBuilderProvider
        spannableStringBuilderProvider;

    /**
     * Construction happens in two phases. The factory supplies the constructor arguments first,
     * then member injection fills the shared TransactionComponent fields. Member injection needs
     * an existing instance, so this order cannot be reversed.
     */
    private BuyCryptocurrencyTransactionComponent createBuyCryptocurrencyTransactionComponent() {
      return injectBuyCryptocurrencyTransactionComponent(BuyCryptocurrencyTransactionComponent_Factory.newInstance(createBuyCryptocurrencyTransactionMapper(), createBuyCryptocurrencyTransactionPainter()));
    }

    private BrusplitAmplitudeTracker createBrusplitAmplitudeTracker() {
      // The AmplitudeClient comes from the provider, while the tracker is a new object on each
      // call.
      return new BrusplitAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private CompanyRemoteDataSourceProvider createCompanyRemoteDataSourceProvider() {
      return new CompanyRemoteDataSourceProvider(createCompaniesApi());
    }

    private CreditCardPurchaseTransactionMapper createCreditCardPurchaseTransactionMapper() {
      return new CreditCardPurchaseTransactionMapper(createBaseTransactionMapper(), createAuthStatusLabelMapper(), new StoreImageModelMapper());
    }

    private DownloadFormUseCase createDownloadFormUseCase() {
      // The context and application id provider come from the module fields on every call. Only
      // the download repository is built from create methods.
      return new DownloadFormUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), AppDataModule_ProvideApplicationIdProviderFactory.provideApplicationIdProvider(appDataModule), createDownloadFileRepository());
    }

    private GetCompaniesInvitationsUseCaseImpl createGetCompaniesInvitationsUseCase() {
      return new GetCompaniesInvitationsUseCaseImpl(createCompaniesOnBoardingRepository(), new InvitationPendingSwitchMapper());
    }

    private GetTransactionDealUseCaseDefault createGetTransactionDealUseCase() {
      return new GetTransactionDealUseCaseDefault(newDealsRepository());
    }

    /**
     * Sets the two TransactionComponent members on the given instance and returns that same
     * object. The returned component is only complete once both injections have run.
     */
    private BuyCryptocurrencyTransactionComponent injectBuyCryptocurrencyTransactionComponent(BuyCryptocurrencyTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    /**
     * Same two-field member injection as the other inject methods. Any new member added to
     * TransactionComponent has to be injected in each of these methods.
     */
    private RewardTransactionComponent injectRewardTransactionComponent(RewardTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsUserUsdDocumentationRequiredUseCaseDefault createIsUserUsdDocumentationRequiredUseCase() {
      return new IsUserUsdDocumentationRequiredUseCaseDefault(createUserUsdRepository());
    }

    private MepAmplitudeTracker createMepAmplitudeTracker() {
      return new MepAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private OperatorsApi createOperatorsApi() {
      // Decoders are positional constructor arguments, and each call creates new decoder
      // instances. Reordering them would change which decoder handles which response.
      return new OperatorsApi(createCompaniesRequestHandler(), new GetPaymentDetailsDecoder(), new NullModelDecoder(), new GetBulkPaymentPaymentsDecoder(), new PendingPaymentsDecoder());
    }

    /**
     * Uses the prompts-specific Gson provider, not the general gsonProvider. Swapping them would
     * decode prompts with the other Gson instance.
     */
    private PromptsDecoder createPromptsDecoder() {
      return new PromptsDecoder((Gson) promptsGsonProvider.get());
    }

    /**
     * The module method receives a client and URI helper built fresh for this call. That means
     * every RecoverSelfieApi gets its own UriHelper holding an empty Optional.
     */
    private RecoverSelfieApi createRecoverSelfieApi() {
      return RecoverSelfieDataModule_ProvideRecoverSelfieApiFactory.provideRecoverSelfieApi(recoverSelfieDataModule, createOkHttpClient(), createUriHelper());
    }

    private ShouldShowMyAccountItemUseCase createShouldShowMyAccountItemUseCase() {
      // Four use cases are combined, and each is built new for this call. Argument order must
      // match the constructor.
      return new ShouldShowMyAccountItemUseCase(createGetLimitedUserUseCase(), createIsPersonPepUseCase(), createPymesOnboardingEnabledUseCase(), createIsEnabledInsurancesUseCase());
    }

    private UploadUsdDocumentUseCaseImpl createUploadUsdDocumentUseCase() {
      return new UploadUsdDocumentUseCaseImpl(createUsdRepository());
    }

    private BrusplitDefaultTrackersProvider createBrusplitDefaultTrackersProvider() {
      return new BrusplitDefaultTrackersProvider(createBrusplitAmplitudeTracker());
    }

    private ConfigHomeRepository createConfigHomeRepository() {
      return new ConfigHomeRepository(createIsHomeV2EnabledUseCase());
    }

    private CreditCardPurchaseTransactionPainter createCreditCardPurchaseTransactionPainter() {
      return new CreditCardPurchaseTransactionPainter(createBaseDetailPainter(), createAuthStatusCommandMapper(), new StoreImageModelMapper());
    }

    /**
     * The module method decides which DynamicLinkProvider is returned. The default header provider
     * is created here and passed in as its input.
     */
    private DynamicLinkProvider createDynamicLinkProvider() {
      return AppDataModule_ProvideDynamicLinkHeaderProviderDefaultFactory.provideDynamicLinkHeaderProviderDefault(appDataModule, new DynamicLinkHeaderProviderDefault());
    }

    private GetCompanyAvatarUseCaseImpl createGetCompanyAvatarUseCase() {
      return new GetCompanyAvatarUseCaseImpl(createLoginDataRepository(), createGetUserAvatarUseCase());
    }

    private GetTransactionsStateUseCase createGetTransactionsStateUseCase() {
      // Two of the six arguments come from providers: the list mapper and Gson. The other four are
      // built for this call. The Gson here comes from gsonProvider, not from promptsGsonProvider.
      return new GetTransactionsStateUseCase(buildHomeComponentCacheProcessor(), createGetLastTransactionsUseCase(), (TransactionListMapper) transactionListMapperProvider.get(), createMovementsNavigationAction(), new ShowDetailTransactionNavigationAction(), (Gson) gsonProvider.get());
    }

    /**
     * Each call builds its own single-transaction use case and detail painter for this component.
     */
    private CashBackCancellationTransactionComponent injectCashBackCancellationTransactionComponent(CashBackCancellationTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private SellCryptocurrencyTransactionComponent injectSellCryptocurrencyTransactionComponent(SellCryptocurrencyTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsUtilityTransactionAMobileRechargeUseCaseImpl createIsUtilityTransactionAMobileRechargeUseCase() {
      return new IsUtilityTransactionAMobileRechargeUseCaseImpl(createGetBannerContentUseCase());
    }

    private MepAppsflyerTracker createMepAppsflyerTracker() {
      // Receives the application context from ApplicationContextModule, so the tracker never holds
      // an activity context.
      return new MepAppsflyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OperatorsRepository createOperatorsRepository() {
      return new OperatorsRepository(createOperatorsApi());
    }

    /**
     * The module builds the credit card provider from the set returned by
     * newTransactionComponentSet. What the set contains decides which transaction types it can
     * serve.
     */
    private TransactionComponentProvider createCreditCardTransactionComponentProvider() {
      return CreditCardModule_CreditCardProvider_ProvideCreditCardTransactionComponentProviderFactory.provideCreditCardTransactionComponentProvider(creditCardProvider, newTransactionComponentSet());
    }

    private RecoverSelfieCrashlyticsTracker createRecoverSelfieCrashlyticsTracker() {
      // The FirebaseCrashlytics instance comes from its provider, and only the tracker wrapper is
      // new.
      return new RecoverSelfieCrashlyticsTracker((FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
    }

    private ShouldShowPmcFtuUseCase createShouldShowPmcFtuUseCase() {
      // Storage comes from the shared provider, but each call creates a new dispatcher provider.
      return new ShouldShowPmcFtuUseCase((SimpleStorageRepository) simpleStorageRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * No URI value is bound here, so UriHelper always receives an empty Guava Optional. Any code
     * that reads it has to handle the absent case.
     */
    private UriHelper createUriHelper() {
      return new UriHelper(Optional.absent());
    }

    private ContactDataSource createContactDataSource() {
      // The repository is built new for every ContactDataSource.
      return new ContactDataSource(createContactsRepository());
    }

    private CreditCardSingleTransactionQueryFactory createCreditCardSingleTransactionQueryFactory() {
      return new CreditCardSingleTransactionQueryFactory(buildTransactionListQueryFactory());
    }

    /**
     * Both keychains have the same KeyChain type, so the compiler would not catch a swap. Primary
     * must stay first and secondary second to match the constructor.
     */
    private EmailKeyChainRepository createEmailKeyChainRepository() {
      return new EmailKeyChainRepository((KeyChain) primaryKeyChainProvider.get(), (KeyChain) secondaryKeyChainProvider.get(), createIsMediatorKeyChainEnabledUseCase());
    }

    private GetCompanyCreationDateUseCaseImpl createGetCompanyCreationDateUseCase() {
      return new GetCompanyCreationDateUseCaseImpl(createCompaniesRepository());
    }

    private GetUnreadNotificationCountUseCaseInternal createGetUnreadNotificationCountUseCase() {
      return new GetUnreadNotificationCountUseCaseInternal(createUserRepository());
    }

    private CashBackTransactionComponent injectCashBackTransactionComponent(CashBackTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private StampTaxTransactionComponent injectStampTaxTransactionComponent(StampTaxTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    /**
     * The dispatcher provider is created per call, while storage is read from the shared provider.
     * Argument order must match the KeepSessionRepository constructor.
     */
    private KeepSessionRepository createKeepSessionRepository() {
      return new KeepSessionRepository(createUserSettingRepository(), new CoroutinesDispatcherProvider(), (SimpleStorageRepository) simpleStorageRepositoryProvider.get());
    }

    private MepFirebaseTracker createMepFirebaseTracker() {
      // The FirebaseAnalytics instance comes from its provider, and the tracker is created per
      // call.
      return new MepFirebaseTracker((FirebaseAnalytics) firebaseAnalyticsProvider.get());
    }

    /**
     * Constructor arguments come first, then member injection on the returned instance. This is
     * the same two-phase order as the other transaction components.
     */
    private OtherTransactionComponent createOtherTransactionComponent() {
      return injectOtherTransactionComponent(OtherTransactionComponent_Factory.newInstance(createBaseTransactionMapper()));
    }

    private RecoverSelfieSender createRecoverSelfieSender() {
      // The module method gets the application context, a Crashlytics tracker and an Amplitude
      // tracker. The Crashlytics tracker is built new on each call.
      return RecoverSelfieDataModule_ProvideRecoverSelfieSenderFactory.provideRecoverSelfieSender(recoverSelfieDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createRecoverSelfieCrashlyticsTracker(), createRecoverSelfieAmplitudeTracker());
    }

    private ShowBalanceTipAction createShowBalanceTipAction() {
      // Both dependencies are new instances on every call, so no state is shared between actions.
      return new ShowBalanceTipAction(new CoroutinesDispatcherProvider(), new AccountBalancesBottomSheetProviderImpl());
    }

    private UserApi createUserApi() {
      // Each UserApi gets its own request handler from createRequestHandler.
      return new UserApi(createRequestHandler());
    }
  }
}
