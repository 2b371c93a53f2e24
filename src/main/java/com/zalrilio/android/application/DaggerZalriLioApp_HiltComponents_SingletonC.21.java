package com.zalrilio.android.application;

import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper.InternationalConfirmedTaxesCommandMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.statementpayments.CreditCardStatementPaymentsComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.CreditCardTaxTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.taxrefund.CreditCardTaxRefundComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax.CreditCardTaxTotalAmountComponent;
import com.zalrilio.android.cards.creditcard.hometransactions.detail.commands.AdvancementCommandBuilder;
import com.zalrilio.android.cards.transactions.DebitCardPlasticReissueCommissionTransactionComponent;
import com.zalrilio.android.companies.core.company.GetCompanyCuitUseCaseImpl;
import com.zalrilio.android.companies.core.company.GetCompanyFantasyNameUseCaseImpl;
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyCreationDateUseCaseImpl;
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyIdUseCaseImpl;
import com.zalrilio.android.contacts.shortcut.domain.GetLastSuggestedContactUseCaseDefault;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.dagger.CoreDataModule;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvidesSubGraphUriHelperFactory;
import com.zalrilio.android.core.dagger.GQLServiceModule;
import com.zalrilio.android.core.dagger.GQLServiceModule_ProvideSubgraphServiceFactory;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.data.request.RequestPartFactory;
import com.zalrilio.android.core.data.request.RequestResolver;
import com.zalrilio.android.core.errors.InvalidOtpErrorHandler;
import com.zalrilio.android.core.services.SubGraphGQLService;
import com.zalrilio.android.core.util.usecase.CreatePdfUseCase;
import com.zalrilio.android.data.AccountRepositoryImpl;
import com.zalrilio.android.depositwithdraw.transaction.cashback.detail.CashBackTransactionPainter;
import com.zalrilio.android.depositwithdraw.transaction.cashback.list.CashBackTransactionMapper;
import com.zalrilio.android.depositwithdraw.transaction.commission.DepositCommissionTransactionComponent;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.exchange.transaction.CurrencyExchangeTransactionComponent;
import com.zalrilio.android.fci.transactions.subscription.MutualFundSubscriptionTransactionComponent;
import com.zalrilio.android.fci.transactions.subscription.MutualFundSubscriptionTransactionComponent_Factory;
import com.zalrilio.android.fci.transactions.subscription.detail.MutualFundSubscriptionTransactionPainter;
import com.zalrilio.android.fci.transactions.subscription.list.MutualFundSubscriptionTransactionMapper;
import com.zalrilio.android.home.domain.domain.HomeNavigationIdProviderDefault;
import com.zalrilio.android.home.domain.model.primary_actions.InvestmentsNavigationAction;
import com.zalrilio.android.investments.tracking.InvestmentsSender;
import com.zalrilio.android.login.FetchIntercomHashUseCaseDefault;
import com.zalrilio.android.login.provider.SwitchAccountUseCaseImpl;
import com.zalrilio.android.my_account.data.repository.AccountSDUIRepositoryImpl;
import com.zalrilio.android.my_account.data.repository.AccountSDUIRepositoryWrapper;
import com.zalrilio.android.my_account.notification.MyAccountNotificationHandler;
import com.zalrilio.android.onboarding.data.repository.OccupationRepository;
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource;
import com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender;
import com.zalrilio.android.pagomiscuentas.transaction.detail.FetchPdfTransactionActionUseCase;
import com.zalrilio.android.patear.di.PatearModule;
import com.zalrilio.android.patear.di.PatearModule_ProvidePatearSenderFactory;
import com.zalrilio.android.patear.tracking.PatearSender;
import com.zalrilio.android.patear.ui.transaction.subsription.PatearSubscriptionTransactionComponent;
import com.zalrilio.android.patear.ui.transaction.subsription.PatearSubscriptionTransactionComponent_Factory;
import com.zalrilio.android.patear.ui.transaction.subsription.PatearSubscriptionTransactionMapper;
import com.zalrilio.android.patear.ui.transaction.taxes.PatearTaxesTransactionComponent;
import com.zalrilio.android.patear.ui.transaction.taxes.PatearTaxesTransactionComponent_Factory;
import com.zalrilio.android.premium_account.di.PremiumModule;
import com.zalrilio.android.premium_account.domian.usecase.IsAccountPlansEnabledUseCaseImpl;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.pymes_onboarding.category.domain.service.api.PymesBusinessCategoryApi;
import com.zalrilio.android.pymes_onboarding.tracking.amplitude.PymesAmplitudeTracker;
import com.zalrilio.android.pymes_onboarding.tracking.appsflyer.PymesAppsFlyerTracker;
import com.zalrilio.android.pymes_qr.tracking.amplitude.PymesQrAmplitudeTracker;
import com.zalrilio.android.pymespaymentslink.di.PymesLinkGeneratorDataModule;
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository;
import com.zalrilio.android.runtime_config.di.RuntimeConfigModule;
import com.zalrilio.android.runtime_config.domain.HasHardcodedUserIdUseCaseDefault;
import com.zalrilio.android.security.keychain.repository.otp.OTPKeyChainRepository;
import com.zalrilio.android.security.pin.usecase.RemovePinUseCase;
import com.zalrilio.android.support.domain.GetSupportNotificationsCountUseCaseImpl;
import com.zalrilio.android.transactions.di.TransactionModule;
import com.zalrilio.android.transactions.di.TransactionModule_ProvideSenderFactory;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.CategoryDecorator;
import com.zalrilio.android.transactions.domain.decorator.list.ReverseDecorator;
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions.home_component.usecase.GetLastTransactionsUseCase;
import com.zalrilio.android.transactions.tracking.CrossSellingSender;
import com.zalrilio.android.transactions_registry.interest.InterestPaymentTransactionComponent;
import com.zalrilio.android.transactions_registry.interest.InterestPaymentTransactionComponent_Factory;
import com.zalrilio.android.transactions_registry.interest.detail.InterestPaymentTransactionPainter;
import com.zalrilio.android.transactions_registry.interest.list.InterestPaymentTransactionMapper;
import com.zalrilio.android.transactions_registry.reward.RewardTransactionComponent;
import com.zalrilio.android.transactions_registry.reward.RewardTransactionComponent_Factory;
import com.zalrilio.android.transactions_registry.reward.list.RewardTransactionMapper;
import com.zalrilio.android.transactions_registry.tax.foreign.ForeignExchangeTaxTransactionComponent;
import com.zalrilio.android.transactions_registry.tax.income.GrossIncomeTaxTransactionComponent;
import com.zalrilio.android.transactions_registry.tax.income.GrossIncomeTaxTransactionComponent_Factory;
import com.zalrilio.android.transactions_registry.tax.income.detail.GrossIncomeTaxTransactionPainter;
import com.zalrilio.android.transactions_registry.tax.income.list.GrossIncomeTaxTransactionMapper;
import com.zalrilio.android.transfers.confirm.domain.usecase.FetchContactTransactionActionUseCase;
import com.zalrilio.android.transfers.debin.domain.AcceptDebinUseCaseImpl;
import com.zalrilio.android.ui.fragments.support.SupportOptionsBottomSheetProviderImp;
import com.zalrilio.android.user.domain.usecase.user.SaveAvatarCacheUseCase;
import com.zalrilio.android.user.domain.usecase.user.internal.GetLastSessionDateUseCaseInternal;
import com.zalrilio.crypto.data.api.CryptoApi;
import com.zalrilio.crypto.tracking.CryptoAmplitudeTracker;
import com.zalrilio.loan.commons.tracking.flyer.LoanFlyerTracker;
import com.zalrilio.loan.transactions.loanGranted.LoanGrantedTransactionComponent;
import com.zalrilio.loan.transactions.loanGranted.LoanGrantedTransactionComponent_Factory;
import com.zalrilio.loan.transactions.loanGranted.detail.LoanGrantedTransactionPainter;
import com.zalrilio.loan.transactions.loanInstallmentPayment.LoanInstallmentPaymentTransactionComponent;
import com.zalrilio.loan.transactions.loanInstallmentPayment.LoanInstallmentPaymentTransactionComponent_Factory;
import com.zalrilio.loan.transactions.store.detail.CreateStoreReceiptUseCase;
import com.zalrilio.notification.model.handlers.NotificationsRouterDefault;
import com.zalrilio.time_deposit.transactions.td_created_transaction.TimeDepositCreatedTransactionComponent;
import com.zalrilio.time_deposit.transactions.td_created_transaction.TimeDepositCreatedTransactionComponent_Factory;
import com.zalrilio.time_deposit.transactions.usecase.CreateTimeDepositReceiptUseCase;
import com.zalrilio.validatormodule.di.ValidatorDataModule;
import com.google.common.base.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Application-wide object graph. Modules are passed in once and kept in final fields. The Provider
 * fields hand out dependencies that many builders need. Every create* method constructs its object
 * graph anew on each call.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * All other code in this file reaches this class's private builders and providers through the
   * static access* methods below.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {

    /**
     * Module fields are final. They keep the same module instance for the life of this object, so
     * module-backed values stay consistent between calls.
     */
    private final CoreDataModule coreDataModule;

    private final GQLServiceModule gqlServiceModule;

    private final ApplicationContextModule applicationContextModule;

    private final RuntimeConfigModule runtimeConfigModule;

    /**
     * These Provider fields are not final, so they can be assigned after construction. Their
     * declared type is the raw Provider, so every get() result must be cast at the call site to
     * the type the consumer expects.
     */
    private Provider auxiliaryProvider;

    private Provider appsFlyerLibProvider;

    private Provider sharedProvider;

    private Provider dataProvider;

    private Provider requestProvider;

    private Provider interactorProvider;

    private Provider tertiaryServiceProvider;

    private Provider firebaseCrashlyticsProvider;

    private Provider coreAnalyticsSenderProvider;

    private Provider amplitudeClientProvider;

    private Provider simpleStorageProvider;

    private Provider quaternaryProvider;

    private Provider primaryProvider;

    private Provider secondaryProvider;

    private Provider singletonProvider;

    /**
     * These modules are final like the ones above. Keep them assigned exactly once; the factory
     * calls and access methods read them without null checks.
     */
    private final AppDataModule appDataModule;

    private final TransactionModule transactionModule;

    private final ValidatorDataModule validatorDataModule;

    private final PromotionsModule promotionsModule;

    private final PatearModule patearModule;

    private final PremiumModule premiumModule;

    private final PymesLinkGeneratorDataModule pymesLinkGeneratorDataModule;

    private final com.zalrilio.android.recover_atm.di.RecoverDataModule recoverDataModule;

    /**
     * Builds the mapper and painter first, hands them to the factory, then injects members into
     * the result. Members set by injection are not there while the constructor runs.
     */
    private GrossIncomeTaxTransactionComponent createGrossIncomeTaxTransactionComponent() {
      return injectGrossIncomeTaxTransactionComponent(GrossIncomeTaxTransactionComponent_Factory.b(createGrossIncomeTaxTransactionMapper(), createGrossIncomeTaxTransactionPainter()));
    }

    /**
     * The same two members are set on each transaction component in this class. They are the
     * single-transaction use case and the base detail painter, each built new for this instance.
     * Keep this pair in step with the other inject* methods, or one component type ends up with
     * different collaborators.
     */
    private CurrencyExchangeTransactionComponent injectCurrencyExchangeTransactionComponent(     CurrencyExchangeTransactionComponent instance) {
      TransactionComponent_MembersInjector.b(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.a(instance, createBaseDetailPainter());
      return instance;
    }

    /**
     * Like the other transaction components, this one gets a new mapper and painter on every call.
     * It shares no state with any component built earlier.
     */
    private InterestPaymentTransactionComponent createInterestPaymentTransactionComponent() {
      return injectInterestPaymentTransactionComponent(InterestPaymentTransactionComponent_Factory.b(createInterestPaymentTransactionMapper(), createInterestPaymentTransactionPainter()));
    }

    private LoanFlyerTracker createLoanFlyerTracker() {
      // The raw Provider returns Object, so the cast is what fixes the type. If the provider held
      // anything else, this would fail with ClassCastException at call time, not at construction.
      return new LoanFlyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(), ApplicationContextModule_ProvideContextFactory.b(applicationContextModule));
    }

    private MutualFundSubscriptionTransactionComponent createMutualFundSubscriptionTransactionComponent(
        ) {
      return injectMutualFundSubscriptionTransactionComponent(MutualFundSubscriptionTransactionComponent_Factory.b(createMutualFundSubscriptionTransactionMapper(), createMutualFundSubscriptionTransactionPainter()));
    }

    private PatearSender createPatearSender() {
      // The sender comes from the module's factory method, not a constructor. It gets the
      // application context and a newly built analytics client.
      return PatearModule_ProvidePatearSenderFactory.b(patearModule, ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), createPatearAnalyticsClient());
    }

    private PymesAmplitudeTracker createPymesAmplitudeTracker() {
      return new PymesAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private ReverseDecorator createReverseDecorator() {
      return new ReverseDecorator(createGetStringUtil());
    }

    /**
     * The module supplies the service, built from a client and a URI helper. The helper also comes
     * from a module, so both follow the settings of the modules held here.
     */
    private SubGraphGQLService createSubGraphGQLService() {
      return GQLServiceModule_ProvideSubgraphServiceFactory.b(gqlServiceModule, createOkHttpClient(), CoreDataModule_ProvidesSubGraphUriHelperFactory.b(coreDataModule));
    }

    /**
     * Returns the Provider itself, not a value. Callers that call get() later see whatever this
     * provider yields at that moment.
     */
    static Provider accessPrimaryProvider(SingletonCImpl impl) {
      return impl.primaryProvider;
    }

    static Provider accessSharedProvider(SingletonCImpl impl) {
      return impl.sharedProvider;
    }

    /**
     * Unlike the provider accessors, this and the other non-provider accessors build a new object
     * on every call.
     */
    static CreditCardStatementPaymentsComponent accessCreditCardStatementPaymentsComponent(SingletonCImpl impl) {
      return impl.createCreditCardStatementPaymentsComponent();
    }

    static GetCompanyCreationDateUseCaseImpl accessGetCompanyCreationDateUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetCompanyCreationDateUseCaseImpl();
    }

    static InvalidOtpErrorHandler accessInvalidOtpErrorHandler(SingletonCImpl impl) {
      return impl.createInvalidOtpErrorHandler();
    }

    static NotificationsRouterDefault accessNotificationsRouterDefault(SingletonCImpl impl) {
      return impl.createNotificationsRouterDefault();
    }

    static RemovePinUseCase accessRemovePinUseCase(SingletonCImpl impl) {
      return impl.createRemovePinUseCase();
    }

    /**
     * No account repository instance is kept. Each call wraps a newly created service.
     */
    private AccountRepositoryImpl createAccountRepositoryImpl() {
      return new AccountRepositoryImpl(createAccountService());
    }

    private CashBackTransactionMapper createCashBackTransactionMapper() {
      // Cash-back, gross-income, interest, mutual-fund, reward and subscription mappers each get
      // their own base transaction mapper. Two mappers never share one.
      return new CashBackTransactionMapper(createBaseTransactionMapper(), createCashBackListDecorator());
    }

    private CreatePdfUseCase createPdfUseCase() {
      // The dispatcher provider is created directly with new, not taken from a Provider. Each PDF
      // use case therefore holds its own instance.
      return new CreatePdfUseCase(ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), new CoroutinesDispatcherProvider(), (CoreAnalyticsSender) coreAnalyticsSenderProvider.get(), AppDataModule_ProvideApplicationIdProviderFactory.b(appDataModule));
    }

    private CrossSellingSender createCrossSellingSender() {
      // The cross-selling sender is rebuilt per call. Painters that take it, such as the cash-back
      // and loan-granted ones, each hold a separate sender.
      return TransactionModule_ProvideSenderFactory.b(transactionModule, ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), createCrossSellingTrackingClient());
    }

    private FetchContactTransactionActionUseCase createFetchContactTransactionActionUseCase(
        ) {
      return new FetchContactTransactionActionUseCase(createGetContactsUseCase(), createIsLoginCompanyUseCaseImpl());
    }

    private GetLastSessionDateUseCaseInternal createGetLastSessionDateUseCaseInternal() {
      return new GetLastSessionDateUseCaseInternal(createLastSessionDateSource());
    }

    private GrossIncomeTaxTransactionMapper createGrossIncomeTaxTransactionMapper() {
      return new GrossIncomeTaxTransactionMapper(createBaseTransactionMapper());
    }

    /**
     * Same injection order and arguments as the other transaction components. The
     * single-transaction use case goes to the first call and the base detail painter to the
     * second.
     */
    private DebitCardPlasticReissueCommissionTransactionComponent injectDebitCardPlasticReissueCommissionTransactionComponent(
        DebitCardPlasticReissueCommissionTransactionComponent instance) {
      TransactionComponent_MembersInjector.b(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.a(instance, createBaseDetailPainter());
      return instance;
    }

    private InterestPaymentTransactionMapper createInterestPaymentTransactionMapper() {
      return new InterestPaymentTransactionMapper(createBaseTransactionMapper());
    }

    private LoanGrantedTransactionComponent createLoanGrantedTransactionComponent() {
      // The loan-granted component also takes a loan use case as its third factory argument. The
      // other transaction components here pass only a mapper, or a mapper and painter.
      return injectLoanGrantedTransactionComponent(LoanGrantedTransactionComponent_Factory.b(createLoanGrantedTransactionMapper(), createLoanGrantedTransactionPainter(), createGetLoanUseCase()));
    }

    private MutualFundSubscriptionTransactionMapper createMutualFundSubscriptionTransactionMapper(
        ) {
      return new MutualFundSubscriptionTransactionMapper(createBaseTransactionMapper());
    }

    private PatearSubscriptionTransactionComponent createPatearSubscriptionTransactionComponent(
        ) {
      return injectPatearSubscriptionTransactionComponent(PatearSubscriptionTransactionComponent_Factory.b(createPatearSubscriptionTransactionMapper()));
    }

    private PymesAppsFlyerTracker createPymesAppsFlyerTracker() {
      return new PymesAppsFlyerTracker(ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), (AppsFlyerLib) appsFlyerLibProvider.get());
    }

    private RewardTransactionComponent createRewardTransactionComponent() {
      return injectRewardTransactionComponent(RewardTransactionComponent_Factory.b(createRewardTransactionMapper()));
    }

    private SupportOptionsBottomSheetProviderImp createSupportOptionsBottomSheetProvider() {
      return new SupportOptionsBottomSheetProviderImp(createAppVersionProvider());
    }

    /**
     * Hands out the raw Provider. Casting the value to the needed type is up to the caller.
     */
    static Provider accessQuaternaryProvider(SingletonCImpl impl) {
      return impl.quaternaryProvider;
    }

    /**
     * Exposes the module instance itself, not a copy. Callers get the same object this component
     * uses.
     */
    static ValidatorDataModule accessValidatorDataModule(SingletonCImpl impl) {
      return impl.validatorDataModule;
    }

    static CreditCardTaxRefundComponent accessCreditCardTaxRefundComponent(SingletonCImpl impl) {
      return impl.createCreditCardTaxRefundComponent();
    }

    static GetCompanyCuitUseCaseImpl accessGetCompanyCuitUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetCompanyCuitUseCaseImpl();
    }

    static InvestmentsNavigationAction accessInvestmentsNavigationAction(SingletonCImpl impl) {
      return impl.createInvestmentsNavigationAction();
    }

    static OTPKeyChainRepository accessOTPKeyChainRepository(SingletonCImpl impl) {
      return impl.createOTPKeyChainRepository();
    }

    static RemuneratedAccountRepository accessRemuneratedAccountRepository(SingletonCImpl impl) {
      return impl.createRemuneratedAccountRepository();
    }

    private AccountSDUIRepositoryImpl createAccountSDUIRepositoryImpl() {
      // The Crashlytics instance comes through a raw Provider and is cast here. It is the only
      // provider-backed argument; the service and use case are built new.
      return new AccountSDUIRepositoryImpl(createMyAccountSduiService(), (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(), createGetMyAccountUseCase());
    }

    private CashBackTransactionPainter createCashBackTransactionPainter() {
      // This call builds a second base detail painter, separate from the one injected into
      // transaction components.
      return new CashBackTransactionPainter(createBaseDetailPainter(), createBaseReceiptPainter(), createCrossSellingSender());
    }

    private CreateStoreReceiptUseCase createCreateStoreReceiptUseCase() {
      // A new base receipt use case is created inline for each store receipt use case.
      return new CreateStoreReceiptUseCase(createGetStringUtil(), new CreateBaseReceiptUseCase());
    }

    private CryptoAmplitudeTracker createCryptoAmplitudeTracker() {
      return new CryptoAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private FetchIntercomHashUseCaseDefault createFetchIntercomHashUseCaseDefault() {
      return new FetchIntercomHashUseCaseDefault(createIntercomHashRepository());
    }

    private GetLastSuggestedContactUseCaseDefault createGetLastSuggestedContactUseCaseDefault() {
      return new GetLastSuggestedContactUseCaseDefault(createSuggestedContactsRepository());
    }

    private GrossIncomeTaxTransactionPainter createGrossIncomeTaxTransactionPainter() {
      return new GrossIncomeTaxTransactionPainter(new CreateBaseReceiptUseCase(), createGetStringUtil(), createBaseDetailPainter());
    }

    private DepositCommissionTransactionComponent injectDepositCommissionTransactionComponent(
        DepositCommissionTransactionComponent instance) {
      TransactionComponent_MembersInjector.b(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.a(instance, createBaseDetailPainter());
      return instance;
    }

    private InterestPaymentTransactionPainter createInterestPaymentTransactionPainter() {
      return new InterestPaymentTransactionPainter(createGetStringUtil(), new CreateBaseReceiptUseCase(), createBaseDetailPainter());
    }

    private LoanGrantedTransactionPainter createLoanGrantedTransactionPainter() {
      // Seven collaborators, passed by position. Two of them, the subscription check and the
      // account-plans check, are also passed together to the account SDUI wrapper. Reordering the
      // constructor means updating this call.
      return new LoanGrantedTransactionPainter(createGetStringUtil(), createLoanReceiptUseCase(), createBaseDetailPainter(), createBaseDetailActionsBuilder(), createIsUserSubscribedUseCaseImpl(), createIsAccountPlansEnabledUseCaseImpl(), createCrossSellingSender());
    }

    private MutualFundSubscriptionTransactionPainter createMutualFundSubscriptionTransactionPainter(
        ) {
      return new MutualFundSubscriptionTransactionPainter(createGetStringUtil(), new CreateBaseReceiptUseCase(), createBaseDetailPainter());
    }

    private PatearSubscriptionTransactionMapper createPatearSubscriptionTransactionMapper() {
      return new PatearSubscriptionTransactionMapper(createBaseTransactionMapper());
    }

    private PymesBusinessCategoryApi createPymesBusinessCategoryApi() {
      return new PymesBusinessCategoryApi(createRequestHandler());
    }

    private RewardTransactionMapper createRewardTransactionMapper() {
      return new RewardTransactionMapper(createBaseTransactionMapper());
    }

    private SwitchAccountUseCaseImpl createSwitchAccountUseCaseImpl() {
      // Ties login, session store, account selection and account listing together. Each repository
      // is built new for this use case.
      return new SwitchAccountUseCaseImpl(createLoginRepository(), createLoginSessionStore(), createAccountSelectionRepository(), createGetAccountsUseCase(), sessionHandler());
    }

    /**
     * Like the other provider accessors, this gives out the field's current value. A caller
     * reading it before the field is assigned gets null.
     */
    static Provider accessSingletonProvider(SingletonCImpl impl) {
      return impl.singletonProvider;
    }

    static Provider accessSecondaryProvider(SingletonCImpl impl) {
      return impl.secondaryProvider;
    }

    static CreditCardTaxTotalAmountComponent accessCreditCardTaxTotalAmountComponent(SingletonCImpl impl) {
      return impl.createCreditCardTaxTotalAmountComponent();
    }

    static GetCompanyFantasyNameUseCaseImpl accessGetCompanyFantasyNameUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetCompanyFantasyNameUseCaseImpl();
    }

    static InvestmentsSender accessInvestmentsSender(SingletonCImpl impl) {
      return impl.createInvestmentsSender();
    }

    static OccupationRepository accessOccupationRepository(SingletonCImpl impl) {
      return impl.createOccupationRepository();
    }

    static RequestPartFactory accessRequestPartFactory(SingletonCImpl impl) {
      return impl.createRequestPartFactory();
    }

    private AccountSDUIRepositoryWrapper createAccountSDUIRepositoryWrapper() {
      // Ten positional arguments. The dispatcher provider and support-notification count use case
      // are created inline with new; the rest come from other builders in this class. The
      // implementation built first is the one this wrapper delegates to.
      return new AccountSDUIRepositoryWrapper(createAccountSDUIRepositoryImpl(), new CoroutinesDispatcherProvider(), createMyAccountDataUseCase(), createShouldShowMyAccountItemUseCase(), createIsMyAccountFeatureEnabledUseCase(), createGetUnreadNotificationsUseCaseImpl(), new GetSupportNotificationsCountUseCaseImpl(), createIsUserSubscribedUseCaseImpl(), createIsAccountPlansEnabledUseCaseImpl(), createIsLoginCompanyUseCaseImpl());
    }

    private CategoryDecorator createCategoryDecorator() {
      // The category image model use case is created inline. Only the repository comes from a
      // builder.
      return new CategoryDecorator(createCategoryRepository(), new CreateCategoryImageModelUseCase());
    }

    private CreateTimeDepositReceiptUseCase createCreateTimeDepositReceiptUseCase() {
      return new CreateTimeDepositReceiptUseCase(createGetStringUtil());
    }

    private CryptoApi createCryptoApi() {
      return new CryptoApi(createRequestHandler());
    }

    private FetchPdfTransactionActionUseCase createFetchPdfTransactionActionUseCase() {
      // The auxiliary provider's value is cast to the PMC analytics sender. That provider must
      // yield that type, or this call fails with ClassCastException.
      return new FetchPdfTransactionActionUseCase(createGetStringUtil(), createFetchPdfRepository(), createPdfUseCase(), (PMCAnalyticsSender) auxiliaryProvider.get());
    }

    private GetLastTransactionsUseCase createGetLastTransactionsUseCase() {
      // Combines the transaction repository with a config provider. Both are built new, so every
      // instance reads its config through its own provider.
      return new GetLastTransactionsUseCase(createTransactionRepository(), createLastTransactionsConfigProvider());
    }

    private HasHardcodedUserIdUseCaseDefault createHasHardcodedUserIdUseCaseDefault() {
      return new HasHardcodedUserIdUseCaseDefault(Optional.a());
    }

    private ForeignExchangeTaxTransactionComponent injectForeignExchangeTaxTransactionComponent(
        ForeignExchangeTaxTransactionComponent instance) {
      TransactionComponent_MembersInjector.b(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.a(instance, createBaseDetailPainter());
      return instance;
    }

    private InternationalConfirmedTaxesCommandMapper createInternationalConfirmedTaxesCommandMapper(
        ) {
      return new InternationalConfirmedTaxesCommandMapper(createGetStringUtil());
    }

    private LoanInstallmentPaymentTransactionComponent createLoanInstallmentPaymentTransactionComponent(
        ) {
      return injectLoanInstallmentPaymentTransactionComponent(LoanInstallmentPaymentTransactionComponent_Factory.b(createLoanInstallmentPaymentTransactionMapper()));
    }

    private MyAccountNotificationHandler createMyAccountNotificationHandler() {
      // The navigation id provider is created inline with new, so each handler has its own.
      return new MyAccountNotificationHandler(new HomeNavigationIdProviderDefault());
    }

    private PatearTaxesTransactionComponent createPatearTaxesTransactionComponent() {
      return injectPatearTaxesTransactionComponent(PatearTaxesTransactionComponent_Factory.b(createPatearTaxesTransactionMapper()));
    }

    private PymesQrAmplitudeTracker createPymesQrAmplitudeTracker() {
      return new PymesQrAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private SaveAvatarCacheUseCase createSaveAvatarCacheUseCase() {
      // Simple storage comes through a raw Provider and is cast. The avatar cache use case is the
      // only caller shown that reads it.
      return new SaveAvatarCacheUseCase((SimpleStorageRepository) simpleStorageProvider.get());
    }

    private TimeDepositCreatedTransactionComponent createTimeDepositCreatedTransactionComponent(
        ) {
      // Mapper and painter are built before the factory call, as for the other components built
      // from a mapper and a painter.
      return injectTimeDepositCreatedTransactionComponent(TimeDepositCreatedTransactionComponent_Factory.b(createTimeDepositCreatedTransactionMapper(), createTimeDepositCreatedTransactionPainter()));
    }

    /**
     * Returns the final module field. The instance is the same for every caller.
     */
    static PromotionsModule accessPromotionsModule(SingletonCImpl impl) {
      return impl.promotionsModule;
    }

    static AcceptDebinUseCaseImpl accessAcceptDebinUseCaseImpl(SingletonCImpl impl) {
      return impl.createAcceptDebinUseCaseImpl();
    }

    static CreditCardTaxTransactionComponent accessCreditCardTaxTransactionComponent(SingletonCImpl impl) {
      return impl.createCreditCardTaxTransactionComponent();
    }

    static GetCompanyIdUseCaseImpl accessGetCompanyIdUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetCompanyIdUseCaseImpl();
    }

    static IsAccountPlansEnabledUseCaseImpl accessIsAccountPlansEnabledUseCaseImpl(SingletonCImpl impl) {
      return impl.createIsAccountPlansEnabledUseCaseImpl();
    }

    static OnBoardingNavSource accessOnBoardingNavSource(SingletonCImpl impl) {
      return impl.createOnBoardingNavSource();
    }

    /**
     * Builds a new resolver each call. It does not share the Provider-backed instances that the
     * provider accessors expose.
     */
    static RequestResolver accessRequestResolver(SingletonCImpl impl) {
      return impl.createRequestResolver();
    }

    private AdvancementCommandBuilder createAdvancementCommandBuilder() {
      // The builder only needs string lookup, created new here as in every other builder that uses
      // it.
      return new AdvancementCommandBuilder(createGetStringUtil());
    }
  }
}
