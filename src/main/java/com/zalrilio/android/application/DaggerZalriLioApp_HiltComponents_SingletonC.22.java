package com.zalrilio.android.application;

import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.analytics.amplitude.AmplitudeAppTracker;
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSourceProvider;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule;
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmAnalyticsSender;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardTransactionsDecoder;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.CreditCardTransactionsQueryFactory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper.InternationalTransactionAmountFooterMapper;
import com.zalrilio.android.cards.creditcard.hometransactions.PayCreditCardTransactionComponent;
import com.zalrilio.android.cards.creditcard.hometransactions.PayCreditCardTransactionComponent_Factory;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule;
import com.zalrilio.android.cedears.transactions.buy.CedearBuyTransactionComponent;
import com.zalrilio.android.cedears.transactions.buy.CedearBuyTransactionComponent_Factory;
import com.zalrilio.android.cedears.transactions.buy.detail.CedearBuyTransactionPainter;
import com.zalrilio.android.cedears.transactions.buy.list.CedearBuyTransactionMapper;
import com.zalrilio.android.cedears.transactions.sell.CedearSellTransactionComponent;
import com.zalrilio.android.cedears.transactions.sell.CedearSellTransactionComponent_Factory;
import com.zalrilio.android.companies.core.company.ForceUpdateCompaniesUseCaseImpl;
import com.zalrilio.android.companies.core.company.GetCompanyLegalNameUseCaseImpl;
import com.zalrilio.android.companies.core.domian.usecase.IsCompaniesFeatureEnabledUseCaseImpl;
import com.zalrilio.android.companies.core.domian.usecase.SaveCompaniesDataLoginUseCase;
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository;
import com.zalrilio.android.companies.operators.transaction.usecase.CreateTransactionLabelPaymentUseCase;
import com.zalrilio.android.contacts.domain.GetContactsUseCase;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.data.BankDatesRepository;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.request.ResponseParser;
import com.zalrilio.android.core.domain.GetLinkHostNameUseCase;
import com.zalrilio.android.core.errors.ErrorHandlerProvider;
import com.zalrilio.android.core.errors.InvalidOtpErrorHandler;
import com.zalrilio.android.core.usecase.SaveInputStreamAsFileOnDirectoryUseCase;
import com.zalrilio.android.data.AccountRepositoryImpl;
import com.zalrilio.android.exchange.transaction.CurrencyExchangeTransactionComponent;
import com.zalrilio.android.exchange.transaction.CurrencyExchangeTransactionComponent_Factory;
import com.zalrilio.android.home.transactions.domain.usecase.HasTransactionsUseCase;
import com.zalrilio.android.home.usecase.local.GetLocalBannerListUseCaseImpl;
import com.zalrilio.android.insurances.detail.data.usecase.HasPurchasedInsuranceUseCaseImpl;
import com.zalrilio.android.insurances.status.data.usecase.IsEnabledInsurancesUseCaseImpl;
import com.zalrilio.android.investments.tracking.amplitude.InvestmentsAmplitudeTracker;
import com.zalrilio.android.investments.tracking.appsflyer.InvestmentsAppsFlyerTracker;
import com.zalrilio.android.my_account.data.repository.AccountSDUIRepositoryWrapper;
import com.zalrilio.android.onboarding.data.service.api.OnBoardingRestApi;
import com.zalrilio.android.onboarding.tracking.OnBoardingSender;
import com.zalrilio.android.patear.ui.transaction.home.PatearTransactionComponent;
import com.zalrilio.android.patear.ui.transaction.home.PatearTransactionComponent_Factory;
import com.zalrilio.android.patear.ui.transaction.home.PatearTransactionMapper;
import com.zalrilio.android.patear.ui.transaction.taxes.PatearTaxesTransactionMapper;
import com.zalrilio.android.pymes_onboarding.commons.domain.HasUserBusinessCreatedUseCaseDefault;
import com.zalrilio.android.pymes_onboarding.di.PymesObModule;
import com.zalrilio.android.pymes_onboarding.di.PymesObModule_ProvidePymesSenderFactory;
import com.zalrilio.android.pymes_onboarding.request.domain.service.api.PymesRequestApi;
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender;
import com.zalrilio.android.pymes_onboarding.tracking.firebase.PymesFirebaseAnalyticsTracker;
import com.zalrilio.android.pymes_qr.di.PymesQrDataModule;
import com.zalrilio.android.pymes_qr.di.PymesQrDataModule_ProvidePymesQrSenderFactory;
import com.zalrilio.android.pymes_qr.tracking.PymesQrSender;
import com.zalrilio.android.pymes_qr.transactions.IncomingPCTTransactionComponent;
import com.zalrilio.android.pymespaymentslink.mybusiness.data.repository.MyBusinessRepository;
import com.zalrilio.android.pymespaymentslink.mybusiness.data.service.MyBusinessApi;
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule;
import com.zalrilio.android.remunerated_account.transaction.incoming.IncomingInternalAccountWithdrawalTransactionComponent;
import com.zalrilio.android.search.di.SearchModule;
import com.zalrilio.android.security.di.SecurityDataModule;
import com.zalrilio.android.security.di.SecurityDataModule_ProvideErrorHandlerFactory;
import com.zalrilio.android.security.errors.EmptyListErrorHandler;
import com.zalrilio.android.security.errors.ScheduledMaintenanceErrorHandler;
import com.zalrilio.android.security.errors.ServerDownErrorHandler;
import com.zalrilio.android.security.keychain.mediator.KeyChain;
import com.zalrilio.android.security.keychain.repository.first_login.FirstLoginKeyChainRepository;
import com.zalrilio.android.security.keychain.repository.otp.usecase.HasStoredOtpUseCase;
import com.zalrilio.android.security.keychain.repository.otp.usecase.SaveOtpUseCase;
import com.zalrilio.android.security.setting.domain.SaveLockTimeLocalUseCaseDefault;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator;
import com.zalrilio.android.transactions.domain.decorator.list.ReverseDecorator;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionAmountTextUseCase;
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionLabelUseCase;
import com.zalrilio.android.transactions_registry.giveaway.GiveAwayTransactionComponent;
import com.zalrilio.android.transactions_registry.tax.foreign.ForeignExchangeTaxTransactionComponent;
import com.zalrilio.android.transactions_registry.tax.foreign.ForeignExchangeTaxTransactionComponent_Factory;
import com.zalrilio.android.transactions_registry.tax.income.GrossIncomeTaxTransactionComponent;
import com.zalrilio.android.user.domain.usecase.person.internal.GetCreationDateUseCaseInternal;
import com.zalrilio.announcements.domain.usecase.AmountOfLoginCardAnnouncementUseCase;
import com.zalrilio.crypto.data.CryptoRepository;
import com.zalrilio.crypto.di.CryptoDataModule;
import com.zalrilio.crypto.di.CryptoDataModule_ProvideSenderFactory;
import com.zalrilio.crypto.domain.usecases.IsCryptoAvailableUseCase;
import com.zalrilio.crypto.tracking.CryptoAppsFlyerTracker;
import com.zalrilio.crypto.tracking.CryptoFirebaseTracker;
import com.zalrilio.crypto.tracking.CryptoSender;
import com.zalrilio.loan.commons.repository.LoanUserRepository;
import com.zalrilio.loan.commons.usecacse.GetLoanDetailUseCase;
import com.zalrilio.loan.list.repository.LoanListRepository;
import com.zalrilio.loan.list.service.api.LoanListApi;
import com.zalrilio.loan.list.usecase.GetLoansBannerMinCreditThresholdUseCaseImpl;
import com.zalrilio.loan.transactions.loanInstallmentPayment.list.LoanInstallmentPaymentTransactionMapper;
import com.zalrilio.loan.transactions.loanRestructured.LoanRestructuredTransactionComponent;
import com.zalrilio.loan.transactions.loanRestructured.LoanRestructuredTransactionComponent_Factory;
import com.zalrilio.notification.di.NotificationDeclarationModule;
import com.zalrilio.notification.di.NotificationDeclarationModule_NotificationProvider_ProvideNotificationsStreamLocalSourceFactory;
import com.zalrilio.notification.prompts.di.PromptsModule;
import com.zalrilio.notification.repository.ForegroundNotificationsRepositoryImpl;
import com.zalrilio.qr_pay.data.api.QRPayApi;
import com.zalrilio.time_deposit.transactions.td_created_transaction.detail.TimeDepositCreatedTransactionPainter;
import com.zalrilio.time_deposit.transactions.td_created_transaction.list.TimeDepositCreatedTransactionMapper;
import com.zalrilio.time_deposit.transactions.td_finished_transaction.TimeDepositFinishedTransactionComponent;
import com.zalrilio.time_deposit.transactions.td_finished_transaction.TimeDepositFinishedTransactionComponent_Factory;
import com.zalrilio.time_deposit.transactions.td_finished_transaction.list.TimeDepositFinishedTransactionMapper;
import com.zalrilio.validatormodule.di.ValidatorDataModule;
import com.zalrilio.validatormodule.di.ValidatorDataModule_ProvideErrorHandlerFactory;
import com.zalrilio.validatormodule.errors.IdentityValidationErrorHandler;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the application-wide Hilt component; all wiring is done by the nested SingletonCImpl.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Wires the application graph. Dependencies come in two kinds: the Provider fields, whose get()
   * returns whatever that provider hands out, and the create methods, which run a constructor or
   * module factory on every call. Turning one kind into the other changes object identity for
   * every caller below.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {
    /**
     * The Provider fields are not final and are read only through get(); each one must be assigned
     * before any method that calls get() on it runs, or that call throws NullPointerException.
     */
    private Provider loanUserRepositoryProvider;

    private Provider appsFlyerLibProvider;

    private Provider scopedProvider;

    private Provider sharedProvider;

    private Provider cachedProvider;

    private Provider lazyProvider;

    private Provider coreAnalyticsSenderProvider;

    private Provider bankDatesRepositoryProvider;

    private Provider amplitudeClientProvider;

    private Provider retainedProvider;

    private Provider secondaryKeyChainProvider;

    private Provider primaryKeyChainProvider;

    /**
     * Module instances are final and fixed once the component exists; the create methods pass them
     * unchanged to the module factories.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SecurityDataModule securityDataModule;

    private final ValidatorDataModule validatorDataModule;

    private final NotificationDeclarationModule.NotificationProvider notificationProvider;

    private final PymesObModule pymesObModule;

    private final CryptoDataModule cryptoDataModule;

    private final PromptsModule promptsModule;

    private final PymesQrDataModule pymesQrDataModule;

    private final RecoverSelfieDataModule recoverSelfieDataModule;

    private final SearchModule searchModule;

    private final SelectCardColorModule selectCardColorModule;

    private final CreditCardModule.SpannableStringBuilderProvider spannableStringBuilderProvider;

    private CedearBuyTransactionComponent createCedearBuyTransactionComponent() {
      // The mapper and painter are built first and handed to the factory, and the result goes
      // through member injection before it is returned. Callers therefore never receive a
      // component whose members have not been injected.
      return injectCedearBuyTransactionComponent(CedearBuyTransactionComponent_Factory.b(createCedearBuyTransactionMapper(), createCedearBuyTransactionPainter()));
    }

    private CreateTransactionAmountTextUseCase createTransactionAmountTextUseCase() {
      // A new amount-text use case is constructed on every call, so each caller gets its own.
      return new CreateTransactionAmountTextUseCase(ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), createGetStringUtil());
    }

    private CryptoAppsFlyerTracker createCryptoAppsFlyerTracker() {
      // The raw Provider yields an Object. The cast throws ClassCastException if that provider is
      // bound to a different type.
      return new CryptoAppsFlyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(),
          ApplicationContextModule_ProvideContextFactory.b(applicationContextModule));
    }

    private FirstLoginKeyChainRepository createFirstLoginKeyChainRepository() {
      // Primary and secondary key chains are passed in that order. Both are cast to KeyChain, so
      // swapping the two providers still compiles but gives the repository each chain in the
      // other's place.
      return new FirstLoginKeyChainRepository((KeyChain) primaryKeyChainProvider.get(), (KeyChain) secondaryKeyChainProvider.get(), createKeyChainPreferences());
    }

    private GetLinkHostNameUseCase createGetLinkHostNameUseCase() {
      return new GetLinkHostNameUseCase(createLinkHostNameProvider());
    }

    private HasPurchasedInsuranceUseCaseImpl createHasPurchasedInsuranceUseCase() {
      return new HasPurchasedInsuranceUseCaseImpl(createPurchasedInsuranceRepository());
    }

    private GiveAwayTransactionComponent injectGiveAwayTransactionComponent(
        GiveAwayTransactionComponent instance) {
      // Works on an instance its factory has already built and returns that same instance with
      // both injections applied.
      TransactionComponent_MembersInjector.b(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.a(instance, createBaseDetailPainter());
      return instance;
    }

    private InternationalTransactionAmountFooterMapper createInternationalTransactionAmountFooterMapper() {
      return new InternationalTransactionAmountFooterMapper(createGetStringUtil());
    }

    private LoanInstallmentPaymentTransactionMapper createLoanInstallmentPaymentTransactionMapper() {
      return new LoanInstallmentPaymentTransactionMapper(createGetStringUtil(), createLoanBaseTransactionMapper());
    }

    private MyBusinessApi createMyBusinessApi() {
      return new MyBusinessApi(createRequestHandler());
    }

    private PatearTaxesTransactionMapper createPatearTaxesTransactionMapper() {
      return new PatearTaxesTransactionMapper(createBaseTransactionMapper());
    }

    private PymesQrSender createPymesQrSender() {
      return PymesQrDataModule_ProvidePymesQrSenderFactory.b(pymesQrDataModule,
          ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), createPymesQrTracker());
    }

    private SaveCompaniesDataLoginUseCase createSaveCompaniesDataLoginUseCase() {
      return new SaveCompaniesDataLoginUseCase(createCompanyDataRepository(), createHasCompaniesUseCase(), createGetCompanyAvatarUseCase());
    }

    private TimeDepositCreatedTransactionMapper createTimeDepositCreatedTransactionMapper() {
      return new TimeDepositCreatedTransactionMapper(createBaseTransactionMapper());
    }

    // Static accessors used by the other generated components.
    static Provider accessRetainedProvider(SingletonCImpl impl) {
      // Returns the field itself, so every caller shares one provider. The accessors that call a
      // create method, such as accessAmountDecorator, return a newly built object on each call
      // instead.
      return impl.retainedProvider;
    }

    static AccountRepositoryImpl accessAccountRepositoryImpl(SingletonCImpl impl) {
      return impl.createAccountRepositoryImpl();
    }

    static CreditCardTransactionsDecoder accessCreditCardTransactionsDecoder(SingletonCImpl impl) {
      return impl.createCreditCardTransactionsDecoder();
    }

    static GetCompanyLegalNameUseCaseImpl accessGetCompanyLegalNameUseCase(SingletonCImpl impl) {
      return impl.createGetCompanyLegalNameUseCase();
    }

    static IsCompaniesFeatureEnabledUseCaseImpl accessIsCompaniesFeatureEnabledUseCase(SingletonCImpl impl) {
      return impl.createIsCompaniesFeatureEnabledUseCase();
    }

    static OnBoardingRestApi accessOnBoardingRestApi(SingletonCImpl impl) {
      return impl.createOnBoardingRestApi();
    }

    static ResponseParser accessResponseParser(SingletonCImpl impl) {
      return impl.createResponseParser();
    }

    private AmountDecorator createAmountDecorator() {
      // The amount-text use case is built inside this call, so no two decorators share one.
      return new AmountDecorator(createTransactionAmountTextUseCase());
    }

    private CedearBuyTransactionMapper createCedearBuyTransactionMapper() {
      return new CedearBuyTransactionMapper(createBaseTransactionMapper());
    }

    private CreateTransactionLabelPaymentUseCase createTransactionLabelPaymentUseCase() {
      return new CreateTransactionLabelPaymentUseCase(createGetStringUtil());
    }

    private CryptoRepository createCryptoRepository() {
      return new CryptoRepository(createCryptoDataSource());
    }

    private ForceUpdateCompaniesUseCaseImpl createForceUpdateCompaniesUseCase() {
      return new ForceUpdateCompaniesUseCaseImpl(createCompaniesRepository());
    }

    private GetLoanDetailUseCase createGetLoanDetailUseCase() {
      return new GetLoanDetailUseCase(createLoanDetailsRepository());
    }

    private HasStoredOtpUseCase createHasStoredOtpUseCase() {
      return new HasStoredOtpUseCase(createOTPKeyChainRepository());
    }

    private GrossIncomeTaxTransactionComponent injectGrossIncomeTaxTransactionComponent(
        GrossIncomeTaxTransactionComponent instance) {
      // Same two injections as for the giveaway component; keep these copies in step when the
      // injected members change.
      TransactionComponent_MembersInjector.b(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.a(instance, createBaseDetailPainter());
      return instance;
    }

    private InvalidOtpErrorHandler createInvalidOtpErrorHandler() {
      // The bank dates repository comes through its provider, so the handler gets whatever
      // instance that provider hands out, not one built here.
      return new InvalidOtpErrorHandler((BankDatesRepository) bankDatesRepositoryProvider.get());
    }

    private LoanListApi createLoanListApi() {
      return new LoanListApi(createRequestHandler(), createLoanListApiConfig());
    }

    private MyBusinessRepository createMyBusinessRepository() {
      return new MyBusinessRepository(createMyBusinessApi());
    }

    private PatearTransactionComponent createPatearTransactionComponent() {
      // The mapper goes to the factory, and the factory result is passed through member injection
      // before it is returned.
      return injectPatearTransactionComponent(PatearTransactionComponent_Factory.b(createPatearTransactionMapper()));
    }

    private PymesRequestApi createPymesRequestApi() {
      return new PymesRequestApi(createRequestHandler());
    }

    private SaveInputStreamAsFileOnDirectoryUseCase createSaveInputStreamAsFileOnDirectoryUseCase() {
      // A new dispatcher provider is built for each use case; only the analytics sender comes from
      // a field provider.
      return new SaveInputStreamAsFileOnDirectoryUseCase(new CoroutinesDispatcherProvider(),
          (CoreAnalyticsSender) coreAnalyticsSenderProvider.get());
    }

    private TimeDepositCreatedTransactionPainter createTimeDepositCreatedTransactionPainter(
        ) {
      return new TimeDepositCreatedTransactionPainter(createBaseDetailPainter(), createCreateTimeDepositReceiptUseCase(), createGetStringUtil(), createAccountPlansRepository(), createIsUserSubscribedUseCase(), buildIsAccountPlansEnabledUseCase(), createCrossSellingSender());
    }

    static PromptsModule accessPromptsModule(SingletonCImpl impl) {
      // Hands out the module instance itself, not a copy, so any state the module holds is shared
      // with the caller.
      return impl.promptsModule;
    }

    static AccountSDUIRepositoryWrapper accessAccountSDUIRepositoryWrapper(SingletonCImpl impl) {
      return impl.createAccountSDUIRepositoryWrapper();
    }

    static CreditCardTransactionsQueryFactory accessCreditCardTransactionsQueryFactory(SingletonCImpl impl) {
      return impl.createCreditCardTransactionsQueryFactory();
    }

    static GetContactsUseCase accessGetContactsUseCase(SingletonCImpl impl) {
      return impl.createGetContactsUseCase();
    }

    static IsCryptoAvailableUseCase accessIsCryptoAvailableUseCase(SingletonCImpl impl) {
      return impl.createIsCryptoAvailableUseCase();
    }

    static OnBoardingSender accessOnBoardingSender(SingletonCImpl impl) {
      return impl.createOnBoardingSender();
    }

    static ReverseDecorator accessReverseDecorator(SingletonCImpl impl) {
      return impl.createReverseDecorator();
    }

    private AmountOfLoginCardAnnouncementUseCase createAmountOfLoginCardAnnouncementUseCase() {
      return new AmountOfLoginCardAnnouncementUseCase(createRemoteConfigProvider());
    }

    private CedearBuyTransactionPainter createCedearBuyTransactionPainter() {
      // The receipt use case is constructed inline, so each painter gets its own and nothing else
      // holds a reference to it.
      return new CedearBuyTransactionPainter(createBaseDetailPainter(), createGetStringUtil(), new CreateBaseReceiptUseCase());
    }

    private CreateTransactionLabelUseCase createTransactionLabelUseCase() {
      return new CreateTransactionLabelUseCase(createGetStringUtil());
    }

    private CryptoSender createCryptoSender() {
      // Context, Amplitude tracker, AppsFlyer tracker and Firebase tracker are passed in that
      // order. The Firebase tracker is constructed inline, so every sender built here has a
      // separate one.
      return CryptoDataModule_ProvideSenderFactory.b(cryptoDataModule, ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), createCryptoAmplitudeTracker(),
          createCryptoAppsFlyerTracker(), new CryptoFirebaseTracker());
    }

    private ForegroundNotificationsRepositoryImpl createForegroundNotificationsRepository() {
      // The notifications stream local source comes from the notification module factory on each
      // call to this method.
      return new ForegroundNotificationsRepositoryImpl(NotificationDeclarationModule_NotificationProvider_ProvideNotificationsStreamLocalSourceFactory.b(notificationProvider));
    }

    private GetLoansBannerMinCreditThresholdUseCaseImpl createGetLoansBannerMinCreditThresholdUseCase() {
      return new GetLoansBannerMinCreditThresholdUseCaseImpl(createRemoteConfigProvider());
    }

    private HasTransactionsUseCase createHasTransactionsUseCase() {
      return new HasTransactionsUseCase(createTransactionsRepository(), createGetAccountByCurrencyUseCase());
    }

    private IncomingInternalAccountWithdrawalTransactionComponent injectIncomingInternalAccountWithdrawalTransactionComponent(
        IncomingInternalAccountWithdrawalTransactionComponent instance) {
      // Same two injections as for the giveaway component; keep these copies in step when the
      // injected members change.
      TransactionComponent_MembersInjector.b(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.a(instance, createBaseDetailPainter());
      return instance;
    }

    private InvestmentsAmplitudeTracker createInvestmentsAmplitudeTracker() {
      return new InvestmentsAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private LoanListRepository createLoanListRepository() {
      // Only the loan user repository comes from a provider. A new LoanListApi is constructed for
      // each list repository.
      return new LoanListRepository(createLoanListApi(), createLoanListLocalSource(), (LoanUserRepository) loanUserRepositoryProvider.get());
    }

    private ErrorHandlerProvider createSecurityErrorHandlerProvider() {
      // Handlers are passed in a fixed order: scheduled maintenance, server down, session, core
      // provider, empty list. If the factory parameters share a type, reordering still compiles
      // but changes which handler fills which slot. The maintenance, server-down and empty-list
      // handlers are constructed fresh on every call.
      return SecurityDataModule_ProvideErrorHandlerFactory.b(securityDataModule, new ScheduledMaintenanceErrorHandler(),
          new ServerDownErrorHandler(), createSessionErrorHandler(), createCoreErrorHandlerProvider(), new EmptyListErrorHandler());
    }

    private PatearTransactionMapper createPatearTransactionMapper() {
      return new PatearTransactionMapper(createBaseTransactionMapper());
    }

    private PymesSender createPymesSender() {
      // Same argument order as the crypto sender: context, Amplitude, AppsFlyer, then a Firebase
      // tracker constructed inline for each sender.
      return PymesObModule_ProvidePymesSenderFactory.b(pymesObModule, ApplicationContextModule_ProvideContextFactory.b(applicationContextModule),
          createPymesAmplitudeTracker(), createPymesAppsFlyerTracker(), new PymesFirebaseAnalyticsTracker());
    }

    private SaveLockTimeLocalUseCaseDefault createSaveLockTimeLocalUseCase() {
      return new SaveLockTimeLocalUseCaseDefault(createKeepSessionRepository(), createLockTimeRepository());
    }

    private TimeDepositFinishedTransactionComponent createTimeDepositFinishedTransactionComponent(
        ) {
      // Java evaluates arguments left to right, so the mapper is built before the painter. Member
      // injection then runs on the factory result before it is returned.
      return injectTimeDepositFinishedTransactionComponent(TimeDepositFinishedTransactionComponent_Factory.b(createTimeDepositFinishedTransactionMapper(), newTimeDepositFinishedTransactionPainter()));
    }

    /**
     * Returns the provider field itself; the analytics trackers built here read the same provider.
     */
    static Provider accessAmplitudeClientProvider(SingletonCImpl impl) {
      return impl.amplitudeClientProvider;
    }

    static AmountDecorator accessAmountDecorator(SingletonCImpl impl) {
      return impl.createAmountDecorator();
    }

    static CreditCardVrmAnalyticsSender accessCreditCardVrmAnalyticsSender(SingletonCImpl impl) {
      return impl.createCreditCardVrmAnalyticsSender();
    }

    static GetCreationDateUseCaseInternal accessGetCreationDateUseCase(SingletonCImpl impl) {
      return impl.createGetCreationDateUseCase();
    }

    static IsEnabledInsurancesUseCaseImpl accessIsEnabledInsurancesUseCase(SingletonCImpl impl) {
      return impl.createIsEnabledInsurancesUseCase();
    }

    static OperatorsRepository accessOperatorsRepository(SingletonCImpl impl) {
      return impl.createOperatorsRepository();
    }

    static SaveInputStreamAsFileOnDirectoryUseCase accessSaveInputStreamAsFileOnDirectoryUseCase(SingletonCImpl impl) {
      return impl.createSaveInputStreamAsFileOnDirectoryUseCase();
    }

    private AmplitudeAppTracker createAmplitudeAppTracker() {
      // The client is taken from the same provider the investments tracker uses, so both trackers
      // see whatever instance it hands out.
      return new AmplitudeAppTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private CedearSellTransactionComponent createCedearSellTransactionComponent(
        ) {
      return injectCedearSellTransactionComponent(CedearSellTransactionComponent_Factory.b(newCedearSellTransactionMapper(), newCedearSellTransactionPainter()));
    }

    private CreditCardAccountRepository createCreditCardAccountRepository() {
      // A new local source provider is constructed for each repository, so two repositories built
      // here never hold the same one.
      return new CreditCardAccountRepository(createCoreCreditCardApi(), new CreditCardAccountLocalSourceProvider());
    }

    private CurrencyExchangeTransactionComponent createCurrencyExchangeTransactionComponent(
        ) {
      return injectCurrencyExchangeTransactionComponent(CurrencyExchangeTransactionComponent_Factory.b(newCurrencyExchangeTransactionMapper(), newCurrencyExchangeTransactionPainter()));
    }

    private ForeignExchangeTaxTransactionComponent createForeignExchangeTaxTransactionComponent() {
      // Follows the same build-then-inject sequence as the other transaction components. A
      // component is only returned once injection has run.
      return injectForeignExchangeTaxTransactionComponent(ForeignExchangeTaxTransactionComponent_Factory.b(createForeignExchangeTaxTransactionMapper(), createForeignExchangeTaxTransactionPainter()));
    }

    private GetLocalBannerListUseCaseImpl createGetLocalBannerListUseCase() {
      return new GetLocalBannerListUseCaseImpl(createIsHomeBannersEnabledUseCase(), createGetLoansBannerMinCreditThresholdUseCase(), createGetLoansBannerUseCase());
    }

    private HasUserBusinessCreatedUseCaseDefault createHasUserBusinessCreatedUseCase() {
      return new HasUserBusinessCreatedUseCaseDefault(newHasUserBusinessUseCase(), createIsPymeProfileUseCase());
    }

    private IncomingPCTTransactionComponent injectIncomingPCTTransactionComponent(
        IncomingPCTTransactionComponent instance) {
      // Same two injections as for the giveaway component; keep these copies in step when the
      // injected members change.
      TransactionComponent_MembersInjector.b(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.a(instance, createBaseDetailPainter());
      return instance;
    }

    private InvestmentsAppsFlyerTracker createInvestmentsAppsFlyerTracker() {
      return new InvestmentsAppsFlyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(),
          ApplicationContextModule_ProvideContextFactory.b(applicationContextModule));
    }

    private LoanRestructuredTransactionComponent createLoanRestructuredTransactionComponent() {
      return injectLoanRestructuredTransactionComponent(LoanRestructuredTransactionComponent_Factory.b(createLoanBaseTransactionMapper()));
    }

    private ErrorHandlerProvider createValidatorErrorHandlerProvider() {
      // Combines a newly constructed identity-validation handler with the core handler provider.
      // The security handler provider is built from the same core builder.
      return ValidatorDataModule_ProvideErrorHandlerFactory.b(validatorDataModule, new IdentityValidationErrorHandler(), createCoreErrorHandlerProvider());
    }

    private PayCreditCardTransactionComponent createPayCreditCardTransactionComponent(
        ) {
      // The factory takes three inputs, the last being the advancement check. Like the others, the
      // component still goes through member injection before it is returned.
      return injectPayCreditCardTransactionComponent(PayCreditCardTransactionComponent_Factory.b(newPayCreditCardTransactionMapper(), newPayCreditCardTransactionPainter(), buildIsCreditCardPaymentAnAdvancementUsecase()));
    }

    private QRPayApi createQRPayApi() {
      return new QRPayApi(createRequestHandler());
    }

    private SaveOtpUseCase createSaveOtpUseCase() {
      // OTP repository first, then email repository. Swapping them changes which repository fills
      // each constructor slot.
      return new SaveOtpUseCase(createOTPKeyChainRepository(), createEmailKeyChainRepository());
    }

    private TimeDepositFinishedTransactionMapper createTimeDepositFinishedTransactionMapper(
        ) {
      return new TimeDepositFinishedTransactionMapper(createBaseTransactionMapper());
    }

    static Provider accessScopedProvider(SingletonCImpl impl) {
      // Returns the provider itself, so callers share it. It must not be used before the field has
      // been assigned, because the value read would be null.
      return impl.scopedProvider;
    }
  }
}
