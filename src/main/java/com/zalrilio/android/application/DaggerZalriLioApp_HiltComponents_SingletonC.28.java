package com.zalrilio.android.application;

import com.amplitude.api.AmplitudeClient;
import com.zalrilio.android.cards.creditcard.core.domain.CheckUserHasEnteredToCardFeatureUseCaseImpl;
import com.zalrilio.android.cards.creditcard.creditcardnumber.data.CreditCardNumberApi;
import com.zalrilio.android.cards.creditcard.creditcardnumber.data.decoders.SensitiveCardDataDecoder;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$CreditCardPlansProvider;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail.CreditCardInternationalPurchaseTransactionPainter;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.domain.GetInternationalPurchaseRateFromDtoUseCase;
import com.zalrilio.android.cards.di.CardsModule$ThalesTpcManagerProvider;
import com.zalrilio.android.cards.domain.SetUserHasEnteredToCardFeatureUseCase;
import com.zalrilio.android.cards.notification.CreditCardLimitReachedNotificationHandler;
import com.zalrilio.android.cards.notification.CreditCardLimitsUpdateNotificationHandler;
import com.zalrilio.android.companies.core.data.repository.CompaniesLoginDataRepository;
import com.zalrilio.android.companies.core.data.service.api.CompaniesApi;
import com.zalrilio.android.companies.onboarding.domian.repository.CompaniesOnBoardingRepository;
import com.zalrilio.android.companies.onboarding.domian.service.api.CompaniesOnBoardingApi;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core_impl.domain.GetAppVersionUseCase;
import com.zalrilio.android.documentation.common.services.api.DocumentationApi;
import com.zalrilio.android.documentation.common.tracking.crashlytics.DocumentCrashlyticsTracker;
import com.zalrilio.android.domain.CheckUserHasCardsPausedUseCase;
import com.zalrilio.android.fakehome.data.repository.FakeHomeRepositoryImpl;
import com.zalrilio.android.fakehome.tracking.amplitude.FakeHomeAmplitudeTracker;
import com.zalrilio.android.fci.home.data.service.api.FciHomeApi;
import com.zalrilio.android.home.data.api.decoder.BannerHomeMapper;
import com.zalrilio.android.home.domain.domain.HomeNavigationIdProviderDefault;
import com.zalrilio.android.home.usecase.remote.GetRemoteBannerListUseCaseImpl;
import com.zalrilio.android.home_component.usecase.GetBalanceStateUseCase;
import com.zalrilio.android.insurances.provider.InsuranceActivityProvider;
import com.zalrilio.android.investments.di.InvestmentsModule;
import com.zalrilio.android.login.SetTrackingIdDefault;
import com.zalrilio.android.login.data.service.UnblockRestApi;
import com.zalrilio.android.login.di.LoginModule;
import com.zalrilio.android.login.di.LoginModule_ProvideUnblockRestApiFactory;
import com.zalrilio.android.login.domain.usecase.company.ClearLoginCompanyUseCaseImpl;
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl;
import com.zalrilio.android.login.logout.usecase.UnPairAndLogoutUseCaseDefault;
import com.zalrilio.android.login.provider.SwitchAccountUseCaseImpl;
import com.zalrilio.android.my_account.domain.usecase.IsLimitedByDocumentationUseCase;
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi;
import com.zalrilio.android.onboarding.tracking.amplitude.OnBoardingAmplitudeTracker;
import com.zalrilio.android.onboarding.tracking.analytics.OnBoardingAnalyticsTracker;
import com.zalrilio.android.onboarding.tracking.crashlytics.OnBoardingCrashlyticsTracker;
import com.zalrilio.android.patear.domain.usecase.IsPatearTurnOnUseCaseDefault;
import com.zalrilio.android.patear.ui.transaction.home.PatearTransactionComponent;
import com.zalrilio.android.patear.ui.transaction.interest.PatearInterestTransactionComponent;
import com.zalrilio.android.patear.ui.transaction.subsription.PatearSubscriptionTransactionComponent;
import com.zalrilio.android.patear.ui.transaction.taxes.PatearTaxesTransactionComponent;
import com.zalrilio.android.premium_account.di.PremiumModule;
import com.zalrilio.android.premium_account.di.PremiumModule_ProvidePremiumSenderFactory;
import com.zalrilio.android.premium_account.domian.provider.PremiumAccountIntentProviderImpl;
import com.zalrilio.android.premium_account.domian.usecase.GetPlansUseCaseImpl;
import com.zalrilio.android.premium_account.tracking.PremiumAmplitudeTracker;
import com.zalrilio.android.premium_account.tracking.PremiumSender;
import com.zalrilio.android.promotions.data.repository.BannerPromotionRepository;
import com.zalrilio.android.promotions.data.service.PromotionsApi;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.promotions.di.PromotionsModule_ProvideBannerPromotionsRepositoryFactory;
import com.zalrilio.android.promotions.tracking.amplitude.PromotionsAmplitudeTracker;
import com.zalrilio.android.pymes_onboarding.request.domain.usecase.GetPymesRequestStateUseCase;
import com.zalrilio.android.pymes_qr.domain.usecase.CreateIncomingPCTTransactionReceiptUseCase;
import com.zalrilio.android.pymes_qr.transactions.detail.IncomingPCTTransactionPainter;
import com.zalrilio.android.pymes_qr.transactions.list.IncomingPCTTransactionMapper;
import com.zalrilio.android.recover_atm.data.api.RecoverAtmApiCalls;
import com.zalrilio.android.recover_atm.di.RecoverDataModule_ProvideAnalyticsSenderFactory;
import com.zalrilio.android.recover_atm.di.RecoverDataModule_ProvideRecoverAtmApiCallsFactory;
import com.zalrilio.android.recover_atm.tracking.RecoverAmplitudeTracker;
import com.zalrilio.android.recover_atm.tracking.RecoverAnalyticsSender;
import com.zalrilio.android.recover_selfie.v2.data.service.RecoverApi;
import com.zalrilio.android.recover_selfie.v2.di.RecoverDataModule;
import com.zalrilio.android.recover_selfie.v2.di.RecoverDataModule_ProvideRecoverSelfieApiFactory;
import com.zalrilio.android.remunerated_account.home_component.domain.GetBalanceAndRateUseCase;
import com.zalrilio.android.remunerated_account.summary.domain.usecase.GetRemuneratedAccountUseCase;
import com.zalrilio.android.security.keychain.repository.otp.IsMediatorKeyChainEnabledUseCase;
import com.zalrilio.android.security.pin.usecase.UnPairUseCase;
import com.zalrilio.android.transactions.data.service.api.TransactionsApi;
import com.zalrilio.android.transactions.domain.banner.BannerMobilePhoneInsurance;
import com.zalrilio.android.transactions.domain.banner.BannerPremiumAccount;
import com.zalrilio.android.transactions.domain.banner.BannerProtectedPurchaseInsurance;
import com.zalrilio.android.transactions.domain.banner.usecase.GetBannerContentUseCase;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions_registry.manual.ManualTransactionComponent;
import com.zalrilio.android.transactions_registry.manual.ManualTransactionComponent_Factory;
import com.zalrilio.android.transactions_registry.manual.detail.ManualTransactionPainter;
import com.zalrilio.android.transactions_registry.manual.list.ManualTransactionMapper;
import com.zalrilio.android.transfers.transactions.incoming.IncomingTransferTransactionComponent;
import com.zalrilio.android.transfers.transactions.incoming.IncomingTransferTransactionComponent_Factory;
import com.zalrilio.android.transfers.transactions.incoming.list.IncomingTransferTransactionMapper;
import com.zalrilio.android.ui.fragments.support.SupportOptionsBottomSheetProviderImp;
import com.zalrilio.android.usecases.CheckIfUserHasUsdAccountUseCaseImpl;
import com.zalrilio.android.user.domain.usecase.person.internal.SetPhoneNumberUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.SetUserEmailUseCaseInternal;
import com.zalrilio.loan.commons.service.LoanConfigApi;
import com.zalrilio.loan.commons.tracking.crashlytics.LoanCrashlyticsTracker;
import com.zalrilio.loan.commons.tracking.flyer.LoanFlyerTracker;
import com.zalrilio.notification.domain.UnRegisterPushNotificationUseCaseDefault;
import com.zalrilio.notification.home_component.action.DismissPromptNavigationAction;
import com.zalrilio.notification.prompts.data.PromptRepository;
import com.zalrilio.notification.prompts.domain.DismissPromptUseCase;
import com.zalrilio.notification.prompts.domain.GetPromptsUseCase;
import com.zalrilio.qr_pay.di.QrDataModule;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.List;
import java.util.Map;

