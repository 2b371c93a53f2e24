package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.aliasandcbu.viewmodel.AliasAndCbuViewModel;
import com.zalrilio.android.aliasandcbu.viewmodel.ChangeAccountAliasViewModel;
import com.zalrilio.android.analysis.transactions.data.AnalysisTransactionsDataSource_Factory;
import com.zalrilio.android.analysis.transactions.ui.AnalysisTransactionsViewModel_Factory;
import com.zalrilio.android.analysis.ui.viewmodels.AnalysisHomeViewModel;
import com.zalrilio.android.analysis.ui.viewmodels.AnalysisViewModel;
import com.zalrilio.android.analysis.ui.viewmodels.CategoryAnalysysViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.BrusplitFaqViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.BrusplitGroupsViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.CreateExpenseMembersViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.CreateGroupViewModel;
import com.zalrilio.android.cards.creditcard.billingdueduate.ui.viewmodel.CardBillDateConfigViewModel;
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.mapper.BonusDomainConditionMapper;
import com.zalrilio.android.cards.creditcard.bonification.ui.viewmodel.BonusViewModel;
import com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CardCongratsViewModel;
import com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CreditCardDeliveryViewModel;
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingData;
import com.zalrilio.android.cards.creditcard.home.activatecard.domain.GetNotSoLightColorUseCase;
import com.zalrilio.android.cards.creditcard.home.activatecard.viewmodel.ActivateCreditCardViewModel;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.ShouldShowPrevDebtRowInHomeUseCase;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.mapper.BonusStatusToUiModelMapper;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.CreditCardHomeViewModel;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionDetailViewModel;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionViewModel;
import com.zalrilio.android.cards.creditcard.home.homecontainer.domain.GetViewForCreditCardUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardMyCardsViewModel;
import com.zalrilio.android.cards.creditcard.home.requestcard.viewmodel.CardRequestViewModel;
import com.zalrilio.android.cards.creditcard.home.scheduleddates.domain.CalendarDatesMapper;
import com.zalrilio.android.cards.creditcard.home.scheduleddates.viewmodel.CreditCardDatesViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto;
import com.zalrilio.android.cards.creditcard.home.summary.domain.ValidateCreditCardPaymentAmountUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentStatementBalanceForCardIdUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllBalancesForStatementId;
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllBalancesForStatementIdFactory;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardCurrentStatementTransactionListDataSource_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardLastStatementTransactionListDataSource_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardTransactionsRepository;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.mapper.NotZeroAmountTransactionsFilter;
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeListStateViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeTransactionListViewModel_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementTransactionListViewModel_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardLastStatementTransactionListViewModel_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyResultSharedViewmodel;
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyViewmodel;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardCurrentStatementViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardHistoricStatementViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardLastStatementViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementFromToMapper;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.CardIdToTypeOfCardMapper;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard.ShowCardTxModelToTypeOfCardMapper;
import com.zalrilio.android.cards.creditcard.limits.domain.GetCreditCardLimitsFromDtoUseCase;
import com.zalrilio.android.cards.creditcard.limits.domain.LimitsToLimitsRowMapper;
import com.zalrilio.android.cards.creditcard.limits.ui.CreditCardLimitsViewModel;
import com.zalrilio.android.cards.creditcard.notification.ui.viewmodel.CreditCardNotificationViewModel;
import com.zalrilio.android.cards.creditcard.paymentoptions.ui.viewmodel.CardPaymentOptionsViewModel;
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardCurrentStatementSettingsViewModel;
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardLastStatementSettingsViewModel;
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.viewmodel.CreditCardHomeWishlistViewModel;
import com.zalrilio.android.cards.domain.GetCorrectCurrentCardsOrderUseCase;
import com.zalrilio.android.cards.ui.viewmodels.AddToGoogleWalletViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardActivateViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardCleanPinViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardDeliveryViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardDetailViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardFtuViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardInternationalAccountSelectionViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardLimitsViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardPickerViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardReportViewModel;
import com.zalrilio.android.cards.ui.viewmodels.CardRequestDetailViewModel;
import com.zalrilio.android.cedears.capital.review.ui.viewmodel.CedearsReviewViewModel;
import com.zalrilio.android.cedears.capital.simulation.ui.viewmodel.CedearsSimulationViewModel;
import com.zalrilio.android.cedears.category.ui.viewmodel.CedearsAllCategoriesViewModel;
import com.zalrilio.android.cedears.detail.ui.viewmodel.CedearsDetailViewModel;
import com.zalrilio.android.cedears.ftu.ui.viewmodel.CedearsFtuViewModel;
import com.zalrilio.android.cedears.ftu.usecase.GetCedearsFtuStoriesUseCase;
import com.zalrilio.android.cedears.home.ui.viewmodel.CedearsHomeViewModel;
import com.zalrilio.android.cedears.order.historical.ui.viewmodel.CedearsOrderViewModel;
import com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel.CedearsCategoryDetailViewModel;
import com.zalrilio.android.cedears.search.ui.viewmodel.CedearsSearchViewModel;
import com.zalrilio.android.certificates.providers.CertificateActivityCBUIntentProvider;
import com.zalrilio.android.certificates.ui.viewmodel.CertificatesViewModel;
import com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountConfirmViewModel;
import com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountHomeViewModel;
import com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountWithDebtsViewModel;
import com.zalrilio.android.companies.home.ui.presentation.viewmodel.CompaniesHomeNavigationViewModel;
import com.zalrilio.android.contacts.ui.viewModels.BankingContactsViewModel;
import com.zalrilio.android.contacts.ui.viewModels.ContactsViewModel;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.domain.GetUserAccountNumberByCbuUseCase;
import com.zalrilio.android.core.domain.ShouldShowAccountDataHintUseCase;
import com.zalrilio.android.core.ui.ftu.viewmodel.CoreFtuViewModel;
import com.zalrilio.android.core.util.CalendarProvider;
import com.zalrilio.android.depositwithdraw.ui.bottom_amount.BottomAmountViewModel;
import com.zalrilio.android.depositwithdraw.ui.cardless.CardlessTransactionsViewModel;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.dollar_mep.common.domain.usecase.GetCustomErrorModelUseCase;
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.CalculateEstimatedDepositUseCase;
import com.zalrilio.android.dollar_mep.simulation.buy.ui.viewmodel.BuyDollarMepViewModel;
import com.zalrilio.android.fci.investment.ui.viewModels.ConfirmInvestViewModel;
import com.zalrilio.android.forms.address.viewmodel.AddressViewModel;
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager;
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel;
import com.zalrilio.android.investments.investortest.provider.InvestmentHomeActivityIntentProvider;
import com.zalrilio.android.login.presentation.pin.change_pin.new_pin.ChangePinViewModel;
import com.zalrilio.android.login.presentation.pin.change_pin.verification.ChangePinVerificationViewModel;
import com.zalrilio.android.mediamodule.camerax.presentation.viewmodel.CameraViewModel;
import com.zalrilio.android.my_account.ui.viewmodels.ChangeEmailViewModel;
import com.zalrilio.android.my_account.ui.viewmodels.ConfirmEmailChangeViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.ready.AccountReadyViewModel;
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboDebtDetailViewModel;
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ContributorVepViewModel;
import com.zalrilio.android.promotions.presentation.banner_promotion_detail.BannerPromotionViewModel;
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository;
import com.zalrilio.android.pymes_onboarding.confirm.ui.viewmodel.ConfirmRequestViewModel;
import com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.CompanyAddressViewModel;
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.viewmodel.BreakdownViewModel;
import com.zalrilio.android.pymespaymentslink.schedule.calendar.viewmodel.CalendarDetailViewModel;
import com.zalrilio.android.recover_selfie.v2.ui.atm.AtmRecoverViewModel;
import com.zalrilio.android.security.keychain.tracking.KeyChainSender;
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetMonthsUseCase;
import com.zalrilio.android.summary.acountstatus.ui.viewmodel.AccountStatusViewModel;
import com.zalrilio.android.transactions.category.ui.ChangeCategoryViewModel;
import com.zalrilio.android.transfers.confirm.viewmodel.ConfirmTransferViewModel;
import com.zalrilio.announcements.domain.db.dao.AnnouncementDao;
import com.zalrilio.announcements.tracking.AnnouncementSender;
import com.zalrilio.announcements.ui.viewmodel.AnnouncementViewModel;
import com.zalrilio.announcements.ui.viewmodel.BaseAnnouncementViewModel;
import com.zalrilio.qr_pay.domain.usecase.NormalizePhoneUseCase;
import com.zalrilio.qr_pay.ui.viewmodels.AddNewPhoneNumberViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.BottomErrorViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.ConfirmPhoneNumberViewModel;
import com.zalrilio.validatormodule.tracking.ValidatorSender;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;
import manager.ui.viewModel.AccountManagerViewModel;

