package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.analysis.data.AccountIdRepository;
import com.zalrilio.android.analysis.domain.GetCachedArsAccountIdUseCase;
import com.zalrilio.android.analysis.transactions.ui.AnalysisTransactionsViewModel;
import com.zalrilio.android.brusplit.repository.InvitationToGroupRepository;
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.mapper.CoreFeaturesToUiFeaturesMapper;
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardProductInfoUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.steporder.GetCreditCardOnboardingStepOrderProvider;
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository;
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.GetCreditCardSensibleDataButtonsUseCase;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule_CreditCardPlansProvider_ProvideCreditCardPlansLocalSourceFactory;
import com.zalrilio.android.cards.creditcard.finalsettings.domain.GetRequestExtensionFeaturesProductUseCase;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.RequestCreditCardExclusionsUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetMyCardsWithoutBalanceStreamUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetRequestedCardsUseCase;
import com.zalrilio.android.cards.creditcard.home.options.domain.usecase.GetCreditCardPlanRowUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.data.StatementApi;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardCurrentStatementTransactionListDataSource;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardStatementTransactionListDataSource_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeTransactionListViewModel;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetLimitHelperTextsUseCase;
import com.zalrilio.android.cards.creditcard.settings.data.PaymentSettingsApi;
import com.zalrilio.android.cards.creditcard.settings.domain.DeleteScheduledPaymentUseCase;
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.PaymentDescriptionMapper;
import com.zalrilio.android.cards.domain.IsPlanBonifiedUseCase;
import com.zalrilio.android.cards.domain.RequestCardUseCase;
import com.zalrilio.android.cards.domain.reportcard.GetReportCardScreenTextsUseCase;
import com.zalrilio.android.cedears.home.data.repository.CedearsHomeRepository;
import com.zalrilio.android.cedears.home.domain.mapper.CedearsHomeMostOperatedMapper;
import com.zalrilio.android.core.data.BankDatesRepository;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.domain.repository.SearchRepository;
import com.zalrilio.android.core.services.api.UnderAgeApi;
import com.zalrilio.android.deals.data.DealsRepository;
import com.zalrilio.android.deals.data.api.DealsApi;
import com.zalrilio.android.deals.domain.GetTransactionVoucherUseCase;
import com.zalrilio.android.depositwithdraw.domain.usecases.GetAtmServiceTypesUseCase;
import com.zalrilio.android.depositwithdraw.domain.usecases.GetAtmWithdrawComissionMessageUseCase;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.documentation.chooser.usecase.GetCameraIntentUseCase;
import com.zalrilio.android.fakehome.domain.mapper.ColorMapper;
import com.zalrilio.android.fakehome.domain.mapper.SectionMapper;
import com.zalrilio.android.fci.home.data.usecase.ShouldShowFciFtuUseCase;
import com.zalrilio.android.fci.investment.data.mapper.OrderMapper;
import com.zalrilio.android.fci.recipedetail.data.usecase.ShouldShowProfileWarning;
import com.zalrilio.android.home.homeV2.usecase.GetHomeComponentsUseCase;
import com.zalrilio.android.invites.analytics.InvitesAnalyticsSender;
import com.zalrilio.android.invites.services.api.InvitesApi;
import com.zalrilio.android.invites.services.api.InvitesUnderAgeApi;
import com.zalrilio.android.invites.services.repository.InvitesRepository;
import com.zalrilio.android.landing.data.StartupRepository;
import com.zalrilio.android.landing.domain.usecase.CheckRegisteredStateUseCase;
import com.zalrilio.android.landing.domain.usecase.StartUpUseCase;
import com.zalrilio.android.linkaccounts.domain.usecase.GetLinkAccountTokenUseCase;
import com.zalrilio.android.linkaccounts.domain.usecase.GetLinkedAccountsListUseCase;
import com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase.GetRowSectionsCompanyUseCase;
import com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase.GetRowSectionsUserUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.CheckPhoneNumberUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.pin.HasPinCreatedUseCase;
import com.zalrilio.android.patear.data.repository.PatearRepository;
import com.zalrilio.android.patear.domain.mapper.PatearDebtDetailMapper;
import com.zalrilio.android.patear.domain.usecase.FetchPatearDetailUseCase;
import com.zalrilio.android.patear.domain.usecase.FetchPatearInformationUseCase;
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository;
import com.zalrilio.android.premium_account.domian.usecase.UnsubscribeUseCase;
import com.zalrilio.android.qr_pay.api.domain.IsQrEnabledUseCase;
import com.zalrilio.android.recover_atm.data.repository.RecoverFlagsRepository;
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository;
import com.zalrilio.android.recover_selfie.domain.usecase.HasRecoverInProgressUseCase;
import com.zalrilio.android.recover_selfie.v2.data.repository.RecoverRepository;
import com.zalrilio.android.recover_selfie.v2.domain.usecase.GetAtmRecoverStepsUseCase;
import com.zalrilio.android.security.keychain.mediator.KeyChain;
import com.zalrilio.android.security.keychain.repository.cvv.usecase.DeleteDebitCardCvvUseCase;
import com.zalrilio.android.security.pin.usecase.HasPinStoredUseCase;
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetRequestAccountStatusResultUseCase;
import com.zalrilio.android.transactions.domain.component.GetTransactionComponentByName;
import com.zalrilio.android.transactions.domain.filter.TransactionFilter;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transactions.domain.source.TransactionDataSource_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel_MembersInjector;
import com.zalrilio.android.transfers.enteramount.domain.CheckNewGiphyLabelShownUseCase;
import com.zalrilio.android.transfers.news.domain.provider.RandomNumberProvider;
import com.zalrilio.android.transfers.news.domain.repository.TransactionNewsRepository;
import com.zalrilio.android.transfers.news.domain.usecase.GetNewsOrRatingUseCase;
import com.zalrilio.android.transfers.presentation.domain.usecase.GetTransfersButtonsUseCase;
import com.zalrilio.android.ui.fragments.onboarding.data.UnderAgeRepository;
import com.zalrilio.announcements.domain.usecase.dismiss.DismissAnnouncementUseCase;
import com.zalrilio.loan.commons.usecacse.GetNextPayDateUseCase;
import com.zalrilio.loan.review.repository.LoanReviewRepository;
import com.zalrilio.loan.simulation.repository.LoanSimulationRepository;
import com.zalrilio.loan.simulation.service.api.LoanSimulationApi;
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.PaymentSelectorItemModelBuilderProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import manager.data.repository.AccountManagerRepository;
import manager.data.service.api.AccountManagerApi;
import manager.data.service.decoder.AccountManagerDecoder;
import manager.data.service.decoder.WidgetAccountManagerDecoder;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * This is the view model component. Its private factory methods build a new object graph on
     * each call, and they cache nothing. Sharing only comes from providers on SingletonCImpl.
     */
    private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
        // Providers held by the view model component; they are set up elsewhere in this class.
        private Provider firstViewModelProvider;
        private Provider secondViewModelProvider;
        private Provider thirdViewModelProvider;
        private Provider fourthViewModelProvider;
        private Provider fifthViewModelProvider;
        private Provider sixthViewModelProvider;
        private Provider seventhViewModelProvider;
        private Provider eighthViewModelProvider;
        private Provider ninthViewModelProvider;
        private Provider tenthViewModelProvider;
        private Provider eleventhViewModelProvider;
        private Provider twelfthViewModelProvider;
        private Provider thirteenthViewModelProvider;
        private Provider fourteenthViewModelProvider;
        private Provider fifteenthViewModelProvider;
        private Provider sixteenthViewModelProvider;
        private Provider seventeenthViewModelProvider;
        private Provider eighteenthViewModelProvider;
        private Provider nineteenthViewModelProvider;
        private Provider twentiethViewModelProvider;
        private Provider twentyFirstViewModelProvider;
        private Provider twentySecondViewModelProvider;
        private Provider twentyThirdViewModelProvider;
        private Provider twentyFourthViewModelProvider;
        private Provider twentyFifthViewModelProvider;
        private Provider twentySixthViewModelProvider;
        private Provider twentySeventhViewModelProvider;
        private Provider twentyEighthViewModelProvider;
        private Provider twentyNinthViewModelProvider;
        private Provider thirtiethViewModelProvider;
        private Provider thirtyFirstViewModelProvider;
        private Provider thirtySecondViewModelProvider;
        private Provider thirtyThirdViewModelProvider;
        private Provider thirtyFourthViewModelProvider;
        private Provider thirtyFifthViewModelProvider;
        private Provider thirtySixthViewModelProvider;
        private Provider thirtySeventhViewModelProvider;
        private Provider thirtyEighthViewModelProvider;
        private Provider thirtyNinthViewModelProvider;
        private Provider fortiethViewModelProvider;
        private Provider fortyFirstViewModelProvider;
        private Provider fortySecondViewModelProvider;
        private Provider fortyThirdViewModelProvider;
        private Provider fortyFourthViewModelProvider;
        private Provider fortyFifthViewModelProvider;
        private Provider fortySixthViewModelProvider;
        private Provider fortySeventhViewModelProvider;
        private Provider fortyEighthViewModelProvider;
        private Provider fortyNinthViewModelProvider;
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * This is the parent component, which is reached through its static access methods.
         * Objects taken from its providers may be shared, while everything built with new in this
         * class is fresh on every call.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * This is fixed for the life of this component, so every view model built through it reads
         * and writes the same saved state.
         */
        private final SavedStateHandle savedStateHandle;

        private GetMyCardsWithoutBalanceStreamUseCase getMyCardsWithoutBalanceStreamUseCase() {
            return new GetMyCardsWithoutBalanceStreamUseCase(myCardsRepository(), debitCardsRepository());
        }

        private GetRequestedCardsUseCase getRequestedCardsUseCase() {
            return new GetRequestedCardsUseCase(coreCreditCardRepository());
        }

        private GetTransactionComponentByName getTransactionComponentByName() {
            return new GetTransactionComponentByName(transactionComponentsRepository());
        }

        // Field injection of the dependencies the transactions view model declares.
        private AnalysisTransactionsViewModel injectAnalysisTransactionsViewModel(AnalysisTransactionsViewModel model) {
            TransactionsViewModel_MembersInjector.injectTransactionsUiMapper(model, transactionsUiMapper());
            TransactionsViewModel_MembersInjector.injectTransactionsAnalyticsSender(model, SingletonCImpl.accessTransactionsAnalyticsSender(singletonCImpl));
            TransactionsViewModel_MembersInjector.injectAccountRepository(model, SingletonCImpl.accessAccountRepository(singletonCImpl));
            TransactionsViewModel_MembersInjector.injectFeatureFlagsRepository(model, SingletonCImpl.accessFeatureFlagsRepository(singletonCImpl));
            TransactionsViewModel_MembersInjector.injectTransactionsFilterMapper(model, transactionsFilterMapper());
            TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(model, fetchTransactionModelByIdUseCase());
            // A new image model use case is created for each injected view model.
            TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(model, new CreateCategoryImageModelUseCase());
            // The instance that was passed in is returned after its members are set, so the caller
            // can use it directly.
            return model;
        }

        private InvitesApi invitesApi() {
            // Each API object is built from the parent's apiServiceFactory(). The other API
            // factories in this class follow the same pattern.
            return new InvitesApi(singletonCImpl.apiServiceFactory());
        }

        private LoanReviewRepository loanReviewRepository() {
            return new LoanReviewRepository(loanReviewApi());
        }

        private PaymentDescriptionMapper paymentDescriptionMapper() {
            // A new spannable builder provider is created for each mapper.
            // coreFeaturesToUiFeaturesMapper() builds its own in the same way.
            return new PaymentDescriptionMapper(creditCardAmountFormatter(), SingletonCImpl.accessResourceProvider(singletonCImpl),
                    new CreditCardModule.SpannableStringBuilderProvider());
        }

        private RecoverDniKeyChainRepository recoverDniKeyChainRepository() {
            // The providers here are raw, so get() returns Object and the cast is required. If the
            // binding ever yields another type, this fails with a ClassCastException when the
            // repository is built, not at startup.
            return new RecoverDniKeyChainRepository((KeyChain) SingletonCImpl.accessKeyChainProvider(singletonCImpl).get());
        }

        private SearchRepository coreSearchRepository() {
            return new SearchRepository(new CoroutinesDispatcherProvider());
        }

        private StartUpUseCase startUpUseCase() {
            return new StartUpUseCase(startupRepository());
        }

        private UnderAgeApi underAgeApi() {
            return new UnderAgeApi(singletonCImpl.apiServiceFactory());
        }

        /**
         * Each static accessor runs the private factory, so every caller gets a new use case
         * rather than a cached one.
         */
        static CheckNewGiphyLabelShownUseCase accessCheckNewGiphyLabelShownUseCase(ViewModelCImpl impl) {
            return impl.checkNewGiphyLabelShownUseCase();
        }

        static DeleteDebitCardCvvUseCase accessDeleteDebitCardCvvUseCase(ViewModelCImpl impl) {
            return impl.deleteDebitCardCvvUseCase();
        }

        static GetAtmRecoverStepsUseCase accessGetAtmRecoverStepsUseCase(ViewModelCImpl impl) {
            return impl.getAtmRecoverStepsUseCase();
        }

        static GetCreditCardPlanRowUseCase accessGetCreditCardPlanRowUseCase(ViewModelCImpl impl) {
            return impl.getCreditCardPlanRowUseCase();
        }

        static GetLimitHelperTextsUseCase accessGetLimitHelperTextsUseCase(ViewModelCImpl impl) {
            return impl.getLimitHelperTextsUseCase();
        }

        static GetReportCardScreenTextsUseCase accessGetReportCardScreenTextsUseCase(ViewModelCImpl impl) {
            return impl.getReportCardScreenTextsUseCase();
        }

        static HasPinCreatedUseCase accessHasPinCreatedUseCase(ViewModelCImpl impl) {
            return impl.hasPinCreatedUseCase();
        }

        static InvitationToGroupRepository accessInvitationToGroupRepository(ViewModelCImpl impl) {
            return impl.invitationToGroupRepository();
        }

        static OrderMapper accessOrderMapper(ViewModelCImpl impl) {
            return impl.orderMapper();
        }

        static RequestCardUseCase accessRequestCardUseCase(ViewModelCImpl impl) {
            return impl.requestCardUseCase();
        }

        static ShouldShowFciFtuUseCase accessShouldShowFciFtuUseCase(ViewModelCImpl impl) {
            return impl.shouldShowFciFtuUseCase();
        }

        private AccountManagerApi accountManagerApi() {
            // Both decoders are created anew with each API instance.
            return new AccountManagerApi(accountManagerService(), new AccountManagerDecoder(), new WidgetAccountManagerDecoder());
        }

        private CedearsHomeMostOperatedMapper cedearsHomeMostOperatedMapper() {
            return new CedearsHomeMostOperatedMapper(cedearItemMapper());
        }

        private CoreCreditCardRepository coreCreditCardRepository() {
            // Each call builds a new repository, with its own remote data source and its own plans
            // local source from the plans provider. getRequestedCardsUseCase() and
            // getCreditCardPlanRowUseCase() therefore never share one CoreCreditCardRepository.
            return new CoreCreditCardRepository(SingletonCImpl.accessCreditCardApi(singletonCImpl), creditCardRemoteDataSource(),
                    CreditCardModule_CreditCardPlansProvider_ProvideCreditCardPlansLocalSourceFactory.provideCreditCardPlansLocalSource(SingletonCImpl.accessCreditCardPlansProvider(singletonCImpl)));
        }

        private DealsApi dealsApi() {
            return new DealsApi(singletonCImpl.apiServiceFactory());
        }

        private FetchPatearDetailUseCase fetchPatearDetailUseCase() {
            // The patear repository is taken from its provider here and again inside
            // fetchPatearInformationUseCase(). Whether both use cases hold one instance depends on
            // that provider's scope, not on this method.
            return new FetchPatearDetailUseCase(fetchPatearInformationUseCase(), (PatearRepository) SingletonCImpl.accessPatearRepositoryProvider(singletonCImpl).get(), patearMapper());
        }

        private GetCachedArsAccountIdUseCase getCachedArsAccountIdUseCase() {
            // A new AccountIdRepository is created with every use case. Any state it holds lasts
            // only as long as that use case.
            return new GetCachedArsAccountIdUseCase(new AccountIdRepository(), accountsRepository());
        }

        private GetCreditCardOnboardingStepOrderProvider getCreditCardOnboardingStepOrderProvider() {
            return new GetCreditCardOnboardingStepOrderProvider(creditCardOnboardingStepsUseCase());
        }

        private GetHomeComponentsUseCase getHomeComponentsUseCase() {
            return new GetHomeComponentsUseCase(homeComponentsRepository(), homeComponentMappers());
        }

        private GetNewsOrRatingUseCase getNewsOrRatingUseCase() {
            // The random number provider comes from the singleton side, but the news repository is
            // created anew for each use case.
            return new GetNewsOrRatingUseCase((RandomNumberProvider) SingletonCImpl.accessRandomNumberProviderProvider(singletonCImpl).get(),
                    new TransactionNewsRepository());
        }

        private GetRowSectionsCompanyUseCase getRowSectionsCompanyUseCase() {
            return new GetRowSectionsCompanyUseCase(SingletonCImpl.accessResourceProvider(singletonCImpl));
        }

        private GetTransactionVoucherUseCase getTransactionVoucherUseCase() {
            return new GetTransactionVoucherUseCase(dealsRepository());
        }

        // Field injection of the dependencies the transactions view model declares.
        private CreditCardCurrentStatementHomeTransactionListViewModel injectCreditCardCurrentStatementHomeTransactionListViewModel(CreditCardCurrentStatementHomeTransactionListViewModel model) {
            TransactionsViewModel_MembersInjector.injectTransactionsUiMapper(model, transactionsUiMapper());
            TransactionsViewModel_MembersInjector.injectTransactionsAnalyticsSender(model, SingletonCImpl.accessTransactionsAnalyticsSender(singletonCImpl));
            TransactionsViewModel_MembersInjector.injectAccountRepository(model, SingletonCImpl.accessAccountRepository(singletonCImpl));
            TransactionsViewModel_MembersInjector.injectFeatureFlagsRepository(model, SingletonCImpl.accessFeatureFlagsRepository(singletonCImpl));
            TransactionsViewModel_MembersInjector.injectTransactionsFilterMapper(model, transactionsFilterMapper());
            TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(model, fetchTransactionModelByIdUseCase());
            // This sets the same seven members as injectAnalysisTransactionsViewModel. A member
            // added to TransactionsViewModel_MembersInjector has to be set in both methods, or one
            // model keeps it unset.
            TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(model, new CreateCategoryImageModelUseCase());
            // The instance that was passed in is returned after its members are set.
            return model;
        }

        private InvitesRepository invitesRepository() {
            return new InvitesRepository(invitesApi());
        }

        private LoanSimulationApi loanSimulationApi() {
            return new LoanSimulationApi(singletonCImpl.apiServiceFactory());
        }

        private PaymentSelectorItemModelBuilderProvider paymentSelectorItemModelBuilderProvider() {
            // The application context is passed here, not an activity context, so the built
            // provider does not hold onto a screen.
            return new PaymentSelectorItemModelBuilderProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
        }

        private RecoverFlagsRepository recoverFlagsRepository() {
            return new RecoverFlagsRepository(new CoroutinesDispatcherProvider(), SingletonCImpl.accessPreferencesRepository(singletonCImpl));
        }

        /**
         * This fully qualified name is needed because the imported SearchRepository is the core
         * one built in coreSearchRepository(). Both classes share a simple name, so an added
         * import would clash with it.
         */
        private com.zalrilio.android.search.data.repository.SearchRepository searchDataRepository() {
            return new com.zalrilio.android.search.data.repository.SearchRepository(searchApi());
        }

        private StartupRepository startupRepository() {
            return new StartupRepository(SingletonCImpl.accessStartupApi(singletonCImpl), SingletonCImpl.accessSessionRepository(singletonCImpl), SingletonCImpl.accessDeviceInfoRepository(singletonCImpl));
        }

        private UnderAgeRepository underAgeRepository() {
            return new UnderAgeRepository(underAgeApi());
        }

        /**
         * As with the accessors above, each call returns a newly built use case.
         */
        static CheckPhoneNumberUseCase accessCheckPhoneNumberUseCase(ViewModelCImpl impl) {
            return impl.checkPhoneNumberUseCase();
        }

        static DeleteScheduledPaymentUseCase accessDeleteScheduledPaymentUseCase(ViewModelCImpl impl) {
            return impl.deleteScheduledPaymentUseCase();
        }

        static GetAtmServiceTypesUseCase accessGetAtmServiceTypesUseCase(ViewModelCImpl impl) {
            return impl.getAtmServiceTypesUseCase();
        }

        static GetCreditCardProductInfoUseCase accessGetCreditCardProductInfoUseCase(ViewModelCImpl impl) {
            return impl.getCreditCardProductInfoUseCase();
        }

        static GetLinkAccountTokenUseCase accessGetLinkAccountTokenUseCase(ViewModelCImpl impl) {
            return impl.getLinkAccountTokenUseCase();
        }

        static GetRequestAccountStatusResultUseCase accessGetRequestAccountStatusResultUseCase(ViewModelCImpl impl) {
            return impl.getRequestAccountStatusResultUseCase();
        }

        static HasPinStoredUseCase accessHasPinStoredUseCase(ViewModelCImpl impl) {
            return impl.hasPinStoredUseCase();
        }

        static InvitesAnalyticsSender accessInvitesAnalyticsSender(ViewModelCImpl impl) {
            return impl.invitesAnalyticsSender();
        }

        static PatearDebtDetailMapper accessPatearDebtDetailMapper(ViewModelCImpl impl) {
            return impl.patearDebtDetailMapper();
        }

        static RequestCreditCardExclusionsUseCase accessRequestCreditCardExclusionsUseCase(ViewModelCImpl impl) {
            return impl.requestCreditCardExclusionsUseCase();
        }

        static ShouldShowProfileWarning accessShouldShowProfileWarning(ViewModelCImpl impl) {
            return impl.shouldShowProfileWarning();
        }

        private AccountManagerRepository accountManagerRepository() {
            return new AccountManagerRepository(accountManagerApi());
        }

        private CedearsHomeRepository cedearsHomeRepository() {
            return new CedearsHomeRepository(cedearsHomeApi());
        }

        private CoreFeaturesToUiFeaturesMapper coreFeaturesToUiFeaturesMapper() {
            return new CoreFeaturesToUiFeaturesMapper(SingletonCImpl.accessResourceProvider(singletonCImpl), planFeaturesTextProvider(),
                    new CreditCardModule.SpannableStringBuilderProvider(), getPlanBenefitsUseCase(), getPlanLimitsUseCase(), new IsPlanBonifiedUseCase(),
                    getPlanPriceUseCase());
        }

        private DealsRepository dealsRepository() {
            return new DealsRepository(dealsApi());
        }

        private FetchPatearInformationUseCase fetchPatearInformationUseCase() {
            // The raw provider needs the cast. patearMapper() is called again here, separately
            // from the call in fetchPatearDetailUseCase().
            return new FetchPatearInformationUseCase((PatearRepository) SingletonCImpl.accessPatearRepositoryProvider(singletonCImpl).get(), patearMapper());
        }

        private GetCameraIntentUseCase getCameraIntentUseCase() {
            // This also uses the application context, together with the application id provider
            // from the app data module.
            return new GetCameraIntentUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                    AppDataModule_ProvideApplicationIdProviderFactory.provideApplicationIdProvider(SingletonCImpl.accessAppDataModule(singletonCImpl)));
        }

        private GetCreditCardPlanRowUseCase getCreditCardPlanRowUseCase() {
            return new GetCreditCardPlanRowUseCase(coreCreditCardRepository(), SingletonCImpl.accessResourceProvider(singletonCImpl));
        }

        /**
         * This fully qualified name is needed because the imported GetHomeComponentsUseCase is the
         * homeV2 one. The company variant reads from its own components repository but shares
         * homeComponentMappers() with getHomeComponentsUseCase().
         */
        private com.zalrilio.android.companies.home.domain.usecase.GetHomeComponentsUseCase getCompanyHomeComponentsUseCase() {
            return new com.zalrilio.android.companies.home.domain.usecase.GetHomeComponentsUseCase(companyHomeComponentsRepository(), homeComponentMappers());
        }

        private GetNextPayDateUseCase getNextPayDateUseCase() {
            // The cast is needed because the provider is raw. The loan repository is built on each
            // call, while the bank dates repository comes from the singleton provider.
            return new GetNextPayDateUseCase((BankDatesRepository) SingletonCImpl.accessBankDatesRepositoryProvider(singletonCImpl).get(), loanRepository());
        }

        private GetRowSectionsUserUseCase getRowSectionsUserUseCase() {
            return new GetRowSectionsUserUseCase(SingletonCImpl.accessResourceProvider(singletonCImpl), SingletonCImpl.accessUserRepository(singletonCImpl));
        }

        private GetTransfersButtonsUseCase getTransfersButtonsUseCase() {
            // The QR use case is read from a raw provider and cast. The transfers config
            // repository is taken directly from the parent component.
            return new GetTransfersButtonsUseCase((IsQrEnabledUseCase) SingletonCImpl.accessIsQrEnabledUseCaseProvider(singletonCImpl).get(), SingletonCImpl.accessTransfersConfigRepository(singletonCImpl));
        }

        // Field injection of the base transaction data source and the statement data source dependencies.
        private CreditCardCurrentStatementTransactionListDataSource injectCreditCardCurrentStatementTransactionListDataSource(CreditCardCurrentStatementTransactionListDataSource source) {
            // The list mapper comes from a raw singleton provider and needs the cast.
            TransactionDataSource_MembersInjector.injectTransactionListMapper(source, (TransactionListMapper) SingletonCImpl.accessTransactionListMapperProvider(singletonCImpl).get());
            // Each data source gets its own filter and dispatcher provider, so filter state set on
            // one source does not reach another.
            TransactionDataSource_MembersInjector.injectTransactionFilter(source, new TransactionFilter());
            // This is a new dispatcher provider per data source, just like the ones built in
            // coreSearchRepository() and recoverFlagsRepository().
            TransactionDataSource_MembersInjector.injectDispatcherProvider(source, new CoroutinesDispatcherProvider());
            CreditCardStatementTransactionListDataSource_MembersInjector.injectStatementRepository(source, SingletonCImpl.accessStatementRepository(singletonCImpl));
            CreditCardStatementTransactionListDataSource_MembersInjector.injectAccountRepository(source, SingletonCImpl.accessAccountRepository(singletonCImpl));
            CreditCardStatementTransactionListDataSource_MembersInjector.injectTransactionsRepository(source, SingletonCImpl.accessTransactionsRepository(singletonCImpl));
            CreditCardStatementTransactionListDataSource_MembersInjector.injectCreditCardRepository(source, SingletonCImpl.accessCreditCardRepository(singletonCImpl));
            // The source that was passed in is returned after all members are set.
            return source;
        }

        private InvitesUnderAgeApi invitesUnderAgeApi() {
            return new InvitesUnderAgeApi(singletonCImpl.apiServiceFactory());
        }

        private LoanSimulationRepository loanSimulationRepository() {
            return new LoanSimulationRepository(loanSimulationApi());
        }

        private PaymentSettingsApi paymentSettingsApi() {
            return new PaymentSettingsApi(singletonCImpl.apiServiceFactory());
        }

        private RecoverRepository recoverRepository() {
            return new RecoverRepository(SingletonCImpl.accessRecoverService(singletonCImpl), SingletonCImpl.accessSessionRepository(singletonCImpl), SingletonCImpl.accessDeviceInfoRepository(singletonCImpl),
                    SingletonCImpl.accessKeyChainRepository(singletonCImpl), recoverApi());
        }

        private SectionMapper sectionMapper() {
            // The color mapper is created directly, while the text, button and image mappers come
            // from their own factory methods.
            return new SectionMapper(textMapper(), buttonMapper(), new ColorMapper(), imageMapper());
        }

        private StatementApi statementApi() {
            return new StatementApi(singletonCImpl.apiServiceFactory());
        }

        private UnsubscribeUseCase unsubscribeUseCase() {
            // The cast is needed because the provider is raw.
            return new UnsubscribeUseCase((PremiumAccountRepository) SingletonCImpl.accessPremiumAccountRepositoryProvider(singletonCImpl).get());
        }

        /**
         * As with the accessors above, nothing is cached between calls.
         */
        static CheckRegisteredStateUseCase accessCheckRegisteredStateUseCase(ViewModelCImpl impl) {
            return impl.checkRegisteredStateUseCase();
        }

        static DismissAnnouncementUseCase accessDismissAnnouncementUseCase(ViewModelCImpl impl) {
            return impl.dismissAnnouncementUseCase();
        }

        static GetAtmWithdrawComissionMessageUseCase accessGetAtmWithdrawComissionMessageUseCase(ViewModelCImpl impl) {
            return impl.getAtmWithdrawComissionMessageUseCase();
        }

        static GetCreditCardSensibleDataButtonsUseCase accessGetCreditCardSensibleDataButtonsUseCase(ViewModelCImpl impl) {
            return impl.getCreditCardSensibleDataButtonsUseCase();
        }

        static GetLinkedAccountsListUseCase accessGetLinkedAccountsListUseCase(ViewModelCImpl impl) {
            return impl.getLinkedAccountsListUseCase();
        }

        static GetRequestExtensionFeaturesProductUseCase accessGetRequestExtensionFeaturesProductUseCase(ViewModelCImpl impl) {
            return impl.getRequestExtensionFeaturesProductUseCase();
        }

        static HasRecoverInProgressUseCase accessHasRecoverInProgressUseCase(ViewModelCImpl impl) {
            return impl.hasRecoverInProgressUseCase();
        }

        static InvitesRepository accessInvitesRepository(ViewModelCImpl impl) {
            return impl.invitesRepository();
        }
    }
}
