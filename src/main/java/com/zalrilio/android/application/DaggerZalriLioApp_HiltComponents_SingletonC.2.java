package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.analysis.data.CategoryRepository;
import com.zalrilio.android.card.data.api.queries.CardsApi;
import com.zalrilio.android.cards.creditcard.core.domain.saveonboardingchoice.SaveFirstTimeOnboardingChoicesUseCaseImpl;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingData;
import com.zalrilio.android.cards.creditcard.creditcardnumber.data.mapper.CreditCardSensitiveDataMapper;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule;
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricalStatementsRepository;
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.util.HistoricalStatementsPagingFlowProvider;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetPrevDebtAndCurrentExpensesTransactionsUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.analytics.CreditCardPaymentsAnalyticsSender;
import com.zalrilio.android.cards.creditcard.home.summary.repositories.CreditCardStatementRepository;
import com.zalrilio.android.cards.creditcard.home.summary.taxes.mapper.CreditCardPurchaseToTransactionModelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.taxes.mapper.CreditCardTaxDtoToTransactionModelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementSubtitleLabelMapper;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetExtensionGenders;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetExtensionInfoUseCase;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetExtensionInputErrorsOrNullIfNoneUseCase;
import com.zalrilio.android.cards.domain.CanSelectInternationalAccountUseCase;
import com.zalrilio.android.cards.domain.CreditCardReportSuccessAlertMapper;
import com.zalrilio.android.cards.domain.GetTwoDigitExpirationMonthUseCase;
import com.zalrilio.android.cards.domain.ShouldShowCreditCardSelectorSparkUseCase;
import com.zalrilio.android.cards.repositories.CardsRepository;
import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsTooltipUseCase;
import com.zalrilio.android.certificates.domain.GetCertificateContentUseCase;
import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler;
import com.zalrilio.android.companies.home.domain.usecase.GetCompaniesHomeNavBarUseCase;
import com.zalrilio.android.companies.onboarding.domian.repository.CompaniesOnBoardingRepository;
import com.zalrilio.android.companies.onboarding.domian.service.api.CompaniesOnBoardingApi;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.data.BankDatesRepository;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.domain.GetQrAsBitmapUseCase;
import com.zalrilio.android.core.usecase.GetPluralUtil;
import com.zalrilio.android.deals.domain.GetTransactionVoucherUseCase;
import com.zalrilio.android.depositwithdraw.domain.usecases.GetAtmWithdrawComissionMessageUseCase;
import com.zalrilio.android.depositwithdraw.domain.usecases.GetAtmsFromFilterUseCase;
import com.zalrilio.android.dollar_mep.order.data.datasource.OrdersDataSource;
import com.zalrilio.android.dollar_mep.order.data.provider.OrderPagingProvider;
import com.zalrilio.android.dollar_mep.order.domain.mapper.GetActiveOrdersMapper;
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.GetPreviewOrderUseCase;
import com.zalrilio.android.fakehome.domain.mapper.FTUMapper;
import com.zalrilio.android.fakehome.domain.mapper.PageMapper;
import com.zalrilio.android.fci.home.data.mapper.FciHomeMapper;
import com.zalrilio.android.fci.home.data.usecase.ShouldShowFciFtuUseCase;
import com.zalrilio.android.forms.services.repository.FormsRepository;
import com.zalrilio.android.home.homeV2.usecase.GetHomeComponentsUseCase;
import com.zalrilio.android.home_component.usecase.GetCompaniesComponentsOrderUseCase;
import com.zalrilio.android.insurances.home.data.mapper.PurchasedInsuranceMapper;
import com.zalrilio.android.insurances.home.data.repository.InsuranceHomeRepository;
import com.zalrilio.android.insurances.home.data.service.api.InsuranceHomeApi;
import com.zalrilio.android.insurances.home.data.usecase.GetPurchasedInsurancesUseCase;
import com.zalrilio.android.login.domain.usecase.FirstLoginUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.FlushOnBoardingUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.SetPhoneNumberUseCase;
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.UpdateUserUseCase;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel_MembersInjector;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding.OnBoardingVideoSelfieViewModel;
import com.zalrilio.android.pagomiscuentas.domain.SetPmcFtuShownUseCase;
import com.zalrilio.android.patear.data.repository.PatearRepository;
import com.zalrilio.android.patear.domain.usecase.FetchAmountAvailableAndPricingUseCase;
import com.zalrilio.android.patear.ui.detail.transaction.data.PatearTransactionsDataSource;
import com.zalrilio.android.patear.ui.detail.transaction.ui.PatearTransactionsViewModel;
import com.zalrilio.android.premium_account.domian.usecase.GetHeaderTitleWithIconUseCase;
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverCleanKeyChainRepository;
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository;
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository;
import com.zalrilio.android.recover_selfie.v2.domain.usecase.UploadSelfieUseCase;
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieViewModel;
import com.zalrilio.android.security.keychain.repository.email.usecase.SaveEmailUseCase;
import com.zalrilio.android.transactions.category.domain.UpdateTransactionCategoryUseCase;
import com.zalrilio.android.transactions.reactions.usecase.ReactToTransactionUseCase;
import com.zalrilio.android.transfers.enteramount.domain.SaveNewGiphyLabelShownUseCase;
import com.zalrilio.android.transfers.presentation.domain.usecase.GetTransfersButtonsUseCase;
import com.zalrilio.crypto.domain.usecases.GetCompleteCurrenciesBalanceUseCase;
import com.zalrilio.loan.cancellation.mapper.LoanCancelMapper;
import com.zalrilio.loan.cancellation.service.LoanCancelApi;
import com.zalrilio.loan.commons.usecacse.GetCfteaPlusIvaCardModelUseCase;
import com.zalrilio.loan.commons.usecacse.GetLoanTermsAndConditionUseCase;
import com.zalrilio.loan.commons.usecacse.GetTnaCardModelUseCase;
import com.zalrilio.loan.refinance.commons.usecase.CachedBalanceProvider;
import com.zalrilio.loan.refinance.installments.domain.usecase.GetLoanFirstPaymentDateRangeUseCase;
import com.zalrilio.loan.review.mapper.LoanReviewMapper;
import com.zalrilio.loan.review.repository.LoanReviewRepository;
import com.zalrilio.loan.simulation.repository.LoanSimulationRepository;
import com.zalrilio.qr_pay.data.api.QrCreatePaymentTask;
import com.zalrilio.qr_pay.domain.usecase.GetQrUserStatusUseCase;
import com.zalrilio.qr_pay.domain.usecase.QrCreateErrorModelUseCase;
import com.zalrilio.qr_pay.tracking.QrSender;
import com.zalrilio.time_deposit.common.domain.usecase.GetTimeDepositBankDateUseCase;
import com.zalrilio.time_deposit.home.data.mappers.TimeDepositMapperImpl;
import com.zalrilio.time_deposit.home.domain.usecase.GetListOfActiveTimeDepositsUseCase;
import com.zalrilio.time_deposit.precancellable.data.mapper.TimeDepositSimulateCancelMapper;
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositConfirmCancelUseCase;
import com.zalrilio.time_deposit.review.data.repository.TimeDepositReviewRepository;
import com.zalrilio.time_deposit.review.domain.usecase.GetTimeDepositCongratsUseCase;
import com.zalrilio.validatormodule.domain.IdentityValidationUseCaseImpl;
import com.zalrilio.validatormodule.util.usecases.GetAutomaticOnboarding;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the application-wide component; view-model-level dependencies live in the nested
 * ViewModelCImpl and reach app-wide objects through singletonCImpl.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * One instance is created per ViewModel. The private factory methods below cache nothing: every
   * call builds a fresh object graph. Only objects fetched from singletonCImpl, or through a
   * Provider's get(), can be shared across calls.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
    /**
     * The Provider fields use the raw dagger.internal.Provider type, so whatever get() returns
     * must be cast at the point of use.
     */
    private Provider creditCardPaymentsAnalyticsSenderProvider;

    private Provider firstLoginUseCaseProvider;

    private Provider cedearsTooltipUseCaseProvider;

    private Provider headerTitleWithIconUseCaseProvider;

    private Provider pluralUtilProvider;

    private Provider tnaCardModelUseCaseProvider;

    private Provider onBoardingVideoSelfieViewModelProvider;

    private Provider cachedBalanceProviderProvider;

    private Provider creditCardPurchaseMapperProvider;

    private Provider flushOnBoardingUseCaseProvider;

    private Provider certificateContentUseCaseProvider;

    private Provider homeComponentsUseCaseProvider;

    private Provider prevDebtTransactionsUseCaseProvider;

    private Provider transactionVoucherUseCaseProvider;

    private Provider patearTransactionsDataSourceProvider;

    private Provider canSelectInternationalAccountUseCaseProvider;

    private Provider creditCardReportAlertMapperProvider;

    private Provider formsRepositoryProvider;

    private Provider cfteaPlusIvaCardModelUseCaseProvider;

    private Provider companiesHomeComponentsUseCaseProvider;

    private Provider previewOrderProvider;

    private Provider transfersButtonsUseCaseProvider;

    private Provider patearTransactionsViewModelProvider;

    private Provider cryptoListMapperProvider;

    private Provider dateFormatterProvider;

    private Provider yearsUseCaseProvider;

    private Provider patearRepositoryProvider;

    private Provider transactionsRepositoryProvider;

    private Provider sessionRepositoryProvider;

    private Provider balanceRepositoryProvider;

    private Provider preferencesRepositoryProvider;

    private Provider loginAvatarUseCaseProvider;

    private Provider mainViewModelProvider;

    private Provider coreAnalyticsSenderProvider;

    private Provider keyChainRepositoryProvider;

    private Provider contextProvider;

    private Provider bankDatesRepositoryProvider;

    private Provider qrSenderProvider;

    private Provider creditCardOnboardingDataProvider;

    private Provider extensionInfoUseCaseProvider;

    /**
     * Same object as this. It exists so that code expecting a ViewModelCImpl field can be handed
     * the current component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent components are fixed at construction and never reassigned, so every dependency built
     * here resolves against the same application and activity-retained graphs.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle of the ViewModel this component was created for; it is not shared
     * between ViewModels.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The static provide methods take the component explicitly and only forward to an instance
     * method. What they return is exactly what that method builds, which here means a new object
     * per call.
     */
    static CreditCardPaymentsAnalyticsSender provideCreditCardPaymentsAnalyticsSender(
        ViewModelCImpl impl) {
      return impl.createCreditCardPaymentsAnalyticsSender();
    }

    static FirstLoginUseCase provideFirstLoginUseCase(ViewModelCImpl impl) {
      return impl.firstLoginUseCase();
    }

    static GetCedearsTooltipUseCase provideCedearsTooltipUseCase(ViewModelCImpl impl) {
      return impl.cedearsTooltipUseCase();
    }

    static GetHeaderTitleWithIconUseCase provideHeaderTitleWithIconUseCase(ViewModelCImpl impl) {
      return impl.headerTitleWithIconUseCase();
    }

    static GetPluralUtil providePluralUtil(ViewModelCImpl impl) {
      return impl.pluralUtil();
    }

    static GetTnaCardModelUseCase provideTnaCardModelUseCase(ViewModelCImpl impl) {
      return impl.tnaCardModelUseCase();
    }

    /**
     * Members injection runs after the ViewModel has been constructed. Fields set here are not yet
     * available inside its constructor or initializer blocks. The same instance passed in is
     * returned.
     */
    static OnBoardingVideoSelfieViewModel injectOnBoardingVideoSelfieViewModel(ViewModelCImpl impl,
        OnBoardingVideoSelfieViewModel model) {
      return impl.injectOnBoardingVideoSelfieViewModelMembers(model);
    }

    static LoanReviewMapper provideLoanReviewMapper(ViewModelCImpl impl) {
      return impl.loanReviewMapper();
    }

    static RecoverCleanKeyChainRepository provideRecoverCleanKeyChainRepository(
        ViewModelCImpl impl) {
      return impl.recoverCleanKeyChainRepository();
    }

    static SetPhoneNumberUseCase provideSetPhoneNumberUseCase(ViewModelCImpl impl) {
      return impl.setPhoneNumberUseCase();
    }

    static UpdateTransactionCategoryUseCase provideUpdateTransactionCategoryUseCase(
        ViewModelCImpl impl) {
      return impl.updateTransactionCategoryUseCase();
    }

    /**
     * Each call creates a new CardsApi, but all of them wrap the single apiClient() owned by the
     * singleton component.
     */
    private CardsApi cardsApi() {
      return new CardsApi(singletonCImpl.apiClient());
    }

    private CompaniesOnBoardingApi companiesOnBoardingApi() {
      return new CompaniesOnBoardingApi(companiesRequestHandler());
    }

    private CreditCardSensitiveDataMapper creditCardSensitiveDataMapper() {
      // The expiration-month use case has no dependencies, so it is built inline. Every mapper
      // gets its own copy.
      return new CreditCardSensitiveDataMapper(new GetTwoDigitExpirationMonthUseCase());
    }

    private FTUMapper ftuMapper() {
      return new FTUMapper(pageMapper());
    }

    private GetAtmWithdrawComissionMessageUseCase atmWithdrawComissionMessageUseCase() {
      return new GetAtmWithdrawComissionMessageUseCase(atmsRepository());
    }

    private GetCompaniesComponentsOrderUseCase companiesComponentsOrderUseCase() {
      // Remote config is read from the singleton component. This use case sees the same
      // configuration source as every other screen.
      return new GetCompaniesComponentsOrderUseCase(
          SingletonCImpl.remoteConfigRepository(singletonCImpl));
    }

    private GetExtensionGenders extensionGenders() {
      return new GetExtensionGenders(SingletonCImpl.stringProvider(singletonCImpl));
    }

    private GetListOfActiveTimeDepositsUseCase listOfActiveTimeDepositsUseCase() {
      // A new TimeDepositMapperImpl is created for each use case instance. The formatter and
      // string provider come from the singleton component.
      return new GetListOfActiveTimeDepositsUseCase(timeDepositHomeRepository(),
          new TimeDepositMapperImpl(), SingletonCImpl.amountFormatter(singletonCImpl),
          SingletonCImpl.stringProvider(singletonCImpl));
    }

    private GetPurchasedInsurancesUseCase purchasedInsurancesUseCase() {
      return new GetPurchasedInsurancesUseCase(insuranceHomeRepository(),
          new PurchasedInsuranceMapper());
    }

    private GetTimeDepositBankDateUseCase timeDepositBankDateUseCase() {
      return new GetTimeDepositBankDateUseCase(timeDepositRepository());
    }

    private HistoricalStatementsPagingFlowProvider historicalStatementsPagingFlowProvider() {
      return new HistoricalStatementsPagingFlowProvider(buildHistoricStatementsDataSource());
    }

    /**
     * Injects the fields shared by every video-selfie ViewModel onto an already constructed model.
     * Each injection gets its own CoroutinesDispatcherProvider, uploader, compressor and analytics
     * sender. Only the session repository comes from the singleton component.
     */
    private V2RecoverVideoSelfieViewModel injectV2RecoverVideoSelfieViewModelMembers(
        V2RecoverVideoSelfieViewModel model) {
      VideoSelfieViewModel_MembersInjector.injectDispatcherProvider(model,
          new CoroutinesDispatcherProvider());
      VideoSelfieViewModel_MembersInjector.injectVideoSelfieUploader(model, videoSelfieUploader());
      VideoSelfieViewModel_MembersInjector.injectVideoSelfieCompressor(model,
          videoSelfieCompressor());
      VideoSelfieViewModel_MembersInjector.injectAnalyticsSender(model,
          videoSelfieAnalyticsSender());
      VideoSelfieViewModel_MembersInjector.injectSessionRepository(model,
          SingletonCImpl.sessionRepository(singletonCImpl));
      // Returns the same instance it received, so callers can chain construction and injection.
      return model;
    }

    private LastStatementSubtitleLabelMapper lastStatementSubtitleLabelMapper() {
      // A new SpannableStringBuilderProvider is created per mapper. The date and amount mappers
      // are also built fresh, so no builder state is shared between mappers.
      return new LastStatementSubtitleLabelMapper(
          new CreditCardModule.SpannableStringBuilderProvider(), statementDateMapper(),
          statementAmountMapper(), SingletonCImpl.stringProvider(singletonCImpl));
    }

    private OrderPagingProvider orderPagingProvider() {
      return new OrderPagingProvider(ordersDataSource());
    }

    private QrCreateErrorModelUseCase qrCreateErrorModelUseCase() {
      return new QrCreateErrorModelUseCase(SingletonCImpl.stringProvider(singletonCImpl));
    }

    private SaveEmailUseCase saveEmailUseCase() {
      return new SaveEmailUseCase(SingletonCImpl.keyChainRepository(singletonCImpl));
    }

    private ShouldShowCreditCardSelectorSparkUseCase shouldShowCreditCardSelectorSparkUseCase() {
      return new ShouldShowCreditCardSelectorSparkUseCase(
          SingletonCImpl.preferencesRepository(singletonCImpl));
    }

    private TimeDepositReviewRepository timeDepositReviewRepository() {
      return new TimeDepositReviewRepository(buildTimeDepositReviewApi());
    }

    static CachedBalanceProvider provideCachedBalanceProvider(ViewModelCImpl impl) {
      return impl.cachedBalanceProvider();
    }

    /**
     * Forwards to a method whose name differs from the provided type. The mapper returned is
     * whatever that builder creates, and it is not cached here.
     */
    static CreditCardPurchaseToTransactionModelMapper provideCreditCardPurchaseToTransactionModelMapper(
        ViewModelCImpl impl) {
      return impl.buildCreditCardPurchaseToTransactionModelMapper();
    }

    static FlushOnBoardingUseCase provideFlushOnBoardingUseCase(ViewModelCImpl impl) {
      return impl.flushOnBoardingUseCase();
    }

    static GetCertificateContentUseCase provideCertificateContentUseCase(ViewModelCImpl impl) {
      return impl.createGetCertificateContentUseCase();
    }

    static GetHomeComponentsUseCase provideHomeComponentsUseCase(ViewModelCImpl impl) {
      return impl.homeComponentsUseCase();
    }

    /**
     * Each call yields a new use case, because the forwarded method builds one every time.
     */
    static GetPrevDebtAndCurrentExpensesTransactionsUseCase providePrevDebtAndCurrentExpensesTransactionsUseCase(
        ViewModelCImpl impl) {
      return impl.prevDebtAndCurrentExpensesTransactionsUseCase();
    }

    static GetTransactionVoucherUseCase provideTransactionVoucherUseCase(ViewModelCImpl impl) {
      return impl.transactionVoucherUseCase();
    }

    /**
     * Injects members into a data source that already exists and returns that same instance.
     * Nothing is created for the source itself.
     */
    static PatearTransactionsDataSource injectPatearTransactionsDataSource(ViewModelCImpl impl,
        PatearTransactionsDataSource source) {
      return impl.injectPatearTransactionsDataSourceMembers(source);
    }

    /**
     * Every call produces a separate LoanReviewRepository. loanTermsAndConditionUseCase() builds
     * another one of its own, so the two never share an instance.
     */
    static LoanReviewRepository provideLoanReviewRepository(ViewModelCImpl impl) {
      return impl.createLoanReviewRepository();
    }

    static RecoverDeviceTokenChainRepository provideRecoverDeviceTokenChainRepository(
        ViewModelCImpl impl) {
      return impl.recoverDeviceTokenChainRepository();
    }

    static SetPmcFtuShownUseCase provideSetPmcFtuShownUseCase(ViewModelCImpl impl) {
      return impl.setPmcFtuShownUseCase();
    }

    static UpdateUserUseCase provideUpdateUserUseCase(ViewModelCImpl impl) {
      return impl.updateUserUseCase();
    }

    /**
     * Builds a new CardsApi and mapper on each call, so two repositories obtained here hold
     * distinct API wrappers over the same apiClient().
     */
    private CardsRepository cardsRepository() {
      return new CardsRepository(cardsApi(), cardsMapper());
    }

    private CompaniesOnBoardingRepository companiesOnBoardingRepository() {
      return new CompaniesOnBoardingRepository(companiesOnBoardingApi());
    }

    private CreditCardStatementRepository creditCardStatementRepository() {
      return new CreditCardStatementRepository(creditCardStatementApi());
    }

    private FciHomeMapper fciHomeMapper() {
      return new FciHomeMapper(fciFundsMapper(), SingletonCImpl.amountFormatter(singletonCImpl));
    }

    private GetAtmsFromFilterUseCase atmsFromFilterUseCase() {
      return new GetAtmsFromFilterUseCase(atmsFilterRepository(), atmsLocationProvider());
    }

    private GetCompaniesHomeNavBarUseCase companiesHomeNavBarUseCase() {
      return new GetCompaniesHomeNavBarUseCase(SingletonCImpl.stringProvider(singletonCImpl));
    }

    private GetExtensionInfoUseCase extensionInfoUseCase() {
      return new GetExtensionInfoUseCase(creditCardExtensionRepository());
    }

    private GetLoanFirstPaymentDateRangeUseCase loanFirstPaymentDateRangeUseCase() {
      return new GetLoanFirstPaymentDateRangeUseCase(
          (BankDatesRepository) SingletonCImpl.bankDatesRepositoryProvider(singletonCImpl).get());
    }

    private GetQrAsBitmapUseCase qrAsBitmapUseCase() {
      return new GetQrAsBitmapUseCase(
          ApplicationContextModule_ProvideContextFactory.provideContext(
              SingletonCImpl.applicationContextModule(singletonCImpl)),
          (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
    }

    private GetTimeDepositConfirmCancelUseCase timeDepositConfirmCancelUseCase() {
      return new GetTimeDepositConfirmCancelUseCase(buildTimeDepositPrecancellableRepository(),
          SingletonCImpl.dateFormatter(singletonCImpl), timeDepositConfirmCancelMapper(),
          SingletonCImpl.stringProvider(singletonCImpl));
    }

    private HistoricalStatementsRepository historicalStatementsRepository() {
      return new HistoricalStatementsRepository(buildHistoricalStatementsApi());
    }

    private InsuranceHomeApi insuranceHomeApi() {
      return new InsuranceHomeApi(singletonCImpl.apiClient());
    }

    private LoanCancelApi loanCancelApi() {
      return new LoanCancelApi(singletonCImpl.apiClient());
    }

    private OrdersDataSource ordersDataSource() {
      return new OrdersDataSource(ordersRepository(), new GetActiveOrdersMapper());
    }

    private QrCreatePaymentTask qrCreatePaymentTask() {
      // The QR payment API is built fresh, while the QrSender comes from the singleton provider.
      // Every task reports through that provider's sender.
      return new QrCreatePaymentTask(buildQRPayApi(),
          (QrSender) SingletonCImpl.qrSenderProvider(singletonCImpl).get());
    }

    private SaveFirstTimeOnboardingChoicesUseCaseImpl saveFirstTimeOnboardingChoicesUseCase() {
      // The onboarding data object is taken from the singleton component's provider. Choices saved
      // through this use case are visible to others reading from that same provider.
      return new SaveFirstTimeOnboardingChoicesUseCaseImpl(
          (CreditCardOnboardingData) SingletonCImpl.creditCardOnboardingDataProvider(singletonCImpl).get());
    }

    private ShouldShowFciFtuUseCase shouldShowFciFtuUseCase() {
      // The same storage provider also backs saveNewGiphyLabelShownUseCase(), so both use cases
      // write through one SimpleStorageRepository source.
      return new ShouldShowFciFtuUseCase(
          (SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
    }

    private TimeDepositSimulateCancelMapper timeDepositSimulateCancelMapper() {
      return new TimeDepositSimulateCancelMapper(SingletonCImpl.stringProvider(singletonCImpl));
    }

    static CanSelectInternationalAccountUseCase provideCanSelectInternationalAccountUseCase(
        ViewModelCImpl impl) {
      return impl.canSelectInternationalAccountUseCase();
    }

    static CreditCardReportSuccessAlertMapper provideCreditCardReportSuccessAlertMapper(
        ViewModelCImpl impl) {
      return impl.creditCardReportSuccessAlertMapper();
    }

    static FormsRepository provideFormsRepository(ViewModelCImpl impl) {
      return impl.formsRepository();
    }

    static GetCfteaPlusIvaCardModelUseCase provideCfteaPlusIvaCardModelUseCase(
        ViewModelCImpl impl) {
      return impl.buildGetCfteaPlusIvaCardModelUseCase();
    }

    static com.zalrilio.android.companies.home.domain.usecase.GetHomeComponentsUseCase provideCompaniesHomeComponentsUseCase(
        ViewModelCImpl impl) {
      return impl.companiesHomeComponentsUseCase();
    }

    static GetPreviewOrderUseCase providePreviewOrderUseCase(ViewModelCImpl impl) {
      return impl.previewOrderUseCase();
    }

    static GetTransfersButtonsUseCase provideTransfersButtonsUseCase(ViewModelCImpl impl) {
      return impl.transfersButtonsUseCase();
    }

    static PatearTransactionsViewModel injectPatearTransactionsViewModel(ViewModelCImpl impl,
        PatearTransactionsViewModel model) {
      return impl.injectPatearTransactionsViewModelMembers(model);
    }

    static LoanSimulationRepository provideLoanSimulationRepository(ViewModelCImpl impl) {
      return impl.loanSimulationRepository();
    }

    static RecoverDniKeyChainRepository provideRecoverDniKeyChainRepository(ViewModelCImpl impl) {
      return impl.recoverDniKeyChainRepository();
    }

    static SetPreRegisterUseCase provideSetPreRegisterUseCase(ViewModelCImpl impl) {
      return impl.setPreRegisterUseCase();
    }

    static UploadSelfieUseCase provideUploadSelfieUseCase(ViewModelCImpl impl) {
      return impl.uploadSelfieUseCase();
    }

    private CategoryRepository categoryRepository() {
      return new CategoryRepository(categoryApi());
    }

    private CompaniesRequestHandler companiesRequestHandler() {
      // Each call wraps the shared apiClient() in a new request handler. companiesOnBoardingApi()
      // calls this too, so each API instance gets its own handler.
      return new CompaniesRequestHandler(singletonCImpl.apiClient());
    }

    private CreditCardTaxDtoToTransactionModelMapper creditCardTaxDtoToTransactionModelMapper() {
      // Uses the application context for the same reason as qrAsBitmapUseCase(): the mapper can
      // outlive the screen without holding onto an Activity.
      return new CreditCardTaxDtoToTransactionModelMapper(
          ApplicationContextModule_ProvideContextFactory.provideContext(
              SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private FetchAmountAvailableAndPricingUseCase fetchAmountAvailableAndPricingUseCase() {
      return new FetchAmountAvailableAndPricingUseCase(
          (PatearRepository) SingletonCImpl.patearRepositoryProvider(singletonCImpl).get());
    }

    private GetAutomaticOnboarding automaticOnboarding() {
      return new GetAutomaticOnboarding(SingletonCImpl.remoteConfigRepository(singletonCImpl));
    }

    private GetCompleteCurrenciesBalanceUseCase completeCurrenciesBalanceUseCase() {
      return new GetCompleteCurrenciesBalanceUseCase(
          SingletonCImpl.balanceRepository(singletonCImpl));
    }

    private GetExtensionInputErrorsOrNullIfNoneUseCase extensionInputErrorsOrNullIfNoneUseCase() {
      // The validator is built per use case, and input errors are rendered through the singleton
      // string provider.
      return new GetExtensionInputErrorsOrNullIfNoneUseCase(
          SingletonCImpl.stringProvider(singletonCImpl), extensionInputValidator());
    }

    private GetLoanTermsAndConditionUseCase loanTermsAndConditionUseCase() {
      // Calls createLoanReviewRepository() directly instead of going through a stored Provider.
      // The repository is therefore new for every use case instance.
      return new GetLoanTermsAndConditionUseCase(createLoanReviewRepository());
    }

    private GetQrUserStatusUseCase qrUserStatusUseCase() {
      return new GetQrUserStatusUseCase(buildQRPayRepository());
    }

    private GetTimeDepositCongratsUseCase timeDepositCongratsUseCase() {
      return new GetTimeDepositCongratsUseCase(timeDepositCongratsMapper());
    }

    private IdentityValidationUseCaseImpl identityValidationUseCase() {
      return new IdentityValidationUseCaseImpl(identityValidationRepository(),
          SingletonCImpl.stringProvider(singletonCImpl));
    }

    private InsuranceHomeRepository insuranceHomeRepository() {
      return new InsuranceHomeRepository(insuranceHomeApi());
    }

    private LoanCancelMapper loanCancelMapper() {
      return new LoanCancelMapper(loanDateFormatter());
    }

    private PageMapper pageMapper() {
      // A PageMapper gets its own section and button mappers. ftuMapper() builds a new PageMapper
      // each time, so nothing is shared between FTU mappers.
      return new PageMapper(sectionMapper(), buttonMapper());
    }

    private ReactToTransactionUseCase reactToTransactionUseCase() {
      // The reactions repository is created per use case, but the transactions repository comes
      // from the singleton component. Changes made through it go to the shared transactions source
      // rather than a local copy.
      return new ReactToTransactionUseCase(reactionsRepository(),
          SingletonCImpl.transactionsRepository(singletonCImpl));
    }

    private SaveNewGiphyLabelShownUseCase saveNewGiphyLabelShownUseCase() {
      return new SaveNewGiphyLabelShownUseCase(
          (SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
    }
  }
}
