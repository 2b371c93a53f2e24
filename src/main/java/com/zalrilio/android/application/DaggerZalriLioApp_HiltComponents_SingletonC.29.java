package com.zalrilio.android.application;

import com.amplitude.api.AmplitudeClient;
import com.zalrilio.android.brusplit.di.ExpensesDataModule;
import com.zalrilio.android.cards.creditcard.core.domain.UpdateCreditCardSparkUseCaseImpl;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$CreditCardPlansProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$CreditCardProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$SpannableStringBuilderProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$TransactionGsonProvider;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.previousstatement.CreditCardPreviousStatementComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.previousstatement.CreditCardPreviousStatementComponent_Factory;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule;
import com.zalrilio.android.cards.di.CardsModule$ThalesTpcManagerProvider;
import com.zalrilio.android.cedears.di.CedearsModule;
import com.zalrilio.android.companies.core.data.repository.CompaniesRepository;
import com.zalrilio.android.companies.core.domian.usecase.CompanyInitialRequestUseCaseImpl;
import com.zalrilio.android.companies.home.di.CompaniesHomeDataModule;
import com.zalrilio.android.companies.onboarding.domian.mapper.CompanyAccountSwitchMapper;
import com.zalrilio.android.core.dagger.CoreDataModule;
import com.zalrilio.android.core.dagger.GQLServiceModule;
import com.zalrilio.android.core.session.UpdateLogoutUseCase;
import com.zalrilio.android.core_impl.domain.GetAndroidVersionHeaderUseCase;
import com.zalrilio.android.core_impl.domain.GetCommonHeadersUseCaseImpl;
import com.zalrilio.android.core_impl.domain.GetDeviceNameUseCase;
import com.zalrilio.android.core_impl.domain.GetGQLVersionUseCase;
import com.zalrilio.android.core_impl.domain.GetSessionHeaderUseCase;
import com.zalrilio.android.core_impl.domain.GetVIPHeaderUseCase;
import com.zalrilio.android.deals.domain.GetTransactionDealUseCaseDefault;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.di.AppDataModule_ProvideUpdateLogoutUseCaseFactory;
import com.zalrilio.android.documentation.di.DocumentDataModule;
import com.zalrilio.android.documentation.usd.repository.DocumentationUSDRepository;
import com.zalrilio.android.dollar_mep.di.MepModule;
import com.zalrilio.android.exchange.di.ExchangeDataModule;
import com.zalrilio.android.fakehome.di.FakeHomeModule;
import com.zalrilio.android.fci.di.FciDataModule;
import com.zalrilio.android.forms.di.FormsDataModule;
import com.zalrilio.android.home.di.HomeModule;
import com.zalrilio.android.home.domain.model.primary_actions.LoansNavigationAction;
import com.zalrilio.android.home_component.di.HomeComponentModule;
import com.zalrilio.android.insurances.detail.data.repository.PurchasedInsuranceDetailRepository;
import com.zalrilio.android.insurances.di.InsuranceDataModule;
import com.zalrilio.android.investments.di.InvestmentsModule;
import com.zalrilio.android.landing.di.LandingModule;
import com.zalrilio.android.linkaccounts.di.LinkAccountModule;
import com.zalrilio.android.login.di.LoginModule;
import com.zalrilio.android.login.domain.usecase.InitializeIntercomUseCase;
import com.zalrilio.android.login.logout.usecase.UnPairAndLogoutUseCaseDefault;
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository;
import com.zalrilio.android.onboarding.data.source.LocalUserSource;
import com.zalrilio.android.onboarding.di.OnBoardingModule;
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavigationProvider;
import com.zalrilio.android.onboarding.navigation.countries.argentina.OnBoardingNavigationArgentina;
import com.zalrilio.android.onboarding.navigation.countries.colombia.OnBoardingNavigationColombia;
import com.zalrilio.android.pagomiscuentas.di.PagoMisCuentasModule$PagoMisCuentasProvider;
import com.zalrilio.android.pagomiscuentas.transaction.detail.FetchPdfTransactionActionUseCase;
import com.zalrilio.android.patear.di.PatearModule;
import com.zalrilio.android.premium_account.di.PremiumModule;
import com.zalrilio.android.promotions.data.service.PromotionsRequestHandler;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.pymes_onboarding.commons.domain.IsPymesOnboardingEnabledUseCaseDefault;
import com.zalrilio.android.pymes_onboarding.di.PymesObModule;
import com.zalrilio.android.pymes_qr.di.PymesQrDataModule;
import com.zalrilio.android.pymespaymentslink.di.PymesLinkGeneratorDataModule;
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository;
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverIdKeyChainRepository;
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule;
import com.zalrilio.android.recover_selfie.v2.di.RecoverDataModule;
import com.zalrilio.android.remunerated_account.di.BruPlusModule;
import com.zalrilio.android.runtime_config.di.RuntimeConfigModule;
import com.zalrilio.android.search.di.SearchModule;
import com.zalrilio.android.security.di.SecurityDataModule;
import com.zalrilio.android.security.keychain.mediator.KeyChain;
import com.zalrilio.android.security.keychain.repository.biometric.BiometricKeyChainRepository;
import com.zalrilio.android.security.keychain.repository.first_login.FirstLoginKeyChainRepository;
import com.zalrilio.android.shortcuts_section.data.repository.ShortcutsRepositoryImpl;
import com.zalrilio.android.shortcuts_section.tracking.amplitude.ShortcutsAmplitudeTracker;
import com.zalrilio.android.startup.firebase.RemoteConfigManagerInitializer;
import com.zalrilio.android.transactions.di.TransactionModule;
import com.zalrilio.android.transactions.di.TransactionModule_ProvideGetSingleTransactionUseCaseDefaultImplFactory;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.android.transfers.di.TransferDataModule;
import com.zalrilio.android.transfers.transactions.paycheck.PaycheckTransactionComponent;
import com.zalrilio.android.user.domain.usecase.user.internal.IsUserLimitedUseCaseInternal;
import com.zalrilio.announcements.di.AnnouncementDataModule;
import com.zalrilio.crypto.di.CryptoDataModule;
import com.zalrilio.loan.commons.di.LoanDataModule;
import com.zalrilio.notification.di.NotificationDeclarationModule$NotificationProvider;
import com.zalrilio.notification.prompts.data.service.PromptAdapterFactory;
import com.zalrilio.notification.prompts.di.PromptsModule;
import com.zalrilio.notification.repository.MarkNotificationsLocalRepository;
import com.zalrilio.notification.repository.MarkNotificationsRepository;
import com.zalrilio.qr_pay.di.QrDataModule;
import com.zalrilio.qr_pay.transaction.credit.QRPaymentsCreditTransactionComponent;
import com.zalrilio.validatormodule.di.ValidatorDataModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * Every singleton-scoped object lives in one instance of this class, so "one per app" means one
   * per SingletonCImpl. A second instance would produce a second set of singletons.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents$SingletonC {
    private final CoreDataModule coreDataModule;

    private final AppDataModule appDataModule;

    private final CreditCardModule$CreditCardPlansProvider creditCardPlansProvider;

    private final GQLServiceModule gqlServiceModule;

    private final CedearsModule cedearsModule;

    private final TransactionModule transactionModule;

    /**
     * This is handed to every SwitchingProvider so a provider can reach back into this component's
     * fields and factory methods when it is first asked for its object.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Each provider field is named after the id that its SwitchingProvider is created with.
    private Provider switchingProvider0;

    private Provider switchingProvider1;

    private Provider switchingProvider2;

    private Provider switchingProvider4;

    private Provider switchingProvider3;

    /**
     * Created with id 7, unlike the numbered fields. Any tracker built here, such as the one from
     * createShortcutsAmplitudeTracker, receives this one AmplitudeClient.
     */
    private Provider amplitudeClientProvider;

    private Provider switchingProvider6;

    private Provider switchingProvider5;

    private Provider switchingProvider9;

    private Provider switchingProvider10;

    private Provider switchingProvider8;

    private Provider switchingProvider11;

    private Provider switchingProvider15;

    private Provider switchingProvider14;

    private Provider switchingProvider16;

    private Provider switchingProvider17;

    /**
     * Created with id 13. All three keychain repositories below read the same KeyChain through
     * this field, so they share state even though each repository is rebuilt per call.
     */
    private Provider keyChainProvider;

    private Provider switchingProvider18;

    private Provider switchingProvider12;

    private Provider switchingProvider20;

    private Provider switchingProvider19;

    private Provider switchingProvider21;

    private Provider switchingProvider23;

    private Provider switchingProvider22;

    private Provider switchingProvider24;

    private Provider switchingProvider26;

    private Provider switchingProvider25;

    private Provider switchingProvider28;

    private Provider switchingProvider29;

    private Provider switchingProvider30;

    private Provider switchingProvider27;

    private Provider switchingProvider31;

    private Provider switchingProvider32;

    private Provider switchingProvider33;

    private Provider switchingProvider34;

    private Provider switchingProvider35;

    private Provider switchingProvider37;

    private Provider switchingProvider36;

    private Provider switchingProvider38;

    private Provider switchingProvider39;

    private Provider switchingProvider40;

    private Provider switchingProvider41;

    private Provider switchingProvider43;

    private Provider switchingProvider42;

    private Provider switchingProvider44;

    private Provider switchingProvider45;

    private Provider switchingProvider46;

    private Provider switchingProvider47;

    private Provider switchingProvider48;

    private Provider switchingProvider49;

    private Provider switchingProvider50;

    private Provider switchingProvider51;

    private Provider switchingProvider52;

    private Provider switchingProvider53;

    private Provider switchingProvider54;

    private Provider switchingProvider56;

    private Provider switchingProvider55;

    /**
     * Created with id 57. createOnBoardingRepository pulls its LocalUserSource from here, so every
     * OnBoardingRepository sees the same source.
     */
    private Provider localUserSourceProvider;

    private Provider switchingProvider58;

    private Provider switchingProvider59;

    private Provider switchingProvider60;

    private Provider switchingProvider61;

    private Provider switchingProvider63;

    private Provider switchingProvider62;

    private Provider switchingProvider64;

    /**
     * Created with ids 65 and 66 in that order.
     */
    private Provider onBoardingNavigationArgentinaProvider;

    private Provider onBoardingNavigationColombiaProvider;

    private Provider switchingProvider67;

    private Provider switchingProvider68;

    private Provider switchingProvider69;

    private Provider switchingProvider70;

    private Provider switchingProvider71;

    private Provider switchingProvider72;

    private Provider switchingProvider73;

    private Provider switchingProvider74;

    private Provider switchingProvider75;

    private Provider switchingProvider76;

    /**
     * Member injection runs on an object that already exists. Each call builds a fresh
     * GetSingleTransactionUseCase and BaseDetailPainter, so two injected components never share
     * them. The same instance is returned so the call can be chained.
     */
    private PaycheckTransactionComponent injectPaycheckTransactionComponent(
        PaycheckTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsPymesOnboardingEnabledUseCaseDefault createPymesOnboardingEnabledUseCase() {
      return new IsPymesOnboardingEnabledUseCaseDefault(createRemoteConfigProvider());
    }

    private MarkNotificationsLocalRepository createMarkNotificationsLocalRepository() {
      return new MarkNotificationsLocalRepository(createUnreadNotificationCountUseCase());
    }

    /**
     * Both country navigations are resolved here, even if the caller ends up using only one. Both
     * are memoized, so repeated calls return the same two objects.
     */
    private OnBoardingNavigationProvider createOnBoardingNavigationProvider() {
      return new OnBoardingNavigationProvider((OnBoardingNavigationArgentina) onBoardingNavigationArgentinaProvider.get(),
          (OnBoardingNavigationColombia) onBoardingNavigationColombiaProvider.get());
    }

    private PromotionsRequestHandler createPromotionsRequestHandler() {
      return new PromotionsRequestHandler(createRequestHandler());
    }

    private RecoverEmailKeyChainRepository createRecoverEmailKeyChainRepository() {
      // The provider field holds a raw Provider, so get() returns Object. A provider created with
      // the wrong id fails only at this cast, with a ClassCastException.
      return new RecoverEmailKeyChainRepository((KeyChain) keyChainProvider.get());
    }

    private ShortcutsAmplitudeTracker createShortcutsAmplitudeTracker() {
      return new ShortcutsAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private UpdateCreditCardSparkUseCaseImpl createUpdateCreditCardSparkUseCase() {
      return new UpdateCreditCardSparkUseCaseImpl(createSetUserHasEnteredToCardFeatureUseCase(), createGetCreditCardProductStatusUseCase());
    }

    /**
     * These static accessors let code outside this class read private provider fields without
     * widening their visibility. Each one returns the shared provider, not a new one.
     */
    static Provider accessSwitchingProvider56(SingletonCImpl impl) {
      return impl.switchingProvider56;
    }

    static Provider accessSwitchingProvider35(SingletonCImpl impl) {
      return impl.switchingProvider35;
    }

    /**
     * Unlike the provider accessors above, this builds a new CompaniesRepository on every call.
     * Calling it twice yields two distinct repositories.
     */
    static CompaniesRepository accessCompaniesRepository(SingletonCImpl impl) {
      return impl.createCompaniesRepository();
    }

    static FetchPdfTransactionActionUseCase accessFetchPdfTransactionActionUseCase(SingletonCImpl impl) {
      return impl.createFetchPdfTransactionActionUseCase();
    }

    static GetTransactionDealUseCaseDefault accessGetTransactionDealUseCase(SingletonCImpl impl) {
      return impl.createGetTransactionDealUseCase();
    }

    static LoansNavigationAction accessLoansNavigationAction(SingletonCImpl impl) {
      return impl.buildLoansNavigationAction();
    }

    static PurchasedInsuranceDetailRepository accessPurchasedInsuranceDetailRepository(SingletonCImpl impl) {
      return impl.createPurchasedInsuranceDetailRepository();
    }

    static UnPairAndLogoutUseCaseDefault accessUnPairAndLogoutUseCase(SingletonCImpl impl) {
      return impl.createUnPairAndLogoutUseCase();
    }

    private BiometricKeyChainRepository createBiometricKeyChainRepository() {
      return new BiometricKeyChainRepository((KeyChain) keyChainProvider.get());
    }

    private CompanyAccountSwitchMapper createCompanyAccountSwitchMapper() {
      return new CompanyAccountSwitchMapper(createGetCompanyIdUseCase(), createGetAccountCbuByCurrencyUseCase(), createGetStringUtil());
    }

    private CreditCardPreviousStatementComponent createCreditCardPreviousStatementComponent() {
      // The order is construction first, then field injection. The component is created through
      // its factory with the mapper, and only then are its members filled in. Fields injected here
      // are unset while the constructor runs.
      return injectCreditCardPreviousStatementComponent(CreditCardPreviousStatementComponent_Factory.newInstance(createCreditCardPreviousStatementTransactionMapper()));
    }

    private DocumentationUSDRepository createDocumentationUSDRepository() {
      return new DocumentationUSDRepository(createDocumentationUSDApi());
    }

    private GetCommonHeadersUseCaseImpl createGetCommonHeadersUseCase() {
      // The session, VIP, GQL version, Android version and device name header use cases take no
      // arguments and are created inline. Only the device id and app version go through factory
      // methods. A new set is built per call.
      return new GetCommonHeadersUseCaseImpl(createGetDeviceUniqueIdUseCase(), new GetGQLVersionUseCase(), new GetAndroidVersionHeaderUseCase(), new GetDeviceNameUseCase(), new GetSessionHeaderUseCase(), createGetAppVersionUseCase(), new GetVIPHeaderUseCase());
    }

    private GetSingleTransactionUseCase createGetSingleTransactionUseCase() {
      // The default implementation goes through the TransactionModule held in this component. The
      // object returned is whatever that module's provides method chooses, not necessarily the
      // default passed in.
      return TransactionModule_ProvideGetSingleTransactionUseCaseDefaultImplFactory.provideGetSingleTransactionUseCase(transactionModule, createGetSingleTransactionUseCaseDefault());
    }

    private InitializeIntercomUseCase createInitializeIntercomUseCase() {
      return new InitializeIntercomUseCase(createSetTrackingIdDefault());
    }

    private QRPaymentsCreditTransactionComponent injectQRPaymentsCreditTransactionComponent(
        QRPaymentsCreditTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsUserLimitedUseCaseInternal createIsUserLimitedUseCase() {
      return new IsUserLimitedUseCaseInternal(createUserRepository());
    }

    private MarkNotificationsRepository createMarkNotificationsRepository() {
      // Each MarkNotificationsRepository gets its own newly built MarkNotificationsLocalRepository
      // and notification API object. Neither is shared between repositories.
      return new MarkNotificationsRepository(createNotificationApi(), createMarkNotificationsLocalRepository());
    }

    private OnBoardingRepository createOnBoardingRepository() {
      return new OnBoardingRepository((LocalUserSource) localUserSourceProvider.get(), createOnBoardingApi());
    }

    private PromptAdapterFactory createPromptAdapterFactory() {
      return new PromptAdapterFactory(createPromptComponentSet());
    }

    private RecoverIdKeyChainRepository createRecoverIdKeyChainRepository() {
      return new RecoverIdKeyChainRepository((KeyChain) keyChainProvider.get());
    }

    private ShortcutsRepositoryImpl createShortcutsRepository() {
      return new ShortcutsRepositoryImpl(createRemoteConfigProvider());
    }

    private UpdateLogoutUseCase createUpdateLogoutUseCase() {
      // As with transactions, the default logout use case goes through appDataModule. The module
      // decides the final UpdateLogoutUseCase.
      return AppDataModule_ProvideUpdateLogoutUseCaseFactory.provideUpdateLogoutUseCase(appDataModule, createUpdateLogoutUseCaseDefault());
    }

    static Provider accessSwitchingProvider55(SingletonCImpl impl) {
      return impl.switchingProvider55;
    }

    static Provider accessSwitchingProvider74(SingletonCImpl impl) {
      return impl.switchingProvider74;
    }

    static CompanyInitialRequestUseCaseImpl accessCompanyInitialRequestUseCase(SingletonCImpl impl) {
      return impl.createCompanyInitialRequestUseCase();
    }

    static FirstLoginKeyChainRepository accessFirstLoginKeyChainRepository(SingletonCImpl impl) {
      return impl.createFirstLoginKeyChainRepository();
    }

    /**
     * Runs once, while the component is being set up. Every provider field must be assigned here
     * before anything calls get() on a SwitchingProvider, because those providers read these
     * fields when they build their objects.
     */
    private void initialize(final AnnouncementDataModule announcementDataModuleParam,
        final AppDataModule appDataModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BruPlusModule bruPlusModuleParam,
        final CardsModule$ThalesTpcManagerProvider thalesTpcManagerProviderParam,
        final CedearsModule cedearsModuleParam,
        final CompaniesHomeDataModule companiesHomeDataModuleParam,
        final CoreDataModule coreDataModuleParam,
        final CreditCardModule$CreditCardPlansProvider creditCardPlansProviderParam,
        final CreditCardModule$CreditCardProvider creditCardProviderParam,
        final CreditCardModule$SpannableStringBuilderProvider spannableStringBuilderProviderParam,
        final CreditCardModule$TransactionGsonProvider transactionGsonProviderParam,
        final CryptoDataModule cryptoDataModuleParam,
        final DocumentDataModule documentDataModuleParam,
        final ExchangeDataModule exchangeDataModuleParam,
        final ExpensesDataModule expensesDataModuleParam,
        final FakeHomeModule fakeHomeModuleParam, final FciDataModule fciDataModuleParam,
        final FormsDataModule formsDataModuleParam, final GQLServiceModule gqlServiceModuleParam,
        final HomeComponentModule homeComponentModuleParam, final HomeModule homeModuleParam,
        final InsuranceDataModule insuranceDataModuleParam,
        final InvestmentsModule investmentsModuleParam, final LandingModule landingModuleParam,
        final LinkAccountModule linkAccountModuleParam, final LoanDataModule loanDataModuleParam,
        final LoginModule loginModuleParam, final MepModule mepModuleParam,
        final NotificationDeclarationModule$NotificationProvider notificationProviderParam,
        final OnBoardingModule onBoardingModuleParam,
        final PagoMisCuentasModule$PagoMisCuentasProvider pagoMisCuentasProviderParam,
        final PatearModule patearModuleParam, final PremiumModule premiumModuleParam,
        final PromotionsModule promotionsModuleParam, final PromptsModule promptsModuleParam,
        final PymesLinkGeneratorDataModule pymesLinkGeneratorDataModuleParam,
        final PymesObModule pymesObModuleParam, final PymesQrDataModule pymesQrDataModuleParam,
        final QrDataModule qrDataModuleParam,
        final QrDataModule.QrPaymentConfigurationProvider qrPaymentConfigurationProviderParam,
        final com.zalrilio.android.recover_atm.di.RecoverDataModule recoverDataModuleParam,
        final RecoverDataModule recoverDataModuleParam0,
        final RecoverSelfieDataModule recoverSelfieDataModuleParam,
        final RemoteConfigManagerInitializer remoteConfigManagerInitializerParam,
        final RuntimeConfigModule runtimeConfigModuleParam, final SearchModule searchModuleParam,
        final SecurityDataModule securityDataModuleParam,
        final SelectCardColorModule selectCardColorModuleParam,
        final TransactionModule transactionModuleParam,
        final TransferDataModule transferDataModuleParam,
        final ValidatorDataModule validatorDataModuleParam) {
      // DoubleCheck memoizes with locking. Concurrent first calls still produce exactly one
      // instance, and later calls return it without rebuilding.
      this.switchingProvider0 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.switchingProvider1 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.switchingProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.switchingProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.switchingProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      // Assignment order does not follow the ids: 4 precedes 3, and 7 precedes 6 and 5. Keep this
      // order when inserting new bindings rather than renumbering.
      this.amplitudeClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.switchingProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // SingleCheck memoizes without locking. Two threads racing on the first get() may each build
      // an object, and only one is then kept. Later calls return the kept instance.
      this.switchingProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.switchingProvider9 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.switchingProvider10 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.switchingProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.switchingProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.switchingProvider15 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.switchingProvider14 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.switchingProvider16 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.switchingProvider17 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.keyChainProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.switchingProvider18 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.switchingProvider12 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.switchingProvider20 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.switchingProvider19 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.switchingProvider21 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.switchingProvider23 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.switchingProvider22 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.switchingProvider24 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.switchingProvider26 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.switchingProvider25 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.switchingProvider28 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.switchingProvider29 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.switchingProvider30 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.switchingProvider27 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.switchingProvider31 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.switchingProvider32 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.switchingProvider33 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.switchingProvider34 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.switchingProvider35 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.switchingProvider37 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.switchingProvider36 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.switchingProvider38 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.switchingProvider39 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.switchingProvider40 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.switchingProvider41 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.switchingProvider43 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.switchingProvider42 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.switchingProvider44 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.switchingProvider45 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.switchingProvider46 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.switchingProvider47 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.switchingProvider48 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.switchingProvider49 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.switchingProvider50 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      // A DelegateFactory placeholder is assigned first so that the field is non-null while
      // providers 52 and 53 are created. Calling get() on it before setDelegate below throws
      // IllegalStateException.
      this.switchingProvider51 = new DelegateFactory<>();
      // This provider is not wrapped, so every get() builds a new object.
      this.switchingProvider52 = new SwitchingProvider<>(singletonCImpl, 52);
      this.switchingProvider53 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      // The delegate is attached only after 52 and 53 exist. setDelegate may be called once; a
      // second call throws IllegalStateException.
      DelegateFactory.setDelegate(this.switchingProvider51, new SwitchingProvider<>(singletonCImpl, 51));
      this.switchingProvider54 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.switchingProvider56 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.switchingProvider55 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      // Created with id 57, between 55 and 58.
      this.localUserSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.switchingProvider58 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.switchingProvider59 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.switchingProvider60 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.switchingProvider61 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.switchingProvider63 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.switchingProvider62 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.switchingProvider64 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      // Ids 65 and 66 feed createOnBoardingNavigationProvider. Each is memoized, so the Argentina
      // and Colombia navigations are one instance each.
      this.onBoardingNavigationArgentinaProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.onBoardingNavigationColombiaProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.switchingProvider67 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.switchingProvider68 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.switchingProvider69 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.switchingProvider70 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.switchingProvider71 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      this.switchingProvider72 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.switchingProvider73 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.switchingProvider74 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.switchingProvider75 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      this.switchingProvider76 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
    }
  }
}