/**
 * Root Dagger/Hilt component for the application. Only the ViewModel-scoped component nested
 * inside it appears here.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Component that serves ViewModels and their helpers for one SavedStateHandle and
     * ViewModelLifecycle. It keeps references to its parent components so bindings can be resolved
     * from the app-wide scope as well as its own.
     */
    private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
        /**
         * Provider fields are raw-typed and start out null. The initialize calls in the
         * constructor assign them, so reading one during construction, before its initialize step
         * has run, gives null.
         */
        private Provider creditCardHomeUseCaseBinding;
        private Provider authExclusionsRepositoryBinding;
        private Provider cedearsHomeUseCaseBinding;
        private Provider debtsRepositoryBinding;
        private Provider bannerPromotionUseCaseBinding;
        private Provider bankingContactsRepositoryBinding;
        private Provider cedearsMarketHoursUseCaseBinding;
        private Provider pymesTrackerBinding;
        private Provider remoteConfigBinding;
        private Provider brusplitShareHelperBinding;
        private Provider phoneNumberRepositoryBinding;
        private Provider cedearsSearchUseCaseBinding;
        private Provider bonusTrackerBinding;
        private Provider brusplitRepositoryBinding;
        private Provider statementDueDatesUseCaseBinding;
        private Provider cedearsFavoritesUseCaseBinding;
        private Provider pymesRepositoryBinding;
        private Provider cedearsQuoteUseCaseBinding;
        private Provider ftuPreferencesBinding;
        private Provider certificatesRepositoryBinding;
        private Provider creditCardDebtUseCaseBinding;
        private Provider cardProductsUseCaseBinding;
        private Provider cardReportTrackerBinding;
        private Provider dollarMepQuoteUseCaseBinding;
        private Provider lastStatementPaymentUseCaseBinding;
        private Provider notificationsRepositoryBinding;
        private Provider closeAccountDebtsUseCaseBinding;
        private Provider accountStatusRepositoryBinding;
        private Provider billDateConfigUseCaseBinding;
        private Provider companiesHomeUseCaseBinding;
        private Provider internationalAccountUseCaseBinding;
        private Provider myCardsUseCaseBinding;
        private Provider cardReportUseCaseBinding;
        private Provider accountManagerUseCaseBinding;
        private Provider accountStatusAnalyticsBinding;
        private Provider selectedCardHolderBinding;
        private Provider cardActivationTrackerBinding;
        private Provider sessionManagerBinding;
        private Provider aliasAndCbuUseCaseBinding;
        private Provider accountStatusUseCaseBinding;
        private Provider cardsRepositoryBinding;
        private Provider contactsUseCaseBinding;
        private Provider categoryAnalysisUseCaseBinding;
        private Provider secondaryViewModelKeyBinding;
        private Provider creditCardRepositoryBinding;
        private Provider cedearsSimulationValidatorBinding;
        private Provider currentStatementPaymentUseCaseBinding;
        private Provider cedearsOperationRepositoryBinding;
        private Provider currentStatementUseCaseBinding;
        private Provider additionalCardsUseCaseBinding;
        private Provider creditCardDatesTrackerBinding;
        private Provider statementPeriodUseCaseBinding;
        private Provider analysisTransactionsMapperBinding;
        private Provider cardDataUseCaseBinding;
        private Provider creditCardHomeTrackerBinding;
        private Provider accountStatusDownloadUseCaseBinding;
        private Provider cardlessTransactionsTrackerBinding;
        private Provider authExclusionsUseCaseBinding;
        private Provider creditCardWishlistUseCaseBinding;
        private Provider creditCardPaymentOptionsUseCaseBinding;
        private Provider creditCardHomeBannersUseCaseBinding;
        private Provider investmentUseCaseBinding;
        private Provider viewModelTypeBinding;
        private Provider cardDetailUseCaseBinding;
        private Provider accountFormatterBinding;
        private Provider googleWalletCardsUseCaseBinding;
        private Provider atmRecoverUseCaseBinding;
        private Provider accountDataTrackerBinding;
        private Provider deliveryAddressUseCaseBinding;
        private Provider statementSettingsUseCaseBinding;
        private Provider cardHomeBannerUseCaseBinding;
        private Provider accountStatusFeatureFlagsBinding;
        private Provider biometricsUseCaseBinding;
        private Provider announcementRepositoryBinding;
        private Provider accountDataPreferencesBinding;
        private Provider currentStatementMapperBinding;
        private Provider cardDesignUseCaseBinding;
        private Provider authExclusionTrackerBinding;
        private Provider creditCardStatusUseCaseBinding;
        private Provider historicStatementMapperBinding;
        private Provider validatorSenderBinding;
        private Provider userFeaturesRepositoryBinding;
        private Provider googleWalletRepositoryBinding;
        private Provider homeComponentRepositoryBinding;
        private Provider contactsTrackerBinding;
        private Provider cardRequestTrackerBinding;
        private Provider confirmEmailUseCaseBinding;
        private Provider closeAccountRepositoryBinding;
        private Provider confirmPhoneNumberUseCaseBinding;
        private Provider bonusUseCaseBinding;
        private Provider shareHelperBinding;
        private Provider lastStatementTransactionListDataSourceBinding;
        private Provider bonusStatusUseCaseBinding;
        private Provider analysisTransactionsDataSourceBinding;
        private Provider coreAnalyticsSenderBinding;
        private Provider currentStatementFeatureFlagsBinding;
        private Provider cardHomeFeatureFlagsBinding;
        private Provider analysisTransactionsViewModelBinding;
        private Provider userRepositoryBinding;
        private Provider creditCardLimitsTrackerBinding;
        private Provider creditCardLimitsFeatureFlagsBinding;
        private Provider creditCardLimitsUseCaseBinding;
        private Provider analysisRepositoryBinding;
        private Provider certificatesDownloadUseCaseBinding;
        private Provider currentStatementHomeTransactionListViewModelBinding;
        private Provider balancesFactoryBinding;
        private Provider creditCardStatementsRepositoryBinding;
        private Provider creditCardTransactionsApiBinding;
        private Provider cardDetailTrackerBinding;
        private Provider cardFreezeUseCaseBinding;
        private Provider currentStatementDataSourceBinding;
        private Provider currentStatementBalanceUseCaseBinding;
        private Provider dollarMepRepositoryBinding;
        private Provider cardPinUseCaseBinding;
        private Provider currentStatementTransactionListViewModelBinding;
        private Provider cardPauseUseCaseBinding;
        private Provider emailRepositoryBinding;
        private Provider creditCardPaymentUseCaseBinding;
        private Provider cardTypeUseCaseBinding;
        private Provider lastStatementTransactionListViewModelBinding;
        private Provider cardHomeUseCaseBinding;
        private Provider historicStatementUseCaseBinding;
        private Provider appDataModuleBinding;
        private Provider cardHomeTrackerBinding;
        private Provider cardReplacementUseCaseBinding;
        private Provider applicationContextModuleBinding;
        private Provider keyChainSenderBinding;
        private Provider cardReportReasonsUseCaseBinding;
        private Provider vepRepositoryBinding;
        private Provider contactsRepositoryBinding;
        private Provider transferReceiptUseCaseBinding;
        private Provider brusplitGroupsUseCaseBinding;
        private Provider cedearsTrackerBinding;
        private Provider creditCardRequestRepositoryBinding;
        private Provider authExclusionDeleteUseCaseBinding;
        private Provider cardStatusUseCaseBinding;
        private Provider creditCardRequestUseCaseBinding;
        private Provider aliasRepositoryBinding;
        private Provider authExclusionMapperBinding;
        private Provider creditCardLimitsRepositoryBinding;
        private Provider userProfileRepositoryBinding;
        private Provider lastStatementBalanceUseCaseBinding;
        private Provider creditCardOnboardingDataBinding;
        private Provider cardlessTransactionsUseCaseBinding;
        private Provider lastStatementMapperBinding;
        private Provider activateCardUseCaseBinding;
        private Provider cedearsCategoriesUseCaseBinding;
        private Provider transactionsRepositoryBinding;
        private Provider lastStatementUseCaseBinding;
        private Provider activateCreditCardUseCaseBinding;
        private Provider creditCardBalancesRepositoryBinding;
        private Provider cedearsDetailUseCaseBinding;
        private Provider transactionListTrackerBinding;
        private Provider keyChainUseCaseBinding;
        private Provider googleWalletTokenUseCaseBinding;
        private Provider cedearsLimitsUseCaseBinding;
        private Provider analysisUseCaseBinding;
        private Provider creditCardDatesUseCaseBinding;
        private Provider userAccountRepositoryBinding;
        private Provider cedearsConfirmOrderUseCaseBinding;
        private Provider eventTrackerBinding;
        private Provider transfersRepositoryBinding;
        private Provider primaryViewModelFactoryProvider;
        private Provider baseAnnouncementRepositoryBinding;
        private Provider myCardsTrackerBinding;
        private Provider cedearsSimulationUseCaseBinding;
        private Provider secondaryViewModelFactoryProvider;
        private Provider cedearsBalanceUseCaseBinding;
        private Provider cedearsOrdersUseCaseBinding;
        private Provider creditCardHomeFeatureFlagsBinding;
        /**
         * Self reference under the same name SwitchingProvider uses, so binding helpers can be
         * called the same way from inside and outside this class.
         */
        private final ViewModelCImpl viewModelC = this;
        /**
         * Parent components. The constructor sets them before any initialize step runs, and they
         * never change afterwards.
         */
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        /**
         * Kept for bindings that need this ViewModel's saved state. It belongs to one ViewModel
         * instance, so it must not be passed to objects that outlive this component.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Builds the map Hilt uses to look up ViewModel factories by class key. Both providers are
         * queried on every call, so the values come from whatever those providers return each
         * time.
         */
        @Override
        public Map b() {
            // Guava's ImmutableMap.of throws IllegalArgumentException if the two keys are equal,
            // and NullPointerException if either get() returns null. Adding a third entry also
            // means moving to a larger of() overload or a builder. LazyClassKeyMap keeps the keys
            // as class-name strings and matches them on lookup, so the key classes need not be
            // loaded to build the map.
            return LazyClassKeyMap.of(ImmutableMap.of(
                    LazyClassKeyProvider.primaryViewModelKey, primaryViewModelFactoryProvider.get(),
                    LazyClassKeyProvider.secondaryViewModelKey, secondaryViewModelFactoryProvider.get()
            ));
        }
        /**
         * Fields are assigned before the initialize steps so that any of those calls reading
         * singletonC, activityRetainedC or savedStateHandle sees them set. The five steps run in
         * this fixed order inside the constructor.
         */
        private ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.savedStateHandle = savedStateHandleParam;
            // Each step receives the same handle and lifecycle that the constructor stores. The
            // lifecycle is passed on to them and is not kept in a field.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);
            initialize3(savedStateHandleParam, viewModelLifecycleParam);
            initialize4(savedStateHandleParam, viewModelLifecycleParam);
            initialize5(savedStateHandleParam, viewModelLifecycleParam);
        }
        /**
         * One provider class serves every binding in this component, choosing what to build by id.
         * The id fixed at construction decides the type returned, and the generic T is not checked
         * against it.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonC;
            private final ActivityRetainedCImpl activityRetainedC;
            private final ViewModelCImpl viewModelC;
            /**
             * Must match a case in createInstance. An id with no case reaches the default branch
             * and throws when an instance is requested.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ViewModelCImpl viewModelC, int id) {
                this.singletonC = singletonC;
                this.activityRetainedC = activityRetainedC;
                this.viewModelC = viewModelC;
                this.id = id;
            }

            /**
             * Static accessors for the captured components. They just return the field and do no
             * lookup.
             */
            static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
                return provider.singletonC;
            }

            static ViewModelCImpl getViewModelCImpl(SwitchingProvider provider) {
                return provider.viewModelC;
            }

            /**
             * Builds a new object on every call; nothing is cached here. A caller that needs one
             * shared instance must keep the result itself rather than call this again. Each case
             * also creates its own CoroutinesDispatcherProvider, so no two objects built here
             * share one.
             */
            private Object createInstance() {
                switch (id) {
                    // Helpers called with viewModelC resolve through this ViewModel component.
                    // SingletonCImpl calls with singletonC resolve through the app-wide component.
                    // Arguments are positional, so their order must follow the constructor's
                    // parameter order exactly.
                    case 0: // manager.ui.viewModel.AccountManagerViewModel
                    return new AccountManagerViewModel(new CoroutinesDispatcherProvider(), accountManagerUseCase(viewModelC));
                    case 1: // com.zalrilio.android.onboarding.presentation.onboarding.ready.AccountReadyViewModel
                    return new AccountReadyViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.onboardingRepository(singletonC), singletonC.userRepository(), accountReadyUseCase(viewModelC), accountReadyTracker(viewModelC));
                    case 2: // com.zalrilio.android.summary.acountstatus.ui.viewmodel.AccountStatusViewModel
                    return new AccountStatusViewModel(accountStatusRepository(viewModelC), new CoroutinesDispatcherProvider(), accountStatusUseCase(viewModelC), accountStatusDownloadUseCase(viewModelC), new GetMonthsUseCase(), accountStatusAnalytics(viewModelC), accountStatusFeatureFlags(viewModelC), new InvestmentHomeActivityIntentProvider());
                    case 3: // com.zalrilio.android.cards.creditcard.home.activatecard.viewmodel.ActivateCreditCardViewModel
                    return new ActivateCreditCardViewModel(new CoroutinesDispatcherProvider(), new GetPlasticCreditCardDesignByHexUseCase(), new GetNotSoLightColorUseCase(), activateCreditCardUseCase(viewModelC));
                    case 4: // com.zalrilio.qr_pay.ui.viewmodels.AddNewPhoneNumberViewModel
                    return new AddNewPhoneNumberViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC), phoneNumberRepository(viewModelC), new NormalizePhoneUseCase(), addPhoneNumberUseCase(viewModelC), phoneValidationUseCase(viewModelC));
                    case 5: // com.zalrilio.android.cards.ui.viewmodels.AddToGoogleWalletViewModel
                    // Raw providers return Object, so the cast is needed. A binding of the wrong
                    // type shows up as a ClassCastException when this ViewModel is created, not
                    // when the app starts.
                    return new AddToGoogleWalletViewModel(new CoroutinesDispatcherProvider(), googleWalletRepository(viewModelC), googleWalletTokenUseCase(viewModelC), googleWalletCardsUseCase(viewModelC), SingletonCImpl.eventTracker(singletonC), (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonC).get());
                    case 6: // com.zalrilio.android.forms.address.viewmodel.AddressViewModel
                    return new AddressViewModel(new CoroutinesDispatcherProvider(), addressUseCase(viewModelC));
                    case 7: // com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyResultSharedViewmodel
                    return new AdvanceMoneyResultSharedViewmodel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC));
                    case 8: // com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyViewmodel
                    return new AdvanceMoneyViewmodel(new CoroutinesDispatcherProvider(), SingletonCImpl.userBalanceUseCase(singletonC), creditCardRepository(viewModelC), SingletonCImpl.eventTracker(singletonC), advanceMoneyUseCase(viewModelC), creditCardPaymentUseCase(viewModelC), new ValidateCreditCardPaymentAmountUseCase());
                    case 9: // com.zalrilio.android.aliasandcbu.viewmodel.AliasAndCbuViewModel
                    return new AliasAndCbuViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.accountsRepository(singletonC), new ShouldShowAccountDataHintUseCase(), SingletonCImpl.aliasRepository(singletonC), new GetUserAccountNumberByCbuUseCase(), aliasAndCbuUseCase(viewModelC), SingletonCImpl.userProfileRepository(singletonC), SingletonCImpl.accountFormatter(singletonC), SingletonCImpl.shareHelper(singletonC), SingletonCImpl.accountDataTracker(singletonC), SingletonCImpl.accountDataPreferences(singletonC), new CertificateActivityCBUIntentProvider(), SingletonCImpl.eventTracker(singletonC));
                    case 10: // com.zalrilio.android.analysis.ui.viewmodels.AnalysisHomeViewModel
                    return new AnalysisHomeViewModel(SingletonCImpl.analysisRepository(singletonC), new CalendarProvider(), new CoroutinesDispatcherProvider());
                    case 11: // com.zalrilio.android.analysis.transactions.ui.AnalysisTransactionsViewModel
                    // Built through the factory and then passed through member injection. Fields
                    // set by injectAnalysisTransactionsViewModel are not yet filled while the
                    // constructor runs, so the constructor must not rely on them.
                    return injectAnalysisTransactionsViewModel(viewModelC, AnalysisTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(), analysisTransactionsDataSource(viewModelC)));
                    // Not a ViewModel. Data sources go through the same switch so that the
                    // ViewModel cases can obtain them through this component.
                    case 12: // com.zalrilio.android.analysis.transactions.data.AnalysisTransactionsDataSource
                    // Same two-phase pattern as case 11: constructor arguments first, then
                    // injected members. Anything the data source needs during its constructor has
                    // to be a constructor parameter.
                    return injectAnalysisTransactionsDataSource(viewModelC, AnalysisTransactionsDataSource_Factory.newInstance(SingletonCImpl.transactionsRepository(singletonC), SingletonCImpl.sessionManager(singletonC), analysisTransactionsMapper(viewModelC)));
                    case 13: // com.zalrilio.android.analysis.ui.viewmodels.AnalysisViewModel
                    return new AnalysisViewModel(analysisUseCase(viewModelC));
                    case 14: // com.zalrilio.announcements.ui.viewmodel.AnnouncementViewModel
                    // Both the DAO and the sender come from app-wide providers, so every
                    // AnnouncementViewModel receives whatever those providers hand out. Whether
                    // that is one shared instance or a new one per call is decided there, not
                    // here.
                    return new AnnouncementViewModel(new CoroutinesDispatcherProvider(), announcementRepository(viewModelC), (AnnouncementDao) SingletonCImpl.announcementDaoProvider(singletonC).get(), (AnnouncementSender) SingletonCImpl.announcementSenderProvider(singletonC).get());
                    case 15: // com.zalrilio.android.recover_selfie.v2.ui.atm.AtmRecoverViewModel
                    return new AtmRecoverViewModel(new CoroutinesDispatcherProvider(), atmRecoverUseCase(viewModelC), SingletonCImpl.eventTracker(singletonC));
                    case 16: // com.zalrilio.android.contacts.ui.viewModels.BankingContactsViewModel
                    return new BankingContactsViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.accountsRepository(singletonC), SingletonCImpl.sessionManager(singletonC), SingletonCImpl.bankingContactsRepository(singletonC), contactsUseCase(viewModelC));
                    case 17: // com.zalrilio.android.promotions.presentation.banner_promotion_detail.BannerPromotionViewModel
                    return new BannerPromotionViewModel(new CoroutinesDispatcherProvider(), bannerPromotionUseCase(viewModelC), SingletonCImpl.eventTracker(singletonC));
                    case 18: // com.zalrilio.announcements.ui.viewmodel.BaseAnnouncementViewModel
                    return new BaseAnnouncementViewModel(baseAnnouncementRepository(viewModelC), new CoroutinesDispatcherProvider());
                    case 19: // com.zalrilio.android.cards.creditcard.bonification.ui.viewmodel.BonusViewModel
                    return new BonusViewModel(new CoroutinesDispatcherProvider(), bonusUseCase(viewModelC), new BonusDomainConditionMapper(), bonusTracker(viewModelC));
                    case 20: // com.zalrilio.android.depositwithdraw.ui.bottom_amount.BottomAmountViewModel
                    return new BottomAmountViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.moneyFormatter(singletonC), SingletonCImpl.sessionManager(singletonC), SingletonCImpl.eventTracker(singletonC));
                    case 21: // com.zalrilio.qr_pay.ui.viewmodels.BottomErrorViewModel
                    // Takes no dependencies. It is still created through the switch so that it can
                    // be looked up by key like every other ViewModel.
                    return new BottomErrorViewModel();
                    case 22: // com.zalrilio.android.pymespaymentslink.schedule.breakdown.viewmodel.BreakdownViewModel
                    return new BreakdownViewModel(new CoroutinesDispatcherProvider());
                    case 23: // com.zalrilio.android.brusplit.ui.viewmodels.BrusplitFaqViewModel
                    return new BrusplitFaqViewModel(brusplitRepository(viewModelC), new CoroutinesDispatcherProvider());
                    case 24: // com.zalrilio.android.brusplit.ui.viewmodels.BrusplitGroupsViewModel
                    return new BrusplitGroupsViewModel(brusplitGroupsUseCase(viewModelC), brusplitRepository(viewModelC), new CoroutinesDispatcherProvider(), brusplitShareHelper(viewModelC), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonC)));
                    case 25: // com.zalrilio.android.dollar_mep.simulation.buy.ui.viewmodel.BuyDollarMepViewModel
                    return new BuyDollarMepViewModel(new CoroutinesDispatcherProvider(), new CalculateEstimatedDepositUseCase(), dollarMepRepository(viewModelC), dollarMepQuoteUseCase(viewModelC), new GetCustomErrorModelUseCase(), SingletonCImpl.eventTracker(singletonC), SingletonCImpl.dollarMepFeatureFlags(singletonC));
                    case 26: // com.zalrilio.android.pymespaymentslink.schedule.calendar.viewmodel.CalendarDetailViewModel
                    return new CalendarDetailViewModel(new CoroutinesDispatcherProvider(), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonC)));
                    case 27: // com.zalrilio.android.mediamodule.camerax.presentation.viewmodel.CameraViewModel
                    return new CameraViewModel(new CoroutinesDispatcherProvider());
                    // Fully qualified because a different class with the same simple name,
                    // CameraViewModel, is imported and built in case 27. Importing this one as
                    // well would make the simple name ambiguous.
                    case 28: // com.zalrilio.validatormodule.ui.viewmodel.CameraViewModel
                    // The application id provider comes straight from the app-data module's
                    // factory method on each call, not from a cached field.
                    return new com.zalrilio.validatormodule.ui.viewmodel.CameraViewModel(new CoroutinesDispatcherProvider(), validatorRepository(viewModelC), validatorImageUseCase(viewModelC), (ValidatorSender) SingletonCImpl.validatorSenderProvider(singletonC).get(), validatorSessionUseCase(viewModelC), AppDataModule_ProvideApplicationIdProviderFactory.provideApplicationIdProvider(SingletonCImpl.appDataModule(singletonC)));
                    case 29: // com.zalrilio.android.cards.ui.viewmodels.CardActivateViewModel
                    return new CardActivateViewModel(cardsRepository(viewModelC), activateCardUseCase(viewModelC), selectedCardHolder(viewModelC), new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC), cardActivationTracker(viewModelC));
                    case 30: // com.zalrilio.android.cards.creditcard.billingdueduate.ui.viewmodel.CardBillDateConfigViewModel
                    // Reads CreditCardOnboardingData from an app-wide provider. Cases 39 and 42
                    // read the same provider, so any state it keeps is visible across those
                    // screens if the provider returns one shared instance.
                    return new CardBillDateConfigViewModel(creditCardStatementsRepository(viewModelC), creditCardOnboardingRepository(viewModelC), (CreditCardOnboardingData) SingletonCImpl.creditCardOnboardingDataProvider(singletonC).get(), billDateConfigUseCase(viewModelC), new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC));
                    case 31: // com.zalrilio.android.cards.ui.viewmodels.CardCleanPinViewModel
                    return new CardCleanPinViewModel(cardsRepository(viewModelC), new CoroutinesDispatcherProvider(), selectedCardHolder(viewModelC));
                    case 32: // com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CardCongratsViewModel
                    return new CardCongratsViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC));
                    case 33: // com.zalrilio.android.cards.ui.viewmodels.CardDeliveryViewModel
                    return new CardDeliveryViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC), (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonC).get());
                    case 34: // com.zalrilio.android.cards.ui.viewmodels.CardDetailViewModel
                    return new CardDetailViewModel(new CoroutinesDispatcherProvider(), cardDetailUseCase(viewModelC), cardDetailTracker(viewModelC));
                    case 35: // com.zalrilio.android.cards.ui.viewmodels.CardFtuViewModel
                    return new CardFtuViewModel(SingletonCImpl.ftuPreferences(singletonC), new CoroutinesDispatcherProvider());
                    case 36: // com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel
                    // Longest constructor in this block, at sixteen arguments.
                    // GetViewForCreditCardUseCase and GetCorrectCurrentCardsOrderUseCase are
                    // created fresh for each CardHomeViewModel and are not shared with other
                    // cases.
                    return new CardHomeViewModel(cardsRepository(viewModelC), cardHomeUseCase(viewModelC), new CoroutinesDispatcherProvider(), cardStatusUseCase(viewModelC), cardHomeTracker(viewModelC), selectedCardHolder(viewModelC), cardHomeBannerUseCase(viewModelC), creditCardStatusUseCase(viewModelC), cardHomeFeatureFlags(viewModelC), SingletonCImpl.userFeaturesRepository(singletonC), internationalAccountUseCase(viewModelC), new GetViewForCreditCardUseCase(), new GetCorrectCurrentCardsOrderUseCase(), creditCardRequestUseCase(viewModelC), SingletonCImpl.remoteConfig(singletonC), SingletonCImpl.eventTracker(singletonC));
                    case 37: // com.zalrilio.android.cards.ui.viewmodels.CardInternationalAccountSelectionViewModel
                    return new CardInternationalAccountSelectionViewModel(cardsRepository(viewModelC), new CoroutinesDispatcherProvider(), selectedCardHolder(viewModelC));
                    case 38: // com.zalrilio.android.cards.ui.viewmodels.CardLimitsViewModel
                    return new CardLimitsViewModel(cardLimitsUseCase(viewModelC), cardProductsUseCase(viewModelC), new CoroutinesDispatcherProvider(), selectedCardHolder(viewModelC));
                    case 39: // com.zalrilio.android.cards.creditcard.paymentoptions.ui.viewmodel.CardPaymentOptionsViewModel
                    return new CardPaymentOptionsViewModel(creditCardOnboardingRepository(viewModelC), SingletonCImpl.eventTracker(singletonC), new CoroutinesDispatcherProvider(), (CreditCardOnboardingData) SingletonCImpl.creditCardOnboardingDataProvider(singletonC).get());
                    case 40: // com.zalrilio.android.cards.ui.viewmodels.CardPickerViewModel
                    // Depends only on the selected card holder. Cases 29, 31, 36, 37, 38 and 41
                    // get that holder from the same helper.
                    return new CardPickerViewModel(selectedCardHolder(viewModelC));
                    case 41: // com.zalrilio.android.cards.ui.viewmodels.CardReportViewModel
                    return new CardReportViewModel(cardReportUseCase(viewModelC), new CoroutinesDispatcherProvider(), selectedCardHolder(viewModelC), cardReplacementUseCase(viewModelC), cardReportTracker(viewModelC), deliveryAddressUseCase(viewModelC), cardReportReasonsUseCase(viewModelC), cardReportFeeUseCase(viewModelC));
                    case 42: // com.zalrilio.android.cards.ui.viewmodels.CardRequestDetailViewModel
                    return new CardRequestDetailViewModel(cardRequestUseCase(viewModelC), cardRequestAddressUseCase(viewModelC), cardRequestTracker(viewModelC), cardProductsUseCase(viewModelC), new CoroutinesDispatcherProvider(), (CreditCardOnboardingData) SingletonCImpl.creditCardOnboardingDataProvider(singletonC).get(), SingletonCImpl.eventTracker(singletonC));
                    case 43: // com.zalrilio.android.cards.creditcard.home.requestcard.viewmodel.CardRequestViewModel
                    return new CardRequestViewModel(creditCardRequestRepository(viewModelC), new CoroutinesDispatcherProvider());
                    case 44: // com.zalrilio.android.depositwithdraw.ui.cardless.CardlessTransactionsViewModel
                    return new CardlessTransactionsViewModel(new CoroutinesDispatcherProvider(), cardlessTransactionsUseCase(viewModelC), cardlessTransactionsTracker(viewModelC));
                    case 45: // com.zalrilio.android.analysis.ui.viewmodels.CategoryAnalysysViewModel
                    return new CategoryAnalysysViewModel(categoryAnalysisUseCase(viewModelC));
                    case 46: // com.zalrilio.android.cedears.category.ui.viewmodel.CedearsAllCategoriesViewModel
                    return new CedearsAllCategoriesViewModel(cedearsCategoriesUseCase(viewModelC), new CoroutinesDispatcherProvider());
                    case 47: // com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel.CedearsCategoryDetailViewModel
                    return new CedearsCategoryDetailViewModel(cedearsSearchUseCase(viewModelC), new CoroutinesDispatcherProvider(), SingletonCImpl.cedearsTracker(singletonC));
                    case 48: // com.zalrilio.android.cedears.detail.ui.viewmodel.CedearsDetailViewModel
                    return new CedearsDetailViewModel(cedearsDetailUseCase(viewModelC), new CoroutinesDispatcherProvider(), cedearsFavoritesUseCase(viewModelC), cedearsQuoteUseCase(viewModelC), SingletonCImpl.cedearsTracker(singletonC));
                    case 49: // com.zalrilio.android.cedears.ftu.ui.viewmodel.CedearsFtuViewModel
                    return new CedearsFtuViewModel(new GetCedearsFtuStoriesUseCase(), SingletonCImpl.cedearsTracker(singletonC));
                    case 50: // com.zalrilio.android.cedears.home.ui.viewmodel.CedearsHomeViewModel
                    return new CedearsHomeViewModel(cedearsHomeUseCase(viewModelC), cedearsFavoritesUseCase(viewModelC), new CoroutinesDispatcherProvider(), SingletonCImpl.cedearsTracker(singletonC), SingletonCImpl.eventTracker(singletonC));
                    case 51: // com.zalrilio.android.cedears.order.historical.ui.viewmodel.CedearsOrderViewModel
                    return new CedearsOrderViewModel(new CoroutinesDispatcherProvider(), cedearsOrdersUseCase(viewModelC));
                    case 52: // com.zalrilio.android.cedears.capital.review.ui.viewmodel.CedearsReviewViewModel
                    return new CedearsReviewViewModel(new CoroutinesDispatcherProvider(), cedearsOperationRepository(viewModelC), cedearsConfirmOrderUseCase(viewModelC), cedearsQuoteUseCase(viewModelC));
                    case 53: // com.zalrilio.android.cedears.search.ui.viewmodel.CedearsSearchViewModel
                    return new CedearsSearchViewModel(cedearsSearchUseCase(viewModelC), cedearsCategoriesUseCase(viewModelC), new CoroutinesDispatcherProvider());
                    case 54: // com.zalrilio.android.cedears.capital.simulation.ui.viewmodel.CedearsSimulationViewModel
                    return new CedearsSimulationViewModel(SingletonCImpl.moneyFormatter(singletonC), cedearsOperationRepository(viewModelC), new CoroutinesDispatcherProvider(), cedearsSimulationUseCase(viewModelC), cedearsBalanceUseCase(viewModelC), cedearsLimitsUseCase(viewModelC), cedearsMarketHoursUseCase(viewModelC), SingletonCImpl.cedearsTracker(singletonC), cedearsSimulationValidator(viewModelC));
                    case 55: // com.zalrilio.android.certificates.ui.viewmodel.CertificatesViewModel
                    return new CertificatesViewModel(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonC)), new CoroutinesDispatcherProvider(), certificatesRepository(viewModelC), certificatesDownloadUseCase(viewModelC));
                    case 56: // com.zalrilio.android.aliasandcbu.viewmodel.ChangeAccountAliasViewModel
                    return new ChangeAccountAliasViewModel(new CoroutinesDispatcherProvider(), changeAliasUseCase(viewModelC));
                    case 57: // com.zalrilio.android.transactions.category.ui.ChangeCategoryViewModel
                    return new ChangeCategoryViewModel(SingletonCImpl.eventTracker(singletonC), new CoroutinesDispatcherProvider(), changeCategoryUseCase(viewModelC));
                    case 58: // com.zalrilio.android.my_account.ui.viewmodels.ChangeEmailViewModel
                    return new ChangeEmailViewModel(SingletonCImpl.emailRepository(singletonC), new CoroutinesDispatcherProvider());
                    case 59: // com.zalrilio.android.login.presentation.pin.change_pin.verification.ChangePinVerificationViewModel
                    return new ChangePinVerificationViewModel(new CoroutinesDispatcherProvider(), pinValidationUseCase(viewModelC), changePinUseCase(viewModelC), biometricsUseCase(viewModelC), pinTracker(viewModelC), (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonC).get(), SingletonCImpl.eventTracker(singletonC));
                    case 60: // com.zalrilio.android.login.presentation.pin.change_pin.new_pin.ChangePinViewModel
                    return new ChangePinViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC));
                    case 61: // com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountConfirmViewModel
                    return new CloseAccountConfirmViewModel(SingletonCImpl.userAccountRepository(singletonC), SingletonCImpl.closeAccountRepository(singletonC), new CoroutinesDispatcherProvider());
                    case 62: // com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountHomeViewModel
                    return new CloseAccountHomeViewModel(closeAccountStatusUseCase(viewModelC), new CoroutinesDispatcherProvider());
                    case 63: // com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountWithDebtsViewModel
                    return new CloseAccountWithDebtsViewModel(closeAccountDebtsUseCase(viewModelC), SingletonCImpl.debtsRepository(singletonC), new CoroutinesDispatcherProvider());
                    case 64: // com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboDebtDetailViewModel
                    return new ComboDebtDetailViewModel(SingletonCImpl.moneyFormatter(singletonC), keyChainUseCase(viewModelC), (KeyChainSender) SingletonCImpl.keyChainSenderProvider(singletonC).get(), new CoroutinesDispatcherProvider());
                    case 65: // com.zalrilio.android.companies.home.ui.presentation.viewmodel.CompaniesHomeNavigationViewModel
                    return new CompaniesHomeNavigationViewModel(new CoroutinesDispatcherProvider(), companiesHomeUseCase(viewModelC));
                    case 66: // com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.CompanyAddressViewModel
                    return new CompanyAddressViewModel(new CoroutinesDispatcherProvider(), companyAddressUseCase(viewModelC));
                    case 67: // com.zalrilio.android.home_component.viewmodel.ComponentViewModel
                    return new ComponentViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.homeComponentRepository(singletonC), componentActionUseCase(viewModelC), (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonC).get());
                    case 68: // com.zalrilio.android.my_account.ui.viewmodels.ConfirmEmailChangeViewModel
                    return new ConfirmEmailChangeViewModel(new CoroutinesDispatcherProvider(), confirmEmailUseCase(viewModelC), SingletonCImpl.userDataRepository(singletonC), SingletonCImpl.emailRepository(singletonC));
                    case 69: // com.zalrilio.android.fci.investment.ui.viewModels.ConfirmInvestViewModel
                    return new ConfirmInvestViewModel(new CoroutinesDispatcherProvider(), investmentUseCase(viewModelC), investmentTracker(viewModelC), SingletonCImpl.fundsRepository(singletonC));
                    case 70: // com.zalrilio.qr_pay.ui.viewmodels.ConfirmPhoneNumberViewModel
                    return new ConfirmPhoneNumberViewModel(confirmPhoneNumberUseCase(viewModelC), new CoroutinesDispatcherProvider());
                    case 71: // com.zalrilio.android.pymes_onboarding.confirm.ui.viewmodel.ConfirmRequestViewModel
                    return new ConfirmRequestViewModel(new CoroutinesDispatcherProvider(), (PymesRepository) SingletonCImpl.pymesRepositoryProvider(singletonC).get(), confirmRequestUseCase(viewModelC), SingletonCImpl.pymesTracker(singletonC));
                    case 72: // com.zalrilio.android.transfers.confirm.viewmodel.ConfirmTransferViewModel
                    // KeyChainSender and HomeComponentUpdateManager come from app-wide providers
                    // and are cast from Object, like the other provider lookups. keyChainUseCase
                    // is resolved per call, here and in case 64.
                    return new ConfirmTransferViewModel(new CoroutinesDispatcherProvider(), keyChainUseCase(viewModelC), SingletonCImpl.accountsRepository(singletonC), (KeyChainSender) SingletonCImpl.keyChainSenderProvider(singletonC).get(), SingletonCImpl.userAccountRepository(singletonC), SingletonCImpl.eventTracker(singletonC), SingletonCImpl.transfersRepository(singletonC), confirmTransferUseCase(viewModelC), (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonC).get(), transferReceiptUseCase(viewModelC));
                    case 73: // com.zalrilio.android.contacts.ui.viewModels.ContactsViewModel
                    return new ContactsViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.sessionManager(singletonC), contactsRepository(viewModelC), contactsUseCase(viewModelC), SingletonCImpl.contactsPermissionManager(singletonC), contactsTracker(viewModelC), contactsSearchUseCase(viewModelC));
                    case 74: // com.zalrilio.android.pagomiscuentas.ui.viewmodel.ContributorVepViewModel
                    return new ContributorVepViewModel(SingletonCImpl.vepRepository(singletonC), new CoroutinesDispatcherProvider(), SingletonCImpl.shareHelper(singletonC), SingletonCImpl.accountFormatter(singletonC));
                    case 75: // com.zalrilio.android.core.ui.ftu.viewmodel.CoreFtuViewModel
                    return new CoreFtuViewModel();
                    case 76: // com.zalrilio.android.brusplit.ui.viewmodels.CreateExpenseMembersViewModel
                    return new CreateExpenseMembersViewModel(brusplitRepository(viewModelC), new CoroutinesDispatcherProvider());
                    case 77: // com.zalrilio.android.brusplit.ui.viewmodels.CreateGroupViewModel
                    return new CreateGroupViewModel(brusplitRepository(viewModelC), new CoroutinesDispatcherProvider(), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonC)), brusplitShareHelper(viewModelC));
                    case 78: // com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionDetailViewModel
                    return new CreditCardAuthExclusionDetailViewModel(new CoroutinesDispatcherProvider(), new CalendarProvider(), authExclusionDetailUseCase(viewModelC), authExclusionDeleteUseCase(viewModelC), authExclusionsRepository(viewModelC), authExclusionMapper(viewModelC), SingletonCImpl.authExclusionTracker(singletonC));
                    case 79: // com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionViewModel
                    return new CreditCardAuthExclusionViewModel(new CoroutinesDispatcherProvider(), new CalendarProvider(), authExclusionsUseCase(viewModelC), authExclusionsRepository(viewModelC));
                    case 80: // com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeListStateViewModel
                    return new CreditCardCurrentStatementHomeListStateViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC));
                    case 81: // com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeTransactionListViewModel
                    // Home and full current-statement transaction lists both get their data source
                    // from currentStatementTransactionListDataSource. Whether that is one object
                    // or two is decided by that helper, not by these cases.
                    return injectCreditCardCurrentStatementHomeTransactionListViewModel(viewModelC, CreditCardCurrentStatementHomeTransactionListViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(), currentStatementTransactionListDataSource(viewModelC), transactionListTracker(viewModelC)));
                    case 82: // com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardCurrentStatementTransactionListDataSource
                    // Not a ViewModel. After the constructor runs, the result goes through member
                    // injection, as in case 12. NotZeroAmountTransactionsFilter is created fresh
                    // for each data source.
                    return injectCreditCardCurrentStatementTransactionListDataSource(viewModelC, CreditCardCurrentStatementTransactionListDataSource_Factory.newInstance(SingletonCImpl.creditCardTransactionsApi(singletonC), transactionMapper(viewModelC), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonC)), (CreditCardTransactionsRepository) SingletonCImpl.creditCardTransactionsRepositoryProvider(singletonC).get(), new NotZeroAmountTransactionsFilter()));
                    case 83: // com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardCurrentStatementSettingsViewModel
                    return new CreditCardCurrentStatementSettingsViewModel(new CoroutinesDispatcherProvider(), statementSettingsUseCase(viewModelC), statementNotificationsUseCase(viewModelC), SingletonCImpl.eventTracker(singletonC), statementSettingsTracker(viewModelC), SingletonCImpl.notificationsRepository(singletonC));
                    case 84: // com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementTransactionListViewModel
                    return injectCreditCardCurrentStatementTransactionListViewModel(viewModelC, CreditCardCurrentStatementTransactionListViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(), currentStatementTransactionListDataSource(viewModelC), transactionListTracker(viewModelC)));
                    case 85: // com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardCurrentStatementViewModel
                    // The balance use case is passed through DoubleCheck rather than resolved
                    // directly like the other arguments. Case 86 is the entry that builds
                    // GetCurrentStatementBalanceForCardIdUseCase itself.
                    return new CreditCardCurrentStatementViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC), creditCardStatementsRepository(viewModelC), creditCardRepository(viewModelC), statementTracker(viewModelC), currentStatementUseCase(viewModelC), currentStatementPaymentUseCase(viewModelC), statementDueDatesUseCase(viewModelC), currentStatementMapper(viewModelC), creditCardLimitsUseCase(viewModelC), currentStatementFeatureFlags(viewModelC), DoubleCheck.a(currentStatementBalanceUseCaseProvider(viewModelC)), new CardIdToTypeOfCardMapper(), new ShowCardTxModelToTypeOfCardMapper(), cardTypeUseCase(viewModelC));
                    case 86: // com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentStatementBalanceForCardIdUseCase
                    // Not a ViewModel. It is listed here so that a provider with this id can build
                    // it on request. Each call creates a new instance around the current balances
                    // repository.
                    return new GetCurrentStatementBalanceForCardIdUseCase(creditCardBalancesRepository(viewModelC));
                    case 87: // com.zalrilio.android.cards.creditcard.home.scheduleddates.viewmodel.CreditCardDatesViewModel
                    return new CreditCardDatesViewModel(creditCardDatesUseCase(viewModelC), creditCardDatesTracker(viewModelC), new CoroutinesDispatcherProvider(), new CalendarDatesMapper());
                    case 88: // com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CreditCardDeliveryViewModel
                    return new CreditCardDeliveryViewModel(cardsRepository(viewModelC), creditCardOnboardingRepository(viewModelC), new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC));
                    case 89: // com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardHistoricStatementViewModel
                    // The historic and last-statement ViewModels in cases 89 and 96 both obtain
                    // GetAllBalancesForStatementIdFactory from balancesFactoryProvider. The cast
                    // is needed because that provider is raw-typed.
                    return new CreditCardHistoricStatementViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC), creditCardRepository(viewModelC), creditCardStatementsRepository(viewModelC), statementTracker(viewModelC), historicStatementUseCase(viewModelC), historicStatementMapper(viewModelC), (GetAllBalancesForStatementIdFactory) balancesFactoryProvider(viewModelC).get(), creditCardBalancesRepository(viewModelC), new CardIdToTypeOfCardMapper(), new ShowCardTxModelToTypeOfCardMapper(), cardTypeUseCase(viewModelC));
                    case 90: // com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllBalancesForStatementIdFactory
                    // Hand-written factory: the caller supplies the statement DTO and the
                    // component supplies the repository. Nothing is cached, so each create call
                    // builds a new GetAllBalancesForStatementId.
                    return new GetAllBalancesForStatementIdFactory() {
                        @Override
                        public GetAllBalancesForStatementId create(CreditCardStatementDto creditCardCurrentStatementDto) {
                            // The repository is looked up on each create call, not once when the
                            // factory is built. Two create calls with the same DTO give two
                            // separate use-case objects.
                            return new GetAllBalancesForStatementId(creditCardBalancesRepository(viewModelC), creditCardCurrentStatementDto);
                        }
                    };
                    case 91: // com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.CreditCardHomeViewModel
                    // Seventeen positional arguments. ShouldShowPrevDebtRowInHomeUseCase,
                    // BonusStatusToUiModelMapper and StatementFromToMapper are built per ViewModel
                    // with no dependencies.
                    return new CreditCardHomeViewModel(new CoroutinesDispatcherProvider(), creditCardHomeUseCase(viewModelC), creditCardRepository(viewModelC), statementPeriodUseCase(viewModelC), creditCardHomeTracker(viewModelC), creditCardHomeBannersUseCase(viewModelC), creditCardLimitsUseCase(viewModelC), new ShouldShowPrevDebtRowInHomeUseCase(), creditCardDebtUseCase(viewModelC), creditCardStatusUseCase(viewModelC), bonusStatusUseCase(viewModelC), new BonusStatusToUiModelMapper(), new StatementFromToMapper(), creditCardWishlistUseCase(viewModelC), creditCardPaymentOptionsUseCase(viewModelC), creditCardHomeFeatureFlags(viewModelC), creditCardPaymentUseCase(viewModelC));
                    case 92: // com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.viewmodel.CreditCardHomeWishlistViewModel
                    return new CreditCardHomeWishlistViewModel(new CoroutinesDispatcherProvider());
                    case 93: // com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardLastStatementSettingsViewModel
                    return new CreditCardLastStatementSettingsViewModel(new CoroutinesDispatcherProvider(), statementSettingsUseCase(viewModelC), statementNotificationsUseCase(viewModelC), SingletonCImpl.eventTracker(singletonC), statementSettingsTracker(viewModelC), SingletonCImpl.notificationsRepository(singletonC), lastStatementSettingsUseCase(viewModelC), lastStatementDownloadUseCase(viewModelC));
                    case 94: // com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardLastStatementTransactionListViewModel
                    // Same two-phase construction as the current-statement list in case 84, but
                    // with the last-statement data source from case 95.
                    return injectCreditCardLastStatementTransactionListViewModel(viewModelC, CreditCardLastStatementTransactionListViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(), lastStatementTransactionListDataSource(viewModelC), transactionListTracker(viewModelC)));
                    case 95: // com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardLastStatementTransactionListDataSource
                    // Unlike the current-statement data source in case 82, this one also receives
                    // the balances repository as an extra final constructor argument.
                    return injectCreditCardLastStatementTransactionListDataSource(viewModelC, CreditCardLastStatementTransactionListDataSource_Factory.newInstance(SingletonCImpl.creditCardTransactionsApi(singletonC), transactionMapper(viewModelC), ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonC)), (CreditCardTransactionsRepository) SingletonCImpl.creditCardTransactionsRepositoryProvider(singletonC).get(), new NotZeroAmountTransactionsFilter(), creditCardBalancesRepository(viewModelC)));
                    case 96: // com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardLastStatementViewModel
                    // Shares most of its dependencies with case 89, plus its own last-statement
                    // balance, payment and period use cases. StatementFromToMapper is a fresh
                    // instance, separate from the one in case 91.
                    return new CreditCardLastStatementViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC), creditCardStatementsRepository(viewModelC), creditCardRepository(viewModelC), statementTracker(viewModelC), lastStatementUseCase(viewModelC), lastStatementBalanceUseCase(viewModelC), statementPeriodUseCase(viewModelC), new StatementFromToMapper(), lastStatementMapper(viewModelC), statementDueDatesUseCase(viewModelC), lastStatementPaymentUseCase(viewModelC), (GetAllBalancesForStatementIdFactory) balancesFactoryProvider(viewModelC).get(), creditCardBalancesRepository(viewModelC), new CardIdToTypeOfCardMapper(), new ShowCardTxModelToTypeOfCardMapper(), cardTypeUseCase(viewModelC));
                    case 97: // com.zalrilio.android.cards.creditcard.limits.ui.CreditCardLimitsViewModel
                    return new CreditCardLimitsViewModel(new CoroutinesDispatcherProvider(), new LimitsToLimitsRowMapper(), creditCardRepository(viewModelC), new GetCreditCardLimitsFromDtoUseCase(), creditCardLimitsRepository(viewModelC), creditCardLimitsTracker(viewModelC), creditCardLimitsFeatureFlags(viewModelC), SingletonCImpl.eventTracker(singletonC));
                    case 98: // com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardMyCardsViewModel
                    // Most arguments are card-level use cases resolved through this component;
                    // only the event tracker comes from the app-wide component.
                    return new CreditCardMyCardsViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.eventTracker(singletonC), myCardsUseCase(viewModelC), cardDesignUseCase(viewModelC), cardPauseUseCase(viewModelC), cardPinUseCase(viewModelC), cardDataUseCase(viewModelC), additionalCardsUseCase(viewModelC), myCardsTracker(viewModelC), cardFreezeUseCase(viewModelC), myCardsFeatureFlags(viewModelC));
                    case 99: // com.zalrilio.android.cards.creditcard.notification.ui.viewmodel.CreditCardNotificationViewModel
                    return new CreditCardNotificationViewModel(new CoroutinesDispatcherProvider());
                    // Any id without a case lands here. The AssertionError carries the id as its
                    // message, so the failing binding can be traced back to the case list above.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
