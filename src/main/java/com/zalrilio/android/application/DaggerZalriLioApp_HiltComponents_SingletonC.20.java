package com.zalrilio.android.application;
import android.content.SharedPreferences;

import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.card.data.api.queries.CardsApi;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$SpannableStringBuilderProvider;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.repository.CreditCardAuthorizationExclusionRepositoryImpl;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardTransactionsDecoder;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.CreditCardTransactionsQueryFactory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.CreditCardCommissionTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.CreditCardInstallmentsPurchaseTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.detail.CreateCreditCardInstallmentTransactionReceipt;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.CreditCardInternationalPurchaseTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper.StatusCommandMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.CreditCardPaymentTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.previousstatement.CreditCardPreviousStatementComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.CreditCardPurchaseTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.statementpayments.CreditCardStatementPaymentsComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.detail.CreditCardTaxTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.list.CreditCardTaxTransactionMapper;
import com.zalrilio.android.cards.di.CardsModule$ThalesTpcManagerProvider;
import com.zalrilio.android.companies.core.domian.usecase.GetCurrentCompanyUseCase;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.data.request.RequestErrorHandler;
import com.zalrilio.android.core.data.request.RequestPartFactory;
import com.zalrilio.android.core.data.request.SubGraphRequestHandler;
import com.zalrilio.android.data.api.AccountApi;
import com.zalrilio.android.dollar_mep.transactions.debit.detail.MepUSDDebitTransactionPainter;
import com.zalrilio.android.dollar_mep.transactions.debit.list.MepUSDDebitTransactionMapper;
import com.zalrilio.android.exchange.provider.DollarHomeActivityIntentProvider;
import com.zalrilio.android.exchange.repository.UserUsdRepository;
import com.zalrilio.android.exchange.transaction.detail.CreateCurrencyExchangeTransactionReceiptUseCase;
import com.zalrilio.android.fakehome.data.repository.FakeHomeRepositoryImpl;
import com.zalrilio.android.fci.tracking.FciAmplitudeTracker;
import com.zalrilio.android.fci.tracking.FciAppsFlyerTracker;
import com.zalrilio.android.fci.tracking.FciFirebaseTracker;
import com.zalrilio.android.home.data.CardFTURepository;
import com.zalrilio.android.home.domain.model.home_action.PagoMisCuentasNavigation;
import com.zalrilio.android.home_component.navigation.action.MovementsNavigationAction;
import com.zalrilio.android.home_component.util.HomeComponentCacheProcessor;
import com.zalrilio.android.insurances.status.data.repository.InsuranceStatusRepository;
import com.zalrilio.android.insurances.status.data.service.api.InsuranceStatusApi;
import com.zalrilio.android.insurances.tracking.InsurancesAmplitudeTracker;
import com.zalrilio.android.insurances.transactions.InsurancesPaymentTransactionComponent;
import com.zalrilio.android.insurances.transactions.InsurancesPaymentTransactionComponent_Factory;
import com.zalrilio.android.landing.di.LandingModule;
import com.zalrilio.android.my_account.data.repository.MinimumSalaryApi;
import com.zalrilio.android.my_account.domain.usecase.GetUserSummaryUseCase;
import com.zalrilio.android.onboarding.data.source.LocalUserSource;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.pagomiscuentas.di.PagoMisCuentasModule$PagoMisCuentasProvider;
import com.zalrilio.android.pagomiscuentas.di.PagoMisCuentasModule_PagoMisCuentasProvider_ProvidesServicesComponentFactory;
import com.zalrilio.android.pagomiscuentas.domain.PagoMisCuentasHomeIntentProviderDefault;
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository;
import com.zalrilio.android.pagomiscuentas.transaction.UtilityTransactionComponent;
import com.zalrilio.android.pagomiscuentas.transaction.UtilityTransactionComponent_Factory;
import com.zalrilio.android.pagomiscuentas.transaction.list.UtilityTransactionMapper;
import com.zalrilio.android.patear.data.service.PatearApi;
import com.zalrilio.android.patear.tracking.amplitude.PatearAmplitudeTracker;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.promotions.di.PromotionsModule_ProvidesPromotionsComponentFactory;
import com.zalrilio.android.providers.HomeIntentProviderDefault;
import com.zalrilio.android.providers.HomeMainIntentProviderImpl;
import com.zalrilio.android.recover_atm.data.api.RecoverAtmApiCalls;
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository;
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverIdKeyChainRepository;
import com.zalrilio.android.recover_selfie.data.service.RecoverSelfieApi;
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository;
import com.zalrilio.android.remunerated_account.data.service.subgraph.RemuneratedAccountRequestHandler;
import com.zalrilio.android.search.provider.SearchAllTransactionsProviderImpl;
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl;
import com.zalrilio.android.transactions.category.domain.CreateCategoryCommandUseCase;
import com.zalrilio.android.transactions.di.TransactionModule;
import com.zalrilio.android.transactions.di.TransactionModule_ProvidesTransactionsComponentFactory;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.detail.ATMWithdrawalCommissionTransactionPainter;
import com.zalrilio.android.transfers.debin.data.task.AcceptTransferTask;
import com.zalrilio.android.transfers.debin.domain.AcceptDebinUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountCbuUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountIdByCurrencyUseCaseImpl;
import com.zalrilio.android.usecases.GetAccountsUseCaseImpl;
import com.zalrilio.android.usecases.GetDefaultAccountByCurrencyUseCaseImpl;
import com.zalrilio.android.user.domain.usecase.account.internal.GetAccountsUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetEmailAddressUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.user.internal.CanCreateTransfersRequestUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserUseCaseInternal;
import com.zalrilio.crypto.transactions.CreateCryptoReceiptUseCase;
import com.zalrilio.loan.commons.repository.LoanUserRepository;
import com.zalrilio.loan.commons.service.LoanConfigApi;
import com.zalrilio.loan.evaluation.usecase.GetUserStatusUseCase;
import com.zalrilio.loan.list.service.decoder.LoanBannerCreditInfoDecoder;
import com.zalrilio.loan.transactions.LoanBaseTransactionMapper;
import com.zalrilio.loan.transactions.loanCancellation.LoanCancellationTransactionComponent;
import com.zalrilio.loan.transactions.loanCancellation.LoanCancellationTransactionComponent_Factory;
import com.zalrilio.loan.transactions.storecancellation.StoreCancellationTransactionComponent;
import com.zalrilio.loan.transactions.storecancellation.StoreCancellationTransactionComponent_Factory;
import com.zalrilio.loan.transactions.storecancellation.detail.StoreCancellationTransactionPainter;
import com.zalrilio.loan.transactions.storecancellation.list.StoreCancellationTransactionMapper;
import com.zalrilio.notification.di.NotificationDeclarationModule$NotificationProvider;
import com.zalrilio.notification.di.NotificationDeclarationModule_NotificationProvider_ProvidesPromptsComponentFactory;
import com.zalrilio.notification.prompts.di.PromptsModule;
import com.zalrilio.qr_pay.domain.usecase.CanShowAnimationQrButtonUseCase;
import com.zalrilio.validatormodule.ui.faceMatchValidator.IdentySelfieValidator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.List;
import java.util.Set;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Singleton-level object graph for the app, built with Dagger/Hilt types. Dependencies come in
     * two styles. A Provider field hands out whatever its binding yields on each get(). The
     * create* methods that call `new` build a fresh object on every call, so two consumers never
     * share such an object unless one caller passes it along. Moving a binding from one style to
     * the other changes how it is shared and how long it lives.
     */
    private static final class SingletonCImpl extends ZalriLioApp_HiltComponents$SingletonC {
        /**
         * Module instances are final and live as long as the component does. The list-producing
         * methods below pass them to the modules' factory methods, so replacing one changes what
         * every such call returns.
         */
        private final NotificationDeclarationModule$NotificationProvider notificationProvider;
        private final LandingModule landingModule;
        private final CardsModule$ThalesTpcManagerProvider thalesTpcManagerProvider;
        private final TransactionModule transactionModule;
        /**
         * These Provider fields are not final and are not set where they are declared. Any method
         * below that calls get() on one before it has been assigned fails with a
         * NullPointerException. The raw Provider type forces a cast at each use, so a binding of
         * the wrong type shows up as a ClassCastException only when that method runs.
         */
        private Provider loanUserRepositoryProvider;
        private Provider transactionsGsonProvider;
        private Provider appsFlyerLibProvider;
        private Provider firebaseAnalyticsProvider;
        private Provider gsonProvider;
        private Provider amplitudeClientProvider;
        private Provider homeSenderProvider;
        private Provider sharedProvider;
        private Provider localUserSourceProvider;
        private Provider quaternaryProvider2;
        private Provider simpleStorageProvider;
        private final PromptsModule promptsModule;
        private final CreditCardModule$SpannableStringBuilderProvider spannableStringBuilderProvider;
        private final ApplicationContextModule applicationContextModule;
        private final PromotionsModule promotionsModule;
        private final PagoMisCuentasModule$PagoMisCuentasProvider pagoMisCuentasProvider;

        /**
         * Static accessors take the component as an explicit argument and forward to a private
         * member. Code outside this class that holds the instance can reach bindings without
         * making them public. Each call forwards again, so the result is shared only as far as the
         * target builder shares it.
         */
        static CreditCardAuthorizationExclusionRepositoryImpl getCreditCardAuthorizationExclusionRepository(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.buildCreditCardAuthorizationExclusionRepository();
        }

        static GetAccountCbuUseCaseImpl getAccountCbuUseCase(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createGetAccountCbuUseCase();
        }

        static HomeComponentCacheProcessor getHomeComponentCacheProcessor(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.buildHomeComponentCacheProcessor();
        }

        /**
         * The raw Set leaves its element type unchecked. A wrong element surfaces only when a
         * caller casts it.
         */
        static Set getTransactionComponentSet(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.newTransactionComponentSet();
        }

        static RecoverAtmApiCalls getRecoverAtmApiCalls(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createRecoverAtmApiCalls();
        }

        private ATMWithdrawalCommissionTransactionPainter createAtmWithdrawalCommissionTransactionPainter() {
            // The painter receives a new CreateBaseReceiptUseCase per call, alongside six
            // dependencies from their own builders.
            return new ATMWithdrawalCommissionTransactionPainter(new CreateBaseReceiptUseCase(), createGetStringUtil(), createBaseDetailPainter(), createAnalyticsTracker(), createIsUserSubscribedUseCase(), createIsAccountPlansEnabledUseCase(), createCrossSellingSender());
        }

        private CanCreateTransfersRequestUseCaseInternal createCanCreateTransfersRequestUseCaseInternal() {
            return new CanCreateTransfersRequestUseCaseInternal(createUserRepository());
        }

        private CreateCategoryCommandUseCase createCreateCategoryCommandUseCase() {
            return new CreateCategoryCommandUseCase(createGetStringUtil());
        }

        private CreditCardTaxTransactionMapper createCreditCardTaxTransactionMapper() {
            return new CreditCardTaxTransactionMapper(createBaseTransactionMapper(), createGetStringUtil());
        }

        private FakeHomeRepositoryImpl createFakeHomeRepositoryImpl() {
            return new FakeHomeRepositoryImpl(createRemoteConfigProvider());
        }

        private GetCurrentCompanyUseCase createGetCurrentCompanyUseCase() {
            return new GetCurrentCompanyUseCase(createCompaniesRepository(), createGetCompanyIdUseCase());
        }

        /**
         * The loan user repository comes from a Provider, while the evaluation repository comes
         * from a separate builder call. The shown code gives them no common lifetime.
         */
        private GetUserStatusUseCase createGetUserStatusUseCase() {
            return new GetUserStatusUseCase((LoanUserRepository) loanUserRepositoryProvider.get(), newLoanUserEvaluationRepository());
        }

        /**
         * Member injection order is the two TransactionComponent members first, then the
         * credit-card-specific use case. Each call builds its own use cases and painter. The
         * instance passed in is the one returned, with no copy made.
         */
        private CreditCardPaymentTransactionComponent injectCreditCardPaymentTransactionComponent(CreditCardPaymentTransactionComponent creditCardPaymentTransactionComponentParam) {
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(creditCardPaymentTransactionComponentParam, createGetSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(creditCardPaymentTransactionComponentParam, createBaseDetailPainter());
            CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(creditCardPaymentTransactionComponentParam, createGetSingleCreditTransactionUseCase());
            return creditCardPaymentTransactionComponentParam;
        }

        private InsuranceStatusApi createInsuranceStatusApi() {
            // This is one of several APIs built on createRequestHandler(); AccountApi, CardsApi,
            // LoanConfigApi, MinimumSalaryApi and the remunerated account handler share that
            // source.
            return new InsuranceStatusApi(createRequestHandler());
        }

        private LoanBannerCreditInfoDecoder createLoanBannerCreditInfoDecoder() {
            // Loan banner decoding uses gsonProvider, while credit-card transactions use
            // transactionsGsonProvider. Swapping them changes which Gson configuration parses each
            // payload.
            return new LoanBannerCreditInfoDecoder((Gson) gsonProvider.get());
        }

        private MepUSDDebitTransactionMapper createMepUSDDebitTransactionMapper() {
            return new MepUSDDebitTransactionMapper(createBaseTransactionMapper());
        }

        private PagoMisCuentasNavigation createPagoMisCuentasNavigation() {
            // Navigation is tied to the default PagoMisCuentas home intent provider. A new
            // provider object is made per navigation instance.
            return new PagoMisCuentasNavigation(new PagoMisCuentasHomeIntentProviderDefault());
        }

        /**
         * This returns a raw List from the promotions module factory, fed by a use case obtained
         * per call. The element type is unchecked.
         */
        private List createPromotionsComponents() {
            return PromotionsModule_ProvidesPromotionsComponentFactory.providesPromotionsComponent(promotionsModule, createGetPromotionsWidgetUseCase());
        }

        private RemuneratedAccountRepository createRemuneratedAccountRepository() {
            return new RemuneratedAccountRepository(createRemuneratedAccountApi());
        }

        private StatusCommandMapper createStatusCommandMapper() {
            return new StatusCommandMapper(createGetStringUtil());
        }

        private UserUsdRepository createUserUsdRepository() {
            return new UserUsdRepository(createExchangeApi());
        }

        /**
         * This returns the Provider itself rather than its value, so the caller decides when get()
         * runs. It returns null if read before the field is assigned.
         */
        static Provider getQuaternaryProvider2(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.quaternaryProvider2;
        }

        static Provider getSimpleStorageProvider(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.simpleStorageProvider;
        }

        static CreditCardCommissionTransactionComponent getCreditCardCommissionTransactionComponent(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createCreditCardCommissionTransactionComponent();
        }

        static GetAccountIdByCurrencyUseCaseImpl getAccountIdByCurrencyUseCase(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createGetAccountIdByCurrencyUseCase();
        }

        static HomeIntentProviderDefault getHomeIntentProviderDefault(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.buildHomeIntentProviderDefault();
        }

        /**
         * This and getProvidedSharedPreferences forward to different builders, and nothing here
         * makes them the same store. A key written through one accessor should be read back
         * through that same accessor.
         */
        static SharedPreferences getEncryptedSharedPreferences(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.newEncryptedSharedPreferences();
        }

        static RecoverEmailKeyChainRepository getRecoverEmailKeyChainRepository(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createRecoverEmailKeyChainRepository();
        }

        private AcceptDebinUseCaseImpl createAcceptDebinUseCaseImpl() {
            // Accepting a DEBIN needs both the DEBIN repository and the user's account id use
            // case. Neither is shared with AcceptTransferTask.
            return new AcceptDebinUseCaseImpl(buildDebinRepository(), createGetUserAccountIdUseCase());
        }

        private CanShowAnimationQrButtonUseCase createCanShowAnimationQrButtonUseCase() {
            // Storage comes from simpleStorageProvider, the same source CardFTURepository uses, so
            // both read and write through whatever that binding supplies.
            return new CanShowAnimationQrButtonUseCase(newQRPayRepository(), (SimpleStorageRepository) simpleStorageProvider.get());
        }

        private CreateCreditCardInstallmentTransactionReceipt createCreateCreditCardInstallmentTransactionReceipt() {
            return new CreateCreditCardInstallmentTransactionReceipt(createGetStringUtil());
        }

        private CreditCardTaxTransactionPainter createCreditCardTaxTransactionPainter() {
            return new CreditCardTaxTransactionPainter(createBaseDetailPainter());
        }

        /**
         * FCI, insurance and Patear Amplitude trackers all obtain their client from
         * amplitudeClientProvider. Changing that binding affects all three.
         */
        private FciAmplitudeTracker createFciAmplitudeTracker() {
            return new FciAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
        }

        private GetDefaultAccountByCurrencyUseCaseImpl createGetDefaultAccountByCurrencyUseCaseImpl() {
            return new GetDefaultAccountByCurrencyUseCaseImpl(createAccountRepositoryImpl());
        }

        private GetUserSummaryUseCase createGetUserSummaryUseCase() {
            // The user summary draws on eight separate builders, covering person name, avatar,
            // subscription, company login and company details. Each is obtained per call.
            return new GetUserSummaryUseCase(createPersonNameUseCase(), createGetUserAvatarUseCase(), createGetStringUtil(), createIsUserSubscribedUseCase(), createIsCompanyLoginUseCase(), createGetCompanyIdUseCase(), createGetCompanyAvatarUseCase(), createGetCompanyFantasyNameUseCase());
        }

        /**
         * Same order and per-call construction as injectCreditCardPaymentTransactionComponent.
         * Keep all four credit-card injectors in step when a member is added.
         */
        private CreditCardPreviousStatementComponent injectCreditCardPreviousStatementComponent(CreditCardPreviousStatementComponent creditCardPreviousStatementComponentParam) {
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(creditCardPreviousStatementComponentParam, createGetSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(creditCardPreviousStatementComponentParam, createBaseDetailPainter());
            CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(creditCardPreviousStatementComponentParam, createGetSingleCreditTransactionUseCase());
            return creditCardPreviousStatementComponentParam;
        }

        private InsuranceStatusRepository createInsuranceStatusRepository() {
            return new InsuranceStatusRepository(createInsuranceStatusApi());
        }

        private LoanBaseTransactionMapper createLoanBaseTransactionMapper() {
            return new LoanBaseTransactionMapper(createBaseTransactionMapper());
        }

        private MepUSDDebitTransactionPainter createMepUSDDebitTransactionPainter() {
            // The MEP debit painter builds its own DollarHomeActivityIntentProvider and
            // CreateBaseReceiptUseCase on every call.
            return new MepUSDDebitTransactionPainter(createBaseDetailPainter(), createGetStringUtil(), new DollarHomeActivityIntentProvider(), new CreateBaseReceiptUseCase());
        }

        private PagoMisCuentasRepository createPagoMisCuentasRepository() {
            return new PagoMisCuentasRepository(createPagoMisCuentasApi());
        }

        /**
         * The prompts list comes from the notification module factory, with the same raw List and
         * per-call use case as the promotions list.
         */
        private List createPromptsComponents() {
            return NotificationDeclarationModule_NotificationProvider_ProvidesPromptsComponentFactory.providesPromptsComponent(notificationProvider, createGetPromptsComponentUseCase());
        }

        private RemuneratedAccountRequestHandler createRemuneratedAccountRequestHandler() {
            return new RemuneratedAccountRequestHandler(createRequestHandler());
        }

        /**
         * The factory supplies the constructor arguments, and members are injected only after
         * newInstance returns. The constructor therefore cannot see any injected member.
         */
        private StoreCancellationTransactionComponent createStoreCancellationTransactionComponent() {
            return injectStoreCancellationTransactionComponent(StoreCancellationTransactionComponent_Factory.newInstance(createStoreCancellationTransactionMapper(), createStoreCancellationTransactionPainter()));
        }

        private UtilityTransactionComponent createUtilityTransactionComponent() {
            // Same construct-then-inject pattern: mapper, painter and insurance check go in
            // through the constructor, and the rest is injected afterwards.
            return injectUtilityTransactionComponent(UtilityTransactionComponent_Factory.newInstance(createUtilityTransactionMapper(), createUtilityTransactionPainter(), createHasPurchasedInsuranceUseCase()));
        }

        static Provider getLocalUserSourceProvider(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.localUserSourceProvider;
        }

        static CreditCardModule$SpannableStringBuilderProvider getSpannableStringBuilderProvider(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.spannableStringBuilderProvider;
        }

        static CreditCardInstallmentsPurchaseTransactionComponent getCreditCardInstallmentsPurchaseTransactionComponent(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createCreditCardInstallmentsPurchaseTransactionComponent();
        }

        static GetAccountsUseCaseImpl getAccountsUseCase(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createGetAccountsUseCase();
        }

        static HomeMainIntentProviderImpl getHomeMainIntentProvider(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createHomeMainIntentProvider();
        }

        static SharedPreferences getProvidedSharedPreferences(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.provideSharedPreferences();
        }

        static RecoverIdKeyChainRepository getRecoverIdKeyChainRepository(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createRecoverIdKeyChainRepository();
        }

        private AcceptTransferTask createAcceptTransferTask() {
            // This task talks to the DEBIN API directly, not through the repository used by
            // AcceptDebinUseCaseImpl.
            return new AcceptTransferTask(buildDebinApi());
        }

        private CardFTURepository createCardFTURepository() {
            // A new CoroutinesDispatcherProvider is made for every repository built here. Only the
            // storage is obtained through the shared Provider.
            return new CardFTURepository(new CoroutinesDispatcherProvider(), (SimpleStorageRepository) simpleStorageProvider.get());
        }

        private CreateCryptoReceiptUseCase createCreateCryptoReceiptUseCase() {
            return new CreateCryptoReceiptUseCase(createGetStringUtil());
        }

        private CreditCardTransactionsDecoder createCreditCardTransactionsDecoder() {
            // This decoder takes transactionsGsonProvider, not gsonProvider. Keep the two apart
            // unless both bindings are known to be configured alike.
            return new CreditCardTransactionsDecoder((Gson) transactionsGsonProvider.get());
        }

        private FciAppsFlyerTracker createFciAppsFlyerTracker() {
            // The tracker receives the application context, never an Activity. Holding it cannot
            // keep a screen alive.
            return new FciAppsFlyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private GetDeviceUniqueIdUseCaseImpl createGetDeviceUniqueIdUseCaseImpl() {
            // The device id use case also gets the application context, so it is independent of
            // any screen's lifecycle.
            return new GetDeviceUniqueIdUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private GetUserUseCase createGetUserUseCase() {
            // The user comes from a local source held by a Provider, while the remote repository
            // comes from a builder call.
            return new GetUserUseCase((LocalUserSource) localUserSourceProvider.get(), createGetUserRepository());
        }

        /**
         * Same injection sequence as the other credit-card components. A member added to
         * TransactionComponent must also be added here.
         */
        private CreditCardPurchaseTransactionComponent injectCreditCardPurchaseTransactionComponent(CreditCardPurchaseTransactionComponent creditCardPurchaseTransactionComponentParam) {
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(creditCardPurchaseTransactionComponentParam, createGetSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(creditCardPurchaseTransactionComponentParam, createBaseDetailPainter());
            CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(creditCardPurchaseTransactionComponentParam, createGetSingleCreditTransactionUseCase());
            return creditCardPurchaseTransactionComponentParam;
        }

        private InsurancesAmplitudeTracker createInsurancesAmplitudeTracker() {
            return new InsurancesAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
        }

        /**
         * The loan cancellation component takes only the loan mapper in its constructor.
         * Everything else arrives through member injection after construction.
         */
        private LoanCancellationTransactionComponent createLoanCancellationTransactionComponent() {
            return injectLoanCancellationTransactionComponent(LoanCancellationTransactionComponent_Factory.newInstance(createLoanBaseTransactionMapper()));
        }

        private MinimumSalaryApi createMinimumSalaryApi() {
            return new MinimumSalaryApi(createRequestHandler());
        }

        private PatearAmplitudeTracker createPatearAmplitudeTracker() {
            return new PatearAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
        }

        /**
         * The services list comes from the PagoMisCuentas module factory and follows the same
         * pattern as the other component lists.
         */
        private List createServicesComponents() {
            return PagoMisCuentasModule_PagoMisCuentasProvider_ProvidesServicesComponentFactory.providesServicesComponent(pagoMisCuentasProvider, createGetServicesDebtsUseCase());
        }

        private RequestErrorHandler createRequestErrorHandler() {
            // Error messages are resolved through the string utility, so this handler depends on
            // string resources rather than on the request.
            return new RequestErrorHandler(createGetStringUtil());
        }

        private StoreCancellationTransactionMapper createStoreCancellationTransactionMapper() {
            return new StoreCancellationTransactionMapper(createBaseTransactionMapper());
        }

        private UtilityTransactionMapper createUtilityTransactionMapper() {
            return new UtilityTransactionMapper(createBaseTransactionMapper());
        }

        static NotificationDeclarationModule$NotificationProvider getNotificationProvider(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.notificationProvider;
        }

        static CardsModule$ThalesTpcManagerProvider getThalesTpcManagerProvider(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.thalesTpcManagerProvider;
        }

        static CreditCardInternationalPurchaseTransactionComponent getCreditCardInternationalPurchaseTransactionComponent(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createCreditCardInternationalPurchaseTransactionComponent();
        }

        static GetAccountsUseCaseInternal getGetAccountsUseCaseInternal(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createGetAccountsUseCaseInternal();
        }

        static IdentySelfieValidator getIdentySelfieValidator(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createIdentySelfieValidator();
        }

        /**
         * This returns the handler made by buildInvestmentsRequestHandler under the
         * SubGraphRequestHandler type. Callers that ask for a SubGraphRequestHandler get that
         * handler, so renaming or splitting either side must keep the pairing.
         */
        static SubGraphRequestHandler getSubGraphRequestHandler(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.buildInvestmentsRequestHandler();
        }

        static RecoverSelfieApi getRecoverSelfieApi(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.createRecoverSelfieApi();
        }

        private AccountApi createAccountApi() {
            return new AccountApi(createRequestHandler());
        }

        private CardsApi createCardsApi() {
            return new CardsApi(createRequestHandler());
        }

        private CreateCurrencyExchangeTransactionReceiptUseCase createCurrencyExchangeReceiptUseCase() {
            return new CreateCurrencyExchangeTransactionReceiptUseCase(createGetStringUtil());
        }

        private CreditCardTransactionsQueryFactory createCreditCardTransactionsQueryFactory() {
            return new CreditCardTransactionsQueryFactory(buildTransactionListQueryFactory());
        }

        private FciFirebaseTracker createFciFirebaseTracker() {
            return new FciFirebaseTracker((FirebaseAnalytics) firebaseAnalyticsProvider.get());
        }

        private GetEmailAddressUseCaseInternal createGetEmailAddressUseCaseInternal() {
            return new GetEmailAddressUseCaseInternal(createPersonRepository());
        }

        private GetUserUseCaseInternal createGetUserUseCaseInternal() {
            // The internal user use case combines a mapper, the user repository and avatar
            // caching. Each is obtained anew when this is built.
            return new GetUserUseCaseInternal(createUserMapper(), createUserRepository(), createSaveAvatarCacheUseCase());
        }

        /**
         * Same injection sequence as the other credit-card components. This is the last of the
         * four that must stay aligned.
         */
        private CreditCardStatementPaymentsComponent injectCreditCardStatementPaymentsComponent(CreditCardStatementPaymentsComponent creditCardStatementPaymentsComponentParam) {
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(creditCardStatementPaymentsComponentParam, createGetSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(creditCardStatementPaymentsComponentParam, createBaseDetailPainter());
            CreditCardTransactionComponent_MembersInjector.injectGetSingleCreditTransactionUseCase(creditCardStatementPaymentsComponentParam, createGetSingleCreditTransactionUseCase());
            return creditCardStatementPaymentsComponentParam;
        }

        /**
         * Construct-then-inject again, taking the same three kinds of constructor argument as
         * UtilityTransactionComponent.
         */
        private InsurancesPaymentTransactionComponent createInsurancesPaymentTransactionComponent() {
            return injectInsurancesPaymentTransactionComponent(InsurancesPaymentTransactionComponent_Factory.newInstance(createInsurancesPaymentTransactionMapper(), createInsurancesPaymentTransactionPainter(), createHasPurchasedInsuranceUseCase()));
        }

        private LoanConfigApi createLoanConfigApi() {
            return new LoanConfigApi(createRequestHandler());
        }

        private MovementsNavigationAction createMovementsNavigationAction() {
            // The movements action always searches through a new
            // SearchAllTransactionsProviderImpl.
            return new MovementsNavigationAction(new SearchAllTransactionsProviderImpl());
        }

        private PatearApi createPatearApi() {
            // PatearApi uses createPatearRequestHandler rather than the common request handler.
            return new PatearApi(createPatearRequestHandler());
        }

        /**
         * The transaction list comes from TransactionModule's factory and is given a freshly
         * obtained state use case on each call.
         */
        private List createTransactionComponents() {
            return TransactionModule_ProvidesTransactionsComponentFactory.providesTransactionsComponent(transactionModule, createGetTransactionsStateUseCase());
        }

        private RequestPartFactory createRequestPartFactory() {
            // Request parts are built against the application context, like the trackers above.
            return new RequestPartFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private StoreCancellationTransactionPainter createStoreCancellationTransactionPainter() {
            // The store cancellation painter gets a new CreateBaseReceiptUseCase each time it is
            // built, like the other painters here.
            return new StoreCancellationTransactionPainter(createBaseDetailPainter(), createGetStringUtil(), new CreateBaseReceiptUseCase());
        }
    }
}
