package com.zalrilio.android.application;
import androidx.lifecycle.SavedStateHandle;

import com.amplitude.api.AmplitudeClient;
import com.zalrilio.android.brusplit.repository.BrusplitRepository;
import com.zalrilio.android.brusplit.tracking.BrusplitAnalyticsSender;
import com.zalrilio.android.cards.analytics.CardsAmplitudeAnalyticsTracker;
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender;
import com.zalrilio.android.cards.analytics.CardsFirebaseAnalyticsTracker;
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetPlanBonusStatusUseCase;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule;
import com.zalrilio.android.cards.creditcard.finalsettings.domain.GetTermsUrlAccordingToOnboardingTypeUseCase;
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.HistoricalStatementsApi;
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.decoder.HistoricalStatementsDecoder;
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricStatementsDataSource;
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.mapper.HistoricalStatementsDtoMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetEmptyStateTransactionsTextUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.taxes.mapper.CreditCardPurchaseToTransactionModelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementConfigInfoLabelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementExtraWarningLabelMapper;
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAnalyticsSender;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetLimitHelperTextsUseCase;
import com.zalrilio.android.cards.creditcard.settings.repository.CreditCardPaymentSettingsRepository;
import com.zalrilio.android.cards.domain.CreditCardReportSuccessAlertMapper;
import com.zalrilio.android.cedears.ftu.usecase.ShouldShowCedearsFtuUseCase;
import com.zalrilio.android.cedears.search.domain.usecase.GetCedearsSearchMostOperatedListUseCase;
import com.zalrilio.android.cedears.status.domain.usecase.GetCedearsStatusUseCase;
import com.zalrilio.android.certificates.domain.GetCertificateFileUseCase;
import com.zalrilio.android.closeaccount.domain.usecase.GetClientDebtsUseCase;
import com.zalrilio.android.companies.home.domain.usecase.GetHeaderCompanyStateUseCase;
import com.zalrilio.android.companies.operators.data.repository.OperatorsFtuRepository;
import com.zalrilio.android.companies.operators.data.repository.paging.OperatorsPageProvider;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.util.CalendarProvider;
import com.zalrilio.android.depositwithdraw.domain.mappers.impl.ServiceTypeMapper;
import com.zalrilio.android.depositwithdraw.domain.usecases.GetAtmServiceTypesUseCase;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.exchange.tracking.ExchangeSender;
import com.zalrilio.android.exchange.ui.home.mapper.ExchangeInfoMapper;
import com.zalrilio.android.exchange.usecase.GetExchangeModelUseCase;
import com.zalrilio.android.exchange.usecase.GetExchangeRatesUseCase;
import com.zalrilio.android.extracash.ui.repositories.ExtracashRepository;
import com.zalrilio.android.fci.investment.data.mapper.OrderMapper;
import com.zalrilio.android.home.domain.domain.ShouldShowCardFtuUseCase;
import com.zalrilio.android.home.domain.domain.ShouldShowCreditCardNavSparkUseCase;
import com.zalrilio.android.home.homeV2.usecase.GetHeaderStateUseCase;
import com.zalrilio.android.insurances.congrats.data.usecase.BuyInsuranceUseCase;
import com.zalrilio.android.insurances.detail.data.usecase.GetPurchasedInsuranceDetailUseCase;
import com.zalrilio.android.landing.domain.usecase.CheckRegisteredStateUseCase;
import com.zalrilio.android.linkaccounts.domain.usecase.GetLinkAccountTokenUseCase;
import com.zalrilio.android.linkaccounts.domain.usecase.GetLinkedAccountsListUseCase;
import com.zalrilio.android.login.domain.usecase.UpdatePinUseCase;
import com.zalrilio.android.mediamodule.compresor.FFMPEGQueryProcessor;
import com.zalrilio.android.mediamodule.domain.SaveBitmapInFileUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.SetPersonalInformationUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.GetProvincesUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc.FinishOnBoardingUseCase;
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.ClearUnderAgeSponsorLink;
import com.zalrilio.android.onboarding.presentation.onboarding.occupation.OnBoardingOccupationViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.OnBoardingPhoneNumberViewModel;
import com.zalrilio.android.premium_account.domian.usecase.GetPlansUseCaseImpl;
import com.zalrilio.android.pymes_onboarding.request.domain.repository.PymesRequestStateRepository;
import com.zalrilio.android.pymes_qr.domain.usecase.SetNewQrPymesUseCase;
import com.zalrilio.android.recover_atm.data.repository.RecoverAtmRepository;
import com.zalrilio.android.recover_selfie.data.repository.RecoverChangePinRepository;
import com.zalrilio.android.recover_selfie.v2.domain.usecase.GetAtmRecoverStepsUseCase;
import com.zalrilio.android.search.ui.detail.contact.transaction.ui.SearchContactTransactionsViewModel;
import com.zalrilio.android.search.ui.detail.store.transaction.data.SearchStoreTransactionsDataSource;
import com.zalrilio.android.search.ui.detail.store.transaction.ui.SearchStoreTransactionsViewModel;
import com.zalrilio.android.security.keychain.repository.cvv.usecase.SaveDebitCardCvvUseCase;
import com.zalrilio.android.security.session.keep.domain.KeepSessionOptionProvider;
import com.zalrilio.android.transactions.domain.filter.TransactionFilter;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transactions.domain.source.TransactionDataSource_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel_MembersInjector;
import com.zalrilio.loan.commons.usecacse.GetCfteaPlusIvaCardModelUseCase;
import com.zalrilio.loan.commons.usecacse.GetPercentageStringUseCase;
import com.zalrilio.loan.refinance.commons.repository.LoanRefinanceRepository;
import com.zalrilio.loan.review.error.LoanReviewErrorHandler;
import com.zalrilio.notification.prompts.domain.UpdatePromptsVisibilityFlagUseCase;
import com.zalrilio.qr_pay.data.api.QRPayApi;
import com.zalrilio.qr_pay.data.repository.QRPayRepository;
import com.zalrilio.qr_pay.data.repository.UserStatusHolder;
import com.zalrilio.qr_pay.domain.usecase.FindErrorOnPhoneNumberUseCase;
import com.zalrilio.qr_pay.paymentmethodselection.data.mapper.DefaultMethodDtoMapper;
import com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod.SaveDefaultPaymentMethodUseCase;
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositAmountUseCase;
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositBalanceUseCase;
import com.zalrilio.time_deposit.precancellable.data.repository.TimeDepositPrecancellableRepository;
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositSimulateCancelUseCase;
import com.zalrilio.time_deposit.review.data.mapper.TimeDepositReviewMapper;
import com.zalrilio.time_deposit.review.data.service.api.TimeDepositReviewApi;
import com.zalrilio.time_deposit.review.domain.usecase.GetProvinceTaxHintUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the app's singleton dependency graph; ViewModelCImpl below is the scope that serves one
 * ViewModel and reaches shared objects through singletonCImpl.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * One instance serves one ViewModel. Each private factory method here builds a new object on
   * every call, so two callers never share a use case, repository or API unless it comes from a
   * SingletonCImpl provider.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {

    /**
     * Each field holds a Provider for one binding of this scope. The Provider type is raw, so
     * every value taken from a provider's get() needs a cast to its concrete type.
     */
    private Provider pymesStateProvider;

    private Provider brusplitSenderProvider;

    private Provider onboardingSenderProvider;

    private Provider phoneNumberErrorProvider;

    private Provider mostOperatedCedearsProvider;

    private Provider companyHeaderProvider;

    private Provider planBonusProvider;

    private Provider simulationReviewProvider;

    private Provider occupationViewModelProvider;

    private Provider brusplitRepoProvider;

    private Provider paymentSettingsProvider;

    private Provider finishOnboardingProvider;

    private Provider cedearsStatusProvider;

    private Provider headerStateProvider;

    private Provider plansProvider;

    private Provider simulateCancelProvider;

    private Provider phoneNumberViewModelProvider;

    private Provider buyInsuranceProvider;

    private Provider balanceByCurrencyProvider;

    private Provider transactionLabelProvider;

    private Provider accountByCurrencyProvider;

    private Provider debitCardRequestProvider;

    private Provider storageProvider;

    private Provider nationalityProvider;

    private Provider listMapperProvider;

    private Provider insuranceStatusProvider;

    private Provider sessionConfigProvider;

    private Provider statusHolderProvider;

    private Provider amplitudeProvider;

    private Provider amountDecoratorProvider;

    private Provider operatorsProvider;

    private Provider exchangeProvider;

    private Provider hiddenBalanceProvider;

    private Provider entryProvider;

    private Provider factoryProvider;

    private Provider analyticsProvider;

    private Provider graphProvider;

    private Provider configRepositoryProvider;

    private Provider appDataProvider;

    private Provider navigationProvider;

    private Provider cardsFlagProvider;

    private Provider linkAccountProvider;

    private Provider certificatesProvider;

    private Provider navSparkProvider;

    private Provider closeAccountProvider;

    private Provider stringsProvider;

    private Provider provinceProvider;

    private Provider insuranceDetailProvider;

    /**
     * Self reference, kept alongside the parent references so this scope can be handed on as a
     * plain final field.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent scope. Every binding not built here is read from it through SingletonCImpl's static
     * helpers, so those objects live as long as the singleton component does.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-retained parent. This scope never outlives it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle of the ViewModel this scope serves. It is final, so a second ViewModel needs a
     * second ViewModelCImpl.
     */
    private final SavedStateHandle savedStateHandle;

    private GetCertificateFileUseCase getCertificateFileUseCase() {
      // The dispatcher provider is built new for this use case, while the repository, context and
      // application-id provider come from the singleton scope.
      return new GetCertificateFileUseCase(SingletonCImpl.certificatesRepository(singletonCImpl),
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
          new CoroutinesDispatcherProvider(),
          AppDataModule_ProvideApplicationIdProviderFactory.provideApplicationIdProvider(SingletonCImpl.appDataModule(singletonCImpl)));
    }

    private GetEmptyStateTransactionsTextUseCase getEmptyStateTransactionsTextUseCase() {
      return new GetEmptyStateTransactionsTextUseCase(SingletonCImpl.stringUtil(singletonCImpl));
    }

    private GetLimitHelperTextsUseCase getLimitHelperTextsUseCase() {
      return new GetLimitHelperTextsUseCase(SingletonCImpl.stringUtil(singletonCImpl));
    }

    private GetProvinceTaxHintUseCase getProvinceTaxHintUseCase() {
      return new GetProvinceTaxHintUseCase(provinceTaxHintRepository(), SingletonCImpl.stringUtil(singletonCImpl));
    }

    private GetTermsUrlAccordingToOnboardingTypeUseCase getTermsUrlAccordingToOnboardingTypeUseCase() {
      return new GetTermsUrlAccordingToOnboardingTypeUseCase(creditCardOnboardingRepository(), SingletonCImpl.stringUtil(singletonCImpl), SingletonCImpl.remoteConfigRepository(singletonCImpl));
    }

    private HistoricStatementsDataSource historicStatementsDataSource() {
      return new HistoricStatementsDataSource(historicalStatementsRepository());
    }

    /**
     * Field injection runs after the ViewModel has been constructed, so these members are still
     * unset inside its constructor and initializers. The same instance that was passed in is
     * returned.
     */
    private SearchContactTransactionsViewModel injectSearchContactTransactionsViewModel(
        SearchContactTransactionsViewModel instance) {
      // handleTransactionPageErrorUseCase, handleLoadStateUseCase and
      // fetchTransactionModelByIdUseCase come from this scope, so each injected ViewModel gets its
      // own copies. The hidden-balance, amount-decorator and label dependencies come from the
      // singleton scope.
      TransactionsViewModel_MembersInjector.injectHandleTransactionPageErrorUseCase(instance, handleTransactionPageErrorUseCase());
      TransactionsViewModel_MembersInjector.injectIsHiddenBalanceModeActivatedUseCase(instance, SingletonCImpl.isHiddenBalanceModeActivatedUseCase(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectAmountDecorator(instance, SingletonCImpl.amountDecorator(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectCreateTransactionLabelUseCase(instance, SingletonCImpl.createTransactionLabelUseCase(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectHandleLoadStateUseCase(instance, handleLoadStateUseCase());
      TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(instance, fetchTransactionModelByIdUseCase());
      // A fresh category image use case is made per ViewModel, with no arguments.
      TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(instance, new CreateCategoryImageModelUseCase());
      return instance;
    }

    private KeepSessionOptionProvider keepSessionOptionProvider() {
      // The remote config provider is shared, while the current-option use case is rebuilt on each
      // call.
      return new KeepSessionOptionProvider(SingletonCImpl.remoteConfigProvider(singletonCImpl), keepSessionCurrentOptionUseCase());
    }

    private OperatorsFtuRepository operatorsFtuRepository() {
      // The storage repository is taken from the singleton scope's provider and not constructed
      // here, so the lifetime that provider gives applies to it. The cast is needed because
      // Provider is raw.
      return new OperatorsFtuRepository((SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
    }

    private PymesRequestStateRepository pymesRequestStateRepository() {
      return new PymesRequestStateRepository(SingletonCImpl.pymesRequestStateApi(singletonCImpl));
    }

    private SaveBitmapInFileUseCase saveBitmapInFileUseCase() {
      // The analytics sender is fetched from its provider at build time. Calling this again
      // fetches it again and does not reuse the earlier result.
      return new SaveBitmapInFileUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
          (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
    }

    private ShouldShowCardFtuUseCase shouldShowCardFtuUseCase() {
      return new ShouldShowCardFtuUseCase(SingletonCImpl.cardsFeatureFlagRepository(singletonCImpl), SingletonCImpl.wasOnceRequestDebitCardUseCase(singletonCImpl));
    }

    private TimeDepositPrecancellableRepository timeDepositPrecancellableRepository() {
      return new TimeDepositPrecancellableRepository(timeDepositPrecancellableApi());
    }

    // Static accessors used by the other component implementations.
    static BrusplitAnalyticsSender accessBrusplitAnalyticsSender(ViewModelCImpl impl) {
      return impl.brusplitAnalyticsSender();
    }

    static CreditCardOnboardingAnalyticsSender accessCreditCardOnboardingAnalyticsSender(ViewModelCImpl impl) {
      return impl.creditCardOnboardingAnalyticsSender();
    }

    static FindErrorOnPhoneNumberUseCase accessFindErrorOnPhoneNumberUseCase(ViewModelCImpl impl) {
      return impl.findErrorOnPhoneNumberUseCase();
    }

    static GetCedearsSearchMostOperatedListUseCase accessGetCedearsSearchMostOperatedListUseCase(ViewModelCImpl impl) {
      return impl.getCedearsSearchMostOperatedListUseCase();
    }

    static GetHeaderCompanyStateUseCase accessGetHeaderCompanyStateUseCase(ViewModelCImpl impl) {
      return impl.getHeaderCompanyStateUseCase();
    }

    static GetPlanBonusStatusUseCase accessGetPlanBonusStatusUseCase(ViewModelCImpl impl) {
      return impl.getPlanBonusStatusUseCase();
    }

    /**
     * The package is written out because this type is not imported. The accessor name carries the
     * Simulation prefix to match.
     */
    static com.zalrilio.time_deposit.simulation.domain.usecase.GetTimeDepositReviewUseCase accessSimulationTimeDepositReviewUseCase(
        ViewModelCImpl impl) {
      return impl.simulationTimeDepositReviewUseCase();
    }

    /**
     * Field injection is run on an instance the caller already built. The same instance comes
     * back.
     */
    static OnBoardingOccupationViewModel accessInjectOnBoardingOccupationViewModel(ViewModelCImpl impl,
        OnBoardingOccupationViewModel instance) {
      return impl.injectOnBoardingOccupationViewModel(instance);
    }

    static LoanRefinanceRepository accessLoanRefinanceRepository(ViewModelCImpl impl) {
      return impl.loanRefinanceRepository();
    }

    static RecoverAtmRepository accessRecoverAtmRepository(ViewModelCImpl impl) {
      return impl.recoverAtmRepository();
    }

    static SetNewQrPymesUseCase accessSetNewQrPymesUseCase(ViewModelCImpl impl) {
      return impl.setNewQrPymesUseCase();
    }

    static UpdatePinUseCase accessUpdatePinUseCase(ViewModelCImpl impl) {
      return impl.updatePinUseCase();
    }

    private CardsAmplitudeAnalyticsTracker cardsAmplitudeAnalyticsTracker() {
      // Each tracker wraps the AmplitudeClient taken from the singleton provider, so all trackers
      // send through whatever client that provider returns.
      return new CardsAmplitudeAnalyticsTracker((AmplitudeClient) SingletonCImpl.amplitudeClientProvider(singletonCImpl).get());
    }

    private CheckRegisteredStateUseCase checkRegisteredStateUseCase() {
      return new CheckRegisteredStateUseCase(startupRepository());
    }

    private CreditCardPurchaseToTransactionModelMapper creditCardPurchaseToTransactionModelMapper() {
      return new CreditCardPurchaseToTransactionModelMapper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private ExtracashRepository extracashRepository() {
      return new ExtracashRepository(extracashApi());
    }

    private GetAtmRecoverStepsUseCase getAtmRecoverStepsUseCase() {
      return new GetAtmRecoverStepsUseCase(recoverRepository());
    }

    private GetCfteaPlusIvaCardModelUseCase getCfteaPlusIvaCardModelUseCase() {
      // The percentage helper has no dependencies and is created new with every card-model use
      // case.
      return new GetCfteaPlusIvaCardModelUseCase(new GetPercentageStringUseCase());
    }

    private GetExchangeModelUseCase getExchangeModelUseCase() {
      // Calling this builds the whole exchange-rates chain again, including a new exchange
      // currency repository and a new ExchangeInfoMapper. Only the hidden-balance use case and the
      // ExchangeSender come from the singleton scope.
      return new GetExchangeModelUseCase(getExchangeRatesUseCase(), failOverModeUseCase(), SingletonCImpl.isHiddenBalanceModeActivatedUseCase(singletonCImpl),
          (ExchangeSender) SingletonCImpl.exchangeSenderProvider(singletonCImpl).get(), new ExchangeInfoMapper());
    }

    private GetLinkAccountTokenUseCase getLinkAccountTokenUseCase() {
      return new GetLinkAccountTokenUseCase(SingletonCImpl.linkAccountRepository(singletonCImpl));
    }

    private GetProvincesUseCase getProvincesUseCase() {
      return new GetProvincesUseCase(SingletonCImpl.nationalityRepository(singletonCImpl), SingletonCImpl.provinceRepository(singletonCImpl));
    }

    private GetTimeDepositAmountUseCase getTimeDepositAmountUseCase() {
      return new GetTimeDepositAmountUseCase(arsToUvasConversionUseCase());
    }

    private HistoricalStatementsApi historicalStatementsApi() {
      // createRequestHandler is an instance call on the singleton, unlike the static helpers used
      // elsewhere. Each API object built here gets the handler from its own call, made at
      // construction time.
      return new HistoricalStatementsApi(singletonCImpl.createRequestHandler(), new HistoricalStatementsDecoder());
    }

    /**
     * Fills the three data-source members after construction. Until this returns, the mapper,
     * filter and dispatcher provider are unset.
     */
    private SearchStoreTransactionsDataSource injectSearchStoreTransactionsDataSource(
        SearchStoreTransactionsDataSource instance) {
      // The list mapper comes from the singleton provider, while the filter and dispatcher
      // provider on the next lines are new for each data source.
      TransactionDataSource_MembersInjector.injectTransactionListMapper(instance, (TransactionListMapper) SingletonCImpl.transactionListMapperProvider(singletonCImpl).get());
      TransactionDataSource_MembersInjector.injectTransactionFilter(instance, new TransactionFilter());
      TransactionDataSource_MembersInjector.injectDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      return instance;
    }

    private LastStatementConfigInfoLabelMapper lastStatementConfigInfoLabelMapper() {
      // A new SpannableStringBuilderProvider is made for each mapper. creditCardDateFormatter() is
      // built again on each call as well.
      return new LastStatementConfigInfoLabelMapper(creditCardDateFormatter(), SingletonCImpl.stringUtil(singletonCImpl),
          new CreditCardModule.SpannableStringBuilderProvider());
    }

    private OperatorsPageProvider operatorsPageProvider() {
      return new OperatorsPageProvider(SingletonCImpl.operatorsApi(singletonCImpl));
    }

    private QRPayApi qrPayApi() {
      // Each QRPayApi gets the request handler from its own createRequestHandler call.
      return new QRPayApi(singletonCImpl.createRequestHandler());
    }

    private SaveDebitCardCvvUseCase saveDebitCardCvvUseCase() {
      return new SaveDebitCardCvvUseCase(debitCardCvvRepository());
    }

    private ShouldShowCedearsFtuUseCase shouldShowCedearsFtuUseCase() {
      return new ShouldShowCedearsFtuUseCase(cedearsFtuRepository());
    }

    private TimeDepositReviewApi timeDepositReviewApi() {
      // Like the other APIs in this scope, the handler is requested when the API is built.
      return new TimeDepositReviewApi(singletonCImpl.createRequestHandler());
    }

    /**
     * More static accessors that let the other component implementations call this scope's private
     * factories. Each one forwards to the matching private method, so the result is a fresh object
     * whenever that method builds one.
     */
    static BrusplitRepository accessBrusplitRepository(ViewModelCImpl impl) {
      return impl.brusplitRepository();
    }

    static CreditCardPaymentSettingsRepository accessCreditCardPaymentSettingsRepository(ViewModelCImpl impl) {
      return impl.creditCardPaymentSettingsRepository();
    }

    static FinishOnBoardingUseCase accessFinishOnBoardingUseCase(ViewModelCImpl impl) {
      return impl.finishOnBoardingUseCase();
    }

    static GetCedearsStatusUseCase accessGetCedearsStatusUseCase(ViewModelCImpl impl) {
      return impl.getCedearsStatusUseCase();
    }

    static GetHeaderStateUseCase accessGetHeaderStateUseCase(ViewModelCImpl impl) {
      return impl.getHeaderStateUseCase();
    }

    static GetPlansUseCaseImpl accessGetPlansUseCaseImpl(ViewModelCImpl impl) {
      return impl.getPlansUseCaseImpl();
    }

    static GetTimeDepositSimulateCancelUseCase accessGetTimeDepositSimulateCancelUseCase(ViewModelCImpl impl) {
      return impl.getTimeDepositSimulateCancelUseCase();
    }

    /**
     * Same pattern as the occupation accessor. The passed instance gets its fields and is
     * returned.
     */
    static OnBoardingPhoneNumberViewModel accessInjectOnBoardingPhoneNumberViewModel(ViewModelCImpl impl,
        OnBoardingPhoneNumberViewModel instance) {
      return impl.injectOnBoardingPhoneNumberViewModel(instance);
    }

    static LoanReviewErrorHandler accessLoanReviewErrorHandler(ViewModelCImpl impl) {
      return impl.loanReviewErrorHandler();
    }

    static RecoverChangePinRepository accessRecoverChangePinRepository(ViewModelCImpl impl) {
      return impl.recoverChangePinRepository();
    }

    static SetPersonalInformationUseCase accessSetPersonalInformationUseCase(ViewModelCImpl impl) {
      return impl.setPersonalInformationUseCase();
    }

    static UpdatePromptsVisibilityFlagUseCase accessUpdatePromptsVisibilityFlagUseCase(ViewModelCImpl impl) {
      return impl.updatePromptsVisibilityFlagUseCase();
    }

    private CardsAnalyticsSender cardsAnalyticsSender() {
      // Both trackers are created here for each sender. Only the Amplitude tracker's client and
      // the application context come from shared scope.
      return new CardsAnalyticsSender(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), cardsAmplitudeAnalyticsTracker(),
          new CardsFirebaseAnalyticsTracker());
    }

    private ClearUnderAgeSponsorLink clearUnderAgeSponsorLink() {
      // Reads the same storage repository binding as operatorsFtuRepository, so both see the same
      // storage whenever the provider returns a shared instance.
      return new ClearUnderAgeSponsorLink((SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
    }

    private CreditCardReportSuccessAlertMapper creditCardReportSuccessAlertMapper() {
      return new CreditCardReportSuccessAlertMapper(SingletonCImpl.stringUtil(singletonCImpl));
    }

    private FFMPEGQueryProcessor ffmpegQueryProcessor() {
      // The delete-file use case and the dispatcher provider are new for each processor.
      return new FFMPEGQueryProcessor(deleteFileUseCase(), new CoroutinesDispatcherProvider());
    }

    private GetAtmServiceTypesUseCase getAtmServiceTypesUseCase() {
      return new GetAtmServiceTypesUseCase(atmServiceTypesRepository(), new ServiceTypeMapper());
    }

    private GetClientDebtsUseCase getClientDebtsUseCase() {
      return new GetClientDebtsUseCase(SingletonCImpl.closeAccountRepository(singletonCImpl));
    }

    private GetExchangeRatesUseCase getExchangeRatesUseCase() {
      // The account-by-currency use case is shared through the singleton scope, while the exchange
      // currency repository is rebuilt here on each call.
      return new GetExchangeRatesUseCase(SingletonCImpl.getAccountByCurrencyUseCase(singletonCImpl), exchangeCurrencyRepository());
    }

    private GetLinkedAccountsListUseCase getLinkedAccountsListUseCase() {
      return new GetLinkedAccountsListUseCase(SingletonCImpl.linkAccountRepository(singletonCImpl));
    }

    private GetPurchasedInsuranceDetailUseCase getPurchasedInsuranceDetailUseCase() {
      // Two repositories come from the singleton scope and the detail mapper is built locally.
      // Argument order follows the use case's constructor.
      return new GetPurchasedInsuranceDetailUseCase(SingletonCImpl.purchasedInsuranceDetailRepository(singletonCImpl), SingletonCImpl.insuranceStatusRepository(singletonCImpl), purchasedInsuranceDetailMapper());
    }

    private GetTimeDepositBalanceUseCase getTimeDepositBalanceUseCase() {
      // Balance lookup and hidden-balance state come from the singleton scope, so a change to
      // hidden-balance mode shows up in every time-deposit balance use case built here.
      return new GetTimeDepositBalanceUseCase(SingletonCImpl.getAccountBalanceByCurrencyUseCase(singletonCImpl), SingletonCImpl.isHiddenBalanceModeActivatedUseCase(singletonCImpl), SingletonCImpl.stringUtil(singletonCImpl));
    }

    private HistoricalStatementsDtoMapper historicalStatementsDtoMapper() {
      // Each mapper gets its own CalendarProvider instance.
      return new HistoricalStatementsDtoMapper(new CalendarProvider());
    }

    /**
     * Same seven member injections as the contact-transactions ViewModel. Keep the two lists
     * matched when the transactions ViewModel gains or loses an injected member.
     */
    private SearchStoreTransactionsViewModel injectSearchStoreTransactionsViewModel(
        SearchStoreTransactionsViewModel instance) {
      TransactionsViewModel_MembersInjector.injectHandleTransactionPageErrorUseCase(instance, handleTransactionPageErrorUseCase());
      TransactionsViewModel_MembersInjector.injectIsHiddenBalanceModeActivatedUseCase(instance, SingletonCImpl.isHiddenBalanceModeActivatedUseCase(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectAmountDecorator(instance, SingletonCImpl.amountDecorator(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectCreateTransactionLabelUseCase(instance, SingletonCImpl.createTransactionLabelUseCase(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectHandleLoadStateUseCase(instance, handleLoadStateUseCase());
      TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(instance, fetchTransactionModelByIdUseCase());
      TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(instance, new CreateCategoryImageModelUseCase());
      return instance;
    }

    private LastStatementExtraWarningLabelMapper lastStatementExtraWarningLabelMapper() {
      return new LastStatementExtraWarningLabelMapper(SingletonCImpl.stringUtil(singletonCImpl), creditCardDateFormatter());
    }

    private OrderMapper orderMapper() {
      return new OrderMapper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private QRPayRepository qrPayRepository() {
      // qrPayApi() and qrCreatePaymentTask() are built fresh for each repository, while the user
      // status holder is taken from the singleton provider. Repositories built here therefore
      // share user status but not their API.
      return new QRPayRepository(qrPayApi(), (UserStatusHolder) SingletonCImpl.userStatusHolderProvider(singletonCImpl).get(), qrCreatePaymentTask());
    }

    private SaveDefaultPaymentMethodUseCase saveDefaultPaymentMethodUseCase() {
      // A new DTO mapper is paired with the local data source each time this is called.
      return new SaveDefaultPaymentMethodUseCase(defaultPaymentMethodLocalDataSource(), new DefaultMethodDtoMapper());
    }

    private ShouldShowCreditCardNavSparkUseCase shouldShowCreditCardNavSparkUseCase() {
      // The prewishlist check is rebuilt on each call, while the nav spark state repository is
      // shared through the singleton scope.
      return new ShouldShowCreditCardNavSparkUseCase(isUserInPrewishlistOrAvailableUseCase(), SingletonCImpl.navSparkStateRepository(singletonCImpl));
    }

    private TimeDepositReviewMapper timeDepositReviewMapper() {
      return new TimeDepositReviewMapper(SingletonCImpl.stringUtil(singletonCImpl));
    }

    static BuyInsuranceUseCase accessBuyInsuranceUseCase(ViewModelCImpl impl) {
      return impl.buyInsuranceUseCase();
    }
  }
}
