package com.zalrilio.android.application;

import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.aliasandcbu.domain.GetUserCuitCuilUseCaseImpl;
import com.zalrilio.android.cards.creditcard.core.data.CoreCreditCardApi;
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardProductStatusUseCaseImpl;
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule_CreditCardPlansProvider_ProvideCreditCardPlansLocalSourceFactory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.CreditCardAdjustmentTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.CreditCardCommissionTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.CreditCardInstallmentsPurchaseTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.CreditCardInternationalPurchaseTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.CreditCardTaxTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.CreditCardTaxTransactionComponent_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual.CreditCardAccrualTotalAmountComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax.CreditCardTaxTotalAmountComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax.CreditCardTaxTotalAmountComponent_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax.CreditCardTaxTotalAmountTransactionMapper;
import com.zalrilio.android.companies.home.di.CompaniesHomeDataModule;
import com.zalrilio.android.companies.operators.di.OperatorsModule_Companion_ProvidesPendingPaymentsComponentFactory;
import com.zalrilio.android.contacts.domain.GetContactsUseCase;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.data.local.LinkHostNameProvider;
import com.zalrilio.android.core.errors.CoreErrorHandlerProvider;
import com.zalrilio.android.core.errors.ErrorHandlerProvider;
import com.zalrilio.android.core.user.repository.UserSettingRepository;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.di.AppDataModule_ProvideLinkHostNameProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideLinkedAccountsProviderFactory;
import com.zalrilio.android.di.LinkHostNameProviderDefault;
import com.zalrilio.android.disable.domain.qr.QrWarningScreenFactoryDefault;
import com.zalrilio.android.dollar_mep.transactions.credit.MepUSDCreditTransactionComponent;
import com.zalrilio.android.dollar_mep.transactions.credit.MepUSDCreditTransactionComponent_Factory;
import com.zalrilio.android.dollar_mep.transactions.credit.detail.MepUSDCreditTransactionPainter;
import com.zalrilio.android.dollar_mep.transactions.credit.list.MepUSDCreditTransactionMapper;
import com.zalrilio.android.dollar_mep.transactions.debit.MepUSDDebitTransactionComponent;
import com.zalrilio.android.dollar_mep.transactions.debit.MepUSDDebitTransactionComponent_Factory;
import com.zalrilio.android.exchange.provider.DollarHomeActivityIntentProvider;
import com.zalrilio.android.exchange.tracking.flyer.ExchangeFlyerTracker;
import com.zalrilio.android.failover.util.provider.FailOverBottomsheetProviderImpl;
import com.zalrilio.android.fakehome.tracking.amplitude.FakeHomeAmplitudeTracker;
import com.zalrilio.android.forms.di.FormsDataModule;
import com.zalrilio.android.home.data.dto.promotion.CampaignRepository;
import com.zalrilio.android.home.di.HomeModule;
import com.zalrilio.android.home.di.HomeModule_ProvidesBannersComponentFactory;
import com.zalrilio.android.home.tracking.amplitude.HomeAmplitudeTracker;
import com.zalrilio.android.home.tracking.appsflyer.HomeAppsflyerTracker;
import com.zalrilio.android.home_component.di.HomeComponentModule;
import com.zalrilio.android.home_component.di.HomeComponentModule_ProvidesBalanceComponentFactory;
import com.zalrilio.android.landing.data.StartupKeychainDefault;
import com.zalrilio.android.landing.data.service.StartupApi;
import com.zalrilio.android.landing.di.LandingModule;
import com.zalrilio.android.landing.di.LandingModule_ProvideStartupApiFactory;
import com.zalrilio.android.linkaccounts.domain.providers.LinkedAccountsProviderDefault;
import com.zalrilio.android.pagomiscuentas.data.api.PagoMisCuentasApi;
import com.zalrilio.android.pagomiscuentas.transaction.UtilityTransactionComponent;
import com.zalrilio.android.premium_account.transactions.plan_payment.UserPlanPaymentTransactionComponent;
import com.zalrilio.android.premium_account.transactions.plan_payment.detail.UserPlanPaymentTransactionPainter;
import com.zalrilio.android.premium_account.transactions.plan_payment.list.UserPlanPaymentTransactionMapper;
import com.zalrilio.android.pymespaymentslink.mybusiness.data.repository.MyBusinessRepository;
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.CanCreateLinkButtonUseCaseDefault;
import com.zalrilio.android.pymespaymentslink.transaction.TransferMerchantCreditTransactionComponent;
import com.zalrilio.android.recover_atm.tracking.RecoverAnalyticsSender;
import com.zalrilio.android.recover_selfie.v2.data.service.RecoverApi;
import com.zalrilio.android.remunerated_account.data.service.api.RemuneratedAccountApi;
import com.zalrilio.android.remunerated_account.data.service.decoder.ChartStatsDataDecoder;
import com.zalrilio.android.remunerated_account.data.service.decoder.CreateRemuneratedAccountDecoder;
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountLastProfitDecoder;
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountRateDecoder;
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountTransactionPageDecoder;
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountsDecoder;
import com.zalrilio.android.remunerated_account.di.BruPlusModule;
import com.zalrilio.android.remunerated_account.di.BruPlusModule_ProvidesBannersComponentFactory;
import com.zalrilio.android.search.provider.SearchDetailIntentProviderDefault;
import com.zalrilio.android.security.di.SecurityDataModule;
import com.zalrilio.android.security.pin.usecase.RemovePinUseCase;
import com.zalrilio.android.security.setting.domain.LinkedAccountsProvider;
import com.zalrilio.android.startup.firebase.RemoteConfigManagerInitializer;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.list.HiddenBalanceModeDecorator;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.ATMWithdrawalCommissionTransactionComponent;
import com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.ATMWithdrawalCommissionTransactionComponent_Factory;
import com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.list.ATMWithdrawalCommissionTransactionMapper;
import com.zalrilio.android.transactions_registry.tax.stamp.detail.StampTaxTransactionPainter;
import com.zalrilio.android.transactions_registry.tax.stamp.list.StampTaxTransactionMapper;
import com.zalrilio.android.transfers.transactions.outgoing.OutgoingTransferTransactionComponent;
import com.zalrilio.android.transfers.transactions.outgoing.OutgoingTransferTransactionComponent_Factory;
import com.zalrilio.android.transfers.transactions.outgoing.detail.CreateOutgoingReceiptDetailsUseCase;
import com.zalrilio.android.transfers.transactions.outgoing.detail.CreateOutgoingReceiptHeaderUseCase;
import com.zalrilio.android.transfers.transactions.outgoing.detail.OutgoingTransferTransactionPainter;
import com.zalrilio.android.transfers.transactions.outgoing.list.CreateCheckModelUseCase;
import com.zalrilio.android.transfers.transactions.outgoing.list.OutgoingTransferTransactionMapper;
import com.zalrilio.android.usecases.GetAccountByCurrencyUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountCbuByCurrencyUseCaseImpl;
import com.zalrilio.android.user.data.repository.UserRepository;
import com.zalrilio.android.user.data.source.local.UserCache;
import com.zalrilio.android.user.domain.usecase.account.internal.GetAccountByCurrencyUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetCreationDateUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserAvatarUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserIdUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.user.internal.RemoveAvatarCacheUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.user.internal.WasOnceRequestDebitCardUseCaseInternal;
import com.zalrilio.loan.commons.di.LoanDataModule;
import com.zalrilio.loan.commons.tracking.amplitude.LoanAmplitudeTracker;
import com.zalrilio.loan.evaluation.usecase.CanApplyForLoanUseCaseDefault;
import com.zalrilio.notification.prompts.data.PromptRepository;
import com.zalrilio.notification.prompts.domain.RemoveCachePromptUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.List;

