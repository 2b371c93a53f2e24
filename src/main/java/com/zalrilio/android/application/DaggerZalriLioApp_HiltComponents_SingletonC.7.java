package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.mapper.CoreFeaturesToUiFeaturesMapper;
import com.zalrilio.android.cards.creditcard.core.data.CreditCardBalancesApi;
import com.zalrilio.android.cards.creditcard.core.data.CreditCardCurrentStatementBalancesLocalDataSourceProvider;
import com.zalrilio.android.cards.creditcard.core.domain.isonboardingcorrectlyfilled.IsOnboardingCorrectlyFilledUseCaseBridge;
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository;
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository;
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.ReportCardButton;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.ReportCreditCardUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetMyCardsWithBalanceUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentPeriodDebitsTransactionModelUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentStatementBalanceForCardIdUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetCurrentStatementAllBalances;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardCurrentStatementTransactionListDataSource;
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardBalancesDecoder;
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetCurrentStatementAdvancementsTotalAmountUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementTransactionListViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.taxes.domain.GetInternationalTransactionTaxesUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.GetShortDatesMapper;
import com.zalrilio.android.cards.creditcard.limits.data.TemporaryLimitsApi;
import com.zalrilio.android.cards.creditcard.limits.data.repository.TemporaryLimitsRepository;
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.StopDebitDescriptionMapper;
import com.zalrilio.android.cards.domain.GetMyCardsAddCardsButtonModelUseCase;
import com.zalrilio.android.cards.domain.IsExtraCashAvailableUseCase;
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsBuySimulationUseCase;
import com.zalrilio.android.cedears.category.domain.usecase.GetCedearsCategoriesUseCase;
import com.zalrilio.android.cedears.search.data.provider.CedearsSearchPagingProvider;
import com.zalrilio.android.cedears.search.domain.mapper.CedearsSearchMostOperatedListMapper;
import com.zalrilio.android.certificates.domain.GetShareAccountDataUseCase;
import com.zalrilio.android.certificates.domain.GetShareIntentUseCase;
import com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase.GetPageOperatorsUseCase;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.domain.GetUserAccountNumberByCbuUseCase;
import com.zalrilio.android.core.util.usecase.FetchFirebaseIdUseCase;
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.GetBuySimulationModelUseCase;
import com.zalrilio.android.extracash.ui.repositories.ExtracashRepository;
import com.zalrilio.android.fakehome.domain.mapper.ColorMapper;
import com.zalrilio.android.fakehome.domain.mapper.TextConfigurationMapper;
import com.zalrilio.android.fci.home.data.mapper.FciHomeMapper;
import com.zalrilio.android.fci.recipedetail.data.service.api.DetailRecipeApi;
import com.zalrilio.android.fci.usecase.IsFciEnabledUseCase;
import com.zalrilio.android.fci.usecase.IsFciRecipesEnabledUseCase;
import com.zalrilio.android.forms.services.providers.FormsLocalSourceProvider;
import com.zalrilio.android.forms.services.repository.FormsRepository;
import com.zalrilio.android.home.domain.domain.IsPromotionsEnabledUseCase;
import com.zalrilio.android.home_component.section.HomeComponentType;
import com.zalrilio.android.insurances.detail.data.mapper.PurchasedInsuranceDetailMapper;
import com.zalrilio.android.insurances.detail.data.usecase.HasClaimUseCase;
import com.zalrilio.android.insurances.status.data.mapper.InsuranceProductInformationMapper;
import com.zalrilio.android.investments.usecase.GetInvestmentCedearsItemUseCase;
import com.zalrilio.android.investments.usecase.GetInvestmentCryptoItemUseCase;
import com.zalrilio.android.login.domain.usecase.GetUserWhenAccountIsNotReadyUseCase;
import com.zalrilio.android.mediamodule.data.api.MediaApi;
import com.zalrilio.android.mediamodule.repository.MediaRepository;
import com.zalrilio.android.onboarding.data.service.api.SetPersonalInfOldTask;
import com.zalrilio.android.onboarding.data.source.LocalUserSource;
import com.zalrilio.android.onboarding.domain.usecase.signup.AuthSignUpUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase;
import com.zalrilio.android.onboarding.domain.usecase.user.UpdateUserUseCase;
import com.zalrilio.android.onboarding.navigation.usecase.PushStepOnBoardingUseCase;
import com.zalrilio.android.pagomiscuentas.domain.AutomaticPaymentUseCase;
import com.zalrilio.android.patear.domain.usecase.GetPatearRowModelUseCase;
import com.zalrilio.android.premium_account.domian.mapper.StatusDescriptionMapper;
import com.zalrilio.android.promotions.domain.usecase.GetDailyFilterUseCase;
import com.zalrilio.android.promotions.domain.usecase.PromotionsListUseCase;
import com.zalrilio.android.pymes_qr.domain.usecase.GetBusinessQrUseCase;
import com.zalrilio.android.pymes_qr.domain.usecase.SetNewQrPymesUseCase;
import com.zalrilio.android.recover_selfie.v2.domain.usecase.UploadSelfieUseCase;
import com.zalrilio.android.remunerated_account.history.domain.mapper.RemuneratedTransactionListMapper;
import com.zalrilio.android.search.ui.all.data.HomeTransactionDataSource;
import com.zalrilio.android.search.ui.home.transaction.ui.viewmodel.HomeSearchTransactionsViewModel;
import com.zalrilio.android.security.keychain.repository.cvv.usecase.GetCvvUseCase;
import com.zalrilio.android.security.keychain.repository.email.usecase.SaveEmailUseCase;
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase;
import com.zalrilio.android.shortcuts_section.domain.usecases.GetShortcutsListUseCase;
import com.zalrilio.android.transactions.domain.filter.TransactionFilter;
import com.zalrilio.android.transactions.domain.mapper.detail.DetailTransactionMapper;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transactions.domain.source.TransactionDataSource_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel_MembersInjector;
import com.zalrilio.loan.installments.usecase.GetSimulationStepTwoInitialStateUseCase;
import com.zalrilio.notification.prompts.data.PromptRepository;
import com.zalrilio.notification.prompts.domain.PullNewPromptsUseCase;
import com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod.SaveDefaultPaymentMethodUseCase;
import com.zalrilio.time_deposit.common.domain.usecase.GetUvaRateUseCase;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Map;
import java.util.Set;

