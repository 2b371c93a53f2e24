package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.brusplit.domain.EditExpenseUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.ActivateCreditCardUseCase;
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.GetCardSensitiveDataUsecase;
import com.zalrilio.android.cards.creditcard.finalsettings.domain.CreditCardInitProductUseCase;
import com.zalrilio.android.cards.creditcard.finalsettings.domain.GetTermsUrlAccordingToOnboardingTypeUseCase;
import com.zalrilio.android.cards.creditcard.finalsettings.repository.CreditCardInitProductRepository;
import com.zalrilio.android.cards.creditcard.finalsettings.service.api.CreditCardInitProductApi;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper.GetLastStatementPaidMinimumModelUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetAdditionalAvailableLimitsUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.domain.GetStatementUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.pdf.domain.GetStatementPdfUriUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementConfigInfoLabelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementExtraWarningLabelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.LastStatementSubtitleLabelMapper;
import com.zalrilio.android.cards.creditcard.paysummary.domain.GetLastStatementConfigUsecase;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.ValidateExtensionHolderInfoUsecase;
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.ValidateSelectorDataUseCase;
import com.zalrilio.android.cards.di.CardsModule_ThalesTpcManagerProvider_ProvidesThalesTpcManagerFactory;
import com.zalrilio.android.cards.thalestpc.analytics.GooglePayAnalyticsSender;
import com.zalrilio.android.cards.thalestpc.domain.HandleGoogleWalletResultUseCase;
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsRestrictionBottomsheetUseCase;
import com.zalrilio.android.cedears.category.domain.usecase.GetCedearsCategoriesUseCase;
import com.zalrilio.android.cedears.home.domain.usecase.GetCedearsPortfolioUseCase;
import com.zalrilio.android.cedears.search.domain.usecase.GetCedearsSearchMostOperatedListUseCase;
import com.zalrilio.android.companies.onboarding.domian.usecase.GetPendingCompanyInvitationUseCase;
import com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase.GetOperatorsFtuUseCase;
import com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase.GetOperatorsUseCase;
import com.zalrilio.android.contacts.domain.GetDominantColorUseCase;
import com.zalrilio.android.contacts.domain.TransferWarningLabelFactory;
import com.zalrilio.android.contacts.domain.TransferWarningScreenFactory;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.domain.GetDynamicLinkHeaderUseCase;
import com.zalrilio.android.core.provider.GetActualColorProvider;
import com.zalrilio.android.depositwithdraw.domain.usecases.GetCardlessTransactionsUseCase;
import com.zalrilio.android.depositwithdraw.domain.usecases.SetStatesOfScreenUseCase;
import com.zalrilio.android.exchange.repository.ExchangeCurrencyRepository;
import com.zalrilio.android.exchange.service.api.ExchangeApi;
import com.zalrilio.android.fakehome.domain.mapper.ResponseMapper;
import com.zalrilio.android.fci.funddetail.data.repository.MutualFundRepository;
import com.zalrilio.android.fci.funddetail.data.service.api.MutualFundApi;
import com.zalrilio.android.fci.home.data.usecase.SetTooltipShownUseCase;
import com.zalrilio.android.fci.investment.data.repository.RescueRepository;
import com.zalrilio.android.fci.investment.data.service.api.RescueApi;
import com.zalrilio.android.home.domain.domain.IsPromotionsEnabledUseCase;
import com.zalrilio.android.home_component.components.header.action.MyAccountNavigationAction;
import com.zalrilio.android.insurances.congrats.data.repository.BuyInsuranceRepository;
import com.zalrilio.android.insurances.congrats.data.service.api.BuyInsuranceApi;
import com.zalrilio.android.insurances.congrats.data.usecase.BuyInsuranceUseCase;
import com.zalrilio.android.landing.domain.usecase.FetchNightModeConfigUseCase;
import com.zalrilio.android.login.domain.usecase.SendEmailTokenUseCase;
import com.zalrilio.android.my_account.data.repository.ChangeEmailRepository;
import com.zalrilio.android.my_account.provider.MyAccountBottomSheetProviderImpl;
import com.zalrilio.android.onboarding.domain.mapper.AccountNotReadyMapper;
import com.zalrilio.android.onboarding.domain.usecase.form.GetRequestArgumentsUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.SetUserAddressUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.nationality.FetchNationalityUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.pin.CreateUserPinUseCase;
import com.zalrilio.android.onboarding.navigation.usecase.FetchNextOnBoardingStepUseCase;
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel_MembersInjector;
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorViewModel_MembersInjector;
import com.zalrilio.android.onboarding.presentation.onboarding.occupation.OnBoardingOccupationViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.OnBoardingPhoneNumberViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel_MembersInjector;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding.OnBoardingVideoSelfieViewModel;
import com.zalrilio.android.pymes_onboarding.confirm.domain.repository.PymesInformationRepository;
import com.zalrilio.android.pymes_onboarding.confirm.domain.service.api.PymesInformationApi;
import com.zalrilio.android.pymes_onboarding.posFtu.domain.PymesPosFtuRepository;
import com.zalrilio.android.pymes_onboarding.request.domain.repository.PymesRequestStateRepository;
import com.zalrilio.android.pymes_qr.domain.usecase.GetTermsAndCondUseCase;
import com.zalrilio.android.pymespaymentslink.home.data.repository.PymesPaymentLinkRepository;
import com.zalrilio.android.pymespaymentslink.installment.domain.repository.PymesInstallmentsRepository;
import com.zalrilio.android.pymespaymentslink.mybusiness.domain.IsQrPymesEnabledUseCase;
import com.zalrilio.android.remunerated_account.add_withdraw.domain.usecase.GetAddWithdrawBalanceUseCase;
import com.zalrilio.android.search.domain.usecase.CreateSearchRangeByParamsUseCase;
import com.zalrilio.android.search.ui.all.data.HomeTransactionDataSource;
import com.zalrilio.android.search.ui.home.transaction.data.HomeSearchTransactionsDataSource;
import com.zalrilio.android.search.ui.home.transaction.ui.viewmodel.HomeSearchTransactionsViewModel;
import com.zalrilio.android.security.linkaccounts.usecase.IsPullTransferEnabledUseCase;
import com.zalrilio.android.security.pin.usecase.GetPinUseCase;
import com.zalrilio.android.security.setting.domain.SecuritySettingsRowsProvider;
import com.zalrilio.android.transactions.category.data.repository.ChangeCategoryRepository;
import com.zalrilio.android.transactions.category.data.service.api.ChangeCategoryApi;
import com.zalrilio.android.transactions.domain.usecase.detail.GetDetailTransactionModelUseCase;
import com.zalrilio.android.transfers.confirm.domain.repository.TransferRepository;
import com.zalrilio.crypto.domain.usecases.GetDetailHeaderButtonsListUseCase;
import com.zalrilio.loan.list.usecase.GetEmptyStateButtonTextUseCase;
import com.zalrilio.qr_pay.domain.usecase.AcceptQrTyCUseCase;
import com.zalrilio.qr_pay.domain.usecase.CreateQrPaymentUseCase;
import com.zalrilio.qr_pay.domain.usecase.GetOrderStatusUseCase;
import com.zalrilio.time_deposit.analytics.TimeDepositDefaultTrackersProvider;
import com.zalrilio.time_deposit.common.util.TimeDepositDaysUtil;
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositAmountUseCase;
import com.zalrilio.time_deposit.detail.data.service.api.TimeDepositDetailApi;
import com.zalrilio.validatormodule.domain.ValidateUserUseCase;
import com.zalrilio.validatormodule.models.CounterOfTries;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Outer container for the nested component implementations, including the view model component
 * below.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Child component of the singleton graph, with one instance per view model; Hilt creates it
     * with that view model's SavedStateHandle. Every factory method below builds a new object on
     * each call, and none caches its result. Two callers asking for the same use case therefore
     * get separate instances that hold no shared state.
     */
    private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
        /**
         * Raw-typed providers, so every get() on them yields Object and needs a cast at the use
         * site. They are not final and may be assigned after the constructor.
         */
        private Provider firstProvider;
        private Provider secondProvider;
        private Provider thirdProvider;
        private Provider fourthProvider;
        private Provider fifthProvider;
        private Provider sixthProvider;
        private Provider seventhProvider;
        private Provider eighthProvider;
        private Provider ninthProvider;
        private Provider tenthProvider;
        private Provider eleventhProvider;
        private Provider twelfthProvider;
        private Provider thirteenthProvider;
        private Provider fourteenthProvider;
        private Provider fifteenthProvider;
        private Provider sixteenthProvider;
        private Provider seventeenthProvider;
        private Provider eighteenthProvider;
        private Provider nineteenthProvider;
        private Provider twentiethProvider;
        private Provider twentyFirstProvider;
        private Provider twentySecondProvider;
        private Provider twentyThirdProvider;
        private Provider twentyFourthProvider;
        private Provider twentyFifthProvider;
        private Provider twentySixthProvider;
        private Provider twentySeventhProvider;
        private Provider twentyEighthProvider;
        private Provider twentyNinthProvider;
        private Provider thirtiethProvider;
        private Provider thirtyFirstProvider;
        private Provider thirtySecondProvider;
        private Provider thirtyThirdProvider;
        private Provider thirtyFourthProvider;
        private Provider thirtyFifthProvider;
        private Provider thirtySixthProvider;
        private Provider thirtySeventhProvider;
        private Provider thirtyEighthProvider;
        private Provider thirtyNinthProvider;
        private Provider fortiethProvider;
        private Provider fortyFirstProvider;
        private Provider fortySecondProvider;
        /**
         * Points to this same object, giving nested provider code a named reference to the
         * enclosing component.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Parent components are kept so that bindings at wider scopes, such as the API client,
         * feature config and string provider, come from them and are never rebuilt here.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The handle belongs to the single view model this component serves and is never shared
         * with other view model components.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Fills members on a view model that already exists and returns that same instance.
         * Because these values arrive after the constructor finishes, the constructor and
         * initializer blocks still see them unset.
         */
        private OnBoardingOccupationViewModel injectOnBoardingOccupationViewModel(OnBoardingOccupationViewModel model) {
            // A new dispatcher provider is created for each injection, so view models never share
            // one through this path.
            OnBoardingInfiniteSelectorViewModel_MembersInjector.injectDispatcherProvider(model, new CoroutinesDispatcherProvider());
            OnBoardingInfiniteSelectorViewModel_MembersInjector.injectInfiniteSelectorRepository(model, infiniteSelectorRepository());
            OnBoardingInfiniteSelectorViewModel_MembersInjector.injectAnalyticsTracker(model, SingletonCImpl.analyticsTracker(singletonCImpl));
            return model;
        }

        /**
         * Feature config is singleton-scoped, so every instance consults the same configuration
         * source.
         */
        private IsPromotionsEnabledUseCase isPromotionsEnabledUseCase() {
            return new IsPromotionsEnabledUseCase(SingletonCImpl.featureConfigRepository(singletonCImpl));
        }

        /**
         * Each call wraps the singleton's API client in a new MutualFundApi. The client is reused;
         * the wrapper is not.
         */
        private MutualFundApi mutualFundApi() {
            return new MutualFundApi(singletonCImpl.apiClient());
        }

        private PymesInformationApi pymesInformationApi() {
            return new PymesInformationApi(singletonCImpl.apiClient());
        }

        private RescueApi rescueApi() {
            return new RescueApi(singletonCImpl.apiClient());
        }

        private SetStatesOfScreenUseCase setStatesOfScreenUseCase() {
            return new SetStatesOfScreenUseCase(screenStatesRepository());
        }

        /**
         * Depends only on the singleton string provider.
         */
        private TimeDepositDaysUtil timeDepositDaysUtil() {
            return new TimeDepositDaysUtil(SingletonCImpl.stringProvider(singletonCImpl));
        }

        /**
         * A new validator is built for each use case.
         */
        private ValidateExtensionHolderInfoUsecase validateExtensionHolderInfoUsecase() {
            return new ValidateExtensionHolderInfoUsecase(extensionHolderValidator());
        }

        // Static accessors that let the component's providers reach the private factory methods.
        static AcceptQrTyCUseCase accessAcceptQrTyCUseCase(ViewModelCImpl impl) {
            return impl.acceptQrTyCUseCase();
        }

        static CreateQrPaymentUseCase accessCreateQrPaymentUseCase(ViewModelCImpl impl) {
            return impl.createQrPaymentUseCase();
        }

        static FetchNationalityUseCase accessFetchNationalityUseCase(ViewModelCImpl impl) {
            return impl.fetchNationalityUseCase();
        }

        static GetCardSensitiveDataUsecase accessGetCardSensitiveDataUsecase(ViewModelCImpl impl) {
            return impl.getCardSensitiveDataUsecase();
        }

        static GetDominantColorUseCase accessGetDominantColorUseCase(ViewModelCImpl impl) {
            return impl.getDominantColorUseCase();
        }

        static GetOperatorsFtuUseCase accessGetOperatorsFtuUseCase(ViewModelCImpl impl) {
            return impl.getOperatorsFtuUseCase();
        }

        static GetTermsAndCondUseCase accessGetTermsAndCondUseCase(ViewModelCImpl impl) {
            return impl.getTermsAndCondUseCase();
        }

        /**
         * Populates fields on a data source created elsewhere and returns the same reference, so
         * the caller can use the result in place of the argument.
         */
        static HomeSearchTransactionsDataSource accessInjectHomeSearchTransactionsDataSource(ViewModelCImpl impl, HomeSearchTransactionsDataSource source) {
            return impl.injectHomeSearchTransactionsDataSource(source);
        }

        static LastStatementConfigInfoLabelMapper accessLastStatementConfigInfoLabelMapper(ViewModelCImpl impl) {
            return impl.lastStatementConfigInfoLabelMapper();
        }

        static PymesPaymentLinkRepository accessPymesPaymentLinkRepository(ViewModelCImpl impl) {
            return impl.pymesPaymentLinkRepository();
        }

        static com.zalrilio.android.search.data.repository.SearchRepository accessSearchRepository(ViewModelCImpl impl) {
            return impl.searchRepository();
        }

        static TransferRepository accessTransferRepository(ViewModelCImpl impl) {
            return impl.transferRepository();
        }

        private BuyInsuranceApi buyInsuranceApi() {
            return new BuyInsuranceApi(singletonCImpl.apiClient());
        }

        private ChangeCategoryApi changeCategoryApi() {
            return new ChangeCategoryApi(singletonCImpl.apiClient());
        }

        private CreditCardInitProductApi creditCardInitProductApi() {
            return new CreditCardInitProductApi(singletonCImpl.apiClient());
        }

        private EditExpenseUseCase editExpenseUseCase() {
            return new EditExpenseUseCase(expenseRepository());
        }

        private GetActualColorProvider getActualColorProvider() {
            // The context comes from Hilt's ApplicationContextModule, so it is the application
            // context and not an activity. The color provider therefore keeps no screen alive.
            return new GetActualColorProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
        }

        private GetCedearsPortfolioUseCase getCedearsPortfolioUseCase() {
            // The repository and mapper are both fresh for every use case instance.
            return new GetCedearsPortfolioUseCase(cedearsRepository(), cedearsPortfolioMapper());
        }

        private GetDetailHeaderButtonsListUseCase getDetailHeaderButtonsListUseCase() {
            return new GetDetailHeaderButtonsListUseCase(detailHeaderButtonsRepository());
        }

        private GetLastStatementConfigUsecase getLastStatementConfigUsecase() {
            return new GetLastStatementConfigUsecase(lastStatementConfigRepository());
        }

        private GetPendingCompanyInvitationUseCase getPendingCompanyInvitationUseCase() {
            // The repository is built for each call, and the string provider comes from the
            // singleton component.
            return new GetPendingCompanyInvitationUseCase(companyInvitationRepository(), SingletonCImpl.stringProvider(singletonCImpl));
        }

        private GetStatementPdfUriUseCase getStatementPdfUriUseCase() {
            // The file manager comes from the singleton component, while the PDF repository is new
            // on each call.
            return new GetStatementPdfUriUseCase(statementPdfRepository(), SingletonCImpl.fileManager(singletonCImpl));
        }

        private GooglePayAnalyticsSender googlePayAnalyticsSender() {
            // The tracker is built locally for each call, while the context is the
            // application-level one from ApplicationContextModule.
            return new GooglePayAnalyticsSender(googlePayTracker(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
        }

        /**
         * Member injection through the base form injector, done after construction; the same model
         * object comes back. GetRequestArgumentsUseCase takes no dependencies and is created fresh
         * each time.
         */
        private OnBoardingPhoneNumberViewModel injectOnBoardingPhoneNumberViewModel(OnBoardingPhoneNumberViewModel model) {
            BaseFormViewModel_MembersInjector.injectDispatcherProvider(model, new CoroutinesDispatcherProvider());
            BaseFormViewModel_MembersInjector.injectGetUserUseCase(model, getUserUseCase());
            BaseFormViewModel_MembersInjector.injectGetRequestArgumentsUseCase(model, new GetRequestArgumentsUseCase());
            return model;
        }

        private IsPullTransferEnabledUseCase isPullTransferEnabledUseCase() {
            // Reads both the feature config and the pull transfer settings from the singleton
            // component.
            return new IsPullTransferEnabledUseCase(SingletonCImpl.featureConfigRepository(singletonCImpl), SingletonCImpl.pullTransferSettings(singletonCImpl));
        }

        /**
         * Each call builds a new repository over a new API wrapper, so repositories requested
         * separately never share an API instance.
         */
        private MutualFundRepository mutualFundRepository() {
            return new MutualFundRepository(mutualFundApi());
        }

        private PymesInformationRepository pymesInformationRepository() {
            return new PymesInformationRepository(pymesInformationApi());
        }

        /**
         * A fresh RescueApi is created for every repository instance.
         */
        private RescueRepository rescueRepository() {
            return new RescueRepository(rescueApi());
        }

        private SetTooltipShownUseCase setTooltipShownUseCase() {
            // Provider is used as a raw type, so get() returns Object and the cast is required. A
            // binding of the wrong type fails here with ClassCastException at runtime; the
            // compiler cannot catch it.
            return new SetTooltipShownUseCase((SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
        }

        private TimeDepositDefaultTrackersProvider timeDepositDefaultTrackersProvider() {
            // Three trackers are built and passed in screen, event, flow order, matching the
            // constructor's parameters.
            return new TimeDepositDefaultTrackersProvider(timeDepositScreenTracker(), timeDepositEventTracker(), timeDepositFlowTracker());
        }

        private ValidateSelectorDataUseCase validateSelectorDataUseCase() {
            return new ValidateSelectorDataUseCase(SingletonCImpl.stringProvider(singletonCImpl));
        }

        /**
         * Further static accessors for factory methods, following the same pattern as the group
         * above.
         */
        static AccountNotReadyMapper accessAccountNotReadyMapper(ViewModelCImpl impl) {
            return impl.accountNotReadyMapper();
        }

        static CreateSearchRangeByParamsUseCase accessCreateSearchRangeByParamsUseCase(ViewModelCImpl impl) {
            return impl.createSearchRangeByParamsUseCase();
        }

        static FetchNextOnBoardingStepUseCase accessFetchNextOnBoardingStepUseCase(ViewModelCImpl impl) {
            return impl.fetchNextOnBoardingStepUseCase();
        }

        static GetCardlessTransactionsUseCase accessGetCardlessTransactionsUseCase(ViewModelCImpl impl) {
            return impl.getCardlessTransactionsUseCase();
        }

        static GetDynamicLinkHeaderUseCase accessGetDynamicLinkHeaderUseCase(ViewModelCImpl impl) {
            return impl.getDynamicLinkHeaderUseCase();
        }

        static GetOperatorsUseCase accessGetOperatorsUseCase(ViewModelCImpl impl) {
            return impl.getOperatorsUseCase();
        }

        static GetTermsUrlAccordingToOnboardingTypeUseCase accessGetTermsUrlAccordingToOnboardingTypeUseCase(ViewModelCImpl impl) {
            return impl.getTermsUrlAccordingToOnboardingTypeUseCase();
        }

        /**
         * Same member-injection pattern for the view model. The instance passed in is the one
         * returned, now with its fields set.
         */
        static HomeSearchTransactionsViewModel accessInjectHomeSearchTransactionsViewModel(ViewModelCImpl impl, HomeSearchTransactionsViewModel model) {
            return impl.injectHomeSearchTransactionsViewModel(model);
        }

        static LastStatementExtraWarningLabelMapper accessLastStatementExtraWarningLabelMapper(ViewModelCImpl impl) {
            return impl.lastStatementExtraWarningLabelMapper();
        }

        static PymesPosFtuRepository accessPymesPosFtuRepository(ViewModelCImpl impl) {
            return impl.pymesPosFtuRepository();
        }

        static SecuritySettingsRowsProvider accessSecuritySettingsRowsProvider(ViewModelCImpl impl) {
            return impl.securitySettingsRowsProvider();
        }

        static TransferWarningLabelFactory accessTransferWarningLabelFactory(ViewModelCImpl impl) {
            return impl.transferWarningLabelFactory();
        }

        /**
         * Each BuyInsuranceRepository owns a new BuyInsuranceApi over the shared client.
         */
        private BuyInsuranceRepository buyInsuranceRepository() {
            return new BuyInsuranceRepository(buyInsuranceApi());
        }

        private ChangeCategoryRepository changeCategoryRepository() {
            return new ChangeCategoryRepository(changeCategoryApi());
        }

        private CreditCardInitProductRepository creditCardInitProductRepository() {
            return new CreditCardInitProductRepository(creditCardInitProductApi());
        }

        /**
         * The exchange API wraps the singleton client and is created once per call.
         */
        private ExchangeApi exchangeApi() {
            return new ExchangeApi(singletonCImpl.apiClient());
        }

        private GetAddWithdrawBalanceUseCase getAddWithdrawBalanceUseCase() {
            // Combines two singleton-level repositories, so every instance reads from the same
            // balance and remunerated-account sources.
            return new GetAddWithdrawBalanceUseCase(SingletonCImpl.balanceRepository(singletonCImpl), SingletonCImpl.remuneratedAccountRepository(singletonCImpl));
        }

        private GetCedearsRestrictionBottomsheetUseCase getCedearsRestrictionBottomsheetUseCase() {
            return new GetCedearsRestrictionBottomsheetUseCase(SingletonCImpl.stringProvider(singletonCImpl));
        }

        private GetDetailTransactionModelUseCase getDetailTransactionModelUseCase() {
            // Only the formatter comes from the singleton component. The repository and both
            // mappers are built for each call.
            return new GetDetailTransactionModelUseCase(transactionDetailRepository(), SingletonCImpl.transactionDetailFormatter(singletonCImpl), transactionCategoryMapper(), transactionStatusMapper());
        }

        private GetLastStatementPaidMinimumModelUseCase getLastStatementPaidMinimumModelUseCase() {
            return new GetLastStatementPaidMinimumModelUseCase(SingletonCImpl.stringProvider(singletonCImpl));
        }

        private GetPinUseCase getPinUseCase() {
            return new GetPinUseCase(SingletonCImpl.pinRepository(singletonCImpl));
        }

        private GetStatementUseCase getStatementUseCase() {
            return new GetStatementUseCase(statementRepository());
        }

        private HandleGoogleWalletResultUseCase handleGoogleWalletResultUseCase() {
            // The Thales TPC manager is obtained through the module factory on every call, using
            // the module instance held by the singleton component.
            return new HandleGoogleWalletResultUseCase(CardsModule_ThalesTpcManagerProvider_ProvidesThalesTpcManagerFactory.providesThalesTpcManager(SingletonCImpl.thalesTpcManagerProvider(singletonCImpl)));
        }

        /**
         * Sets five members on an already constructed view model and returns the same object. The
         * dispatcher provider is new for each call, while the analytics tracker comes from the
         * singleton component.
         */
        private OnBoardingVideoSelfieViewModel injectOnBoardingVideoSelfieViewModel(OnBoardingVideoSelfieViewModel model) {
            VideoSelfieViewModel_MembersInjector.injectDispatcherProvider(model, new CoroutinesDispatcherProvider());
            VideoSelfieViewModel_MembersInjector.injectGetUserUseCase(model, getUserUseCase());
            VideoSelfieViewModel_MembersInjector.injectUploadVideoSelfieUseCase(model, uploadVideoSelfieUseCase());
            VideoSelfieViewModel_MembersInjector.injectCompressVideoExecutor(model, compressVideoExecutor());
            VideoSelfieViewModel_MembersInjector.injectAnalyticsTracker(model, SingletonCImpl.analyticsTracker(singletonCImpl));
            return model;
        }

        /**
         * Same feature config source as the other enablement checks.
         */
        private IsQrPymesEnabledUseCase isQrPymesEnabledUseCase() {
            return new IsQrPymesEnabledUseCase(SingletonCImpl.featureConfigRepository(singletonCImpl));
        }

        private MyAccountNavigationAction myAccountNavigationAction() {
            // The bottom sheet provider is built with new and not taken from the graph, so each
            // navigation action gets its own.
            return new MyAccountNavigationAction(new MyAccountBottomSheetProviderImpl());
        }

        private PymesInstallmentsRepository pymesInstallmentsRepository() {
            // Both provider results need casts because of the raw Provider type. The arguments
            // must stay in the constructor's declared order: dispatcher provider, Gson, storage,
            // feature config, then the installments API.
            return new PymesInstallmentsRepository(new CoroutinesDispatcherProvider(),
                    (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get(), (SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.featureConfigRepository(singletonCImpl), pymesInstallmentsApi());
        }

        private ResponseMapper responseMapper() {
            return new ResponseMapper(responseParser());
        }

        /**
         * The repository and address validator are both created anew on each call.
         */
        private SetUserAddressUseCase setUserAddressUseCase() {
            return new SetUserAddressUseCase(onboardingAddressRepository(), userAddressValidator());
        }

        private TimeDepositDetailApi timeDepositDetailApi() {
            return new TimeDepositDetailApi(singletonCImpl.apiClient());
        }

        private ValidateUserUseCase validateUserUseCase() {
            // Each ValidateUserUseCase receives its own new CounterOfTries. Instances never share
            // one, so a use case built later starts from a fresh counter.
            return new ValidateUserUseCase(SingletonCImpl.userValidationRepository(singletonCImpl), new CounterOfTries());
        }

        /**
         * Static accessors continue here, each delegating to the matching private factory on the
         * given component.
         */
        static ActivateCreditCardUseCase accessActivateCreditCardUseCase(ViewModelCImpl impl) {
            return impl.activateCreditCardUseCase();
        }

        static CreateUserPinUseCase accessCreateUserPinUseCase(ViewModelCImpl impl) {
            return impl.createUserPinUseCase();
        }

        static FetchNightModeConfigUseCase accessFetchNightModeConfigUseCase(ViewModelCImpl impl) {
            return impl.fetchNightModeConfigUseCase();
        }

        static GetCedearsCategoriesUseCase accessGetCedearsCategoriesUseCase(ViewModelCImpl impl) {
            return impl.getCedearsCategoriesUseCase();
        }

        static GetEmptyStateButtonTextUseCase accessGetEmptyStateButtonTextUseCase(ViewModelCImpl impl) {
            return impl.getEmptyStateButtonTextUseCase();
        }

        static GetOrderStatusUseCase accessGetOrderStatusUseCase(ViewModelCImpl impl) {
            return impl.getOrderStatusUseCase();
        }

        static GetTimeDepositAmountUseCase accessGetTimeDepositAmountUseCase(ViewModelCImpl impl) {
            return impl.getTimeDepositAmountUseCase();
        }

        /**
         * Member injection for a data source built outside this component. The returned reference
         * is the argument itself.
         */
        static HomeTransactionDataSource accessInjectHomeTransactionDataSource(ViewModelCImpl impl, HomeTransactionDataSource source) {
            return impl.injectHomeTransactionDataSource(source);
        }

        static LastStatementSubtitleLabelMapper accessLastStatementSubtitleLabelMapper(ViewModelCImpl impl) {
            return impl.lastStatementSubtitleLabelMapper();
        }

        static PymesRequestStateRepository accessPymesRequestStateRepository(ViewModelCImpl impl) {
            return impl.pymesRequestStateRepository();
        }

        static SendEmailTokenUseCase accessSendEmailTokenUseCase(ViewModelCImpl impl) {
            return impl.sendEmailTokenUseCase();
        }

        static TransferWarningScreenFactory accessTransferWarningScreenFactory(ViewModelCImpl impl) {
            return impl.transferWarningScreenFactory();
        }

        /**
         * A new repository, tracker and mapper are created for every use case, so nothing between
         * two purchases is shared through this method.
         */
        private BuyInsuranceUseCase buyInsuranceUseCase() {
            return new BuyInsuranceUseCase(buyInsuranceRepository(), insuranceTracker(), insuranceMapper());
        }

        /**
         * This repository takes the API client directly, with no intermediate API wrapper.
         */
        private ChangeEmailRepository changeEmailRepository() {
            return new ChangeEmailRepository(singletonCImpl.apiClient());
        }

        private CreditCardInitProductUseCase creditCardInitProductUseCase() {
            return new CreditCardInitProductUseCase(creditCardInitProductRepository());
        }

        private ExchangeCurrencyRepository exchangeCurrencyRepository() {
            return new ExchangeCurrencyRepository(exchangeApi());
        }

        private GetAdditionalAvailableLimitsUseCase getAdditionalAvailableLimitsUseCase() {
            return new GetAdditionalAvailableLimitsUseCase(additionalCardsRepository());
        }

        private GetCedearsSearchMostOperatedListUseCase getCedearsSearchMostOperatedListUseCase() {
            return new GetCedearsSearchMostOperatedListUseCase(cedearsSearchRepository());
        }
    }
}