/**
 * Singleton-level dependency graph for the application. Everything the app-wide component can hand
 * out is either built here or reached through the static access methods below.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * Objects are produced in two ways. Provider fields return whatever instance the provider holds.
   * The create methods call constructors or module methods, so they build a new object graph every
   * time they run. Keep that difference in mind when moving a dependency from one style to the
   * other.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {
    /**
     * The provider fields use the raw Provider type, so get() returns Object and every use site
     * casts. A provider wired to the wrong type compiles fine and only fails with
     * ClassCastException when get() is called.
     */
    private Provider singletonProvider;

    private Provider cachedProvider;

    private Provider lazyProvider;

    private Provider delegateProvider;

    private Provider scopedProvider;

    private Provider appsFlyerLibProvider;

    private Provider amplitudeClientProvider;

    private Provider simpleStorageProvider;

    private Provider sharedProvider;

    private Provider promptRepositoryProvider;

    private Provider instanceProvider;

    private Provider componentProvider;

    /**
     * Module instances are final and fixed for the lifetime of this component. The static factory
     * helpers take them as the receiver for the module's provide methods.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppDataModule appDataModule;

    private final SecurityDataModule securityDataModule;

    private final RemoteConfigManagerInitializer remoteConfigManagerInitializer;

    private final LoanDataModule loanDataModule;

    private final HomeModule homeModule;

    private final CreditCardModule.CreditCardPlansProvider creditCardPlansProvider;

    private final FormsDataModule formsDataModule;

    private final BruPlusModule bruPlusModule;

    private final CompaniesHomeDataModule companiesHomeDataModule;

    private final HomeComponentModule homeComponentModule;

    private final LandingModule landingModule;

    /**
     * Builds the component through its factory, then passes the instance to the inject method.
     * Fields set by member injection are not available inside the constructor.
     */
    private MepUSDCreditTransactionComponent createMepUsdCreditTransactionComponent() {
      return injectMepUsdCreditTransactionComponent(MepUSDCreditTransactionComponent_Factory.newInstance(createMepUsdCreditTransactionMapper(), createMepUsdCreditTransactionPainter()));
    }

    private OutgoingTransferTransactionComponent createOutgoingTransferTransactionComponent() {
      return injectOutgoingTransferTransactionComponent(OutgoingTransferTransactionComponent_Factory.newInstance(createOutgoingTransferTransactionMapper(), createOutgoingTransferTransactionPainter()));
    }

    /**
     * The module decides the list contents and order. This method only supplies the sections the
     * module builds from.
     */
    private List createBalanceComponents() {
      return HomeComponentModule_ProvidesBalanceComponentFactory.providesBalanceComponent(homeComponentModule, createBalanceSections());
    }

    private RemoveAvatarCacheUseCaseInternal createRemoveAvatarCacheUseCase() {
      // The storage repository comes from the shared provider. Avatar cache removal therefore acts
      // on the same storage the other simple-storage users get from that provider.
      return new RemoveAvatarCacheUseCaseInternal((SimpleStorageRepository) simpleStorageProvider.get());
    }

    private StampTaxTransactionMapper createStampTaxTransactionMapper() {
      return new StampTaxTransactionMapper(createBaseTransactionMapper());
    }

    private UserPlanPaymentTransactionMapper createUserPlanPaymentTransactionMapper() {
      return new UserPlanPaymentTransactionMapper(createBaseTransactionMapper());
    }

    // Static accessors for the other generated components.
    static HomeModule accessHomeModule(SingletonCImpl impl) {
      // Returns the module field itself, not a copy. Callers in other components share this module
      // instance.
      return impl.homeModule;
    }

    static RemoteConfigManagerInitializer accessRemoteConfigManagerInitializer(SingletonCImpl impl) {
      return impl.remoteConfigManagerInitializer;
    }

    static CreditCardAccountRepository accessCreditCardAccountRepository(SingletonCImpl impl) {
      // Unlike the module accessors, these go through create methods. Each call returns a newly
      // built object, not a shared one.
      return impl.createCreditCardAccountRepository();
    }

    static GetAccountByCurrencyUseCaseImpl accessGetAccountByCurrencyUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetAccountByCurrencyUseCaseImpl();
    }

    static HiddenBalanceModeDecorator accessHiddenBalanceModeDecorator(SingletonCImpl impl) {
      return impl.createHiddenBalanceModeDecorator();
    }

    static MyBusinessRepository accessMyBusinessRepository(SingletonCImpl impl) {
      return impl.createMyBusinessRepository();
    }

    static QrWarningScreenFactoryDefault accessQrWarningScreenFactory(SingletonCImpl impl) {
      return impl.createQrWarningScreenFactory();
    }

    static WasOnceRequestDebitCardUseCaseInternal accessWasOnceRequestDebitCardUseCase(SingletonCImpl impl) {
      return impl.createWasOnceRequestDebitCardUseCase();
    }

    private CampaignRepository createCampaignRepository() {
      return new CampaignRepository(createCampaignApi());
    }

    private CoreCreditCardApi createCoreCreditCardApi() {
      return new CoreCreditCardApi(createRequestHandler());
    }

    private CreditCardTaxTotalAmountComponent createCreditCardTaxTotalAmountComponent() {
      return injectCreditCardTaxTotalAmountComponent(CreditCardTaxTotalAmountComponent_Factory.newInstance(createCreditCardTaxTotalAmountTransactionMapper()));
    }

    private ExchangeFlyerTracker createExchangeFlyerTracker() {
      // Takes the context from the application context module, so the tracker never holds an
      // activity context.
      return new ExchangeFlyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetContactsUseCase createGetContactsUseCase() {
      return new GetContactsUseCase(createContactsRepository(), createContactPagingProvider());
    }

    private GetUserAvatarUseCaseInternal createGetUserAvatarUseCase() {
      return new GetUserAvatarUseCaseInternal((SimpleStorageRepository) simpleStorageProvider.get(), createUserRepository(), createUserMapper());
    }

    /**
     * Order matters only in that both base TransactionComponent members and the
     * credit-card-specific member must be set before the component is used. Each call builds fresh
     * use cases and a fresh detail painter for this one instance.
     */
    private CreditCardCommissionTransactionComponent injectCreditCardCommissionTransactionComponent(
        CreditCardCommissionTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, createGetSingleCreditTransactionUseCase());
      return instance;
    }

    /**
     * Gets only the two base TransactionComponent members. It has none of the credit-card member
     * that the credit-card components receive.
     */
    private TransferMerchantCreditTransactionComponent injectTransferMerchantCreditTransactionComponent(
        TransferMerchantCreditTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private LinkHostNameProvider createLinkHostNameProvider() {
      // Hands the module a newly constructed default. The module method decides what is actually
      // returned, so changing the default here may have no effect if the module substitutes it.
      return AppDataModule_ProvideLinkHostNameProviderFactory.provideLinkHostNameProvider(appDataModule, new LinkHostNameProviderDefault());
    }

    private MepUSDCreditTransactionMapper createMepUsdCreditTransactionMapper() {
      return new MepUSDCreditTransactionMapper(createBaseTransactionMapper());
    }

    private OutgoingTransferTransactionMapper createOutgoingTransferTransactionMapper() {
      // This mapper gets its own CreateCheckModelUseCase. The matching painter builds a separate
      // one, so the two never share state through it.
      return new OutgoingTransferTransactionMapper(createBaseTransactionMapper(), new CreateCheckModelUseCase());
    }

    private List createBruPlusBanners() {
      return BruPlusModule_ProvidesBannersComponentFactory.providesBanners(bruPlusModule, createGetBruPlusComponentUseCase());
    }

    private RemoveCachePromptUseCase createRemoveCachePromptUseCase() {
      // The prompt repository comes from a provider rather than a constructor. Clearing the prompt
      // cache therefore affects whatever repository instance that provider returns to other users.
      return new RemoveCachePromptUseCase((PromptRepository) promptRepositoryProvider.get());
    }

    private StampTaxTransactionPainter createStampTaxTransactionPainter() {
      // CreateBaseReceiptUseCase is built with no arguments here and in the other painters. Every
      // painter holds its own instance.
      return new StampTaxTransactionPainter(new CreateBaseReceiptUseCase(), createGetStringUtil(), createBaseDetailPainter());
    }

    private UserPlanPaymentTransactionPainter createUserPlanPaymentTransactionPainter() {
      // Takes six collaborators, three of them built inline on each call. Creating many of these
      // painters multiplies that construction work.
      return new UserPlanPaymentTransactionPainter(createGetStringUtil(), new CreateBaseReceiptUseCase(), createBaseDetailPainter(), buildIsAccountPlansEnabledUseCase(), createBannerBringYourSalary(), createCrossSellingSender());
    }

    /**
     * Exposes the provider object itself, not a value. Callers that keep it get the same instances
     * this component would return from it.
     */
    static Provider accessSharedProvider(SingletonCImpl impl) {
      return impl.sharedProvider;
    }

    static Provider accessInstanceProvider(SingletonCImpl impl) {
      return impl.instanceProvider;
    }

    static CreditCardAccrualTotalAmountComponent accessCreditCardAccrualTotalAmountComponent(SingletonCImpl impl) {
      return impl.createCreditCardAccrualTotalAmountComponent();
    }

    static GetAccountByCurrencyUseCaseInternal accessGetAccountByCurrencyUseCaseInternal(SingletonCImpl impl) {
      return impl.createGetAccountByCurrencyUseCaseInternal();
    }

    static HomeAmplitudeTracker accessHomeAmplitudeTracker(SingletonCImpl impl) {
      return impl.createHomeAmplitudeTracker();
    }

    /**
     * This accessor and accessSecondErrorHandlerProvider return the same declared type from
     * different builders. Callers must pick the one they need, because the type alone does not
     * tell them apart.
     */
    static ErrorHandlerProvider accessErrorHandlerProvider(SingletonCImpl impl) {
      return impl.createErrorHandlerProvider();
    }

    static RecoverAnalyticsSender accessRecoverAnalyticsSender(SingletonCImpl impl) {
      return impl.createRecoverAnalyticsSender();
    }

    /**
     * Same pattern as the other transaction components: the factory creates the instance and the
     * inject method then fills the base members.
     */
    private ATMWithdrawalCommissionTransactionComponent createAtmWithdrawalCommissionTransactionComponent() {
      return injectAtmWithdrawalCommissionTransactionComponent(ATMWithdrawalCommissionTransactionComponent_Factory.newInstance(createAtmWithdrawalCommissionTransactionMapper(), createAtmWithdrawalCommissionTransactionPainter()));
    }

    private CanApplyForLoanUseCaseDefault createCanApplyForLoanUseCase() {
      return new CanApplyForLoanUseCaseDefault(createGetUserStatusUseCase());
    }

    private CoreCreditCardRepository createCoreCreditCardRepository() {
      // Combines a fresh API object, a fresh data source and the plans local source that the
      // credit-card plans provider supplies through the module factory.
      return new CoreCreditCardRepository(createCoreCreditCardApi(), createCoreCreditCardDataSource(),
          CreditCardModule_CreditCardPlansProvider_ProvideCreditCardPlansLocalSourceFactory.provideCreditCardPlansLocalSource(creditCardPlansProvider));
    }

    private CreditCardTaxTotalAmountTransactionMapper createCreditCardTaxTotalAmountTransactionMapper() {
      return new CreditCardTaxTotalAmountTransactionMapper(createBaseTransactionMapper(), createGetStringUtil());
    }

    private FailOverBottomsheetProviderImpl createFailOverBottomsheetProvider() {
      return new FailOverBottomsheetProviderImpl(createFailOverTitleUseCase());
    }

    private GetCreationDateUseCaseInternal createGetCreationDateUseCase() {
      return new GetCreationDateUseCaseInternal(createPersonRepository());
    }

    private GetUserCuitCuilUseCaseImpl createGetUserCuitCuilUseCase() {
      return new GetUserCuitCuilUseCaseImpl(createPersonIdentificationUseCase());
    }

    private CreditCardInstallmentsPurchaseTransactionComponent injectCreditCardInstallmentsPurchaseTransactionComponent(
        CreditCardInstallmentsPurchaseTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      // The credit-card transaction member is injected after the base members. A component missing
      // this line would have its base members set but its credit-card single-transaction use case
      // left unset.
      CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, createGetSingleCreditTransactionUseCase());
      return instance;
    }

    private UserPlanPaymentTransactionComponent injectUserPlanPaymentTransactionComponent(
        UserPlanPaymentTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private LinkedAccountsProvider createLinkedAccountsProvider() {
      // Like the link host name provider, the module receives a fresh default and chooses the
      // returned instance.
      return AppDataModule_ProvideLinkedAccountsProviderFactory.provideLinkedAccountsProvider(appDataModule, new LinkedAccountsProviderDefault());
    }

    private MepUSDCreditTransactionPainter createMepUsdCreditTransactionPainter() {
      return new MepUSDCreditTransactionPainter(createBaseDetailPainter(), createGetStringUtil(), new DollarHomeActivityIntentProvider(),
          new CreateBaseReceiptUseCase());
    }

    private OutgoingTransferTransactionPainter createOutgoingTransferTransactionPainter() {
      // The outgoing transfer painter takes ten collaborators. Two of them,
      // CreateCheckModelUseCase and the crossSelling sender, are also created separately for other
      // objects in this component, so instances are not shared.
      return new OutgoingTransferTransactionPainter(createGetStringUtil(), new SearchDetailIntentProviderDefault(),
          new CreateOutgoingReceiptDetailsUseCase(), new CreateOutgoingReceiptHeaderUseCase(), createFetchContactTransactionActionUseCase(),
          new CreateCheckModelUseCase(), createBaseDetailPainter(), buildIsBrokerCuitUseCase(), createBannerInvestments(), createCrossSellingSender());
    }

    private List createHomeBanners() {
      return HomeModule_ProvidesBannersComponentFactory.providesBanners(homeModule, createBannerWidgetBannerListUseCase());
    }

    private RemovePinUseCase createRemovePinUseCase() {
      return new RemovePinUseCase(createBiometricRepository());
    }

    private StartupApi createStartupApi() {
      // The startup API is built by the landing module from an HTTP client and URI helper created
      // by this method's calls. A new client is requested on every call.
      return LandingModule_ProvideStartupApiFactory.provideStartupApi(landingModule, createOkHttpClient(), createUriHelper());
    }

    private UserRepository createUserRepository() {
      // Each repository gets its own new UserCache. Data cached by the repository behind the
      // avatar use case is not visible to the one behind the user id use case, because each create
      // call builds a separate repository and cache.
      return new UserRepository(createUserApi(), new UserCache());
    }

    static LoanDataModule accessLoanDataModule(SingletonCImpl impl) {
      return impl.loanDataModule;
    }

    static SecurityDataModule accessSecurityDataModule(SingletonCImpl impl) {
      return impl.securityDataModule;
    }

    static CreditCardAdjustmentTransactionComponent accessCreditCardAdjustmentTransactionComponent(SingletonCImpl impl) {
      return impl.createCreditCardAdjustmentTransactionComponent();
    }

    static GetAccountCbuByCurrencyUseCaseImpl accessGetAccountCbuByCurrencyUseCase(SingletonCImpl impl) {
      return impl.createGetAccountCbuByCurrencyUseCase();
    }

    static HomeAppsflyerTracker accessHomeAppsflyerTracker(SingletonCImpl impl) {
      return impl.createHomeAppsflyerTracker();
    }

    static ErrorHandlerProvider accessSecondErrorHandlerProvider(SingletonCImpl impl) {
      // Returns a second ErrorHandlerProvider built by a different method from
      // accessErrorHandlerProvider. Do not swap the two on the strength of their shared type.
      return impl.createSecondErrorHandlerProvider();
    }

    static RecoverApi accessRecoverApi(SingletonCImpl impl) {
      return impl.createRecoverApi();
    }

    private ATMWithdrawalCommissionTransactionMapper createAtmWithdrawalCommissionTransactionMapper() {
      return new ATMWithdrawalCommissionTransactionMapper(createBaseTransactionMapper());
    }

    private CanCreateLinkButtonUseCaseDefault createCanCreateLinkButtonUseCase() {
      return new CanCreateLinkButtonUseCaseDefault(createMyBusinessRepository());
    }

    private CoreErrorHandlerProvider createCoreErrorHandlerProvider() {
      // Error handlers are given in this order: version not supported first, invalid OTP second.
      // The constructor's parameter order must match if either type changes.
      return new CoreErrorHandlerProvider(createVersionNotSupportedErrorHandler(), createInvalidOtpErrorHandler());
    }

    private CreditCardTaxTransactionComponent createCreditCardTaxTransactionComponent() {
      return injectCreditCardTaxTransactionComponent(CreditCardTaxTransactionComponent_Factory.newInstance(createCreditCardTaxTransactionMapper(), createCreditCardTaxTransactionPainter()));
    }

    private FakeHomeAmplitudeTracker createFakeHomeAmplitudeTracker() {
      return new FakeHomeAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private GetCreditCardProductStatusUseCaseImpl createGetCreditCardProductStatusUseCase() {
      // Builds the full core credit card repository chain, including a new API and data source,
      // every time the product status use case is created.
      return new GetCreditCardProductStatusUseCaseImpl(createCoreCreditCardRepository(), (SimpleStorageRepository) simpleStorageProvider.get());
    }

    private GetUserIdUseCaseInternal createGetUserIdUseCase() {
      return new GetUserIdUseCaseInternal(createUserRepository());
    }

    private CreditCardInternationalPurchaseTransactionComponent injectCreditCardInternationalPurchaseTransactionComponent(
        CreditCardInternationalPurchaseTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(instance, createGetSingleCreditTransactionUseCase());
      return instance;
    }

    private UtilityTransactionComponent injectUtilityTransactionComponent(
        UtilityTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private LoanAmplitudeTracker createLoanAmplitudeTracker() {
      return new LoanAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private MepUSDDebitTransactionComponent createMepUsdDebitTransactionComponent() {
      return injectMepUsdDebitTransactionComponent(MepUSDDebitTransactionComponent_Factory.newInstance(createMepUsdDebitTransactionMapper(), createMepUsdDebitTransactionPainter()));
    }

    private PagoMisCuentasApi createPagoMisCuentasApi() {
      // Shares the request handler builder with the core credit card API, but each call builds its
      // own handler.
      return new PagoMisCuentasApi(createRequestHandler());
    }

    private List createPendingPaymentsComponents() {
      // The module companion method takes no module instance, only the use case. This is unlike
      // the other list providers, which take a module receiver.
      return OperatorsModule_Companion_ProvidesPendingPaymentsComponentFactory.providesPendingPaymentsComponent(createGetPendingPaymentsUseCase());
    }

    private RemuneratedAccountApi createRemuneratedAccountApi() {
      // Each decoder is created here, so every RemuneratedAccountApi gets its own set. The
      // argument order must follow the constructor exactly, since several decoders are passed side
      // by side.
      return new RemuneratedAccountApi(createRemuneratedAccountRequestHandler(), new RemuneratedAccountsDecoder(), new ChartStatsDataDecoder(),
          new CreateRemuneratedAccountDecoder(), new RemuneratedAccountRateDecoder(),
          new RemuneratedAccountTransactionPageDecoder(), new RemuneratedAccountLastProfitDecoder());
    }

    private StartupKeychainDefault createStartupKeychain() {
      // The keychain combines first-login storage, plural formatting and the previous-debt
      // transactions list, all built new for this instance.
      return new StartupKeychainDefault(createFirstLoginKeyChainRepository(), createPluralUtil(), createPrevDebtAndCurrentExpensesTransactions());
    }

    private UserSettingRepository createUserSettingRepository() {
      return new UserSettingRepository(createSettingApi());
    }

    static Provider accessSingletonProvider(SingletonCImpl impl) {
      // Like the other provider accessors, this returns the stored provider field. It is null
      // until the field is assigned.
      return impl.singletonProvider;
    }

    static Provider accessComponentProvider(SingletonCImpl impl) {
      return impl.componentProvider;
    }
  }
}
