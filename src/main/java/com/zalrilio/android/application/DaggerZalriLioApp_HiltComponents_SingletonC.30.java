package com.zalrilio.android.application;
import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.amplitude.api.AmplitudeClient;
import com.zalrilio.android.brusplit.di.ExpensesDataModule;
import com.zalrilio.android.brusplit.di.ExpensesDataModule_ProvideExpensesDatabaseFactory;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingData;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardRequestPlasticExtensionCardData;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule_TransactionGsonProvider_ProvideTransactionGsonFactory;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardTransactionsApi;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardTransactionsRepository;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardInternationalTransactionTaxedAmountDecoder;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardInternationalTransactionTaxesDecoder;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardNumberOfTransactionsDecoder;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardTransactionDecoder;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardTransactionsTotalAmountDecoder;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule;
import com.zalrilio.android.companies.home.di.CompaniesHomeDataModule;
import com.zalrilio.android.core.dagger.CoreDataModule;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideAmplitudeClientFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideAppsFlyerLibFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideCoreAnalyticsSenderFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideCoreTrackerTrackerFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideFirebaseAnalyticsFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideFirebaseCrashlyticsFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideFirebasePerformanceFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideGsonFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideImageLocalSourceProviderFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideSessionManagerFactory;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideWorkManagerFactory;
import com.zalrilio.android.core.dagger.GQLServiceModule;
import com.zalrilio.android.core.data.BankDatesRepository;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.data.api.BankDatesApi;
import com.zalrilio.android.core.data.local.BankDatesLocalSourceProvider;
import com.zalrilio.android.core.services.work.ShrinkerWorker;
import com.zalrilio.android.depositwithdraw.analytics.DepositWithdrawAmplitudeTracker;
import com.zalrilio.android.depositwithdraw.analytics.DepositWithdrawAnalyticsSender;
import com.zalrilio.android.documentation.common.tracking.DocumentSender;
import com.zalrilio.android.documentation.di.DocumentDataModule_ProvideRetrofitFileServiceFactory;
import com.zalrilio.android.documentation.di.DocumentDataModule_ProvideSenderFactory;
import com.zalrilio.android.documentation.home.domain.work.UploadDocumentWorker;
import com.zalrilio.android.exchange.di.ExchangeDataModule_ProvideAnalyticsSenderFactory;
import com.zalrilio.android.exchange.tracking.analytics.ExchangeGoogleAnalyticsTracker;
import com.zalrilio.android.fakehome.di.FakeHomeModule;
import com.zalrilio.android.fakehome.di.FakeHomeModule_ProvideSenderFactory;
import com.zalrilio.android.fakehome.tracking.analytics.FakeHomeAnalyticsTracker;
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository;
import com.zalrilio.android.forms.di.FormsDataModule;
import com.zalrilio.android.forms.di.FormsDataModule_ProvidesGsonFactory;
import com.zalrilio.android.home.di.HomeModule_ProvideHomeSenderFactory;
import com.zalrilio.android.home.tracking.analytics.HomeAnalyticsTracker;
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager;
import com.zalrilio.android.landing.di.LandingModule;
import com.zalrilio.android.linkaccounts.di.LinkAccountModule;
import com.zalrilio.android.login.di.LoginModule;
import com.zalrilio.android.login.logout.work.KeepSessionWorker;
import com.zalrilio.android.login.logout.work.LogoutWorker;
import com.zalrilio.android.login.logout.work.UnPairAndLogoutWorker;
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder;
import com.zalrilio.android.onboarding.data.source.LocalUserSource;
import com.zalrilio.android.onboarding.di.OnBoardingModule;
import com.zalrilio.android.onboarding.navigation.countries.argentina.OnBoardingNavigationArgentina_Factory;
import com.zalrilio.android.onboarding.navigation.countries.colombia.OnBoardingNavigationColombia_Factory;
import com.zalrilio.android.pagomiscuentas.analytics.PMCAmplitudeTracker;
import com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender;
import com.zalrilio.android.pagomiscuentas.analytics.PMCAppsFlyerTracker;
import com.zalrilio.android.pagomiscuentas.analytics.PMCFirebaseTracker;
import com.zalrilio.android.pagomiscuentas.model.ServiceIncreaseCalculator;
import com.zalrilio.android.patear.data.repository.PatearRepository;
import com.zalrilio.android.premium_account.di.PremiumModule;
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.promotions.di.PromotionsModule_ProvideSenderFactory;
import com.zalrilio.android.pymes_onboarding.category.domain.repository.PymesBusinessCategoryRepository;
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository;
import com.zalrilio.android.pymes_onboarding.di.PymesObModule;
import com.zalrilio.android.pymes_qr.di.PymesQrDataModule;
import com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository;
import com.zalrilio.android.recover_selfie.data.repository.EmailFilledByUserRepository;
import com.zalrilio.android.search.di.SearchModule;
import com.zalrilio.android.security.biometric.usecase.WasBiometricChangesUseCase;
import com.zalrilio.android.security.di.SecurityDataModule_ProvideAnalyticsSenderFactory;
import com.zalrilio.android.security.di.SecurityDataModule_ProvideKeyChainAnalyticsSenderFactory;
import com.zalrilio.android.security.di.SecurityDataModule_ProvideMediatorKeyChainFactory;
import com.zalrilio.android.security.di.SecurityDataModule_ProvideSecureColleagueKeyChainFactory;
import com.zalrilio.android.security.di.SecurityDataModule_ProvideSecurityXColleagueKeyChainFactory;
import com.zalrilio.android.security.keychain.mediator.colleague.ColleagueKeyChain;
import com.zalrilio.android.security.keychain.mediator.colleague.secure.SecurePreferences;
import com.zalrilio.android.security.keychain.mediator.colleague.wrapper.KeyStoreWrapper;
import com.zalrilio.android.security.keychain.tracking.KeyChainSender;
import com.zalrilio.android.shortcuts_section.di.ShortcutsModule_Companion_ProvideSenderFactory;
import com.zalrilio.android.startup.firebase.RemoteConfigManagerInitializer_CreateFactory;
import com.zalrilio.android.transactions.di.TransactionModule_ProvideTransactionGsonFactory;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transfers.di.TransferDataModule;
import com.zalrilio.android.transfers.di.TransferDataModule_ProvideRandomProviderFactory;
import com.zalrilio.announcements.di.AnnouncementDataModule_ProvideAnnouncementDaoFactory;
import com.zalrilio.announcements.di.AnnouncementDataModule_ProvideAnnouncementDatabaseFactory;
import com.zalrilio.announcements.di.AnnouncementDataModule_ProvideSenderFactory;
import com.zalrilio.announcements.domain.db.AnnouncementDataBase;
import com.zalrilio.announcements.domain.usecase.dismiss.worker.DismissAnnouncementWorker;
import com.zalrilio.announcements.tracking.AnnouncementSender;
import com.zalrilio.loan.commons.di.LoanDataModule_ProvideAnalyticsSenderFactory;
import com.zalrilio.loan.commons.di.LoanDataModule_ProvideLoanLocalConfigSourceFactory;
import com.zalrilio.loan.commons.local.LoanConfigLocalSource;
import com.zalrilio.loan.commons.repository.LoanUserRepository;
import com.zalrilio.loan.commons.tracking.analytics.LoanGoogleAnalyticsTracker;
import com.zalrilio.notification.di.NotificationDeclarationModule_NotificationProvider_ProvideNotificationSenderFactory;
import com.zalrilio.notification.prompts.data.PromptRepository;
import com.zalrilio.notification.prompts.di.PromptsModule_ProvidePromptGsonFactory;
import com.zalrilio.notification.work.RegisterPushNotificationWork;
import com.zalrilio.qr_pay.data.repository.UserStatusHolder;
import com.zalrilio.qr_pay.di.QrDataModule;
import com.zalrilio.qr_pay.di.QrDataModule_ProvideQrSenderFactory;
import com.zalrilio.qr_pay.domain.usecase.IsQrEnabledUseCaseDefault;
import com.zalrilio.validatormodule.di.ValidatorDataModule;
import com.zalrilio.validatormodule.di.ValidatorDataModule_ProvideAnalyticsSenderFactory;
import com.zalrilio.validatormodule.tracking.firebase.ValidatorCrashlyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the application-wide Hilt component. Everything reachable from here is built against the
 * application context, never an activity or fragment context.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Component body: module instances are fixed at construction and binding providers are held in
   * fields. SwitchingProvider reaches this state only through the static accessors on this class.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {
    /**
     * Provider fields are raw and non-final so they can be filled in after the modules exist. Each
     * get() on them must be cast to the expected type at the call site, as the switch below does.
     */
    private Provider qrSenderProvider;
    private Provider remoteConfigManagerInitializerProvider;
    private Provider securePreferencesProvider;
    private Provider securitySenderProvider;
    private Provider simpleStorageRepositoryProvider;
    private Provider creditCardTransactionGsonProvider;
    private Provider transactionModuleGsonProvider;
    private Provider transferRandomProvider;
    private Provider validatorSenderProvider;
    private Provider transactionListMapperProvider;
    private Provider notificationSenderProvider;
    private Provider amplitudeClientProvider;
    private Provider dismissAnnouncementWorkerFactoryProvider;
    private Provider coreAnalyticsSenderProvider;
    private Provider announcementDataBaseProvider;
    private Provider keepSessionWorkerFactoryProvider;
    private Provider bankDatesRepositoryProvider;
    private Provider firebaseCrashlyticsProvider;
    private Provider gsonProvider;
    private Provider keyChainSenderProvider;
    private Provider loanConfigLocalSourceProvider;
    private Provider colleagueKeyChainProvider;
    private Provider secureColleagueKeyChainProvider;
    private Provider announcementSenderProvider;
    private Provider documentSenderProvider;
    /**
     * Module instances are final and are shared by every binding that takes them as the first
     * argument. Replacing one changes the output of every case that reads it.
     */
    private final CoreDataModule coreDataModule;
    private final GQLServiceModule gqlServiceModule;
    private final ValidatorDataModule validatorDataModule;
    private final PromotionsModule promotionsModule;
    private final FakeHomeModule fakeHomeModule;
    private final TransferDataModule transferDataModule;
    private final ExpensesDataModule expensesDataModule;
    private final CreditCardModule.CreditCardPlansProvider creditCardPlansProvider;
    private final LoginModule loginModule;
    private final PymesObModule pymesObModule;
    private final CreditCardModule.CreditCardProvider creditCardProvider;
    private final CreditCardModule.TransactionGsonProvider transactionGsonProvider;
    private final OnBoardingModule onBoardingModule;
    private final FormsDataModule formsDataModule;
    private final CompaniesHomeDataModule companiesHomeDataModule;
    private final LandingModule landingModule;
    private final QrDataModule.QrPaymentConfigurationProvider qrPaymentConfigurationProvider;
    private final LinkAccountModule linkAccountModule;
    private final PymesQrDataModule pymesQrDataModule;
    private final PremiumModule premiumModule;
    private final com.zalrilio.android.recover_atm.di.RecoverDataModule recoverAtmDataModule;
    private final SearchModule searchModule;
    private final SelectCardColorModule selectCardColorModule;

    // Builds the binding selected by id each time get() is called.
    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      /**
       * Back-reference used by every case to reach modules, accessors and other providers. The
       * anonymous worker factories reach it through SwitchingProvider.this rather than capturing
       * it directly.
       */
      private final SingletonCImpl singletonCImpl;
      /**
       * Selects the case in get(). The number is the whole contract between a provider field and
       * what it builds, so renumbering a case without updating whoever creates the provider
       * silently swaps bindings.
       */
      private final int id;

      /**
       * Each case returns a concrete type cast to T. Because of erasure the cast is not checked
       * here, so a wrong id for a field shows up later as a ClassCastException where the value is
       * used, not inside get().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Nothing is cached in this class; every call runs the case again and returns whatever
        // that case builds. Cases that call get() on another provider pull their dependencies at
        // this moment, so those providers must already be assigned.
        switch (id) {
          case 0:
          return (T) CoreDataModule_ProvideFirebaseCrashlyticsFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl));

          case 1:
          return (T) CoreDataModule_ProvideGsonFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl));

          case 2:
          return (T) CoreDataModule_ProvideCoreAnalyticsSenderFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));

          case 3: // com.zalrilio.android.core.data.BankDatesRepository
          // The api comes from another provider, while the local source is a fresh
          // BankDatesLocalSourceProvider each time this case runs.
          return (T) new BankDatesRepository((BankDatesApi) SingletonCImpl.getApiProvider(this.singletonCImpl).get(), new BankDatesLocalSourceProvider());

          case 4: // com.zalrilio.android.core.data.api.BankDatesApi
          // createRequestHandler() is called once per construction, so two BankDatesApi instances
          // never share a handler object built here.
          return (T) new BankDatesApi(this.singletonCImpl.createRequestHandler());

          case 5:
          // Returns a factory, not a worker. Dependencies are looked up each time create() runs,
          // so every worker run resolves its api, Gson and sender at that point rather than when
          // this case ran.
          return (T) new WorkerAssistedFactory<DismissAnnouncementWorker>() {
            @Override
            public DismissAnnouncementWorker create(Context context, WorkerParameters params) {
              // Context and WorkerParameters come from WorkManager for this specific run. Only the
              // remaining arguments come from the component.
              return new DismissAnnouncementWorker(context, params, SingletonCImpl.resolveAnnouncementApi(SwitchingProvider.getImpl(SwitchingProvider.this)), (Gson) SingletonCImpl.getGsonProvider(SwitchingProvider.getImpl(SwitchingProvider.this)).get(), (AnnouncementSender) SingletonCImpl.getAnnouncementSender(SwitchingProvider.getImpl(SwitchingProvider.this)).get());
            }
          };

          case 6:
          return (T) AnnouncementDataModule_ProvideSenderFactory.b(SingletonCImpl.getAnnouncementDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.resolveAnnouncementCrashlyticsTracker(this.singletonCImpl), SingletonCImpl.resolveAnnouncementAmplitudeTracker(this.singletonCImpl));

          case 7:
          // The Amplitude client takes the device unique id use case at construction, so the id is
          // resolved once per get() on this case.
          return (T) CoreDataModule_ProvideAmplitudeClientFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl), SingletonCImpl.resolveDeviceUniqueIdUseCase(this.singletonCImpl));

          case 8:
          // Like the other worker factories, this case only captures the component. The four
          // session and logout collaborators are obtained anew for each KeepSessionWorker.
          return (T) new WorkerAssistedFactory<KeepSessionWorker>() {
            @Override
            public KeepSessionWorker create(Context context, WorkerParameters params) {
              return new KeepSessionWorker(context, params, SingletonCImpl.getSessionRepository(SwitchingProvider.getImpl(SwitchingProvider.this)), SingletonCImpl.getShouldLogoutUseCase(SwitchingProvider.getImpl(SwitchingProvider.this)), SingletonCImpl.getApplyLogoutUseCase(SwitchingProvider.getImpl(SwitchingProvider.this)), SingletonCImpl.getSessionProvider(SwitchingProvider.getImpl(SwitchingProvider.this)));
            }
          };

          case 9:
          return (T) SecurityDataModule_ProvideAnalyticsSenderFactory.b(SingletonCImpl.getSecurityDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.resolveSecurityAmplitudeTracker(this.singletonCImpl), SingletonCImpl.resolveSecurityCrashlyticsTracker(this.singletonCImpl));

          case 10: // com.zalrilio.android.core.data.SimpleStorageRepository
          return (T) new SimpleStorageRepository(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));

          case 11:
          return (T) new WorkerAssistedFactory<LogoutWorker>() {
            @Override
            public LogoutWorker create(Context context, WorkerParameters params) {
              return new LogoutWorker(context, params, SingletonCImpl.getLogoutUseCase(SwitchingProvider.getImpl(SwitchingProvider.this)));
            }
          };

          case 12:
          return (T) new WorkerAssistedFactory<RegisterPushNotificationWork>() {
            @Override
            public RegisterPushNotificationWork create(Context context, WorkerParameters params) {
              return new RegisterPushNotificationWork(context, params, SingletonCImpl.getRegisterPushNotificationUseCase(SwitchingProvider.getImpl(SwitchingProvider.this)), SingletonCImpl.getPushNotificationRepository(SwitchingProvider.getImpl(SwitchingProvider.this)));
            }
          };

          case 13:
          // The mediator needs three other providers: the plain colleague keychain, the secure one
          // (case 14, which itself needs case 15) and the keychain sender. Any of them being
          // unassigned fails here.
          return (T) SecurityDataModule_ProvideMediatorKeyChainFactory.b(SingletonCImpl.getSecurityDataModule(this.singletonCImpl), (ColleagueKeyChain) SingletonCImpl.getColleagueKeyChain(this.singletonCImpl).get(), (ColleagueKeyChain) SingletonCImpl.getSecureColleagueKeyChain(this.singletonCImpl).get(), (KeyChainSender) SingletonCImpl.getKeyChainSenderProvider(this.singletonCImpl).get());

          case 14:
          // Depends on SecurePreferences from its provider rather than building one, so whatever
          // sharing that provider applies also holds for this keychain.
          return (T) SecurityDataModule_ProvideSecureColleagueKeyChainFactory.b(SingletonCImpl.getSecurityDataModule(this.singletonCImpl), (SecurePreferences) SingletonCImpl.getSecurePreferencesProvider(this.singletonCImpl).get());

          case 15: // com.zalrilio.android.security.keychain.mediator.colleague.secure.SecurePreferences
          // A new CoroutinesDispatcherProvider is created for each SecurePreferences. The keystore
          // tool is taken from the component accessor.
          return (T) new SecurePreferences(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), new CoroutinesDispatcherProvider(), SingletonCImpl.getKeystoreTool(this.singletonCImpl));

          case 16:
          // Gets its own CoroutinesDispatcherProvider, separate from the one passed to
          // SecurePreferences in case 15.
          return (T) SecurityDataModule_ProvideSecurityXColleagueKeyChainFactory.b(SingletonCImpl.getSecurityDataModule(this.singletonCImpl), new CoroutinesDispatcherProvider(), SingletonCImpl.getKeyStore(this.singletonCImpl));

          case 17:
          return (T) SecurityDataModule_ProvideKeyChainAnalyticsSenderFactory.b(SingletonCImpl.getSecurityDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getKeyChainCrashlyticsTracker(this.singletonCImpl));

          case 18:
          return (T) RemoteConfigManagerInitializer_CreateFactory.b(SingletonCImpl.getRemoteConfigManagerInitializer(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));

          case 19:
          return (T) new WorkerAssistedFactory<ShrinkerWorker>() {
            @Override
            public ShrinkerWorker create(Context context, WorkerParameters params) {
              return new ShrinkerWorker(context, params, SingletonCImpl.getShrinkImageUseCase(SwitchingProvider.getImpl(SwitchingProvider.this)));
            }
          };

          case 20:
          return (T) CoreDataModule_ProvideImageLocalSourceProviderFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl));

          case 21:
          return (T) new WorkerAssistedFactory<UnPairAndLogoutWorker>() {
            @Override
            public UnPairAndLogoutWorker create(Context context, WorkerParameters params) {
              // The worker receives only the use case. Context and parameters still come from
              // WorkManager per run.
              return new UnPairAndLogoutWorker(context, params, SingletonCImpl.getUnPairAndLogoutUseCase(SwitchingProvider.getImpl(SwitchingProvider.this)));
            }
          };

          case 22:
          return (T) new WorkerAssistedFactory<UploadDocumentWorker>() {
            @Override
            public UploadDocumentWorker create(Context context, WorkerParameters params) {
              // The worker shares the Gson binding from case 1 and the document sender from case
              // 23, each read through its provider when the worker is created.
              return new UploadDocumentWorker(context, params, SingletonCImpl.getDocumentRepository(SwitchingProvider.getImpl(SwitchingProvider.this)), (Gson) SingletonCImpl.getGsonProvider(SwitchingProvider.getImpl(SwitchingProvider.this)).get(), (DocumentSender) SingletonCImpl.getDocumentSenderProvider(SwitchingProvider.getImpl(SwitchingProvider.this)).get());
            }
          };

          case 23:
          return (T) DocumentDataModule_ProvideSenderFactory.b(SingletonCImpl.documentDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getDocumentCrashlyticsTracker(this.singletonCImpl));

          case 24: // com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository
          return (T) new PremiumAccountRepository(SingletonCImpl.getPremiumAccountApi(this.singletonCImpl), SingletonCImpl.getStringUtil(this.singletonCImpl));

          case 25: // com.zalrilio.loan.commons.repository.LoanUserRepository
          // Mixes three sources. The api comes from an accessor, the local config source from the
          // case 26 provider, and the session manager straight from CoreDataModule on every
          // construction.
          return (T) new LoanUserRepository(SingletonCImpl.getLoanConfigApi(this.singletonCImpl), (LoanConfigLocalSource) SingletonCImpl.getLoanConfigLocalSourceProvider(this.singletonCImpl).get(), CoreDataModule_ProvideSessionManagerFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl)));

          case 26:
          return (T) LoanDataModule_ProvideLoanLocalConfigSourceFactory.b(SingletonCImpl.getLoanDataModule(this.singletonCImpl));

          case 27: // com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender
          // Each tracker is read from a provider field and cast to the tracker type this
          // constructor expects. Those casts only hold while each field is backed by the matching
          // case.
          return (T) new PMCAnalyticsSender(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), (PMCAmplitudeTracker) SingletonCImpl.getContextProvider(this.singletonCImpl).get(), (PMCFirebaseTracker) SingletonCImpl.getPmcFirebaseTracker(this.singletonCImpl).get(), (PMCAppsFlyerTracker) SingletonCImpl.getCrossSellingProvider(this.singletonCImpl).get());

          case 28: // com.zalrilio.android.pagomiscuentas.analytics.PMCAmplitudeTracker
          // Shares the Amplitude client from case 7 with the other Amplitude trackers, such as
          // case 56.
          return (T) new PMCAmplitudeTracker((AmplitudeClient) SingletonCImpl.getAmplitudeClientProvider(this.singletonCImpl).get());

          case 29: // com.zalrilio.android.pagomiscuentas.analytics.PMCFirebaseTracker
          return (T) new PMCFirebaseTracker((FirebaseCrashlytics) SingletonCImpl.getCrashlytics(this.singletonCImpl).get());

          case 30: // com.zalrilio.android.pagomiscuentas.analytics.PMCAppsFlyerTracker
          return (T) new PMCAppsFlyerTracker();

          case 31:
          // Receives the same getSetOfPk result that case 40 passes to TransactionListMapper.
          return (T) TransactionModule_ProvideTransactionGsonFactory.b(SingletonCImpl.getTransactionModule(this.singletonCImpl), SingletonCImpl.getSetOfPk(this.singletonCImpl));

          case 32:
          return (T) NotificationDeclarationModule_NotificationProvider_ProvideNotificationSenderFactory.b(SingletonCImpl.getLandingModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.resolveAmplitudeNotificationTracker(this.singletonCImpl));

          case 33: // com.zalrilio.android.home_component.util.HomeComponentUpdateManager
          return (T) new HomeComponentUpdateManager(SingletonCImpl.getHomeComponentsProvider(this.singletonCImpl));

          case 34:
          return (T) PromotionsModule_ProvideSenderFactory.b(SingletonCImpl.getPromotionsModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getPromotionsCrashlyticsTracker(this.singletonCImpl));

          case 35:
          return (T) FakeHomeModule_ProvideSenderFactory.b(SingletonCImpl.getFakeHomeModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getFakeHomeFlyerTracker(this.singletonCImpl), new FakeHomeAnalyticsTracker());

          case 36:
          return (T) HomeModule_ProvideHomeSenderFactory.b(SingletonCImpl.getHomeModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getHomeAmplitudeTracker(this.singletonCImpl), SingletonCImpl.getHomeAppsflyerTracker(this.singletonCImpl), new HomeAnalyticsTracker());

          case 37:
          return (T) CoreDataModule_ProvideAppsFlyerLibFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl));

          case 38: // com.zalrilio.qr_pay.data.repository.UserStatusHolder
          return (T) new UserStatusHolder();

          case 39:
          return (T) QrDataModule_ProvideQrSenderFactory.b(SingletonCImpl.getQrDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getQrAmplitudeTracker(this.singletonCImpl), SingletonCImpl.getQrAppsflyerTracker(this.singletonCImpl), SingletonCImpl.getQrCrashlyticsTracker(this.singletonCImpl));

          case 40: // com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper
          // Constructor order matters: navigation, the set, then the hidden balance, amount,
          // reverse and status decorators. Swapping two decorators of the same type would compile
          // but change the output.
          return (T) new TransactionListMapper(SingletonCImpl.getNavigationProvider(this.singletonCImpl), SingletonCImpl.getSetOfPk(this.singletonCImpl), SingletonCImpl.getHiddenBalanceModeDecorator(this.singletonCImpl), SingletonCImpl.getAmountDecorator(this.singletonCImpl), SingletonCImpl.getReverseDecorator(this.singletonCImpl), SingletonCImpl.getStatusDecorator(this.singletonCImpl));

          case 41:
          return (T) CoreDataModule_ProvideWorkManagerFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));

          case 42:
          // The DAO is built from the database provider (case 43), so the DAO and the database it
          // reads must come from the same provider field.
          return (T) AnnouncementDataModule_ProvideAnnouncementDaoFactory.b(SingletonCImpl.getAnnouncementDataModule(this.singletonCImpl), (AnnouncementDataBase) SingletonCImpl.getAnnouncementDataBaseProvider(this.singletonCImpl).get());

          case 43:
          return (T) AnnouncementDataModule_ProvideAnnouncementDatabaseFactory.b(SingletonCImpl.getAnnouncementDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));

          case 44:
          return (T) ExpensesDataModule_ProvideExpensesDatabaseFactory.b(SingletonCImpl.getExpensesDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));

          case 45:
          return (T) CoreDataModule_ProvideFirebaseAnalyticsFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl));

          case 46:
          // A new ValidatorCrashlyticsTracker is created on every get(), while the Amplitude
          // tracker comes from an accessor.
          return (T) ValidatorDataModule_ProvideAnalyticsSenderFactory.b(SingletonCImpl.getValidatorDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), new ValidatorCrashlyticsTracker(), SingletonCImpl.getValidatorAmplitudeTracker(this.singletonCImpl));

          case 47: // com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingData
          return (T) new CreditCardOnboardingData();

          case 48: // com.zalrilio.android.cards.creditcard.core.repositories.CreditCardRequestPlasticExtensionCardData
          return (T) new CreditCardRequestPlasticExtensionCardData();

          case 49:
          return (T) CoreDataModule_ProvideFirebasePerformanceFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl));

          case 50: // com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository
          return (T) new PymesRepository();

          case 51: // com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardTransactionsApi
          // The api gets its own request handler plus nine collaborators. Five decoders are
          // constructed inline here, so each api instance has private decoder objects.
          return (T) new CreditCardTransactionsApi(this.singletonCImpl.createRequestHandler(), SingletonCImpl.getCreditCardTransactionsQueryFactory(this.singletonCImpl), SingletonCImpl.getCreditCardSingleTransactionQueryFactory(this.singletonCImpl), new CreditCardTransactionDecoder(), SingletonCImpl.getCreditCardTransactionsDecoder(this.singletonCImpl), new CreditCardTransactionsTotalAmountDecoder(), new CreditCardInternationalTransactionTaxedAmountDecoder(), new CreditCardInternationalTransactionTaxesDecoder(), new CreditCardNumberOfTransactionsDecoder());

          case 52: // com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardTransactionsRepository
          // Reads the api through the case 51 provider instead of constructing it inline, so any
          // sharing applied to that provider carries over to the repository.
          return (T) new CreditCardTransactionsRepository((CreditCardTransactionsApi) SingletonCImpl.getCreditCardTransactionsApiProvider(this.singletonCImpl).get(), SingletonCImpl.getGetAccountBalancesUseCase(this.singletonCImpl));

          case 53:
          // Passes the transaction Gson provider module together with the credit card transactions
          // mapper. This is a separate Gson binding from case 31 and case 60.
          return (T) CreditCardModule_TransactionGsonProvider_ProvideTransactionGsonFactory.b(SingletonCImpl.getTransactionGsonProvider(this.singletonCImpl), SingletonCImpl.getCreditCardTransactionsMapper(this.singletonCImpl));

          case 54:
          return (T) DocumentDataModule_ProvideRetrofitFileServiceFactory.b(SingletonCImpl.documentDataModule(this.singletonCImpl));

          case 55: // com.zalrilio.android.depositwithdraw.analytics.DepositWithdrawAnalyticsSender
          // The tracker argument is cast to DepositWithdrawAmplitudeTracker. The cast holds only
          // as long as the field it is read from stays bound to that type.
          return (T) new DepositWithdrawAnalyticsSender(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), (DepositWithdrawAmplitudeTracker) SingletonCImpl.getCreditCardPlansProvider(this.singletonCImpl).get());

          case 56: // com.zalrilio.android.depositwithdraw.analytics.DepositWithdrawAmplitudeTracker
          return (T) new DepositWithdrawAmplitudeTracker((AmplitudeClient) SingletonCImpl.getAmplitudeClientProvider(this.singletonCImpl).get());

          case 57: // com.zalrilio.android.onboarding.data.source.LocalUserSource
          return (T) new LocalUserSource();

          case 58:
          // The sender takes five trackers in a fixed order. The Google Analytics one is new on
          // every call; the rest come from accessors.
          return (T) ExchangeDataModule_ProvideAnalyticsSenderFactory.b(SingletonCImpl.getExchangeDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getExchangeAmplitudeTracker(this.singletonCImpl), new ExchangeGoogleAnalyticsTracker(), SingletonCImpl.getExchangeCrashlyticsTracker(this.singletonCImpl), SingletonCImpl.getExchangeFlyerTracker(this.singletonCImpl), SingletonCImpl.getExchangeFirebaseTracker(this.singletonCImpl));

          case 59: // com.zalrilio.android.fci.home.data.repository.FciHomeRepository
          return (T) new FciHomeRepository(SingletonCImpl.getFciHomeApi(this.singletonCImpl));

          case 60:
          return (T) FormsDataModule_ProvidesGsonFactory.b(SingletonCImpl.getFormsDataModule(this.singletonCImpl));

          case 61: // com.zalrilio.qr_pay.domain.usecase.IsQrEnabledUseCaseDefault
          return (T) new IsQrEnabledUseCaseDefault(SingletonCImpl.getQrRepository(this.singletonCImpl));

          case 62: // com.zalrilio.notification.prompts.data.PromptRepository
          return (T) new PromptRepository(SingletonCImpl.getPromptApi(this.singletonCImpl));

          case 63:
          return (T) PromptsModule_ProvidePromptGsonFactory.b(SingletonCImpl.getPromptsModule(this.singletonCImpl), SingletonCImpl.getPromptsGsonSource(this.singletonCImpl));

          case 64:
          // Tracker order here is crashlytics, flyer, amplitude, then a new Google Analytics
          // tracker. Keep it aligned with the factory's parameter list.
          return (T) LoanDataModule_ProvideAnalyticsSenderFactory.b(SingletonCImpl.getLoanDataModule(this.singletonCImpl), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getLoanCrashlyticsTracker(this.singletonCImpl), SingletonCImpl.getLoanFlyerTracker(this.singletonCImpl), SingletonCImpl.getLoanAmplitudeTracker(this.singletonCImpl), new LoanGoogleAnalyticsTracker());

          case 65:
          // The navigation object is built first and then passed through
          // injectArgentinaNavigation. That call returns it, so member injection has run before
          // the value leaves the switch.
          return (T) SingletonCImpl.injectArgentinaNavigation(this.singletonCImpl, OnBoardingNavigationArgentina_Factory.b(SingletonCImpl.getFormFactory(this.singletonCImpl)));

          case 66:
          // Same pattern as the Argentina case, but the factory call takes no arguments.
          return (T) SingletonCImpl.injectColombiaNavigation(this.singletonCImpl, OnBoardingNavigationColombia_Factory.b());

          case 67: // com.zalrilio.android.onboarding.data.repository.PersonInputHolder
          return (T) new PersonInputHolder();

          case 68: // com.zalrilio.android.patear.data.repository.PatearRepository
          // Shares the SimpleStorageRepository from its provider (case 10) with
          // WasBiometricChangesUseCase, while the dispatcher provider is new for this instance.
          return (T) new PatearRepository(new CoroutinesDispatcherProvider(), (SimpleStorageRepository) SingletonCImpl.getSimpleStorageProvider(this.singletonCImpl).get(), SingletonCImpl.resolvePatearApi(this.singletonCImpl));

          case 69: // com.zalrilio.android.security.biometric.usecase.WasBiometricChangesUseCase
          // The KeyStoreWrapper and the dispatcher provider are created fresh per use case
          // instance. Storage comes from the shared provider.
          return (T) new WasBiometricChangesUseCase(new CoroutinesDispatcherProvider(), SingletonCImpl.getUserLoginCountRepository(this.singletonCImpl), (SimpleStorageRepository) SingletonCImpl.getSimpleStorageProvider(this.singletonCImpl).get(), new KeyStoreWrapper());

          case 70: // com.zalrilio.android.pymes_onboarding.category.domain.repository.PymesBusinessCategoryRepository
          return (T) new PymesBusinessCategoryRepository(SingletonCImpl.pymesBusinessCategoryApi(this.singletonCImpl));

          case 71:
          return (T) CoreDataModule_ProvideCoreTrackerTrackerFactory.b(SingletonCImpl.getCoreDataModule(this.singletonCImpl));

          case 72: // com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository
          return (T) new LocalRecoverRepository();

          case 73: // com.zalrilio.android.recover_selfie.data.repository.EmailFilledByUserRepository
          return (T) new EmailFilledByUserRepository();

          case 74:
          // Unlike the other sender cases, no module instance is passed; only the context and the
          // shortcuts tracker are passed.
          return (T) ShortcutsModule_Companion_ProvideSenderFactory.b(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(this.singletonCImpl)), SingletonCImpl.getShortcutsTracker(this.singletonCImpl));

          case 75: // com.zalrilio.android.pagomiscuentas.model.ServiceIncreaseCalculator
          return (T) new ServiceIncreaseCalculator();

          case 76:
          return (T) TransferDataModule_ProvideRandomProviderFactory.b(SingletonCImpl.getTransferDataModule(this.singletonCImpl));

          // Any id without a case fails loudly with the id in the message instead of returning
          // null to the caller.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