/**
 * Outer holder for the singleton-scope component implementation of ZalriLioApp.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Application-wide component implementation. Each create method builds a new object on every
     * call, so sharing happens only through the Provider fields and whatever their get() returns.
     */
    private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {

        /**
         * The Provider fields are not final, so each holds null until it is assigned. A create or
         * accessor method that reads one before then fails with a NullPointerException. Provider
         * is used without a type argument, so every get() result is cast at the call site.
         */
        private Provider firebaseAnalyticsProvider;

        private Provider colleagueKeyChainProvider;

        private Provider keyChainRepositoryProvider;

        private Provider firebaseCrashlyticsProvider;

        private Provider amplitudeClientProvider;

        private Provider remoteProvider;

        private Provider dismissAnnouncementWorkerProvider;

        private Provider simpleStorageProvider;

        private Provider keepSessionWorkerProvider;

        private Provider logoutWorkerProvider;

        private Provider moduleProvider;

        private Provider configHomeRepositoryProvider;

        private Provider keyChainProvider;

        private Provider sessionProvider;

        private Provider stringUtilProvider;

        private Provider accountRepositoryProvider;

        private Provider announcementSenderProvider;

        private Provider registerPushNotificationWorkProvider;

        private Provider secureColleagueKeyChainProvider;

        private Provider gsonProvider;

        private Provider documentSenderProvider;

        private Provider shrinkerWorkerProvider;

        private Provider unPairAndLogoutWorkerProvider;

        private Provider uploadDocumentWorkerProvider;

        private Provider accountSduiRepositoryWrapperProvider;

        /**
         * Module instances are final and are passed as the receiver to their static provide calls
         * below. Unlike the Provider fields, they are set once and never reassigned.
         */
        private final ApplicationContextModule applicationContextModule;

        private final PromotionsModule promotionsModule;

        private final InvestmentsModule investmentsModule;

        private final QrDataModule qrDataModule;

        private final CardsModule$ThalesTpcManagerProvider thalesTpcManagerProvider;

        /**
         * This is the selfie v2 RecoverDataModule. The recover_atm module has the same simple
         * name, so the import covers this one and the other is spelled out in full below.
         */
        private final RecoverDataModule recoverDataModule2;

        private final CreditCardModule$CreditCardPlansProvider creditCardPlansProvider;

        private final LoginModule loginModule;

        private final PremiumModule premiumModule;

        /**
         * Fully qualified because the simple name RecoverDataModule is already taken by the
         * imported selfie v2 module. The ATM analytics sender and ATM API calls use this instance.
         * Each provide method takes one module type, so passing recoverDataModule2 instead would
         * not compile.
         */
        private final com.zalrilio.android.recover_atm.di.RecoverDataModule recoverDataModule;

        private BannerMobilePhoneInsurance createBannerMobilePhoneInsurance() {
            // The three banners (this one, premium and protected purchase) each build their own
            // string util and cross-selling sender per call.
            return new BannerMobilePhoneInsurance(createGetStringUtil(), new InsuranceActivityProvider(), createCrossSellingSender());
        }

        private CompaniesApi createCompaniesApi() {
            return new CompaniesApi(createCompaniesRequestHandler());
        }

        private CreditCardInternationalPurchaseTransactionPainter createCreditCardInternationalPurchaseTransactionPainter(
                ) {
            return new CreditCardInternationalPurchaseTransactionPainter(createBaseDetailPainter(), createGetStringUtil(), createStatusCommandMapper(), new StoreImageModelMapper(), createInternationalPurchaseTransactionReceiptUseCase(), createInternationalConfirmedTaxesCommandMapper(), new GetInternationalPurchaseRateFromDtoUseCase());
        }

        private DismissPromptNavigationAction createDismissPromptNavigationAction() {
            return new DismissPromptNavigationAction(new CoroutinesDispatcherProvider(), createDismissPromptUseCase(), createRemoveCachePromptUseCase());
        }

        private GetAppVersionUseCase createGetAppVersionUseCase() {
            // The application context comes from applicationContextModule through its factory on
            // every call.
            return new GetAppVersionUseCase(ApplicationContextModule_ProvideContextFactory.b(applicationContextModule));
        }

        private GetPromptsUseCase createGetPromptsUseCase() {
            // Both prompt use cases read PromptRepository from moduleProvider. Because the
            // Provider is untyped, a binding of another type is not caught by the compiler and
            // fails at run time with a ClassCastException.
            return new GetPromptsUseCase((PromptRepository) moduleProvider.get());
        }

        private IncomingPCTTransactionMapper createIncomingPCTTransactionMapper() {
            return new IncomingPCTTransactionMapper(createBaseTransactionMapper());
        }

        private PatearInterestTransactionComponent injectPatearInterestTransactionComponent(
                PatearInterestTransactionComponent instance) {
            // Members are set on the instance passed in, and that same instance is returned. Both
            // members are created fresh for each call. The three other Patear inject methods
            // follow the same two steps.
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
            return instance;
        }

        private IsLimitedByDocumentationUseCase createIsLimitedByDocumentationUseCase() {
            return new IsLimitedByDocumentationUseCase(createRemoteConfigProvider(), createMinimumSalaryApi());
        }

        private ManualTransactionComponent createManualTransactionComponent() {
            // The factory builds the component from a new mapper and painter, then member
            // injection sets the rest. The returned object is complete only after both steps.
            return injectManualTransactionComponent(ManualTransactionComponent_Factory.newInstance(createManualTransactionMapper(), createManualTransactionPainter()));
        }

        private OnBoardingAmplitudeTracker createOnBoardingAmplitudeTracker() {
            // Every Amplitude tracker here takes its client from amplitudeClientProvider. The
            // trackers can share whatever that provider hands out, but each tracker object is new
            // per call.
            return new OnBoardingAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
        }

        private PremiumAmplitudeTracker createPremiumAmplitudeTracker() {
            return new PremiumAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
        }

        private RecoverAmplitudeTracker createRecoverAmplitudeTracker() {
            return new RecoverAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
        }

        private SetPhoneNumberUseCaseInternal createSetPhoneNumberUseCaseInternal() {
            return new SetPhoneNumberUseCaseInternal(createPersonRepository());
        }

        private UnPairAndLogoutUseCaseDefault createUnPairAndLogoutUseCaseDefault() {
            // Logout, push unregister and unpair use cases are each created anew here. This use
            // case never shares them with other callers of these create methods.
            return new UnPairAndLogoutUseCaseDefault(createLogoutUseCase(), createUnRegisterPushNotificationUseCaseDefault(), createUnPairUseCase());
        }

        private BannerPremiumAccount createBannerPremiumAccount() {
            return new BannerPremiumAccount(createGetStringUtil(), new PremiumAccountIntentProviderImpl(), createCrossSellingSender());
        }

        private CompaniesLoginDataRepository createCompaniesLoginDataRepository() {
            return new CompaniesLoginDataRepository((SimpleStorageRepository) simpleStorageProvider.get());
        }

        private CreditCardLimitReachedNotificationHandler createCreditCardLimitReachedNotificationHandler(
                ) {
            // Each notification handler gets its own HomeNavigationIdProviderDefault, so the two
            // handlers share nothing here.
            return new CreditCardLimitReachedNotificationHandler(new HomeNavigationIdProviderDefault());
        }

        private DismissPromptUseCase createDismissPromptUseCase() {
            return new DismissPromptUseCase((PromptRepository) moduleProvider.get());
        }

        private GetBalanceAndRateUseCase createGetBalanceAndRateUseCase() {
            return new GetBalanceAndRateUseCase(createRemuneratedAccountRepository(), createGetRemuneratedAccountUseCase());
        }

        private GetPymesRequestStateUseCase createGetPymesRequestStateUseCase() {
            return new GetPymesRequestStateUseCase(createPymesRequestApi());
        }

        private IncomingPCTTransactionPainter createIncomingPCTTransactionPainter() {
            return new IncomingPCTTransactionPainter(createGetStringUtil(), new CreateIncomingPCTTransactionReceiptUseCase(), createBaseDetailPainter());
        }

        private PatearSubscriptionTransactionComponent injectPatearSubscriptionTransactionComponent(
                PatearSubscriptionTransactionComponent instance) {
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
            return instance;
        }

        private IsLoginCompanyUseCaseImpl createIsLoginCompanyUseCaseImpl() {
            return new IsLoginCompanyUseCaseImpl(createCompaniesUserRepository());
        }

        private ManualTransactionMapper createManualTransactionMapper() {
            return new ManualTransactionMapper(createBaseTransactionMapper());
        }

        private OnBoardingAnalyticsTracker createOnBoardingAnalyticsTracker() {
            return new OnBoardingAnalyticsTracker((FirebaseAnalytics) firebaseAnalyticsProvider.get());
        }

        private PremiumSender createPremiumSender() {
            // Provision goes through the module's factory method, with premiumModule as receiver
            // plus the application context and a tracker built for this call.
            return PremiumModule_ProvidePremiumSenderFactory.providePremiumSender(premiumModule, ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), createPremiumAmplitudeTracker());
        }

        private RecoverAnalyticsSender createRecoverAnalyticsSender() {
            // Takes the recover_atm module, not recoverDataModule2. The sender gets a Crashlytics
            // tracker and an Amplitude tracker built for this call.
            return RecoverDataModule_ProvideAnalyticsSenderFactory.provideAnalyticsSender(recoverDataModule, ApplicationContextModule_ProvideContextFactory.b(applicationContextModule), createRecoverCrashlyticsTracker(), createRecoverAmplitudeTracker());
        }

        private SetTrackingIdDefault createSetTrackingIdDefault() {
            return new SetTrackingIdDefault(buildAppAnalyticsSender());
        }

        private UnPairUseCase createUnPairUseCase() {
            // All ten collaborators are built on every call, including a new
            // CoroutinesDispatcherProvider. Argument order must follow the UnPairUseCase
            // constructor.
            return new UnPairUseCase(provideEmailKeyChainRepository(), createOTPKeyChainRepository(), createRemovePinUseCase(), buildAppAnalyticsSender(), createRemoveAvatarCacheUseCase(), createPymesCategoryRepository(), createClearLoginCompanyUseCase(), createSetAccountIsReadyUseCase(), createCleanCachedNaturalPersonUseCase(), new CoroutinesDispatcherProvider());
        }

        private BannerPromotionRepository createBannerPromotionRepository() {
            // The promotions module turns the remote config provider into the banner repository. A
            // new remote config provider is created for each call.
            return PromotionsModule_ProvideBannerPromotionsRepositoryFactory.provideBannerPromotionsRepository(promotionsModule, createRemoteConfigProvider());
        }

        private CompaniesOnBoardingApi createCompaniesOnBoardingApi() {
            return new CompaniesOnBoardingApi(createCompaniesRequestHandler());
        }

        private CreditCardLimitsUpdateNotificationHandler createCreditCardLimitsUpdateNotificationHandler(
                ) {
            return new CreditCardLimitsUpdateNotificationHandler(new HomeNavigationIdProviderDefault());
        }

        private DocumentCrashlyticsTracker createDocumentCrashlyticsTracker() {
            return new DocumentCrashlyticsTracker((FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
        }

        private GetBalanceStateUseCase createGetBalanceStateUseCase() {
            return new GetBalanceStateUseCase(createIsLoginCompanyUseCaseImpl(), createGetAccountsUseCase(), createGetButtonsNavigationUseCase(), createGetCompaniesButtonsNavigationUseCase(), createGetUsdBalanceActions(), createShowBalanceTipAction(), createBalanceTipUseCase());
        }

        private GetRemoteBannerListUseCaseImpl createGetRemoteBannerListUseCaseImpl() {
            return new GetRemoteBannerListUseCaseImpl(createBannerHomeRepository(), new BannerHomeMapper());
        }

        private IncomingTransferTransactionComponent createIncomingTransferTransactionComponent() {
            // Same two-step build as the manual component: constructor arguments first, then
            // member injection.
            return injectIncomingTransferTransactionComponent(IncomingTransferTransactionComponent_Factory.newInstance(createIncomingTransferTransactionMapper(), createIncomingTransferTransactionPainter()));
        }

        private PatearTaxesTransactionComponent injectPatearTaxesTransactionComponent(
                PatearTaxesTransactionComponent instance) {
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
            return instance;
        }

        private IsMediatorKeyChainEnabledUseCase createIsMediatorKeyChainEnabledUseCase() {
            return new IsMediatorKeyChainEnabledUseCase(createRemoteConfigProvider());
        }

        private ManualTransactionPainter createManualTransactionPainter() {
            // The receipt use case is created inline, while the string util and base painter come
            // from their own create methods on each call.
            return new ManualTransactionPainter(new CreateBaseReceiptUseCase(), createGetStringUtil(), createBaseDetailPainter());
        }

        private OnBoardingApi createOnBoardingApi() {
            return new OnBoardingApi(createRequestHandler(), createOnBoardingRestApi(), createRequestResolver(), createResponseParser());
        }

        private PromotionsAmplitudeTracker createPromotionsAmplitudeTracker() {
            return new PromotionsAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
        }

        private RecoverApi createRecoverApi() {
            // The selfie API, the ATM API calls and the unblock API each get their own
            // createOkHttpClient() and buildUriHelper() results on every call.
            return RecoverDataModule_ProvideRecoverSelfieApiFactory.provideRecoverSelfieApi(recoverDataModule2, createOkHttpClient(), buildUriHelper());
        }

        private SetUserEmailUseCaseInternal createSetUserEmailUseCaseInternal() {
            return new SetUserEmailUseCaseInternal(createPersonRepository());
        }

        private UnRegisterPushNotificationUseCaseDefault createUnRegisterPushNotificationUseCaseDefault(
                ) {
            return new UnRegisterPushNotificationUseCaseDefault(createKeyChainApi(), createGetDeviceUniqueIdUseCase());
        }

        private UnblockRestApi createUnblockRestApi() {
            return LoginModule_ProvideUnblockRestApiFactory.provideUnblockRestApi(loginModule, createOkHttpClient(), buildUriHelper());
        }

        private BannerProtectedPurchaseInsurance createBannerProtectedPurchaseInsurance() {
            return new BannerProtectedPurchaseInsurance(createGetStringUtil(), new InsuranceActivityProvider(), createCrossSellingSender());
        }

        private CompaniesOnBoardingRepository createCompaniesOnBoardingRepository() {
            return new CompaniesOnBoardingRepository(createCompaniesOnBoardingApi());
        }

        private CreditCardNumberApi createCreditCardNumberApi() {
            // The decoder is created per API instance rather than taken from a provider.
            return new CreditCardNumberApi(new SensitiveCardDataDecoder(), createRequestHandler());
        }

        private DocumentationApi createDocumentationApi() {
            return new DocumentationApi(createRequestHandler());
        }

        private GetBannerContentUseCase createGetBannerContentUseCase() {
            return new GetBannerContentUseCase(createRemoteConfigProvider());
        }

        private GetRemuneratedAccountUseCase createGetRemuneratedAccountUseCase() {
            return new GetRemuneratedAccountUseCase(createRemuneratedAccountRepository());
        }

        private IncomingTransferTransactionMapper createIncomingTransferTransactionMapper() {
            return new IncomingTransferTransactionMapper(createBaseTransactionMapper(), createGetStringUtil());
        }

        private PatearTransactionComponent injectPatearTransactionComponent(
                PatearTransactionComponent instance) {
            TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
            TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
            return instance;
        }

        private IsPatearTurnOnUseCaseDefault createIsPatearTurnOnUseCaseDefault() {
            // Reads the shared SimpleStorageRepository from simpleStorageProvider, the same source
            // used by the companies login data and card feature use cases.
            return new IsPatearTurnOnUseCaseDefault((SimpleStorageRepository) simpleStorageProvider.get());
        }

        // Worker class names mapped to the providers of their assisted factories.
        private Map createWorkerFactoryMap() {
            // Keys are fully qualified worker class names written as plain strings. Moving or
            // renaming a worker class without editing its key here leaves that worker with no
            // factory. The expected size of 7 matches the seven entries, so adding a worker should
            // raise it along with the new put.
            return ImmutableMap.builderWithExpectedSize(7).put("com.zalrilio.announcements.domain.usecase.dismiss.worker.DismissAnnouncementWorker", dismissAnnouncementWorkerProvider).put("com.zalrilio.android.login.logout.work.KeepSessionWorker", keepSessionWorkerProvider).put("com.zalrilio.android.login.logout.work.LogoutWorker", logoutWorkerProvider).put("com.zalrilio.notification.work.RegisterPushNotificationWork", registerPushNotificationWorkProvider).put("com.zalrilio.android.core.services.work.ShrinkerWorker", shrinkerWorkerProvider).put("com.zalrilio.android.login.logout.work.UnPairAndLogoutWorker", unPairAndLogoutWorkerProvider).put("com.zalrilio.android.documentation.home.domain.work.UploadDocumentWorker", uploadDocumentWorkerProvider).a();
        }

        private OnBoardingCrashlyticsTracker createOnBoardingCrashlyticsTracker() {
            return new OnBoardingCrashlyticsTracker((FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
        }

        private PromotionsApi createPromotionsApi() {
            return new PromotionsApi(createPromotionsRequestHandler());
        }

        private RecoverAtmApiCalls createRecoverAtmApiCalls() {
            return RecoverDataModule_ProvideRecoverAtmApiCallsFactory.provideRecoverAtmApiCalls(recoverDataModule, createOkHttpClient(), buildUriHelper());
        }

        private SetUserHasEnteredToCardFeatureUseCase createSetUserHasEnteredToCardFeatureUseCase(
                ) {
            return new SetUserHasEnteredToCardFeatureUseCase((SimpleStorageRepository) simpleStorageProvider.get());
        }

        /**
         * Static accessors let code outside this class reach private state of a given component.
         * Those returning a Provider hand out the field itself, so they return null if read before
         * the field is assigned.
         */
        static Provider getAccountRepositoryProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.accountRepositoryProvider;
        }

        static Provider getAccountSduiRepositoryWrapperProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.accountSduiRepositoryWrapperProvider;
        }

        static Provider getColleagueKeyChainProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.colleagueKeyChainProvider;
        }

        static Provider getConfigHomeRepositoryProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.configHomeRepositoryProvider;
        }

        static Provider getKeyChainProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.keyChainProvider;
        }

        static Provider getKeyChainRepositoryProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.keyChainRepositoryProvider;
        }

        static Provider getRemoteProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.remoteProvider;
        }

        /**
         * Unlike the Provider accessors, these call a create method, so each call builds a new
         * object graph.
         */
        static CheckIfUserHasUsdAccountUseCaseImpl getCheckIfUserHasUsdAccountUseCase(
                SingletonCImpl singletonCImpl) {
            return singletonCImpl.createCheckIfUserHasUsdAccountUseCase();
        }

        static CheckUserHasCardsPausedUseCase getCheckUserHasCardsPausedUseCase(
                SingletonCImpl singletonCImpl) {
            return singletonCImpl.createCheckUserHasCardsPausedUseCase();
        }

        static CheckUserHasEnteredToCardFeatureUseCaseImpl getCheckUserHasEnteredToCardFeatureUseCase(
                SingletonCImpl singletonCImpl) {
            return singletonCImpl.createCheckUserHasEnteredToCardFeatureUseCase();
        }

        static ClearLoginCompanyUseCaseImpl getClearLoginCompanyUseCase(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createClearLoginCompanyUseCase();
        }

        /**
         * Returns the module instance itself rather than anything it provides.
         */
        static CreditCardModule$CreditCardPlansProvider getCreditCardPlansProvider(
                SingletonCImpl singletonCImpl) {
            return singletonCImpl.creditCardPlansProvider;
        }

        static FakeHomeAmplitudeTracker getFakeHomeAmplitudeTracker(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createFakeHomeAmplitudeTracker();
        }

        static FakeHomeRepositoryImpl getFakeHomeRepository(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createFakeHomeRepository();
        }

        static FciHomeApi getFciHomeApi(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createFciHomeApi();
        }

        static GetPlansUseCaseImpl getPlansUseCase(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createGetPlansUseCase();
        }

        static GetPromptsUseCase getGetPromptsUseCase(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createGetPromptsUseCase();
        }

        static GetPymesRequestStateUseCase getGetPymesRequestStateUseCase(SingletonCImpl singletonCImpl
                ) {
            return singletonCImpl.createGetPymesRequestStateUseCase();
        }

        static LoanConfigApi getLoanConfigApi(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createLoanConfigApi();
        }

        static LoanCrashlyticsTracker getLoanCrashlyticsTracker(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createLoanCrashlyticsTracker();
        }

        static LoanFlyerTracker getLoanFlyerTracker(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createLoanFlyerTracker();
        }

        /**
         * Each call builds the list anew, so callers never get the same List instance twice.
         */
        static List getOnBoardingComponents(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createOnBoardingComponents();
        }

        static List getPendingPaymentsComponents(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createPendingPaymentsComponents();
        }

        static List getSectionsList(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createSectionsList();
        }

        static SupportOptionsBottomSheetProviderImp getSupportOptionsBottomSheetProvider(
                SingletonCImpl singletonCImpl) {
            return singletonCImpl.createSupportOptionsBottomSheetProvider();
        }

        static SwitchAccountUseCaseImpl getSwitchAccountUseCase(SingletonCImpl singletonCImpl) {
            return singletonCImpl.createSwitchAccountUseCaseImpl();
        }

        static TransactionsApi getTransactionsApi(SingletonCImpl singletonCImpl) {
            // Uses newTransactionsApi rather than a create method, but it also builds a new object
            // on each call.
            return singletonCImpl.newTransactionsApi();
        }
    }
}
