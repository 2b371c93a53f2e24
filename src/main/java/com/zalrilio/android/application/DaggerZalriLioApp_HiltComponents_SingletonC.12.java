package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.brusplit.ui.viewmodels.DebtDetailViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.DebtListViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.DeleteGroupViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.EditExpenseViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.ExpenseDetailViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.ExpensesListViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailPagerViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailTopViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.GroupEventsViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.GroupMembersViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.GroupOptionsViewModel;
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase;
import com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel;
import com.zalrilio.android.cards.creditcard.creditcardnumber.ui.viewmodel.CreditCardSensibleDataViewModel;
import com.zalrilio.android.cards.creditcard.finalsettings.service.mapper.InitCreditCardProductMapper;
import com.zalrilio.android.cards.creditcard.finalsettings.ui.viewmodel.FinalSettingsViewModel;
import com.zalrilio.android.cards.creditcard.ftu.ui.viewmodel.CreditCardStoriesViewModel;
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.HistoricalStatementsViewmodel;
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.mapper.GetCombinedStatesErrorsMapper;
import com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardSelectorViewModel;
import com.zalrilio.android.cards.creditcard.home.options.domain.usecase.GetCreditCardOptionsUseCase;
import com.zalrilio.android.cards.creditcard.home.options.viewmodels.CreditCardOptionsViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardStatementTransactionHolderViewmodel;
import com.zalrilio.android.cards.creditcard.home.summary.pdf.ui.CreditCardStatementPdfViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementFromToMapper;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.AmountUserInputStringToAmountInCentsMapper;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.CreditCardLimitLongToStringFormatter;
import com.zalrilio.android.cards.creditcard.requestcard.extension.ui.ExtensionInfoStepViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CurrentDebtViewModel;
import com.zalrilio.android.cards.ui.viewmodels.DebitCardRequestViewModel;
import com.zalrilio.android.cards.ui.viewmodels.GoogleWalletViewModel;
import com.zalrilio.android.companies.home.ui.presentation.HomeScreenViewModel;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.models.TimeAvailabilityChecker;
import com.zalrilio.android.core.services.work.IsAPdfUriFileUseCase;
import com.zalrilio.android.core.ui.viewmodels.DialogListenerViewModel;
import com.zalrilio.android.core.util.UUIDGenerator;
import com.zalrilio.android.deals.ui.viewmodels.DealResultBackViewModel;
import com.zalrilio.android.deals.ui.viewmodels.DealResultViewModel;
import com.zalrilio.android.depositwithdraw.analytics.DepositWithdrawAnalyticsSender;
import com.zalrilio.android.depositwithdraw.domain.usecases.CheckForGooglePlayServicesUseCase;
import com.zalrilio.android.depositwithdraw.domain.usecases.FilterMarkersByDepositWithdrawOptionUseCase;
import com.zalrilio.android.depositwithdraw.domain.usecases.GetDWOptionsUseCase;
import com.zalrilio.android.depositwithdraw.domain.usecases.IfLocationIsDefaultThenReturnsNullUseCase;
import com.zalrilio.android.depositwithdraw.provider.PagoFacilIntentProviderDefault;
import com.zalrilio.android.depositwithdraw.provider.TransferIntentProviderDefault;
import com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailViewModel;
import com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawViewModel;
import com.zalrilio.android.depositwithdraw.ui.map.DepositWithdrawMapViewModel;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideContactProfileActivityProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideHistoricalStatementsIntentProviderFactory;
import com.zalrilio.android.documentation.chooser.ui.viewmodel.DocumentationChooserViewModel;
import com.zalrilio.android.documentation.chooser.ui.viewmodel.DocumentationPreviewFileViewModel;
import com.zalrilio.android.documentation.detail.domain.repository.DocumentHistoryRepository;
import com.zalrilio.android.documentation.detail.viewmodel.DocumentationDetailViewModel;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieViewModel_Factory;
import com.zalrilio.android.documentation.home.viewmodel.DocumentationHomeViewModel;
import com.zalrilio.android.dollar_mep.ftu.ui.viewmodel.DollarMepFtuViewModel;
import com.zalrilio.android.dollar_mep.order.ui.viewmodel.DollarMepActiveViewModel;
import com.zalrilio.android.dollar_mep.status.domain.usecase.GetMepExtrasUseCase;
import com.zalrilio.android.exchange.tracking.ExchangeSender;
import com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.DollarBuyCurrencyViewModel;
import com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.ExchangeReviewViewModel;
import com.zalrilio.android.exchange.ui.home.DollarsHomeViewModel;
import com.zalrilio.android.exchange.ui.home.transaction.data.DollarsTransactionsDataSource_Factory;
import com.zalrilio.android.exchange.ui.home.transaction.ui.DollarsTransactionsViewModel_Factory;
import com.zalrilio.android.exchange.ui.router.viewmodel.DollarRouterViewModel;
import com.zalrilio.android.exchange.ui.sellCurrency.viewmodel.DollarSellCurrencyViewModel;
import com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel;
import com.zalrilio.android.fakehome.tracking.FakeHomeSender;
import com.zalrilio.android.fakehome.ui.home.viewmodels.FakeHomeViewmodel;
import com.zalrilio.android.fci.ftu.viewmodel.FtuViewModel;
import com.zalrilio.android.fci.fundlist.data.mapper.FundListMapper;
import com.zalrilio.android.fci.fundlist.ui.viewmodel.FundListViewModel;
import com.zalrilio.android.fci.home.data.mapper.MutualFundOrdersItemMapper;
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository;
import com.zalrilio.android.fci.home.ui.viewmodel.FciHomeViewModel;
import com.zalrilio.android.fci.investment.ui.viewModels.EnterAmountInvestViewModel;
import com.zalrilio.android.fci.recipe.ui.viewModels.FciHomeInvestmentViewModel;
import com.zalrilio.android.forms.ui.viewmodel.FormDataViewModel;
import com.zalrilio.android.forms.ui.viewmodel.FormViewModel;
import com.zalrilio.android.home.balance.viewmodel.HomeBalanceViewModel;
import com.zalrilio.android.home.behaviour.bottom_navigation.HomeNavigationViewModel;
import com.zalrilio.android.home.homeV2.viewmodel.HomeScreenViewModelV2;
import com.zalrilio.android.home.homev1.viewModel.HomeNavigationViewModelV1;
import com.zalrilio.android.home.presentation.viewmodel.HomeViewModel;
import com.zalrilio.android.home.tracking.HomeSender;
import com.zalrilio.android.home.transactions.presentation.viewmodel.HomeTransactionsViewModel_Factory;
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager;
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory;
import com.zalrilio.android.onboarding.presentation.onboarding.dni.general.DefaultDniCameraViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.viewmodel.DniBirthViewModel;
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.FtuVepViewModel;
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.GeneratorVepViewModel;
import com.zalrilio.android.runtime_config.presentation.firebase.edit.viewmodel.EditRemoteConfigViewModel;
import com.zalrilio.android.runtime_config.presentation.firebase.list.viewmodel.FirebaseRemoteConfigViewModel;
import com.zalrilio.android.runtime_config.presentation.home.viewmodel.DebugConfigViewModel;
import com.zalrilio.android.search.ui.all.data.HomeTransactionDataSource_Factory;
import com.zalrilio.android.search.ui.all.viewModel.HomeTransactionSeeAllViewModel_Factory;
import com.zalrilio.android.search.ui.home.transaction.data.HomeSearchTransactionsDataSource_Factory;
import com.zalrilio.android.search.ui.home.transaction.ui.viewmodel.HomeSearchTransactionsViewModel_Factory;
import com.zalrilio.android.security.keychain.tracking.KeyChainSender;
import com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountParentViewModel;
import com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountViewModel;
import com.zalrilio.android.transfers.gif.viewmodel.GifViewModel;
import com.zalrilio.crypto.data.api.mapper.CryptoBuySummaryMapper;
import com.zalrilio.crypto.data.api.mapper.CryptoSellSummaryMapper;
import com.zalrilio.crypto.domain.usecases.CheckIfErrorExpiredOrderUseCase;
import com.zalrilio.crypto.ui.fragments.detail.transactions.data.CryptoDetailTransactionsDataSource_Factory;
import com.zalrilio.crypto.ui.fragments.detail.transactions.ui.CryptoDetailTransactionsViewModel_Factory;
import com.zalrilio.crypto.ui.viewmodels.CryptoBuySummaryViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoBuyViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoDetailViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuBottomSheetViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuLiriumBottomSheetViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuListViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuTopViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoHomeBalanceViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoHomeViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoInfoBottomSheetViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoListViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoOtherAmountViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoSelectCurrencyCommunicationViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoSelectCurrencyViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoSellSummaryViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoSellViewModel;
import com.zalrilio.crypto.ui.viewmodels.CryptoSummaryViewModel;
import com.zalrilio.crypto.ui.viewmodels.ErrorExpiredOrderViewModel;
import com.zalrilio.notification.debin.ui.viewmodel.DebinViewModel;
import com.zalrilio.notification.ui.viewmodel.DebinBottomSheetViewModel;
import com.google.common.base.Optional;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * View-model-level component. One instance ties a single SavedStateHandle to its
   * ActivityRetainedCImpl and SingletonCImpl parents, and the static helpers called from
   * SwitchingProvider take it as their first argument.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
    /**
     * Raw Provider fields carry no element type. Anything read through a raw provider must be cast
     * back to its real type, as the singleton reads in SwitchingProvider are.
     */
    private Provider homeShortcutsUseCaseProvider;
    private Provider creditCardInitProductUseCaseProvider;
    private Provider ftuModelUseCaseProvider;
    private Provider onBoardingSenderProvider;
    private Provider expenseSplitCalculatorProvider;
    private Provider creditCardOnboardingAnalyticsSenderProvider;
    private Provider homeComponentsMapperProvider;
    private Provider bruSplitRepositoryProvider;
    private Provider homeComponentsV2MapperProvider;
    private Provider fciHomeRepositoryProvider;
    private Provider userProfileUseCaseProvider;
    private Provider pluralUtilProvider;
    private Provider accountBalanceByCurrencyUseCaseProvider;
    private Provider homeComponentsV2UseCaseProvider;
    private Provider homeComponentUpdateManagerProvider;
    private Provider formRepositoryProvider;
    private Provider homeComponentsUseCaseProvider;
    private Provider mepSenderProvider;
    private Provider contactsRepositoryProvider;
    private Provider searchSenderProvider;
    private Provider sessionRepositoryProvider;
    private Provider fundListRepositoryProvider;
    private Provider accountByCurrencyUseCaseProvider;
    private Provider bottomNavigationUseCaseProvider;
    private Provider cryptoBuyMapperProvider;
    private Provider completeCurrenciesBalanceWithVariationUseCaseProvider;
    private Provider homeBannersUseCaseProvider;
    private Provider usdAccountStatusUseCaseProvider;
    private Provider cryptoDetailMapperProvider;
    private Provider locationPermissionUseCaseProvider;
    private Provider cryptoListMapperProvider;
    private Provider accountRepositoryProvider;
    private Provider debitCardRepositoryProvider;
    private Provider cryptoSellMapperProvider;
    private Provider mepActiveOrderUseCaseProvider;
    private Provider statementTransactionsUseCaseProvider;
    private Provider actualColorProviderProvider;
    private Provider currentStatementUseCaseProvider;
    private Provider homeConfigUseCaseProvider;
    private Provider fakeHomeDataUseCaseProvider;
    private Provider addressUseCaseProvider;
    private Provider statementHeaderMapperProvider;
    private Provider remoteConfigValueValidatorProvider;
    private Provider statementHeaderUseCaseProvider;
    private Provider remoteUserBalanceUseCaseProvider;
    private Provider gifRepositoryProvider;
    private Provider checkIfNullAccountStatusUseCaseProvider;
    private Provider creditCardOnboardingMapperProvider;
    private Provider googleWalletMapperProvider;
    private Provider investFciUseCaseProvider;
    private Provider checkIfUserHaveEnoughBalanceUseCaseProvider;
    private Provider creditCardOnboardingStatusUseCaseProvider;
    private Provider isLabelAvailableForPeerUseCaseProvider;
    private Provider creditCardDetailUseCaseProvider;
    private Provider extensionInfoMapperProvider;
    private Provider debinSenderProvider;
    private Provider depositWithdrawDetailMapperProvider;
    private Provider depositWithdrawMarkersUseCaseProvider;
    private Provider creditCardNumberUseCaseProvider;
    private Provider setOnBoardingToBeSubmittedUseCaseProvider;
    private Provider dniCameraUseCaseProvider;
    private Provider currentLocationUseCaseProvider;
    private Provider documentationDetailUseCaseProvider;
    private Provider creditCardCvvUseCaseProvider;
    private Provider documentationListUseCaseProvider;
    private Provider cryptoRepositoryProvider;
    private Provider cryptoAvailableUseCaseProvider;
    private Provider historicalStatementsMapperProvider;
    private Provider googleWalletRepositoryProvider;
    private Provider dollarRouterUseCaseProvider;
    private Provider cryptoSenderProvider;
    private Provider cryptoCurrenciesAndTotalBalanceUseCaseProvider;
    private Provider hiddenBalanceModeUseCaseProvider;
    private Provider historicalStatementsUseCaseProvider;
    private Provider homeNotificationsUseCaseProvider;
    private Provider editExpenseMapperProvider;
    private Provider debinRepositoryProvider;
    private Provider cryptoExchangeRateUseCaseProvider;
    private Provider fakeHomeMapperProvider;
    private Provider isEnoughBalanceUseCaseProvider;
    private Provider exchangeCurrencyRepositoryProvider;
    private Provider cryptoOperationsStatusUseCaseProvider;
    private Provider fakeHomeStatusUseCaseProvider;
    private Provider inProgressOrdersRepositoryProvider;
    private Provider isExpiredInvestorTestUseCaseProvider;
    private Provider exchangeErrorsDataMapperProvider;
    private Provider currencyBalanceUseCaseProvider;
    private Provider mepStatusUseCaseProvider;
    private Provider initTimerOfExpiredOrderUseCaseProvider;
    private Provider isFciRecipesEnabledUseCaseProvider;
    private Provider exchangeQuoteUseCaseProvider;
    private Provider statementDatesUseCaseProvider;
    private Provider homeMenuUseCaseProvider;
    private Provider seenCardDescriptionProvider;
    private Provider cryptoDetailTransactionsDataSourceProvider;
    private Provider coreAnalyticsSenderProvider;
    private Provider expenseRepositoryProvider;
    private Provider dollarsTransactionsDataSourceProvider;
    private Provider creditCardRepositoryProvider;
    private Provider extracashRepositoryProvider;
    private Provider creditCardStatusUseCaseProvider;
    private Provider creditCardOnboardingUseCaseProvider;
    private Provider creditCardOptionsUseCaseProvider;
    private Provider screenStateUseCaseProvider;
    private Provider selectedCreditCardUseCaseProvider;
    private Provider homeMapperProvider;
    private Provider homeSearchTransactionsDataSourceProvider;
    private Provider documentationFileMapperProvider;
    private Provider statementTransactionsMapperProvider;
    private Provider searchHomeTransactionDataSourceProvider;
    private Provider depositWithdrawMapperProvider;
    private Provider statementPdfUseCaseProvider;
    private Provider homeTransactionDataSourceProvider;
    private Provider canCreateTransfersRequestUseCaseProvider;
    private Provider creditCardOptionsSenderProvider;
    private Provider cryptoDetailTransactionsSourceProvider;
    private Provider appDataModuleProvider;
    private Provider homeSenderProvider;
    private Provider detailHeaderButtonsListUseCaseProvider;
    private Provider cryptoDetailTransactionsViewModelProvider;
    private Provider applicationContextProvider;
    private Provider keyChainSenderProvider;
    private Provider userRepositoryProvider;
    private Provider onboardingSelectedUserPlanProvider;
    private Provider defaultDniCameraViewModelProvider;
    private Provider debitCardRequestSenderProvider;
    private Provider documentationVideoselfieViewModelProvider;
    private Provider dollarHomeModelUseCaseProvider;
    private Provider dollarsTransactionsSourceProvider;
    private Provider dominantColorOfCryptoUseCaseProvider;
    private Provider dollarsTransactionsViewModelProvider;
    private Provider cardSensibleDataUseCaseProvider;
    private Provider homeSearchTransactionsSourceProvider;
    private Provider stateUtilProvider;
    private Provider depositWithdrawPointsUseCaseProvider;
    private Provider setPricingPlanOptionsUseCaseProvider;
    private Provider homeSearchTransactionsViewModelProvider;
    private Provider transactionsRepositoryProvider;
    private Provider fciSenderProvider;
    private Provider idProvider;
    private Provider homeTransactionsSourceProvider;
    private Provider extensionAnalyticsSenderProvider;
    private Provider homeTransactionSeeAllViewModelProvider;
    private Provider extensionInfoUseCaseProvider;
    private Provider homeTransactionsViewModelProvider;
    private Provider fakeHomeSenderProvider;
    private Provider extensionLimitsUseCaseProvider;
    private Provider runtimeConfigRepositoryProvider;
    private Provider depositWithdrawAnalyticsSenderProvider;
    private Provider creditCardsUseCaseProvider;
    private Provider saveExtensionInfoUseCaseProvider;
    private Provider setCreditCardOptionsUseCaseProvider;
    private Provider creditCardStoriesUseCaseProvider;
    /**
     * Alias of this under the same name the nested provider uses for its own field. Code that
     * passes a ViewModelCImpl around reads the same inside and outside this class.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Final and per instance: each ViewModelCImpl carries the SavedStateHandle of the view model
     * it was created for.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * One provider class serves every binding of this component. The id fixed at construction
     * selects which object is built, so adding a view model adds a case rather than a class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * All three levels are kept so that any case can draw on singleton-wide helpers through
       * SingletonCImpl or view-model-level ones through ViewModelCImpl.
       */
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Fixed for the life of the provider. Within getFrom100To199 it must lie between 100 and
       * 199, and any other value ends in the AssertionError of the default branch.
       */
      private final int id;

      // Builds the instance bound to the switching ids 100 to 199.
      private Object getFrom100To199() {
        // Every case constructs a new object on each call, and nothing in this method caches.
        // Asking the same provider twice therefore gives two distinct instances, each with its own
        // freshly made collaborators such as CoroutinesDispatcherProvider.
        switch (id) {
          case 100:
            // App-wide collaborators such as the string util come through SingletonCImpl. Those
            // resolved at view model level come through this.viewModelCImpl.
            return new CreditCardOnboardingViewmodel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getStringUtil(singletonCImpl),
                ViewModelCImpl.getCreditCardOnboardingUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCreditCardOnboardingStatusUseCase(this.viewModelCImpl),
                ViewModelCImpl.creditCardOnboardingMapper(this.viewModelCImpl),
                ViewModelCImpl.creditCardRepository(this.viewModelCImpl),
                ViewModelCImpl.setCreditCardOnboardingUseCase(this.viewModelCImpl));
          case 101:
            // GetCreditCardOptionsUseCase is constructed directly with no arguments. The other
            // collaborators come from the two component levels.
            return new CreditCardOptionsViewModel(new GetCreditCardOptionsUseCase(),
                new CoroutinesDispatcherProvider(), ViewModelCImpl.creditCardRepository(this.viewModelCImpl),
                SingletonCImpl.getRemoteConfigUseCase(singletonCImpl),
                ViewModelCImpl.getCreditCardStatusUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCreditCardDetailUseCase(this.viewModelCImpl),
                ViewModelCImpl.creditCardOptionsSender(this.viewModelCImpl),
                AppDataModule_ProvideHistoricalStatementsIntentProviderFactory.provideHistoricalStatementsIntentProvider(
                    SingletonCImpl.appDataModule(singletonCImpl)));
          case 102:
            return new CreditCardSelectorViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getStringUtil(singletonCImpl),
                ViewModelCImpl.getCreditCardsUseCase(this.viewModelCImpl),
                ViewModelCImpl.getSelectedCreditCardUseCase(this.viewModelCImpl),
                ViewModelCImpl.saveSelectedCreditCardUseCase(this.viewModelCImpl),
                ViewModelCImpl.creditCardSelectorMapper(this.viewModelCImpl));
          case 103:
            return new CreditCardSensibleDataViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getCardSensibleDataUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCreditCardNumberUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCreditCardCvvUseCase(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl));
          case 104:
            return new CreditCardStatementPdfViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getStatementPdfUseCase(this.viewModelCImpl),
                ViewModelCImpl.saveStatementPdfUseCase(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl));
          case 105:
            return new CreditCardStatementTransactionHolderViewmodel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getStatementTransactionsUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCurrentStatementUseCase(this.viewModelCImpl),
                ViewModelCImpl.statementTransactionsMapper(this.viewModelCImpl),
                ViewModelCImpl.getStatementDatesUseCase(this.viewModelCImpl),
                ViewModelCImpl.getStatementHeaderUseCase(this.viewModelCImpl),
                ViewModelCImpl.statementHeaderMapper(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl));
          case 106:
            return new CreditCardStoriesViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getCreditCardStoriesUseCase(this.viewModelCImpl),
                ViewModelCImpl.creditCardOnboardingAnalyticsSender(this.viewModelCImpl));
          case 107:
            // The buy summary and the sell summary in case 124 share construction order. They
            // differ only in the summary mapper, so argument order must match between the two
            // constructors.
            return new CryptoBuySummaryViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveCryptoRepository(singletonCImpl),
                new CheckIfErrorExpiredOrderUseCase(),
                ViewModelCImpl.initTimerOfExpiredOrderUseCase(this.viewModelCImpl),
                new com.zalrilio.crypto.data.models.CounterOfTries(), new CryptoBuySummaryMapper(),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 108:
            return new CryptoBuyViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveCryptoRepository(singletonCImpl),
                ViewModelCImpl.checkIfUserHaveEnoughBalanceUseCase(this.viewModelCImpl),
                ViewModelCImpl.remoteUserBalanceUseCase(this.viewModelCImpl),
                ViewModelCImpl.cryptoBuyMapper(this.viewModelCImpl),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 109:
            // Built in two steps. The factory runs the constructor, then
            // injectCryptoDetailTransactionsViewModel sets member fields. The object handed out is
            // whatever that inject call returns, so the caller never receives it before member
            // injection has run. Cases 136, 147, 154 and 193 to 198 follow the same order.
            return ViewModelCImpl.injectCryptoDetailTransactionsViewModel(this.viewModelCImpl,
                CryptoDetailTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                    ViewModelCImpl.getCryptoDetailTransactionsDataSourceProvider(this.viewModelCImpl)));
          case 110:
            // The data source is built by its factory from the shared transactions repository,
            // then passes through member injection before it is returned.
            return ViewModelCImpl.injectCryptoDetailTransactionsDataSource(this.viewModelCImpl,
                CryptoDetailTransactionsDataSource_Factory.newInstance(
                    SingletonCImpl.getTransactionsRepository(singletonCImpl)));
          case 111:
            return new CryptoDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.detailHeaderButtonsListUseCase(this.viewModelCImpl),
                ViewModelCImpl.cryptoDetailMapper(this.viewModelCImpl),
                ViewModelCImpl.cryptoExchangeRateUseCase(this.viewModelCImpl),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 112:
            return new CryptoFtuBottomSheetViewModel();
          case 113:
            return new CryptoFtuLiriumBottomSheetViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveCryptoRepository(singletonCImpl),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 114:
            return new CryptoFtuListViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getCryptoAvailableUseCase(this.viewModelCImpl),
                ViewModelCImpl.cryptoListMapper(this.viewModelCImpl));
          case 115:
            return new CryptoFtuTopViewModel(new CoroutinesDispatcherProvider());
          case 116:
            return new CryptoFtuViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getUserHasCryptoAccountUseCase(this.viewModelCImpl),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 117:
            return new CryptoHomeBalanceViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl),
                ViewModelCImpl.getCryptoCurrenciesAndTotalBalanceUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCryptoOperationsStatusUseCase(this.viewModelCImpl),
                ViewModelCImpl.pluralUtil(this.viewModelCImpl));
          case 118:
            return new CryptoHomeViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getCryptoCurrenciesAndTotalBalanceUseCase(this.viewModelCImpl));
          case 119:
            return new CryptoInfoBottomSheetViewModel(new CoroutinesDispatcherProvider());
          case 120:
            return new CryptoListViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getCompleteCurrenciesBalanceWithVariationUseCase(this.viewModelCImpl),
                ViewModelCImpl.cryptoListMapper(this.viewModelCImpl),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 121:
            return new CryptoOtherAmountViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveCryptoRepository(singletonCImpl),
                ViewModelCImpl.remoteUserBalanceUseCase(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 122:
            return new CryptoSelectCurrencyCommunicationViewModel();
          case 123:
            return new CryptoSelectCurrencyViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getStringUtil(singletonCImpl),
                SingletonCImpl.resolveCryptoRepository(singletonCImpl));
          case 124:
            return new CryptoSellSummaryViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveCryptoRepository(singletonCImpl),
                new CheckIfErrorExpiredOrderUseCase(),
                ViewModelCImpl.initTimerOfExpiredOrderUseCase(this.viewModelCImpl),
                new com.zalrilio.crypto.data.models.CounterOfTries(), new CryptoSellSummaryMapper(),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 125:
            return new CryptoSellViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveCryptoRepository(singletonCImpl),
                ViewModelCImpl.cryptoSellMapper(this.viewModelCImpl),
                SingletonCImpl.getCryptoSender(singletonCImpl));
          case 126:
            return new CryptoSummaryViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getDominantColorOfCryptoUseCase(this.viewModelCImpl),
                ViewModelCImpl.getActualColorProvider(this.viewModelCImpl));
          case 127:
            return new CurrentDebtViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getCurrentStatementUseCase(this.viewModelCImpl),
                new StatementFromToMapper(), SingletonCImpl.getStringUtil(singletonCImpl));
          case 128:
            return new DealResultBackViewModel(new CoroutinesDispatcherProvider());
          case 129:
            return new DealResultViewModel(new CoroutinesDispatcherProvider(),
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonCImpl.applicationContextModule(singletonCImpl)));
          case 130:
            return new DebinBottomSheetViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl));
          case 131:
            // getId is resolved at view model level and also passed to cases 133, 152, 162 and
            // 166.
            return new DebinViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getId(this.viewModelCImpl),
                (KeyChainSender) SingletonCImpl.keyChainSenderProvider(singletonCImpl).get(),
                SingletonCImpl.getDebinRepository(singletonCImpl), SingletonCImpl.getDebinSender(singletonCImpl));
          case 132:
            return new DebitCardRequestViewModel(ViewModelCImpl.debitCardRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(), ViewModelCImpl.getAddressUseCase(this.viewModelCImpl),
                ViewModelCImpl.debitCardRequestSender(this.viewModelCImpl));
          case 133:
            return new DebtDetailViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(),
                SingletonCImpl.getContactsRepository(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonCImpl.applicationContextModule(singletonCImpl)),
                ViewModelCImpl.getId(this.viewModelCImpl),
                (KeyChainSender) SingletonCImpl.keyChainSenderProvider(singletonCImpl).get());
          case 134:
            return new DebtListViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(),
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonCImpl.applicationContextModule(singletonCImpl)));
          case 135:
            return new DebugConfigViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getRuntimeConfigRepository(singletonCImpl), Optional.absent());
          case 136:
            {
              // The local copy shadows the field for the two calls below. The braces keep that
              // declaration inside this case, because every case of a switch shares one scope and
              // a later declaration of the same name would not compile.
              ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
              return ViewModelCImpl.injectDefaultDniCameraViewModel(viewModelCImpl,
                  DefaultDniCameraViewModel_Factory.newInstance(ViewModelCImpl.getDniCameraUseCase(viewModelCImpl)));
            }
          case 137:
            return new DeleteGroupViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider());
          case 138:
            return new DepositWithdrawDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getDepositWithdrawDetailUseCase(this.viewModelCImpl),
                new CheckForGooglePlayServicesUseCase(),
                ViewModelCImpl.depositWithdrawDetailMapper(this.viewModelCImpl),
                SingletonCImpl.androidSateUtilImpl(singletonCImpl));
          case 139:
            return new DepositWithdrawMapViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getCurrentLocationUseCase(this.viewModelCImpl),
                new IfLocationIsDefaultThenReturnsNullUseCase(),
                ViewModelCImpl.getDepositWithdrawMarkersUseCase(this.viewModelCImpl),
                new FilterMarkersByDepositWithdrawOptionUseCase());
          case 140:
            return new DepositWithdrawViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getDepositWithdrawPointsUseCase(this.viewModelCImpl), new GetDWOptionsUseCase(),
                ViewModelCImpl.getLocationPermissionUseCase(this.viewModelCImpl),
                ViewModelCImpl.depositWithdrawMapper(this.viewModelCImpl),
                (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get(),
                (DepositWithdrawAnalyticsSender) SingletonCImpl.depositWithdrawAnalyticsSenderProvider(singletonCImpl).get());
          case 141:
            return new DialogListenerViewModel();
          case 142:
            return new DniBirthViewModel(SingletonCImpl.getStringUtil(singletonCImpl),
                new CoroutinesDispatcherProvider(),
                ViewModelCImpl.saveBirthDateUseCase(this.viewModelCImpl),
                ViewModelCImpl.validateDniUseCase(this.viewModelCImpl));
          case 143:
            return new DocumentationChooserViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getDocumentationRepository(singletonCImpl), new IsAPdfUriFileUseCase(),
                ViewModelCImpl.uploadDocumentationUseCase(this.viewModelCImpl),
                ViewModelCImpl.documentationFileMapper(this.viewModelCImpl),
                AppDataModule_ProvideApplicationIdProviderFactory.provideApplicationIdProvider(
                    SingletonCImpl.appDataModule(singletonCImpl)));
          case 144:
            return new DocumentationDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getDocumentationDetailUseCase(this.viewModelCImpl), new DocumentHistoryRepository(),
                SingletonCImpl.getRemoteConfigUseCase(singletonCImpl), new IsAPdfUriFileUseCase());
          case 145:
            return new DocumentationHomeViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getDocumentationListUseCase(this.viewModelCImpl),
                ViewModelCImpl.documentationHomeMapper(this.viewModelCImpl));
          case 146:
            return new DocumentationPreviewFileViewModel(new CoroutinesDispatcherProvider());
          case 147:
            return ViewModelCImpl.injectDocumentationVideoselfieViewModel(this.viewModelCImpl,
                DocumentationVideoselfieViewModel_Factory.newInstance(new VideoSelfieFactory()));
          case 148:
            return new DollarBuyCurrencyViewModel(ViewModelCImpl.currencyBalanceUseCase(this.viewModelCImpl),
                ViewModelCImpl.isEnoughBalanceUseCase(this.viewModelCImpl),
                (ExchangeSender) SingletonCImpl.exchangeSenderProvider(singletonCImpl).get(),
                new CoroutinesDispatcherProvider(),
                SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl));
          case 149:
            return new DollarMepActiveViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getMepActiveOrderUseCase(this.viewModelCImpl));
          case 150:
            return new DollarMepFtuViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.ftuModelUseCase(this.viewModelCImpl),
                SingletonCImpl.androidMepSenderImpl(singletonCImpl));
          case 151:
            return new DollarRouterViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.dollarRouterUseCase(this.viewModelCImpl));
          case 152:
            // The sell screen builds a new UUIDGenerator per instance, as do cases 160 and 162.
            // Each view model draws its ids from its own generator object.
            return new DollarSellCurrencyViewModel(ViewModelCImpl.currencyBalanceUseCase(this.viewModelCImpl),
                ViewModelCImpl.isEnoughBalanceUseCase(this.viewModelCImpl),
                ViewModelCImpl.getId(this.viewModelCImpl),
                ViewModelCImpl.exchangeCurrencyRepositoryImpl(this.viewModelCImpl), new UUIDGenerator(),
                (ExchangeSender) SingletonCImpl.exchangeSenderProvider(singletonCImpl).get(),
                ViewModelCImpl.exchangeErrorsDataMapper(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(),
                SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl));
          case 153:
            // Receives two senders, the exchange one from a singleton provider and
            // androidMepSenderImpl, so events from this screen can go to either.
            return new DollarsHomeViewModel((ExchangeSender) SingletonCImpl.exchangeSenderProvider(singletonCImpl).get(),
                new CoroutinesDispatcherProvider(), ViewModelCImpl.usdAccountStatusUseCase(this.viewModelCImpl),
                ViewModelCImpl.androidMepStatusUseCaseImpl(this.viewModelCImpl),
                SingletonCImpl.androidMepSenderImpl(singletonCImpl),
                ViewModelCImpl.checkIfNullAccountStatusUseCase(this.viewModelCImpl),
                new GetMepExtrasUseCase(), ViewModelCImpl.dollarHomeModelUseCase(this.viewModelCImpl));
          case 154:
            return ViewModelCImpl.injectDollarsTransactionsViewModel(this.viewModelCImpl,
                DollarsTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                    ViewModelCImpl.getDollarsTransactionsDataSourceProvider(this.viewModelCImpl)));
          case 155:
            return ViewModelCImpl.injectDollarsTransactionsDataSource(this.viewModelCImpl,
                DollarsTransactionsDataSource_Factory.newInstance(
                    SingletonCImpl.getTransactionsRepository(singletonCImpl),
                    SingletonCImpl.getAccountRepository(singletonCImpl)));
          case 156:
            return new EditExpenseViewModel(ViewModelCImpl.expenseRepository(this.viewModelCImpl),
                ViewModelCImpl.editExpenseMapper(this.viewModelCImpl),
                ViewModelCImpl.bruSplitRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider(),
                ViewModelCImpl.expenseSplitCalculator(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl));
          case 157:
            return new EditRemoteConfigViewModel(new CoroutinesDispatcherProvider(), Optional.absent(),
                ViewModelCImpl.remoteConfigValueValidator(this.viewModelCImpl));
          case 158:
            // Balance comes from the singleton-level account-balance-by-currency use case, the
            // same one passed to cases 130, 148, 152, 162 and 166.
            return new EnterAmountInvestViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.investFciUseCase(this.viewModelCImpl),
                SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl),
                SingletonCImpl.getFciSender(singletonCImpl));
          case 159:
            return new EnterAmountParentViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getTransferLimitsUseCase(this.viewModelCImpl));
          case 160:
            return new EnterAmountViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl),
                SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl),
                SingletonCImpl.androidSateUtilImpl(singletonCImpl),
                SingletonCImpl.getCanCreateTransfersRequestUseCase(singletonCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl),
                AppDataModule_ProvideContactProfileActivityProviderFactory.provideContactProfileActivityProvider(
                    SingletonCImpl.appDataModule(singletonCImpl)),
                ViewModelCImpl.getIsLabelAvailableForPeerUseCase(this.viewModelCImpl),
                ViewModelCImpl.getSaveNewGiphyLabelShownUseCase(this.viewModelCImpl),
                ViewModelCImpl.getSeenCardDescription(this.viewModelCImpl),
                SingletonCImpl.getTransferSender(singletonCImpl), new UUIDGenerator());
          case 161:
            return new ErrorExpiredOrderViewModel(new CoroutinesDispatcherProvider());
          case 162:
            // The review step uses the same exchange errors mapper binding and repository helper
            // as the sell screen in case 152, so error mapping stays identical between the two
            // steps.
            return new ExchangeReviewViewModel(ViewModelCImpl.exchangeReviewMapper(this.viewModelCImpl),
                ViewModelCImpl.getExchangeQuoteUseCase(this.viewModelCImpl),
                ViewModelCImpl.exchangeErrorsDataMapper(this.viewModelCImpl),
                SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl),
                ViewModelCImpl.exchangeCurrencyRepositoryImpl(this.viewModelCImpl),
                ViewModelCImpl.getId(this.viewModelCImpl), new UUIDGenerator(),
                (ExchangeSender) SingletonCImpl.exchangeSenderProvider(singletonCImpl).get(),
                new CoroutinesDispatcherProvider());
          case 163:
            return new ExpenseDetailViewModel(ViewModelCImpl.expenseRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider());
          case 164:
            return new ExpensesListViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider());
          case 165:
            return new ExtensionInfoStepViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getExtensionInfoUseCase(this.viewModelCImpl),
                ViewModelCImpl.getExtensionLimitsUseCase(this.viewModelCImpl),
                ViewModelCImpl.saveExtensionInfoUseCase(this.viewModelCImpl),
                new AmountUserInputStringToAmountInCentsMapper(),
                new CreditCardLimitLongToStringFormatter(),
                ViewModelCImpl.extensionInfoMapper(this.viewModelCImpl),
                ViewModelCImpl.setExtensionDataUseCase(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl),
                ViewModelCImpl.extensionAnalyticsSender(this.viewModelCImpl),
                ViewModelCImpl.validateExtensionAmountUseCase(this.viewModelCImpl));
          case 166:
            return new ExtracashViewModel(SingletonCImpl.getUserRepository(singletonCImpl),
                SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl),
                SingletonCImpl.getAccountRepository(singletonCImpl),
                ViewModelCImpl.extracashRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getAddressUseCase(this.viewModelCImpl),
                (KeyChainSender) SingletonCImpl.keyChainSenderProvider(singletonCImpl).get(),
                ViewModelCImpl.getId(this.viewModelCImpl));
          case 167:
            return new FakeHomeViewmodel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getFakeHomeDataUseCase(this.viewModelCImpl),
                ViewModelCImpl.fakeHomeMapper(this.viewModelCImpl),
                ViewModelCImpl.getFakeHomeStatusUseCase(this.viewModelCImpl),
                (FakeHomeSender) SingletonCImpl.fakeHomeSenderProvider(singletonCImpl).get());
          case 168:
            // Both fci home view models in cases 168 and 169 take their FciHomeRepository from the
            // same singleton-level provider, cast back from the raw type.
            return new FciHomeInvestmentViewModel(new CoroutinesDispatcherProvider(),
                (FciHomeRepository) SingletonCImpl.fciHomeRepositoryProvider(singletonCImpl).get(),
                ViewModelCImpl.getShouldShowProfilesTooltipUseCase(this.viewModelCImpl),
                ViewModelCImpl.getSetTooltipShownUseCase(this.viewModelCImpl),
                ViewModelCImpl.getIsFciRecipesEnabledUseCase(this.viewModelCImpl));
          case 169:
            return new FciHomeViewModel(new CoroutinesDispatcherProvider(),
                (FciHomeRepository) SingletonCImpl.fciHomeRepositoryProvider(singletonCImpl).get(),
                ViewModelCImpl.getInProgressOrdersRepository(this.viewModelCImpl),
                ViewModelCImpl.provideScreenStateUseCase(this.viewModelCImpl), new MutualFundOrdersItemMapper(),
                ViewModelCImpl.provideBalanceRefreshController(this.viewModelCImpl),
                ViewModelCImpl.provideScreenStateSenderProvider(this.viewModelCImpl),
                ViewModelCImpl.getIsExpiredInvestorTestUseCase(this.viewModelCImpl),
                ViewModelCImpl.getUserHasUnknownInvestorProfileUseCase(this.viewModelCImpl));
          case 170:
            // The plastic design lookup and the product mapper are created here, while option,
            // plan and onboarding use cases come from this component. The onboarding analytics
            // sender is the same binding used in case 106.
            return new FinalSettingsViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.setCreditCardOptionsUseCase(this.viewModelCImpl),
                ViewModelCImpl.setPricingPlanOptionsUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCreditCardOptionsUseCaseImpl(this.viewModelCImpl),
                ViewModelCImpl.getCreditCardInitProductUseCase(this.viewModelCImpl),
                new InitCreditCardProductMapper(),
                ViewModelCImpl.getRequestCreditCardPlasticUseCase(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl),
                new GetPlasticCreditCardDesignByHexUseCase(),
                ViewModelCImpl.getOnboardingSelectedUserPlan(this.viewModelCImpl),
                ViewModelCImpl.getRequestExtensionPlasticCardUseCase(this.viewModelCImpl),
                ViewModelCImpl.setOnBoardingToBeSubmittedUseCase(this.viewModelCImpl),
                ViewModelCImpl.creditCardOnboardingAnalyticsSender(this.viewModelCImpl));
          case 171:
            return new FirebaseRemoteConfigViewModel(new CoroutinesDispatcherProvider(), Optional.absent());
          case 172:
            return new FormDataViewModel(ViewModelCImpl.formRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider());
          case 173:
            return new FormViewModel();
          case 174:
            return new FtuVepViewModel(new CoroutinesDispatcherProvider());
          case 175:
            return new FtuViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getIsExpiredInvestorTestUseCase(this.viewModelCImpl));
          case 176:
            // Written out in full because the imported FtuViewModel is the fci one built in case
            // 175. These are two distinct classes with different constructor arguments, so the
            // package prefix decides which screen gets which view model.
            return new com.zalrilio.android.pymes_onboarding.ftu.viewmodel.FtuViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.pymesAccountRepositoryImpl(this.viewModelCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonCImpl.applicationContextModule(singletonCImpl)),
                SingletonCImpl.androidOnBoardingSender(singletonCImpl));
          case 177:
            return new FundListViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.fundListRepository(this.viewModelCImpl), new FundListMapper());
          case 178:
            return new GeneratorVepViewModel(SingletonCImpl.getUserRepository(singletonCImpl),
                new CoroutinesDispatcherProvider(), SingletonCImpl.getVepRepository(singletonCImpl),
                SingletonCImpl.getVepSender(singletonCImpl));
          case 179:
            return new GifViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getGifRepository(this.viewModelCImpl),
                (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonCImpl.applicationContextModule(singletonCImpl)));
          case 180:
            return new GoogleWalletViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.googleWalletRepository(this.viewModelCImpl),
                ViewModelCImpl.tokenizeCardUseCase(this.viewModelCImpl),
                (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get(),
                ViewModelCImpl.googleWalletMapper(this.viewModelCImpl));
          case 181:
            return new GroupDetailPagerViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider());
          case 182:
            return new GroupDetailTopViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider());
          case 183:
            return new GroupDetailViewModel();
          case 184:
            return new GroupEventsViewModel(new CoroutinesDispatcherProvider());
          case 185:
            return new GroupMembersViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider());
          case 186:
            return new GroupOptionsViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(),
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonCImpl.applicationContextModule(singletonCImpl)));
          case 187:
            return new HistoricalStatementsViewmodel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getHistoricalStatementsUseCase(this.viewModelCImpl),
                ViewModelCImpl.historicalStatementsMapper(this.viewModelCImpl),
                ViewModelCImpl.getCurrentStatementUseCase(this.viewModelCImpl),
                new GetCombinedStatesErrorsMapper());
          case 188:
            // The read side of hidden-balance mode comes from SingletonCImpl and the write side
            // from this component. Case 199 pairs the same two the same way, so both screens read
            // and write through the same calls.
            return new HomeBalanceViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl),
                ViewModelCImpl.getSetHiddenBalanceModeUseCase(this.viewModelCImpl),
                SingletonCImpl.getGetAccountByCurrencyUseCaseInternal(singletonCImpl),
                (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonCImpl).get());
          case 189:
            // Shares getHomeNavigationItemsUseCase and the home navigation sender with case 190. A
            // change to either collaborator affects both navigation view models.
            return new HomeNavigationViewModelV1(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getHomeMenuUseCase(singletonCImpl),
                SingletonCImpl.getNotificationsUseCase(singletonCImpl),
                SingletonCImpl.getSessionRepository(singletonCImpl),
                ViewModelCImpl.getHomeNavigationItemsUseCase(this.viewModelCImpl),
                SingletonCImpl.getHomeNavigationSender(singletonCImpl),
                ViewModelCImpl.homeNavigationMapper(this.viewModelCImpl));
          case 190:
            return new HomeNavigationViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getBottomNavigationUseCase(this.viewModelCImpl),
                ViewModelCImpl.getHomeNavigationItemsUseCase(this.viewModelCImpl),
                SingletonCImpl.getHomeNavigationSender(singletonCImpl));
          case 191:
            return new HomeScreenViewModelV2(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getHomeComponentsV2UseCase(this.viewModelCImpl),
                ViewModelCImpl.homeComponentsV2Mapper(this.viewModelCImpl),
                (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonCImpl).get());
          case 192:
            return new HomeScreenViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getHomeComponentsUseCase(this.viewModelCImpl),
                ViewModelCImpl.homeComponentsMapper(this.viewModelCImpl),
                (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonCImpl).get());
          case 193:
            return ViewModelCImpl.injectHomeSearchTransactionsViewModel(this.viewModelCImpl,
                HomeSearchTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                    ViewModelCImpl.getHomeSearchTransactionsDataSourceProvider(this.viewModelCImpl)));
          case 194:
            return ViewModelCImpl.injectHomeSearchTransactionsDataSource(this.viewModelCImpl,
                HomeSearchTransactionsDataSource_Factory.newInstance(
                    SingletonCImpl.getTransactionsRepository(singletonCImpl),
                    SingletonCImpl.getAccountRepository(singletonCImpl)));
          case 195:
            // The provider used here is the search-package one named
            // getSearchHomeTransactionDataSourceProvider. The home-package data source with the
            // same class name is a separate binding.
            return ViewModelCImpl.injectHomeTransactionSeeAllViewModel(this.viewModelCImpl,
                HomeTransactionSeeAllViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                    ViewModelCImpl.getSearchHomeTransactionDataSourceProvider(this.viewModelCImpl),
                    SingletonCImpl.getSearchSender(singletonCImpl)));
          case 196:
            // Search-package data source: it reads from both the transactions repository and the
            // account repository, and is member-injected before it is returned.
            return ViewModelCImpl.injectSearchHomeTransactionDataSource(this.viewModelCImpl,
                HomeTransactionDataSource_Factory.newInstance(
                    SingletonCImpl.getTransactionsRepository(singletonCImpl),
                    SingletonCImpl.getAccountRepository(singletonCImpl)));
          case 197:
            // Besides its data source provider, the home transactions list gets default intent
            // providers for PagoFacil and transfer actions. A new instance of each is created per
            // view model.
            return ViewModelCImpl.injectHomeTransactionsViewModel(this.viewModelCImpl,
                HomeTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                    ViewModelCImpl.getHomeTransactionDataSourceProvider(this.viewModelCImpl),
                    SingletonCImpl.getGetAccountByCurrencyUseCaseInternal(singletonCImpl),
                    new PagoFacilIntentProviderDefault(), new TransferIntentProviderDefault(),
                    (HomeSender) SingletonCImpl.homeSenderProvider(singletonCImpl).get()));
          case 198:
            // Spelled out in full because the imported HomeTransactionDataSource_Factory is the
            // search-package one used in case 196. The two data sources share a class name but
            // take different inputs: this one takes the account-by-currency use case, while the
            // search one takes the account repository.
            return ViewModelCImpl.injectHomeTransactionDataSource(this.viewModelCImpl,
                com.zalrilio.android.home.transactions.data.HomeTransactionDataSource_Factory.newInstance(
                    SingletonCImpl.getTransactionsRepository(singletonCImpl),
                    SingletonCImpl.getGetAccountByCurrencyUseCaseInternal(singletonCImpl)));
          case 199:
            // Takes the largest set of home collaborators. A new TimeAvailabilityChecker is built
            // per instance, and the home sender is the same singleton binding used in case 197.
            return new HomeViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl),
                ViewModelCImpl.getSetHiddenBalanceModeUseCase(this.viewModelCImpl),
                ViewModelCImpl.getHomeBannersUseCase(this.viewModelCImpl),
                ViewModelCImpl.getHomeNotificationsUseCase(this.viewModelCImpl),
                ViewModelCImpl.homeMapper(this.viewModelCImpl),
                ViewModelCImpl.getHomeShortcutsUseCase(this.viewModelCImpl),
                SingletonCImpl.getUserProfileUseCase(singletonCImpl),
                new TimeAvailabilityChecker(), SingletonCImpl.getHomeConfigUseCase(singletonCImpl),
                (HomeSender) SingletonCImpl.homeSenderProvider(singletonCImpl).get());
          // Only ids outside 100 to 199 reach this branch. The id is put into the error so a
          // binding routed to the wrong range can be traced.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