/**
 * Holds the application's dependency graph. Nested component implementations reach singleton
 * bindings through static accessors on SingletonCImpl, passing the instance explicitly.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Graph for one ViewModel. It keeps its parent components and the SavedStateHandle, so every
   * object built here can reach singleton and activity-retained bindings. Anything built by a
   * build/create/new method is a fresh instance per call unless it comes from a provider field.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {

    /**
     * The provider fields use the raw Provider type, so every get() result is cast at the call
     * site. A wrong cast fails only at runtime with ClassCastException, not at compile time.
     */
    private Provider bindingProvider1;
    private Provider bindingProvider2;
    private Provider bindingProvider3;
    private Provider bindingProvider4;
    private Provider bindingProvider5;
    private Provider bindingProvider6;
    private Provider bindingProvider7;
    private Provider bindingProvider8;
    /**
     * This field must be assigned before buildGetCurrentStatementAllBalances runs; if it is still
     * null, that method throws NullPointerException.
     */
    private Provider getCurrentStatementBalanceForCardIdUseCaseProvider;
    private Provider bindingProvider9;
    private Provider bindingProvider10;
    private Provider bindingProvider11;
    private Provider bindingProvider12;
    private Provider bindingProvider13;
    private Provider bindingProvider14;
    private Provider bindingProvider15;
    private Provider bindingProvider16;
    private Provider bindingProvider17;
    private Provider bindingProvider18;
    private Provider bindingProvider19;
    private Provider bindingProvider20;
    private Provider bindingProvider21;
    private Provider bindingProvider22;
    private Provider bindingProvider23;
    private Provider bindingProvider24;
    private Provider bindingProvider25;
    private Provider bindingProvider26;
    private Provider bindingProvider27;
    private Provider bindingProvider28;
    private Provider bindingProvider29;
    private Provider bindingProvider30;
    private Provider bindingProvider31;
    private Provider bindingProvider32;
    private Provider bindingProvider33;
    private Provider bindingProvider34;
    private Provider bindingProvider35;
    private Provider bindingProvider36;
    private Provider bindingProvider37;
    private Provider bindingProvider38;
    private Provider bindingProvider39;
    private Provider bindingProvider40;
    private Provider bindingProvider41;
    private Provider bindingProvider42;
    private Provider bindingProvider43;
    private Provider bindingProvider44;
    private Provider bindingProvider45;
    private Provider bindingProvider46;
    private Provider bindingProvider47;
    private Provider bindingProvider48;
    private Provider bindingProvider49;
    private Provider bindingProvider50;
    private Provider bindingProvider51;
    private Provider bindingProvider52;
    private Provider bindingProvider53;
    private Provider bindingProvider54;
    private Provider bindingProvider55;
    private Provider bindingProvider56;
    private Provider bindingProvider57;
    private Provider bindingProvider58;

    /**
     * Self-reference so that providers and factories created inside this component can be handed
     * this exact instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    /**
     * The repository, mapper and query factory are built new here, so this use case never shares a
     * CreditCardBalancesRepository with any other object built by this component.
     */
    private GetCurrentPeriodDebitsTransactionModelUseCase buildGetCurrentPeriodDebitsTransactionModelUseCase() {
      return new GetCurrentPeriodDebitsTransactionModelUseCase(buildCreditCardBalancesRepository(), createCurrentMonthExpensesTransactionModelMapper(), buildTransactionListQueryFactory());
    }

    private UpdateUserUseCase buildUpdateUserUseCase() {
      return new UpdateUserUseCase(buildOnBoardingRepository(), buildSaveUserPropertyUseCase(), newIsNewOnBoardingOnUseCase());
    }

    private GetInternationalTransactionTaxesUseCase buildGetInternationalTransactionTaxesUseCase() {
      // DoubleCheck.lazy defers creating the taxes dependency until the first get() on the Lazy,
      // then returns that same object for later calls on the same Lazy. Each call of this method
      // wraps the provider again.
      return new GetInternationalTransactionTaxesUseCase(DoubleCheck.lazy(SingletonCImpl.internationalTaxesDependencyProvider(singletonCImpl)));
    }

    private GetInvestmentCedearsItemUseCase buildGetInvestmentCedearsItemUseCase() {
      return new GetInvestmentCedearsItemUseCase(createCedearsStatus(), createCedearsPortfolioRepository(), SingletonCImpl.resourceProvider(singletonCImpl), createPluralUtil(), SingletonCImpl.valueFormatter(singletonCImpl), buildShouldShowCedearsFtuUseCase());
    }

    private GetCurrentStatementAllBalances buildGetCurrentStatementAllBalances() {
      // The card-id use case comes from a provider, while the statement-balance use case is
      // created new. Whether the first is shared across calls depends on how that provider was set
      // up.
      return new GetCurrentStatementAllBalances((GetCurrentStatementBalanceForCardIdUseCase) getCurrentStatementBalanceForCardIdUseCaseProvider.get(), createGetCurrentStatementBalanceUseCase());
    }

    private AuthSignUpUseCase buildAuthSignUpUseCase() {
      return new AuthSignUpUseCase(buildOnBoardingRepository());
    }

    private GetUserUseCase buildGetUserUseCase() {
      // LocalUserSource is taken from the singleton-level provider. The onboarding repository is
      // built new for this use case only.
      return new GetUserUseCase((LocalUserSource) SingletonCImpl.localUserSourceProvider(singletonCImpl).get(), buildOnBoardingRepository());
    }

    private CedearsSearchPagingProvider buildCedearsSearchPagingProvider() {
      return new CedearsSearchPagingProvider(buildCedearsSearchDataSource());
    }

    private FormsRepository buildFormsRepository() {
      return new FormsRepository(buildFormsLocalSourceProvider());
    }

    /**
     * Members injection on an already constructed ViewModel: fields are assigned in place and the
     * same instance is returned. It has to finish before the ViewModel reads any of these fields.
     */
    private HomeSearchTransactionsViewModel injectHomeSearchTransactionsViewModel(
        HomeSearchTransactionsViewModel instance) {
      TransactionsViewModel_MembersInjector.injectUnderAgeErrorHandler(instance, createUnderAgeErrorHandler());
      TransactionsViewModel_MembersInjector.injectValueFormatter(instance, SingletonCImpl.valueFormatter(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectAmountFormatter(instance, SingletonCImpl.amountFormatter(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectDateFormatter(instance, SingletonCImpl.dateFormatter(singletonCImpl));
      TransactionsViewModel_MembersInjector.injectHandleLoadStateUseCase(instance, createHandleLoadStateUseCase());
      TransactionsViewModel_MembersInjector.injectFetchTransactionModelByIdUseCase(instance, createFetchTransactionModelByIdUseCase());
      // A new CreateCategoryImageModelUseCase is created per injected ViewModel, not shared.
      TransactionsViewModel_MembersInjector.injectCreateCategoryImageModelUseCase(instance, new CreateCategoryImageModelUseCase());
      return instance;
    }

    private DetailTransactionMapper buildDetailTransactionMapper() {
      return new DetailTransactionMapper(SingletonCImpl.amountFormatter(singletonCImpl), SingletonCImpl.resourceProvider(singletonCImpl), new CreateBaseReceiptUseCase());
    }

    private GetUvaRateUseCase buildGetUvaRateUseCase() {
      return new GetUvaRateUseCase(newTimeDepositCommonRepository());
    }

    private MediaRepository buildMediaRepository() {
      return new MediaRepository(buildMediaApi());
    }

    private TextConfigurationMapper buildTextConfigurationMapper() {
      return new TextConfigurationMapper(new ColorMapper());
    }

    private GetInvestmentCryptoItemUseCase buildGetInvestmentCryptoItemUseCase() {
      return new GetInvestmentCryptoItemUseCase(createGetCryptoCurrenciesAndTotalBalanceUseCase(), SingletonCImpl.cryptoRepository(singletonCImpl), SingletonCImpl.valueFormatter(singletonCImpl), SingletonCImpl.resourceProvider(singletonCImpl), createPluralUtil());
    }

    private GetPageOperatorsUseCase buildGetPageOperatorsUseCase() {
      return new GetPageOperatorsUseCase(buildOperatorsPageProvider());
    }

    private CedearsSearchMostOperatedListMapper buildCedearsSearchMostOperatedListMapper() {
      return new CedearsSearchMostOperatedListMapper(buildCedearsSearchRepository());
    }

    private PurchasedInsuranceDetailMapper buildPurchasedInsuranceDetailMapper() {
      return new PurchasedInsuranceDetailMapper(new HasClaimUseCase(), new InsuranceProductInformationMapper());
    }

    private SetPersonalInfOldTask buildSetPersonalInfOldTask() {
      return new SetPersonalInfOldTask(createOnBoardingApi());
    }

    private UploadSelfieUseCase buildUploadSelfieUseCase() {
      return new UploadSelfieUseCase(buildRecoverRepository(), new FetchFirebaseIdUseCase());
    }

    private ReportCardButton buildReportCardButton() {
      return new ReportCardButton(SingletonCImpl.resourceProvider(singletonCImpl));
    }

    /**
     * Insertion order is kept, so iteration runs from YIELD_ACCOUNT to TRANSACTION in the order
     * written. ImmutableMap.Builder.build() throws IllegalArgumentException if the same
     * HomeComponentType is put twice. The expected size of 9 matches the nine entries; it is only
     * a sizing hint, so adding an entry still works but should raise it.
     */
    private Map buildHomeComponentsMap() {
      return ImmutableMap.builderWithExpectedSize(9).put(HomeComponentType.YIELD_ACCOUNT, SingletonCImpl.yieldAccountHomeComponent(singletonCImpl)).put(HomeComponentType.ACCOUNT_MANAGER, SingletonCImpl.accountManagerHomeComponent(singletonCImpl)).put(HomeComponentType.BALANCE, SingletonCImpl.balanceHomeComponent(singletonCImpl)).put(HomeComponentType.BANNERS, SingletonCImpl.bannersHomeComponent(singletonCImpl)).put(HomeComponentType.PROMPTS, SingletonCImpl.promptsHomeComponent(singletonCImpl)).put(HomeComponentType.OPERATORS_PENDINGS, SingletonCImpl.operatorsPendingsHomeComponent(singletonCImpl)).put(HomeComponentType.SERVICES, SingletonCImpl.servicesHomeComponent(singletonCImpl)).put(HomeComponentType.PROMOTIONS, SingletonCImpl.promotionsHomeComponent(singletonCImpl)).put(HomeComponentType.TRANSACTION, SingletonCImpl.transactionHomeComponent(singletonCImpl)).build();
    }

    private GetShortDatesMapper buildGetShortDatesMapper() {
      return new GetShortDatesMapper(createGetReadableDateDistanceUseCase(), SingletonCImpl.resourceProvider(singletonCImpl), createPluralUtil());
    }

    private FormsLocalSourceProvider buildFormsLocalSourceProvider() {
      // Two Gson instances of the same type are passed, the primary one before the alternate one.
      // The compiler cannot catch these two arguments being swapped, so keep the order.
      return new FormsLocalSourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get(), (Gson) SingletonCImpl.alternateGsonProvider(singletonCImpl).get(), (SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
    }

    private GetCurrentStatementAdvancementsTotalAmountUseCase buildGetCurrentStatementAdvancementsTotalAmountUseCase() {
      return new GetCurrentStatementAdvancementsTotalAmountUseCase(SingletonCImpl.creditCardStatementRepository(singletonCImpl), createPaymentTotalAmountMapper());
    }

    private HomeTransactionDataSource injectSearchHomeTransactionDataSource(
        HomeTransactionDataSource instance) {
      // The list mapper comes from a singleton provider and may be shared. TransactionFilter and
      // CoroutinesDispatcherProvider are new for every injected data source.
      TransactionDataSource_MembersInjector.injectTransactionListMapper(instance, (TransactionListMapper) SingletonCImpl.transactionListMapperProvider(singletonCImpl).get());
      TransactionDataSource_MembersInjector.injectTransactionFilter(instance, new TransactionFilter());
      TransactionDataSource_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      return instance;
    }

    /**
     * This is a different class from the search HomeTransactionDataSource imported above; the
     * fully qualified name keeps them apart. Both receive the same three members from
     * TransactionDataSource_MembersInjector.
     */
    private com.zalrilio.android.home.transactions.data.HomeTransactionDataSource injectHomeTransactionDataSource(
        com.zalrilio.android.home.transactions.data.HomeTransactionDataSource instance) {
      TransactionDataSource_MembersInjector.injectTransactionListMapper(instance, (TransactionListMapper) SingletonCImpl.transactionListMapperProvider(singletonCImpl).get());
      TransactionDataSource_MembersInjector.injectTransactionFilter(instance, new TransactionFilter());
      TransactionDataSource_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      return instance;
    }

    private PromotionsListUseCase buildPromotionsListUseCase() {
      return new PromotionsListUseCase(SingletonCImpl.promotionsRepository(singletonCImpl), buildGetBannerUseCase(), SingletonCImpl.promotionsFilterRepository(singletonCImpl), SingletonCImpl.resourceProvider(singletonCImpl));
    }

    private GetCedearsCategoriesUseCase buildGetCedearsCategoriesUseCase() {
      return new GetCedearsCategoriesUseCase(createCedearsCategoryRepository(), createCedearsCategoryMapper(), SingletonCImpl.resourceProvider(singletonCImpl));
    }

    private GetPatearRowModelUseCase buildGetPatearRowModelUseCase() {
      return new GetPatearRowModelUseCase(SingletonCImpl.resourceProvider(singletonCImpl));
    }

    private RemuneratedTransactionListMapper buildRemuneratedTransactionListMapper() {
      // The context given here is the application context from ApplicationContextModule, not an
      // Activity context.
      return new RemuneratedTransactionListMapper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), SingletonCImpl.amountFormatter(singletonCImpl), SingletonCImpl.currencyFormatter(singletonCImpl), SingletonCImpl.valueFormatter(singletonCImpl));
    }

    private IsFciEnabledUseCase buildIsFciEnabledUseCase() {
      return new IsFciEnabledUseCase(SingletonCImpl.featureFlagRepository(singletonCImpl));
    }

    private IsFciRecipesEnabledUseCase buildIsFciRecipesEnabledUseCase() {
      return new IsFciRecipesEnabledUseCase(SingletonCImpl.featureFlagRepository(singletonCImpl));
    }

    private PullNewPromptsUseCase buildPullNewPromptsUseCase() {
      return new PullNewPromptsUseCase((PromptRepository) SingletonCImpl.promptRepositoryProvider(singletonCImpl).get());
    }

    private AutomaticPaymentUseCase buildAutomaticPaymentUseCase() {
      return new AutomaticPaymentUseCase(SingletonCImpl.automaticPaymentRepository(singletonCImpl));
    }

    private DetailRecipeApi buildDetailRecipeApi() {
      // Each API built in this group takes the result of singletonCImpl.createRequestHandler()
      // from a separate call.
      return new DetailRecipeApi(singletonCImpl.createRequestHandler());
    }

    private CreditCardBalancesApi buildCreditCardBalancesApi() {
      return new CreditCardBalancesApi(singletonCImpl.createRequestHandler(), new CreditCardBalancesDecoder());
    }

    private TemporaryLimitsApi buildTemporaryLimitsApi() {
      return new TemporaryLimitsApi(singletonCImpl.createRequestHandler());
    }

    private TemporaryLimitsRepository buildTemporaryLimitsRepository() {
      // Builds a new TemporaryLimitsApi every time, so no two repositories returned here share an
      // API object.
      return new TemporaryLimitsRepository(buildTemporaryLimitsApi());
    }

    private MediaApi buildMediaApi() {
      // MediaApi takes the application context, so it does not hold on to any Activity.
      return new MediaApi(singletonCImpl.createRequestHandler(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private SetNewQrPymesUseCase buildSetNewQrPymesUseCase() {
      return new SetNewQrPymesUseCase((SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
    }

    private GetOtpUseCase buildGetOtpUseCase() {
      return new GetOtpUseCase(SingletonCImpl.otpRepository(singletonCImpl));
    }

    private CreditCardBalancesRepository buildCreditCardBalancesRepository() {
      // The local data source provider is created new with each repository. Cached balances kept
      // in it are not visible to other CreditCardBalancesRepository instances.
      return new CreditCardBalancesRepository(buildCreditCardBalancesApi(), new CreditCardCurrentStatementBalancesLocalDataSourceProvider());
    }

    private GetShareIntentUseCase buildGetShareIntentUseCase() {
      return new GetShareIntentUseCase(SingletonCImpl.shareIntentFactory(singletonCImpl), buildGetShareAccountDataUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), buildGetCertificateFileUseCase());
    }

    private ReportCreditCardUseCase buildReportCreditCardUseCase() {
      return new ReportCreditCardUseCase(createRefreshCreditCardsDataUseCase(), SingletonCImpl.creditCardEventsNotifier(singletonCImpl));
    }

    private GetCedearsBuySimulationUseCase buildGetCedearsBuySimulationUseCase() {
      return new GetCedearsBuySimulationUseCase(createCedearsBuySimulationMapper(), buildCedearsSender(), SingletonCImpl.cedearsRepository(singletonCImpl));
    }

    private GetShareAccountDataUseCase buildGetShareAccountDataUseCase() {
      // GetUserAccountNumberByCbuUseCase is created new per call. The account data, alias and
      // owner repositories come from the singleton component.
      return new GetShareAccountDataUseCase(SingletonCImpl.accountDataRepository(singletonCImpl), SingletonCImpl.accountAliasRepository(singletonCImpl), SingletonCImpl.accountOwnerRepository(singletonCImpl), new GetUserAccountNumberByCbuUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private GetUserWhenAccountIsNotReadyUseCase buildGetUserWhenAccountIsNotReadyUseCase() {
      return new GetUserWhenAccountIsNotReadyUseCase((SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.userRepository(singletonCImpl));
    }

    private Set buildSet() {
      // ImmutableSet.of keeps the first occurrence of equal elements: if both bindings are equal,
      // the set has one element, not two. A null binding makes it throw NullPointerException.
      return ImmutableSet.of(SingletonCImpl.firstSetBinding(singletonCImpl), SingletonCImpl.secondSetBinding(singletonCImpl));
    }

    private IsExtraCashAvailableUseCase buildIsExtraCashAvailableUseCase() {
      return new IsExtraCashAvailableUseCase(buildGetRemoteConfigBooleanUseCase());
    }

    /**
     * These static accessors let other classes reach private members of this component when handed
     * its instance. An accessor that calls a build/create method yields a new object each time;
     * only the provider-field accessors return the shared Provider.
     */
    static Provider accessBindingProvider10(ViewModelCImpl impl) {
      return impl.bindingProvider10;
    }

    static Provider accessGetCurrentStatementBalanceForCardIdUseCaseProvider(ViewModelCImpl impl) {
      return impl.getCurrentStatementBalanceForCardIdUseCaseProvider;
    }

    static CoreCreditCardRepository accessCoreCreditCardRepository(ViewModelCImpl impl) {
      return impl.buildCoreCreditCardRepository();
    }

    static CoreFeaturesToUiFeaturesMapper accessCoreFeaturesToUiFeaturesMapper(ViewModelCImpl impl) {
      return impl.buildCoreFeaturesToUiFeaturesMapper();
    }

    static ExtracashRepository accessExtracashRepository(ViewModelCImpl impl) {
      return impl.buildExtracashRepository();
    }

    static FciHomeMapper accessFciHomeMapper(ViewModelCImpl impl) {
      return impl.createFciHomeMapper();
    }

    static GetBusinessQrUseCase accessGetBusinessQrUseCase(ViewModelCImpl impl) {
      return impl.buildGetBusinessQrUseCase();
    }

    static GetBuySimulationModelUseCase accessGetBuySimulationModelUseCase(ViewModelCImpl impl) {
      return impl.createGetBuySimulationModelUseCase();
    }

    static GetCvvUseCase accessGetCvvUseCase(ViewModelCImpl impl) {
      return impl.buildGetCvvUseCase();
    }

    static GetDailyFilterUseCase accessGetDailyFilterUseCase(ViewModelCImpl impl) {
      return impl.buildGetDailyFilterUseCase();
    }

    static GetMyCardsAddCardsButtonModelUseCase accessGetMyCardsAddCardsButtonModelUseCase(ViewModelCImpl impl) {
      return impl.createGetMyCardsAddCardsButtonModelUseCase();
    }

    static GetMyCardsWithBalanceUseCase accessGetMyCardsWithBalanceUseCase(ViewModelCImpl impl) {
      return impl.createGetMyCardsWithBalanceUseCase();
    }

    static GetShortcutsListUseCase accessGetShortcutsListUseCase(ViewModelCImpl impl) {
      return impl.buildGetShortcutsListUseCase();
    }

    static GetSimulationStepTwoInitialStateUseCase accessGetSimulationStepTwoInitialStateUseCase(ViewModelCImpl impl) {
      return impl.newGetSimulationStepTwoInitialStateUseCase();
    }

    /**
     * Injects members into a data source that was already constructed elsewhere and returns the
     * same instance.
     */
    static CreditCardCurrentStatementTransactionListDataSource accessInjectCreditCardCurrentStatementTransactionListDataSource(ViewModelCImpl impl,
        CreditCardCurrentStatementTransactionListDataSource source) {
      return impl.injectCreditCardCurrentStatementTransactionListDataSource(source);
    }

    /**
     * Injects members into an existing ViewModel instance and returns it; the caller must pass an
     * object it created itself.
     */
    static CreditCardCurrentStatementTransactionListViewModel accessInjectCreditCardCurrentStatementTransactionListViewModel(ViewModelCImpl impl,
        CreditCardCurrentStatementTransactionListViewModel model) {
      return impl.injectCreditCardCurrentStatementTransactionListViewModel(model);
    }

    static IsOnboardingCorrectlyFilledUseCaseBridge accessIsOnboardingCorrectlyFilledUseCaseBridge(ViewModelCImpl impl) {
      return impl.buildIsOnboardingCorrectlyFilledUseCaseBridge();
    }

    static IsPromotionsEnabledUseCase accessIsPromotionsEnabledUseCase(ViewModelCImpl impl) {
      return impl.buildIsPromotionsEnabledUseCase();
    }

    static PullNewPromptsUseCase accessPullNewPromptsUseCase(ViewModelCImpl impl) {
      return impl.buildPullNewPromptsUseCase();
    }

    static PushStepOnBoardingUseCase accessPushStepOnBoardingUseCase(ViewModelCImpl impl) {
      return impl.createPushStepOnBoardingUseCase();
    }

    static SaveDefaultPaymentMethodUseCase accessSaveDefaultPaymentMethodUseCase(ViewModelCImpl impl) {
      return impl.buildSaveDefaultPaymentMethodUseCase();
    }

    static SaveEmailUseCase accessSaveEmailUseCase(ViewModelCImpl impl) {
      return impl.createSaveEmailUseCase();
    }

    static StatusDescriptionMapper accessStatusDescriptionMapper(ViewModelCImpl impl) {
      return impl.buildStatusDescriptionMapper();
    }

    static StopDebitDescriptionMapper accessStopDebitDescriptionMapper(ViewModelCImpl impl) {
      return impl.createStopDebitDescriptionMapper();
    }
  }
}
