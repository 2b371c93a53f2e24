package com.zalrilio.android.application;
import android.content.SharedPreferences;

import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.analytics.AppAnalyticsSender;
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardProductStatusUseCaseImpl;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.CreditCardAdjustmentTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.CreditCardAdjustmentTransactionComponent_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.list.CreditCardAdjustmentTransactionMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual.CreditCardAccrualTotalAmountComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual.CreditCardAccrualTotalAmountComponent_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual.CreditCardAccrualTotalAmountTransactionMapper;
import com.zalrilio.android.cards.creditcard.hometransactions.detail.PayCreditCardTransactionPainter;
import com.zalrilio.android.cards.creditcard.hometransactions.list.PayCreditCardTransactionMapper;
import com.zalrilio.android.cards.domain.DeleteCvvFromBackendUseCaseImpl;
import com.zalrilio.android.cedears.tracking.amplitude.CedearsAmplitudeTracker;
import com.zalrilio.android.cedears.tracking.appsflyer.CedearsAppsFlyerTracker;
import com.zalrilio.android.cedears.transactions.sell.detail.CedearSellTransactionPainter;
import com.zalrilio.android.cedears.transactions.sell.list.CedearSellTransactionMapper;
import com.zalrilio.android.closeaccount.domain.usecase.DeleteClientUseCaseImpl;
import com.zalrilio.android.companies.core.domian.usecase.GetCurrentCompanyUseCase;
import com.zalrilio.android.companies.operators.transaction.pay_salary.PaySalaryTransactionComponent;
import com.zalrilio.android.companies.operators.transaction.pay_salary.PaySalaryTransactionComponent_Factory;
import com.zalrilio.android.companies.operators.transaction.pay_salary.list.PaySalaryTransactionMapper;
import com.zalrilio.android.core.dagger.CoreDataModule;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideMediaOkHttpClientFactory;
import com.zalrilio.android.core.dagger.GQLServiceModule;
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase;
import com.zalrilio.android.core.domain.login.SaveUserSettingUseCase;
import com.zalrilio.android.core.navigation.NavigationAction;
import com.zalrilio.android.core.services.work.GetMaxImageDimensUseCase;
import com.zalrilio.android.deals.data.DealsRepository;
import com.zalrilio.android.deals.data.api.DealsApi;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.di.AppDataModule_ProvideHomeNavigationActionFactory;
import com.zalrilio.android.exchange.transaction.detail.CurrencyExchangeTransactionPainter;
import com.zalrilio.android.exchange.transaction.list.CurrencyExchangeTransactionMapper;
import com.zalrilio.android.fakehome.domain.usecases.IsFakeHomeEnabledUseCaseImpl;
import com.zalrilio.android.home.data.api.HomeApi;
import com.zalrilio.android.home.domain.model.home_action.InvestmentsNavigation;
import com.zalrilio.android.home.domain.model.home_action.LoansNavigation;
import com.zalrilio.android.home.domain.model.primary_actions.InvestmentsNavigationAction;
import com.zalrilio.android.home.tracking.HomeSender;
import com.zalrilio.android.home.tracking.amplitude.HomeAmplitudeTracker;
import com.zalrilio.android.insurances.transactions.InsurancesPaymentTransactionComponent;
import com.zalrilio.android.investments.di.InvestmentsModule;
import com.zalrilio.android.investments.di.InvestmentsModule_ProvideInvestmentsSenderFactory;
import com.zalrilio.android.investments.investortest.provider.InvestmentHomeActivityIntentProvider;
import com.zalrilio.android.investments.tracking.InvestmentsSender;
import com.zalrilio.android.investments.tracking.firebase.InvestmentsFirebaseTracker;
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl;
import com.zalrilio.android.login.provider.IsHomeV2EnabledDefault;
import com.zalrilio.android.onboarding.domain.factory.FormFactory;
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository;
import com.zalrilio.android.patear.data.service.PatearApi;
import com.zalrilio.android.patear.tracking.PatearSender;
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkSender;
import com.zalrilio.android.search.di.SearchModule;
import com.zalrilio.android.search.di.SearchModule_ProvideSenderFactory;
import com.zalrilio.android.search.tracking.SearchSender;
import com.zalrilio.android.search.tracking.amplitude.SearchAmplitudeTracker;
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl;
import com.zalrilio.android.security.di.SecurityDataModule;
import com.zalrilio.android.security.di.SecurityDataModule_ProvideEncryptedSharedPreferencesFactory;
import com.zalrilio.android.security.pin.usecase.SetAccountIsReadyUseCase;
import com.zalrilio.android.security.session.keep.domain.IsKeepSessionFeatureTurnOn;
import com.zalrilio.android.security.setting.domain.SaveLockTimeLocalUseCaseDefault;
import com.zalrilio.android.security.tracking.amplitude.SecurityAmplitudeTracker;
import com.zalrilio.android.security.tracking.crashlytics.SecurityCrashlyticsTracker;
import com.zalrilio.android.startup.domain.GetLocalMyAccountScreenUseCaseDefault;
import com.zalrilio.android.transactions.data.service.api.TransactionsApi;
import com.zalrilio.android.transactions.data.service.query.TransactionListQueryFactory;
import com.zalrilio.android.transactions.data.service.query.TransactionQueryFactory;
import com.zalrilio.android.transactions.domain.component.TransactionComponent;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.list.FromReverseDecorator;
import com.zalrilio.android.transactions.domain.decorator.list.HiddenBalanceModeDecorator;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions_registry.interest.InterestPaymentTransactionComponent;
import com.zalrilio.android.transactions_registry.tax.foreign.detail.ForeignExchangeTaxTransactionPainter;
import com.zalrilio.android.transactions_registry.tax.foreign.list.ForeignExchangeTaxTransactionMapper;
import com.zalrilio.android.transfers.debin.domain.DeclineDebinUseCaseImpl;
import com.zalrilio.android.transfers.transactions.incoming.IncomingTransferTransactionComponent;
import com.zalrilio.android.usecases.GetDefaultAccountByCurrencyUseCaseImpl;
import com.zalrilio.android.user.data.source.local.UserCache;
import com.zalrilio.android.user.domain.mapper.PersonMapper;
import com.zalrilio.android.user.domain.usecase.person.internal.GetEmailAddressUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetMainAddressUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.user.GetLocalUserIdUseCaseDefault;
import com.zalrilio.android.user.domain.usecase.user.internal.HasUserBusinessUseCaseInternal;
import com.zalrilio.announcements.domain.service.AnnouncementApi;
import com.zalrilio.announcements.tracking.amplitude.AnnouncementAmplitudeTracker;
import com.zalrilio.announcements.tracking.crashlytics.AnnouncementCrashlyticsTracker;
import com.zalrilio.crypto.data.CryptoRepository;
import com.zalrilio.crypto.tracking.CryptoSender;
import com.zalrilio.loan.evaluation.repository.LoanUserEvaluationRepository;
import com.zalrilio.loan.evaluation.service.api.LoanUserEvaluationApi;
import com.zalrilio.loan.list.usecase.LoansHomeBannerCreditUseCaseImpl;
import com.zalrilio.loan.transactions.loanCancellation.LoanCancellationTransactionComponent;
import com.zalrilio.notification.tracking.trackers.AmplitudeNotificationTracker;
import com.zalrilio.qr_pay.data.repository.QRPayRepository;
import com.zalrilio.qr_pay.data.repository.UserStatusHolder;
import com.zalrilio.qr_pay.transaction.CreateQrTransactionReceiptUseCase;
import com.zalrilio.qr_pay.transaction.credit.QRPaymentsCreditTransactionComponent;
import com.zalrilio.qr_pay.transaction.credit.QRPaymentsCreditTransactionComponent_Factory;
import com.zalrilio.qr_pay.transaction.credit.detail.QRPaymentsCreditTransactionPainter;
import com.zalrilio.qr_pay.transaction.credit.list.QRPaymentsCreditTransactionMapper;
import com.zalrilio.time_deposit.transactions.td_finished_transaction.detail.TimeDepositFinishedTransactionPainter;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.OkHttpClient;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * The singleton-scope component. An instance can outlive a single call only when it is reached
   * through one of the Provider fields. Every method that calls new or a module method directly
   * builds a new object on each call. For example, two calls to cedearSellTransactionMapper() give
   * two mappers, each with its own baseTransactionMapper().
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {
    /**
     * The Provider fields are raw, so get() returns Object and every use site casts the result. If
     * the type bound to a provider changes, each cast must change with it. Otherwise the call
     * fails with ClassCastException at runtime, not at compile time.
     */
    private Provider appsFlyerLibProvider;
    private Provider homeSenderProvider;
    private Provider userStatusHolderProvider;
    private Provider fourthExposedProvider;
    private Provider thirdExposedProvider;
    private Provider firebaseAnalyticsProvider;
    private Provider firstSingletonProvider;
    private Provider secondSingletonProvider;
    private Provider firebaseCrashlyticsProvider;
    private Provider thirdSingletonProvider;
    private Provider fourthSingletonProvider;
    private Provider fifthSingletonProvider;
    private Provider sixthSingletonProvider;
    private Provider seventhSingletonProvider;
    private Provider amplitudeClientProvider;
    private Provider firstExposedProvider;
    private Provider secondExposedProvider;
    /**
     * Same object as this, kept as a field so code holding this component can refer to it by name.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * Module instances are final and fixed for the component's lifetime. They are passed as the
     * first argument of every module provide method called below.
     */
    private final CoreDataModule coreDataModule;
    private final GQLServiceModule gQLServiceModule;
    private final ApplicationContextModule applicationContextModule;
    private final AppDataModule appDataModule;
    private final SecurityDataModule securityDataModule;
    private final InvestmentsModule investmentsModule;
    private final SearchModule searchModule;

    // Static accessors used by the nested components to reach this component's bindings.
    static AmplitudeNotificationTracker accessAmplitudeNotificationTracker(SingletonCImpl impl) {
      return impl.amplitudeNotificationTracker();
    }

    static CryptoRepository accessCryptoRepository(SingletonCImpl impl) {
      return impl.cryptoRepository();
    }

    static GetCreditCardProductStatusUseCaseImpl accessGetCreditCardProductStatusUseCase(SingletonCImpl impl) {
      return impl.getCreditCardProductStatusUseCase();
    }

    static IsFakeHomeEnabledUseCaseImpl accessIsFakeHomeEnabledUseCase(SingletonCImpl impl) {
      return impl.isFakeHomeEnabledUseCase();
    }

    static PagoMisCuentasRepository accessPagoMisCuentasRepository(SingletonCImpl impl) {
      return impl.pagoMisCuentasRepository();
    }

    static SaveLockTimeLocalUseCaseDefault accessSaveLockTimeLocalUseCase(SingletonCImpl impl) {
      return impl.saveLockTimeLocalUseCase();
    }

    private AmplitudeNotificationTracker amplitudeNotificationTracker() {
      // A new tracker on each call. It wraps whatever amplitudeClientProvider returns at that
      // moment, so sharing of the client depends on that provider alone.
      return new AmplitudeNotificationTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private CedearSellTransactionMapper cedearSellTransactionMapper() {
      // Each call builds its own baseTransactionMapper(); the other list mappers below follow the
      // same rule.
      return new CedearSellTransactionMapper(baseTransactionMapper());
    }

    private CreditCardAccrualTotalAmountComponent creditCardAccrualTotalAmountComponent() {
      // The factory fills the constructor argument first. The TransactionComponent members are set
      // only afterwards by injectCreditCardAccrualTotalAmountComponent, so the instance is
      // complete only once both steps have run.
      return injectCreditCardAccrualTotalAmountComponent(
          CreditCardAccrualTotalAmountComponent_Factory.newInstance(creditCardAccrualTotalAmountTransactionMapper()));
    }

    private CurrencyExchangeTransactionMapper currencyExchangeTransactionMapper() {
      return new CurrencyExchangeTransactionMapper(baseTransactionMapper());
    }

    private ForeignExchangeTaxTransactionMapper foreignExchangeTaxTransactionMapper() {
      return new ForeignExchangeTaxTransactionMapper(baseTransactionMapper());
    }

    private GetLocalMyAccountScreenUseCaseDefault getLocalMyAccountScreenUseCase() {
      return new GetLocalMyAccountScreenUseCaseDefault(loadRawUtils());
    }

    private HasUserBusinessUseCaseInternal hasUserBusinessUseCase() {
      return new HasUserBusinessUseCaseInternal(userRepository());
    }

    /**
     * Member injection for an already constructed component. It sets the two TransactionComponent
     * fields and returns the same instance, so the call can wrap a factory call. Both dependencies
     * are resolved afresh on every call.
     */
    private IncomingTransferTransactionComponent injectIncomingTransferTransactionComponent(IncomingTransferTransactionComponent component) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, getSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(component, baseDetailPainter());
      return component;
    }

    private InvestmentsFirebaseTracker investmentsFirebaseTracker() {
      // A new tracker on each call around the value from firebaseAnalyticsProvider; the cast fails
      // at runtime if that provider holds another type.
      return new InvestmentsFirebaseTracker((FirebaseAnalytics) firebaseAnalyticsProvider.get());
    }

    private LoanUserEvaluationApi loanUserEvaluationApi() {
      return new LoanUserEvaluationApi(requestHandler());
    }

    private NavigationAction homeNavigationAction() {
      // The module method receives a new homeIntentProvider() on every call, so each
      // NavigationAction is built from its own provider.
      return AppDataModule_ProvideHomeNavigationActionFactory.provideHomeNavigationAction(appDataModule, homeIntentProvider());
    }

    private PayCreditCardTransactionMapper payCreditCardTransactionMapper() {
      return new PayCreditCardTransactionMapper(baseTransactionMapper());
    }

    private QRPayRepository qRPayRepository() {
      // The UserStatusHolder comes from a provider field, while the API and the repository
      // dependency are built for this call only.
      return new QRPayRepository(qRPayApi(), (UserStatusHolder) userStatusHolderProvider.get(), qRPayRepositoryDependency());
    }

    private SaveUserSettingUseCase saveUserSettingUseCase() {
      // saveLockTimeLocalUseCase() is also reachable through accessSaveLockTimeLocalUseCase. The
      // two paths build separate instances, so neither sees state the other keeps.
      return new SaveUserSettingUseCase(saveLockTimeLocalUseCase());
    }

    private TimeDepositFinishedTransactionPainter timeDepositFinishedTransactionPainter() {
      return new TimeDepositFinishedTransactionPainter(baseDetailPainter(), timeDepositReceiptUseCase(), getStringUtil());
    }

    /**
     * Returns the Provider itself, not a value. The caller decides when get() runs and shares
     * whatever that provider keeps between calls.
     */
    static Provider accessFirstExposedProvider(SingletonCImpl impl) {
      return impl.firstExposedProvider;
    }

    static AnnouncementAmplitudeTracker accessAnnouncementAmplitudeTracker(SingletonCImpl impl) {
      return impl.announcementAmplitudeTracker();
    }

    static CryptoSender accessCryptoSender(SingletonCImpl impl) {
      return impl.cryptoSender();
    }

    static GetCurrentCompanyUseCase accessGetCurrentCompanyUseCase(SingletonCImpl impl) {
      return impl.getCurrentCompanyUseCase();
    }

    static IsHiddenBalanceModeActivatedUseCase accessIsHiddenBalanceModeActivatedUseCase(SingletonCImpl impl) {
      return impl.isHiddenBalanceModeActivatedUseCase();
    }

    static PatearApi accessPatearApi(SingletonCImpl impl) {
      return impl.patearApi();
    }

    static SearchSender accessSearchSender(SingletonCImpl impl) {
      return impl.searchSender();
    }

    private AnnouncementAmplitudeTracker announcementAmplitudeTracker() {
      return new AnnouncementAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private CedearSellTransactionPainter cedearSellTransactionPainter() {
      // CreateBaseReceiptUseCase has no dependencies and is built inline, so each painter gets its
      // own.
      return new CedearSellTransactionPainter(baseDetailPainter(), getStringUtil(), new CreateBaseReceiptUseCase());
    }

    private CreditCardAccrualTotalAmountTransactionMapper creditCardAccrualTotalAmountTransactionMapper() {
      return new CreditCardAccrualTotalAmountTransactionMapper(baseTransactionMapper(), getStringUtil());
    }

    private CurrencyExchangeTransactionPainter currencyExchangeTransactionPainter() {
      return new CurrencyExchangeTransactionPainter(getStringUtil(), currencyExchangeReceiptUseCase(), baseDetailPainter());
    }

    private ForeignExchangeTaxTransactionPainter foreignExchangeTaxTransactionPainter() {
      return new ForeignExchangeTaxTransactionPainter(getStringUtil(), new CreateBaseReceiptUseCase(), baseDetailPainter());
    }

    private GetLocalUserIdUseCaseDefault getLocalUserIdUseCase() {
      // Each call builds its own UserCache.
      return new GetLocalUserIdUseCaseDefault(new UserCache());
    }

    private HiddenBalanceModeDecorator hiddenBalanceModeDecorator() {
      // The decorator reads hidden-balance state only through the use case passed here, and that
      // use case is rebuilt on every call.
      return new HiddenBalanceModeDecorator(isHiddenBalanceModeActivatedUseCase());
    }

    private InsurancesPaymentTransactionComponent injectInsurancesPaymentTransactionComponent(InsurancesPaymentTransactionComponent component) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, getSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(component, baseDetailPainter());
      return component;
    }

    private InvestmentsNavigation investmentsNavigation() {
      // Builds the whole InvestmentsNavigationAction chain anew; nothing here is shared between
      // two InvestmentsNavigation instances.
      return new InvestmentsNavigation(investmentsNavigationAction());
    }

    private LoanUserEvaluationRepository loanUserEvaluationRepository() {
      return new LoanUserEvaluationRepository(loanUserEvaluationApi());
    }

    private OkHttpClient mediaOkHttpClient() {
      // The application context and the common headers are resolved on every call. Nothing here
      // keeps the resulting OkHttpClient, so each call goes back to the module method.
      return CoreDataModule_ProvideMediaOkHttpClientFactory.provideMediaOkHttpClient(coreDataModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getCommonHeadersUseCase());
    }

    private PayCreditCardTransactionPainter payCreditCardTransactionPainter() {
      return new PayCreditCardTransactionPainter(baseDetailPainter(), payCreditCardPainterDependency());
    }

    private QRPaymentsCreditTransactionComponent qRPaymentsCreditTransactionComponent() {
      // Mapper and painter are built before the factory runs, then the result passes through
      // member injection. Reordering the two steps would hand out an instance whose
      // TransactionComponent fields are still unset.
      return injectQRPaymentsCreditTransactionComponent(
          QRPaymentsCreditTransactionComponent_Factory.newInstance(qRPaymentsCreditTransactionMapper(), qRPaymentsCreditTransactionPainter()));
    }

    private SearchAmplitudeTracker searchAmplitudeTracker() {
      return new SearchAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private TransactionListQueryFactory transactionListQueryFactory() {
      return new TransactionListQueryFactory(transactionListQueryDependency());
    }

    static Provider accessSecondExposedProvider(SingletonCImpl impl) {
      return impl.secondExposedProvider;
    }

    static AnnouncementApi accessAnnouncementApi(SingletonCImpl impl) {
      return impl.announcementApi();
    }

    static DeclineDebinUseCaseImpl accessDeclineDebinUseCase(SingletonCImpl impl) {
      return impl.declineDebinUseCase();
    }

    static GetDefaultAccountByCurrencyUseCaseImpl accessGetDefaultAccountByCurrencyUseCase(SingletonCImpl impl) {
      return impl.getDefaultAccountByCurrencyUseCase();
    }

    static IsHomeV2EnabledDefault accessIsHomeV2Enabled(SingletonCImpl impl) {
      return impl.isHomeV2Enabled();
    }

    static PatearSender accessPatearSender(SingletonCImpl impl) {
      return impl.patearSender();
    }

    static SecurityAmplitudeTracker accessSecurityAmplitudeTracker(SingletonCImpl impl) {
      return impl.securityAmplitudeTracker();
    }

    private AnnouncementApi announcementApi() {
      return new AnnouncementApi(requestHandler());
    }

    private CedearsAmplitudeTracker cedearsAmplitudeTracker() {
      return new CedearsAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private CreditCardAdjustmentTransactionComponent creditCardAdjustmentTransactionComponent() {
      return injectCreditCardAdjustmentTransactionComponent(
          CreditCardAdjustmentTransactionComponent_Factory.newInstance(creditCardAdjustmentTransactionMapper()));
    }

    private DealsApi dealsApi() {
      return new DealsApi(requestHandler());
    }

    private FormFactory formFactory() {
      return new FormFactory(getStringUtil());
    }

    private GetMainAddressUseCaseInternal getMainAddressUseCase() {
      return new GetMainAddressUseCaseInternal(new PersonMapper(), personRepository());
    }

    private HomeAmplitudeTracker homeAmplitudeTracker() {
      return new HomeAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private InterestPaymentTransactionComponent injectInterestPaymentTransactionComponent(InterestPaymentTransactionComponent component) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, getSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(component, baseDetailPainter());
      return component;
    }

    private InvestmentsNavigationAction investmentsNavigationAction() {
      // InvestmentHomeActivityIntentProvider has no dependencies and is built inline. The
      // HomeSender is cast from homeSenderProvider, and the navigation dependency is rebuilt on
      // every call.
      return new InvestmentsNavigationAction((HomeSender) homeSenderProvider.get(), investmentsNavigationDependency(),
          new InvestmentHomeActivityIntentProvider());
    }

    private LoansHomeBannerCreditUseCaseImpl loansHomeBannerCreditUseCase() {
      return new LoansHomeBannerCreditUseCaseImpl(loanListRepository());
    }

    /**
     * Twelve components in total. The first six are passed as separate arguments and the other six
     * in the trailing array, because ImmutableSet.of takes six fixed elements plus varargs. Guava
     * keeps insertion order, drops an element equal to an earlier one, and throws
     * NullPointerException on a null element. All twelve are rebuilt on every call, so each caller
     * gets its own set.
     */
    private Set setOfTransactionComponent() {
      return ImmutableSet.of(creditCardTaxTransactionComponent(), creditCardInstallmentsPurchaseTransactionComponent(),
          creditCardPaymentTransactionComponent(), creditCardRefundTransactionComponent(),
          creditCardInternationalPurchaseTransactionComponent(), creditCardCashAdvanceTransactionComponent(),
          new TransactionComponent[]{creditCardTaxTotalAmountComponent(), creditCardAccrualTotalAmountComponent(),
              creditCardPurchaseTransactionComponent(), creditCardStatementPaymentsComponent(),
              creditCardTaxRefundComponent(), creditCardAdjustmentTransactionComponent()});
    }

    private PaySalaryTransactionComponent paySalaryTransactionComponent() {
      return injectPaySalaryTransactionComponent(
          PaySalaryTransactionComponent_Factory.newInstance(paySalaryTransactionMapper(), paySalaryTransactionPainter()));
    }

    private QRPaymentsCreditTransactionMapper qRPaymentsCreditTransactionMapper() {
      return new QRPaymentsCreditTransactionMapper(baseTransactionMapper());
    }

    private SearchSender searchSender() {
      // The module method receives the application context and a new SearchAmplitudeTracker on
      // every call.
      return SearchModule_ProvideSenderFactory.provideSender(searchModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), searchAmplitudeTracker());
    }

    private TransactionQueryFactory transactionQueryFactory() {
      return new TransactionQueryFactory(transactionListQueryFactory());
    }

    static Provider accessThirdExposedProvider(SingletonCImpl impl) {
      return impl.thirdExposedProvider;
    }

    static AnnouncementCrashlyticsTracker accessAnnouncementCrashlyticsTracker(SingletonCImpl impl) {
      return impl.announcementCrashlyticsTracker();
    }

    static DeleteClientUseCaseImpl accessDeleteClientUseCase(SingletonCImpl impl) {
      return impl.deleteClientUseCase();
    }

    static GetDeviceUniqueIdUseCaseImpl accessGetDeviceUniqueIdUseCase(SingletonCImpl impl) {
      return impl.getDeviceUniqueIdUseCase();
    }

    static IsKeepSessionFeatureTurnOn accessIsKeepSessionFeatureTurnOn(SingletonCImpl impl) {
      return impl.isKeepSessionFeatureTurnOn();
    }

    static PaymentLinkSender accessPaymentLinkSender(SingletonCImpl impl) {
      return impl.paymentLinkSender();
    }

    static SecurityCrashlyticsTracker accessSecurityCrashlyticsTracker(SingletonCImpl impl) {
      return impl.securityCrashlyticsTracker();
    }

    private AnnouncementCrashlyticsTracker announcementCrashlyticsTracker() {
      return new AnnouncementCrashlyticsTracker((FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
    }

    private CedearsAppsFlyerTracker cedearsAppsFlyerTracker() {
      // AppsFlyerLib comes from a provider field. The context is the one held by
      // applicationContextModule, the same for every call.
      return new CedearsAppsFlyerTracker((AppsFlyerLib) appsFlyerLibProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CreditCardAdjustmentTransactionMapper creditCardAdjustmentTransactionMapper() {
      return new CreditCardAdjustmentTransactionMapper(baseTransactionMapper());
    }

    private DealsRepository dealsRepository() {
      return new DealsRepository(dealsApi());
    }

    private FromReverseDecorator fromReverseDecorator() {
      return new FromReverseDecorator(getStringUtil());
    }

    private GetMaxImageDimensUseCase getMaxImageDimensUseCase() {
      return new GetMaxImageDimensUseCase(imageConfigRepository());
    }

    private HomeApi homeApi() {
      return new HomeApi(requestHandler());
    }

    private LoanCancellationTransactionComponent injectLoanCancellationTransactionComponent(LoanCancellationTransactionComponent component) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(component, getSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectBaseDetailPainter(component, baseDetailPainter());
      return component;
    }

    private InvestmentsSender investmentsSender() {
      // Argument order follows the module method's parameters: context, then the Amplitude,
      // AppsFlyer and Firebase trackers. All three trackers are built for this call only.
      return InvestmentsModule_ProvideInvestmentsSenderFactory.provideInvestmentsSender(investmentsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          investmentsAmplitudeTracker(), investmentsAppsFlyerTracker(), investmentsFirebaseTracker());
    }

    private LoansNavigation loansNavigation() {
      return new LoansNavigation(loansNavigationAction());
    }

    private SharedPreferences encryptedSharedPreferences() {
      // The module method runs on every call. A caller that needs one SharedPreferences object
      // across uses must keep the returned value itself.
      return SecurityDataModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(securityDataModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PaySalaryTransactionMapper paySalaryTransactionMapper() {
      return new PaySalaryTransactionMapper(baseTransactionMapper(), paySalaryMapperDependency());
    }

    private QRPaymentsCreditTransactionPainter qRPaymentsCreditTransactionPainter() {
      return new QRPaymentsCreditTransactionPainter(new CreateQrTransactionReceiptUseCase(), getStringUtil(), baseDetailPainter());
    }

    private SecurityAmplitudeTracker securityAmplitudeTracker() {
      return new SecurityAmplitudeTracker((AmplitudeClient) amplitudeClientProvider.get());
    }

    private TransactionsApi transactionsApi() {
      // The query factories are rebuilt on each call. transactionQueryFactory() in turn builds its
      // own transactionListQueryFactory(), so every TransactionsApi has an independent chain.
      return new TransactionsApi(requestHandler(), transactionsQueryFactory(), transactionQueryFactory(), transactionsDecoder());
    }

    static Provider accessFourthExposedProvider(SingletonCImpl impl) {
      return impl.fourthExposedProvider;
    }

    static AppAnalyticsSender accessAppAnalyticsSender(SingletonCImpl impl) {
      return impl.appAnalyticsSender();
    }

    static DeleteCvvFromBackendUseCaseImpl accessDeleteCvvFromBackendUseCase(SingletonCImpl impl) {
      return impl.deleteCvvFromBackendUseCase();
    }

    static GetEmailAddressUseCaseInternal accessGetEmailAddressUseCase(SingletonCImpl impl) {
      return impl.getEmailAddressUseCase();
    }

    static IsLoginCompanyUseCaseImpl accessIsLoginCompanyUseCase(SingletonCImpl impl) {
      return impl.isLoginCompanyUseCase();
    }

    static PlacesClient accessPlacesClient(SingletonCImpl impl) {
      return impl.placesClient();
    }

    static SetAccountIsReadyUseCase accessSetAccountIsReadyUseCase(SingletonCImpl impl) {
      return impl.setAccountIsReadyUseCase();
    }
  }
}
