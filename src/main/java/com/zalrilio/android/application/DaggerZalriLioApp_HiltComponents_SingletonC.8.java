package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.brusplit.tracking.BrusplitAnalyticsSender;
import com.zalrilio.android.cards.creditcard.bonification.data.repository.BonusStatusRepository;
import com.zalrilio.android.cards.creditcard.core.domain.GetOnboardingSelectedUserPlan;
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.RequestCreditCardPlasticUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetClosingDateOffsetUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetDueDateOffsetUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.IsLastStatementBetweenDatesUseCase;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardRequestPlasticExtensionCardData;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$SpannableStringBuilderProvider;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.RequestCreditCardExclusionsUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.domain.CreditCardDtoToMyCardsItemWithoutBalanceUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.mapper.CreditCardDeliveryToRequestedCardItemMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.mapper.GetDateRangeExplanationMapper;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.GetDaysLeftToCloseMapper;
import com.zalrilio.android.cards.creditcard.limits.domain.GetAccountLimitsUseCase;
import com.zalrilio.android.cards.creditcard.limits.domain.GetCreditCardLimitsFromDtoUseCase;
import com.zalrilio.android.cards.creditcard.requestcard.domain.RequestExtensionPlasticCardUseCase;
import com.zalrilio.android.cards.creditcard.requestcard.domain.RequestPlasticExtensionCardParametersMapper;
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.GetWishlistInfoUseCase;
import com.zalrilio.android.cards.domain.FetchCardActionsUseCase;
import com.zalrilio.android.cards.domain.GetCardReplacementFeeMessageUsecase;
import com.zalrilio.android.cards.ui.models.cardreport.GetCardReportReasonsUseCase;
import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsExpiredOrderUseCase;
import com.zalrilio.android.cedears.capital.simulation.data.service.api.CedearsSimulationApi;
import com.zalrilio.android.cedears.capital.strategy.CedearsSimpleSellStrategy;
import com.zalrilio.android.cedears.common.usecase.GetCedearsErrorUseCase;
import com.zalrilio.android.common.analytics.AppsFlyerDefault;
import com.zalrilio.android.contacts.domain.GetSuggestedContactsUseCase;
import com.zalrilio.android.contacts.domain.GetSuggestedServicesContactsUseCase;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.documentation.detail.domain.repository.DocumentationDetailRepository;
import com.zalrilio.android.documentation.home.domain.service.api.DocumentationHomeApi;
import com.zalrilio.android.dollar_mep.orderdetail.domain.mapper.MepOrderDetailMapper;
import com.zalrilio.android.dollar_mep.simulation.buy.domain.mapper.MepPreviewOrderMapper;
import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository;
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository;
import com.zalrilio.android.fci.home.data.usecase.UserHasUnknownInvestorProfileUseCase;
import com.zalrilio.android.forms.models.UserProfileDataHolder;
import com.zalrilio.android.forms.services.UserProfileApi;
import com.zalrilio.android.forms.services.repository.UserProfileRepository;
import com.zalrilio.android.investments.investortest.mapper.ProfileTypeMapper;
import com.zalrilio.android.investments.usecase.GetInvestmentHeaderUseCase;
import com.zalrilio.android.investments.usecase.GetInvestmentHomeUseCase;
import com.zalrilio.android.investments.usecase.GetInvestmentTimeDepositItemUseCase;
import com.zalrilio.android.investments.usecase.GetWordingUseCase;
import com.zalrilio.android.landing.domain.usecase.IsStartupEnabledUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase;
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterUseCase;
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterV2UseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase;
import com.zalrilio.android.onboarding.navigation.usecase.FetchFirstOnBoardingStepUseCase;
import com.zalrilio.android.onboarding.presentation.onboarding.dni.DniCameraViewModel_MembersInjector;
import com.zalrilio.android.onboarding.presentation.onboarding.dni.OnBoardingDniCameraViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.dni.general.DefaultDniCameraViewModel;
import com.zalrilio.android.pagomiscuentas.domain.GetObservableDebtDetailUseCase;
import com.zalrilio.android.pagomiscuentas.domain.SetPmcFtuShownUseCase;
import com.zalrilio.android.promotions.domain.usecase.GetDailyFilterUseCase;
import com.zalrilio.android.pymes_onboarding.account.domain.repository.PymesAccountRepository;
import com.zalrilio.android.pymes_onboarding.confirm.domain.repository.PymesInformationRepository;
import com.zalrilio.android.pymes_onboarding.picker.domain.repository.PymesCategoryRepository;
import com.zalrilio.android.pymes_onboarding.picker.domain.service.api.PymesCategoryApi;
import com.zalrilio.android.pymes_qr.domain.usecase.SaveViewAsPdfFileUSeCase;
import com.zalrilio.android.pymespaymentslink.creation.domain.usecase.GetDefaultInstallmentsOptionsUseCase;
import com.zalrilio.android.pymespaymentslink.creation.domain.usecase.GetPaymentCreationLinkDefaultConfigUseCase;
import com.zalrilio.android.pymespaymentslink.installment.domain.repository.PymesInstallmentsRepository;
import com.zalrilio.android.pymespaymentslink.mybusiness.data.datasource.MyBusinessTransactionsDataSource;
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.IsNewQrPymesUseCase;
import com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessTransactionsViewModel;
import com.zalrilio.android.search.domain.usecase.CreateFilterTypesByParamsUseCase;
import com.zalrilio.android.search.domain.usecase.CreateFiltersByParamsUseCase;
import com.zalrilio.android.shortcuts_section.domain.usecases.GetShortcutsMajorUseCase;
import com.zalrilio.android.shortcuts_section.domain.usecases.GetShortcutsUnderageUseCase;
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetYearsUseCase;
import com.zalrilio.android.support.data.repository.SupportRepository;
import com.zalrilio.android.transactions.domain.filter.TransactionFilter;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transactions.domain.source.TransactionDataSource_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase;
import com.zalrilio.android.transactions.domain.usecase.detail.GetDetailTransactionModelUseCase;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel_MembersInjector;
import com.zalrilio.crypto.domain.usecases.GetDetailHeaderButtonsListUseCase;
import com.zalrilio.crypto.ui.fragments.detail.transactions.ui.CryptoDetailTransactionsViewModel;
import com.zalrilio.loan.commons.repository.LoanUserRepository;
import com.zalrilio.loan.commons.usecacse.GetDayOfInstallmentsPaymentUseCase;
import com.zalrilio.loan.installments.usecase.GetSimulationStepTwoInitialStateUseCase;
import com.zalrilio.loan.refinance.commons.usecase.GetMinBalanceToRefinanceUseCase;
import com.zalrilio.loan.refinance.options.domain.usecase.GetPayLessInstallmentErrorMessageUseCase;
import com.zalrilio.loan.refinance.review.domain.usecase.GetPayLessEachMonthRowsUseCase;
import com.zalrilio.loan.review.usecase.GetImpuestoAlSelloTaxAmountUseCase;
import com.zalrilio.time_deposit.analytics.TimeDepositAnalyticsSender;
import com.zalrilio.time_deposit.analytics.TimeDepositAppsFlyerTracker;
import com.zalrilio.time_deposit.common.data.repository.TimeDepositCommonRepository;
import com.zalrilio.time_deposit.common.data.service.api.TimeDepositCommonApi;
import com.zalrilio.validatormodule.util.usecases.IsSelfieAutomaticEnabledUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import manager.data.mapper.AccountManagerMapper;
import manager.data.usecase.GetAccountManagerUseCase;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  // View-model scoped component: builds use cases and injects view model members.
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
    private Provider activeTDWithLowerAmountMoveProvider;

    private Provider buyInsuranceUseCaseProvider;

    private Provider cardActionsProvider;

    private Provider salesProtectionUseCaseProvider;

    private Provider cardReplacementFeeProvider;

    private Provider cedearsApliedDirectDepositProvider;

    private Provider cedearsApliedIncomeProvider;

    private Provider cedearsConfirmedSellOrderProvider;

    private Provider cedearsOrderDetailStatusProvider;

    private Provider cedearsOrdersEstados;

    private Provider cedearsSimulationProvider;

    private Provider getWalletProvider;

    private Provider cedearsWithdrawProvider;

    private Provider resolveBalanceTypeProvider;

    private Provider resolveEnrollmentStatusProvider;

    private Provider resolveHiddenBalanceModeProvider;

    private Provider convertLongToDecimalPriceProvider;

    private Provider convertToPercentageProvider;

    private Provider cotizacionUseCaseProvider;

    private Provider creditCardCollectionSimulationProvider;

    private Provider creditCardCollectionSimulationUseCaseProvider;

    private Provider buildCreditCardRequestResourcesProvider;

    private Provider cryptoUserRepositoryProvider;

    private Provider fetchTransactionFiltersUseCaseProvider;

    private Provider formatCentsToDecimalProvider;

    private Provider formatDecimalToCentsProvider;

    private Provider getScheduledSellProvider;

    private Provider userHasUnknownInvestorProfileUseCaseProvider;

    private Provider userHasDefaultedInvestorTestUseCaseProvider;

    private Provider balancedListProvider;

    private Provider profileInitializer;

    private Provider getAccountStatusOnboardingUseCaseProvider;

    private Provider removeTagUseCaseProvider;

    private Provider searchTransactionModelUseCaseProvider;

    private Provider shouldContactStorageBeActivatedProvider;

    private Provider cuitAndOnboardingProfileProvider;

    private Provider loginProvider;

    private Provider shouldLandingNavigateToLayboxProvider;

    private Provider createFilterTypesByParamsUseCaseProvider;

    private Provider fixedTimeDepositUseCaseProvider;

    private Provider grantRemoteConfigsProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This is the parent component. Every factory below either dereferences it or passes it to a
     * SingletonCImpl static accessor, so it must be set before any of them run.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    /**
     * A fresh use case is made per call, with only the string util taken from the singleton
     * component.
     */
    private GetDailyFilterUseCase newDailyFilterUseCase() {
      return new GetDailyFilterUseCase(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetInvestmentHeaderUseCase newInvestmentHeaderUseCase() {
      return new GetInvestmentHeaderUseCase(SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetPayLessEachMonthRowsUseCase newPayLessEachMonthRowsUseCase() {
      // The context comes from the application context module, so it is application-scoped rather
      // than tied to an activity. The tax, payment-day and installment-amount helpers are new on
      // each call.
      return new GetPayLessEachMonthRowsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), new GetImpuestoAlSelloTaxAmountUseCase(), new GetDayOfInstallmentsPaymentUseCase(), createGetInstallmentAmountUseCase());
    }

    private GetShortcutsMajorUseCase newShortcutsMajorUseCase() {
      return new GetShortcutsMajorUseCase(SingletonCImpl.getShortcutsRepository(singletonCImpl), createShortcutsMapper());
    }

    private GetWishlistInfoUseCase newWishlistInfoUseCase() {
      return new GetWishlistInfoUseCase(SingletonCImpl.getStringUtil(singletonCImpl), createWishlistRepository());
    }

    /**
     * Member injection on a data source that has already been constructed, so its constructor has
     * run before these fields are set and cannot read them. The same instance is returned so the
     * call can be chained.
     */
    private MyBusinessTransactionsDataSource injectMyBusinessTransactionsDataSource(
        MyBusinessTransactionsDataSource instance) {
      // Provider here is the raw dagger.internal.Provider, so get() returns Object and the cast is
      // required. A type mismatch in what the singleton provider holds only shows up as a
      // ClassCastException when injection runs, not at compile time.
      TransactionDataSource_MembersInjector.injectTransactionListMapper(instance, (TransactionListMapper) SingletonCImpl.getInsuranceProvider(singletonCImpl).get());
      // A new TransactionFilter and dispatcher provider are made on every call, so two data
      // sources injected here never share filter state.
      TransactionDataSource_MembersInjector.injectTransactionFilter(instance, new TransactionFilter());
      TransactionDataSource_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      return instance;
    }

    /**
     * Both offset use cases are created fresh here and are not shared with any other factory in
     * this class.
     */
    private IsLastStatementBetweenDatesUseCase newIsLastStatementBetweenDatesUseCase() {
      return new IsLastStatementBetweenDatesUseCase(new GetClosingDateOffsetUseCase(), new GetDueDateOffsetUseCase());
    }

    private MepOrderDetailMapper newMepOrderDetailMapper() {
      return new MepOrderDetailMapper(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private PymesAccountRepository newPymesAccountRepository() {
      // The API client is built per call, while the string util and storage come from the
      // singleton component.
      return new PymesAccountRepository(createPymesAccountApi(), SingletonCImpl.getStringUtil(singletonCImpl), SingletonCImpl.getPymesStorageProvider(singletonCImpl));
    }

    private RequestCreditCardExclusionsUseCase newRequestCreditCardExclusionsUseCase() {
      return new RequestCreditCardExclusionsUseCase(SingletonCImpl.getAuthorizationExclusionsProvider(singletonCImpl));
    }

    private SetPmcFtuShownUseCase newSetPmcFtuShownUseCase() {
      // The storage repository comes from a raw provider, so the cast decides the type. A
      // different object behind that provider fails here at runtime.
      return new SetPmcFtuShownUseCase((SimpleStorageRepository) SingletonCImpl.getAppsFlyerLibProvider(singletonCImpl).get(), new CoroutinesDispatcherProvider());
    }

    private TimeDepositAppsFlyerTracker newTimeDepositAppsFlyerTracker() {
      // A new AppsFlyerDefault is constructed per tracker rather than taken from the singleton
      // component.
      return new TimeDepositAppsFlyerTracker(new AppsFlyerDefault());
    }

    private UserHasUnknownInvestorProfileUseCase newUserHasUnknownInvestorProfileUseCase() {
      return new UserHasUnknownInvestorProfileUseCase((FciHomeRepository) SingletonCImpl.getNavigationProvider(singletonCImpl).get());
    }

    /**
     * Static accessors take the component as an argument so sibling classes in this file can reach
     * private members. This one returns the stored provider field itself, not a copy, so all
     * callers share it.
     */
    static Provider getWalletProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getWalletProvider;
    }

    /**
     * This delegates to the private factory, so every call yields whatever that factory builds,
     * with no caching in this accessor.
     */
    static CreateFilterTypesByParamsUseCase getCreateFilterTypesByParamsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createFilterTypesByParamsUseCase();
    }

    static FetchCardActionsUseCase getFetchCardActionsUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.buildFetchCardActionsUseCase();
    }

    static GetCardReplacementFeeMessageUsecase getCardReplacementFeeMessageUsecase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createGetCardReplacementFeeMessageUsecase();
    }

    static GetDetailHeaderButtonsListUseCase getDetailHeaderButtonsListUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createGetDetailHeaderButtonsListUseCase();
    }

    static GetObservableDebtDetailUseCase getObservableDebtDetailUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createGetObservableDebtDetailUseCase();
    }

    static GetSuggestedContactsUseCase getSuggestedContactsUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createGetSuggestedContactsUseCase();
    }

    /**
     * This injects into an instance the caller already created and returns that same instance.
     */
    static CryptoDetailTransactionsViewModel injectCryptoDetailTransactionsViewModel(
        ViewModelCImpl viewModelCImpl, CryptoDetailTransactionsViewModel instance) {
      return viewModelCImpl.injectCryptoDetailViewModel(instance);
    }

    static IsSelfieAutomaticEnabledUseCase getIsSelfieAutomaticEnabledUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createIsSelfieAutomaticEnabled();
    }

    static PymesInformationRepository getPymesInformationRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createPymesInformationRepository();
    }

    static SaveUserPropertyUseCase getSaveUserPropertyUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.buildSaveUserPropertyUseCase();
    }

    static SupportRepository getSupportRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createSupportRepository();
    }

    private BonusStatusRepository newBonusStatusRepository() {
      return new BonusStatusRepository(createBonusStatusApi());
    }

    private CedearsSimpleSellStrategy newCedearsSimpleSellStrategy() {
      // The strategy is composed of two use cases that are each built new per strategy instance.
      return new CedearsSimpleSellStrategy(createCedearsSimulationUseCase(), createGetCedearsConfirmedSellOrderUseCase());
    }

    private CreditCardDeliveryToRequestedCardItemMapper newCreditCardDeliveryToRequestedCardItemMapper(
        ) {
      // A new design-by-hex use case is made here and again in
      // newCreditCardDtoToMyCardsItemWithoutBalanceUseCase, so the two mappers do not share one.
      return new CreditCardDeliveryToRequestedCardItemMapper(new GetPlasticCreditCardDesignByHexUseCase());
    }

    private DocumentationDetailRepository newDocumentationDetailRepository() {
      return new DocumentationDetailRepository(createDocumentationDetailApi(), SingletonCImpl.getDocumentationApi(singletonCImpl));
    }

    private GetAccountLimitsUseCase newGetAccountLimitsUseCase() {
      return new GetAccountLimitsUseCase(new GetCreditCardLimitsFromDtoUseCase(), createGetCreditCardAccountUseCase());
    }

    private GetCedearsErrorUseCase newGetCedearsErrorUseCase() {
      return new GetCedearsErrorUseCase(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetDateRangeExplanationMapper newGetDateRangeExplanationMapper() {
      // The SpannableStringBuilder provider is constructed directly rather than taken from a
      // shared scope, so each mapper gets its own.
      return new GetDateRangeExplanationMapper(SingletonCImpl.getStringUtil(singletonCImpl), createCreditCardDateFormatter(), new CreditCardModule$SpannableStringBuilderProvider());
    }

    private GetInvestmentHomeUseCase newGetInvestmentHomeUseCase() {
      // All six section use cases are built new for each home use case. Header and time-deposit
      // items each resolve the hidden-balance mode through the singleton accessor on their own.
      return new GetInvestmentHomeUseCase(newInvestmentHeaderUseCase(), createGetInvestmentDollarItemUseCase(), createGetInvestmentFciItemUseCase(), newGetInvestmentTimeDepositItemUseCase(), createGetInvestmentCryptoItemUseCase(), createGetInvestmentMutualFundItemUseCase());
    }

    private GetPayLessInstallmentErrorMessageUseCase newGetPayLessInstallmentErrorMessageUseCase(
        ) {
      // The loan user repository is fetched from a singleton provider and cast; the
      // minimum-balance use case is new per call.
      return new GetPayLessInstallmentErrorMessageUseCase((LoanUserRepository) SingletonCImpl.getLoanUserRepositoryProvider(singletonCImpl).get(), new GetMinBalanceToRefinanceUseCase());
    }

    private GetShortcutsUnderageUseCase newGetShortcutsUnderageUseCase() {
      return new GetShortcutsUnderageUseCase(SingletonCImpl.getShortcutsRepository(singletonCImpl), createShortcutsMapper());
    }

    private GetWordingUseCase newGetWordingUseCase() {
      return new GetWordingUseCase(createInvestorTestRepository(), new ProfileTypeMapper(), SingletonCImpl.getFciSender(singletonCImpl));
    }

    /**
     * The fields are written after the view model's constructor has finished, so the constructor
     * must not depend on any of them. The instance passed in is the one returned.
     */
    private MyBusinessTransactionsViewModel injectMyBusinessTransactionsViewModel(
        MyBusinessTransactionsViewModel instance) {
      TransactionsViewModel_MembersInjector.injectHandleTransactionPageErrorUseCase(instance, createHandleTransactionPageErrorUseCase());
      TransactionsViewModel_MembersInjector.injectResolveHiddenBalanceModeUseCase(instance, SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectAmountDecorator(instance, SingletonCImpl.getAmountDecorator(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectCreateTransactionLabelUseCase(instance, SingletonCImpl.getCreateTransactionLabelUseCase(singletonCImpl));
      // createHandleLoadStateUseCase and createFetchTransactionModelByIdUseCase are called once
      // per injection, so each view model gets its own copies.
      TransactionsViewModel_MembersInjector.injectHandleLoadStateUseCase(instance, createHandleLoadStateUseCase());
      TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(instance, createFetchTransactionModelByIdUseCase());
      TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(instance, new CreateCategoryImageModelUseCase());
      return instance;
    }

    private IsNewOnBoardingOnUseCase newIsNewOnBoardingOnUseCase() {
      return new IsNewOnBoardingOnUseCase(SingletonCImpl.getRemoteConfigProvider(singletonCImpl));
    }

    private MepPreviewOrderMapper newMepPreviewOrderMapper() {
      return new MepPreviewOrderMapper(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private PymesCategoryApi newPymesCategoryApi() {
      // createRequestHandler is called once for each API built, so PymesCategoryApi,
      // TimeDepositCommonApi, UserProfileApi and DocumentationHomeApi each receive the handler
      // returned by their own call.
      return new PymesCategoryApi(singletonCImpl.createRequestHandler());
    }

    private RequestCreditCardPlasticUseCase newRequestCreditCardPlasticUseCase() {
      return new RequestCreditCardPlasticUseCase(buildCoreCreditCardRepository());
    }

    private SetPreRegisterUseCase newSetPreRegisterUseCase() {
      // newSetPreRegisterUseCase and newSetPreRegisterV2UseCase each call
      // createOnBoardingRepository separately and receive whatever it builds per call.
      return new SetPreRegisterUseCase(createOnBoardingRepository());
    }

    private TimeDepositCommonApi newTimeDepositCommonApi() {
      return new TimeDepositCommonApi(singletonCImpl.createRequestHandler());
    }

    private UserProfileApi newUserProfileApi() {
      return new UserProfileApi(singletonCImpl.createRequestHandler());
    }

    /**
     * This returns the stored provider field directly, so callers share the one provider object.
     */
    static Provider getQrVerificationDescriptionProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.cedearsApliedDirectDepositProvider;
    }

    static CreateFiltersByParamsUseCase getCreateFiltersByParamsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createCreateFiltersByParamsUseCase();
    }

    static FetchFirstOnBoardingStepUseCase getFetchFirstOnBoardingStepUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.buildFetchFirstOnBoardingStepUseCase();
    }

    static GetCardReportReasonsUseCase getCardReportReasonsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createGetCardReportReasonsUseCase();
    }

    static GetDetailTransactionModelUseCase getDetailTransactionModelUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createGetDetailTransactionModelUseCase();
    }

    static GetOnboardingSelectedUserPlan getOnboardingSelectedUserPlan(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createGetOnboardingSelectedUserPlan();
    }

    static GetSuggestedServicesContactsUseCase getSuggestedServicesContactsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createGetSuggestedServicesContactsUseCase();
    }

    /**
     * This delegates member injection to the private method and hands back the caller's instance.
     */
    static DefaultDniCameraViewModel injectDefaultDniCameraViewModel(
        ViewModelCImpl viewModelCImpl, DefaultDniCameraViewModel instance) {
      return viewModelCImpl.injectDefaultDniViewModel(instance);
    }

    static IsStartupEnabledUseCase getIsStartupEnabledUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createIsStartupEnabled();
    }

    static PymesInstallmentsRepository getPymesInstallmentsRepository(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createPymesInstallmentsRepository();
    }

    static SaveViewAsPdfFileUSeCase getSaveViewAsPdfFileUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createSaveViewAsPdfFileUseCase();
    }

    static TimeDepositAnalyticsSender getTimeDepositAnalyticsSender(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.createTimeDepositAnalyticsSender();
    }

    private BrusplitAnalyticsSender newBrusplitAnalyticsSender() {
      // The application context plus the Brusplit storage from the singleton component; the sender
      // itself is new per call.
      return new BrusplitAnalyticsSender(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getBrusplitStorageProvider(singletonCImpl));
    }

    private CedearsSimulationApi newCedearsSimulationApi() {
      // The Cedears API takes its handler from a separate singleton accessor, not from
      // createRequestHandler like the other APIs here.
      return new CedearsSimulationApi(SingletonCImpl.getCedearsRequestHandler(singletonCImpl));
    }

    private CreditCardDtoToMyCardsItemWithoutBalanceUseCase newCreditCardDtoToMyCardsItemWithoutBalanceUseCase(
        ) {
      return new CreditCardDtoToMyCardsItemWithoutBalanceUseCase(new GetPlasticCreditCardDesignByHexUseCase(), SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private DocumentationHomeApi newDocumentationHomeApi() {
      return new DocumentationHomeApi(singletonCImpl.createRequestHandler());
    }

    private GetAccountManagerUseCase newGetAccountManagerUseCase() {
      // The repository and mapper are created per use case; nothing here keeps account manager
      // data between calls.
      return new GetAccountManagerUseCase(buildAccountManagerRepository(), new AccountManagerMapper());
    }

    private GetCedearsExpiredOrderUseCase newGetCedearsExpiredOrderUseCase() {
      return new GetCedearsExpiredOrderUseCase(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetDaysLeftToCloseMapper newGetDaysLeftToCloseMapper() {
      // The mapper gets its own readable-date and plural helpers; the string util is the one
      // exposed by the singleton component.
      return new GetDaysLeftToCloseMapper(createGetReadableDateDistanceUseCase(), SingletonCImpl.getStringUtil(singletonCImpl), createPluralUtil());
    }

    private GetInvestmentTimeDepositItemUseCase newGetInvestmentTimeDepositItemUseCase() {
      // The active time deposit list use case and the plural util are built new for this item
      // only.
      return new GetInvestmentTimeDepositItemUseCase(createListOfActiveTimeDepositsUseCase(), SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl), createPluralUtil());
    }

    private GetPaymentCreationLinkDefaultConfigUseCase newGetPaymentCreationLinkDefaultConfigUseCase(
        ) {
      return new GetPaymentCreationLinkDefaultConfigUseCase(new GetDefaultInstallmentsOptionsUseCase());
    }

    private GetSimulationStepTwoInitialStateUseCase newGetSimulationStepTwoInitialStateUseCase() {
      return new GetSimulationStepTwoInitialStateUseCase(createLoanFirstPaymentDateRangeUseCase());
    }

    private GetYearsUseCase newGetYearsUseCase() {
      return new GetYearsUseCase(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    /**
     * Each DNI camera view model gets its own CoroutinesDispatcherProvider. The string util and
     * onboarding sender come from the singleton component and are whatever that accessor returns.
     */
    private OnBoardingDniCameraViewModel injectOnBoardingDniCameraViewModel(
        OnBoardingDniCameraViewModel instance) {
      DniCameraViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      DniCameraViewModel_MembersInjector.injectMaxImageDimensUseCase(instance, SingletonCImpl.getMaxImageDimensUseCase(singletonCImpl));
      DniCameraViewModel_MembersInjector.injectDeleteFileUseCase(instance, createDeleteFileUseCase());
      DniCameraViewModel_MembersInjector.injectCompressImageExecutor(instance, createCompressImageExecutor());
      DniCameraViewModel_MembersInjector.injectStringUtil(instance, SingletonCImpl.getStringUtil(singletonCImpl));
      DniCameraViewModel_MembersInjector.injectOnBoardingSender(instance, SingletonCImpl.getOnBoardingSender(singletonCImpl));
      return instance;
    }

    private IsNewQrPymesUseCase newIsNewQrPymesUseCase() {
      // This uses the same singleton provider and cast as newSetPmcFtuShownUseCase, so both see
      // whatever object that provider yields.
      return new IsNewQrPymesUseCase((SimpleStorageRepository) SingletonCImpl.getAppsFlyerLibProvider(singletonCImpl).get());
    }

    private MepRepository newMepRepository() {
      return new MepRepository(createDollarMepApi());
    }

    private PymesCategoryRepository newPymesCategoryRepository() {
      // The repository and its API are created together on every call, so two repositories never
      // share an API instance.
      return new PymesCategoryRepository(newPymesCategoryApi());
    }

    private RequestExtensionPlasticCardUseCase newRequestExtensionPlasticCardUseCase() {
      // The extension card data comes from a singleton provider, while the API and the parameters
      // mapper are built fresh on every call.
      return new RequestExtensionPlasticCardUseCase(createCreditCardExtensionsApi(), (CreditCardRequestPlasticExtensionCardData) SingletonCImpl.getCreditCardRequestPlasticExtensionCardData(singletonCImpl).get(), new RequestPlasticExtensionCardParametersMapper());
    }

    private SetPreRegisterV2UseCase newSetPreRegisterV2UseCase() {
      return new SetPreRegisterV2UseCase(createOnBoardingRepository());
    }

    private TimeDepositCommonRepository newTimeDepositCommonRepository() {
      // This builds a new TimeDepositCommonApi, and with it a fresh request handler call, for each
      // repository.
      return new TimeDepositCommonRepository(newTimeDepositCommonApi());
    }

    private UserProfileRepository newUserProfileRepository() {
      // A new UserProfileDataHolder is made per repository, so profile data held in one is not
      // seen by a repository built by another call.
      return new UserProfileRepository(newUserProfileApi(), new UserProfileDataHolder());
    }
  }
}
