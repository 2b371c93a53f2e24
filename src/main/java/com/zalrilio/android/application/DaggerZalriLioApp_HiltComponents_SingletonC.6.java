package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.aliasandcbu.domain.SetAccountAliasUseCase;
import com.zalrilio.android.analysis.data.AnalysisRepository;
import com.zalrilio.android.analysis.data.services.AnalysisService;
import com.zalrilio.android.brusplit.domain.CreateGroupUseCase;
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetBonusStatusByPlanIdUseCase;
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetUserBonusReasonListUseCase;
import com.zalrilio.android.cards.creditcard.core.data.CreditCardCardsInfoLocalDataSourceProvider;
import com.zalrilio.android.cards.creditcard.core.domain.GetSelectedCardDesignIdUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.RefreshCreditCardsDataUseCase;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.GetOneShotSwitchModelUseCase;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.GetOneShotUntilDateUseCase;
import com.zalrilio.android.cards.creditcard.home.requestcard.ui.GetCardRequestOptionsUseCase;
import com.zalrilio.android.cards.creditcard.paysummary.viewmodel.mapper.PaySummaryOptionsMapper;
import com.zalrilio.android.cards.creditcard.settings.domain.DeleteScheduledPaymentUseCase;
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.PaymentDescriptionMapper;
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.RegisterInWishlistUseCase;
import com.zalrilio.android.cards.di.CardsModule_ThalesTpcManagerProvider_ProvidesThalesTpcManagerFactory;
import com.zalrilio.android.cards.domain.CreateOnceRequestDebitCardUseCase;
import com.zalrilio.android.cards.domain.GetCardRequestFeeTextUseCase;
import com.zalrilio.android.cards.domain.GetCardSelectorsUseCase;
import com.zalrilio.android.cards.thalestpc.domain.AddCardToGoogleWalletUseCase;
import com.zalrilio.android.cards.thalestpc.domain.IsDebitCardGooglePayProvisioningEnabledUseCase;
import com.zalrilio.android.cards.thalestpc.domain.mapper.ThalesTpcInfoMapper;
import com.zalrilio.android.cedears.capital.review.data.service.api.CedearsReviewApi;
import com.zalrilio.android.cedears.order.historical.data.provider.CedearsOrderPagingProvider;
import com.zalrilio.android.cedears.order.historical.data.repository.CedearsOrderRepository;
import com.zalrilio.android.closeaccount.domain.usecase.SimulateCloseAccountUseCase;
import com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase.GetOperatorsFtuUseCase;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.domain.hiddenBalanceMode.GetUserBalanceProperlyUseCase;
import com.zalrilio.android.core.usecase.DeleteFileUseCase;
import com.zalrilio.android.core.util.CalendarProvider;
import com.zalrilio.android.core.util.UUIDGenerator;
import com.zalrilio.android.depositwithdraw.domain.usecases.GetInsuranceHeaderUseCase;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieViewModel;
import com.zalrilio.android.dollar_mep.signup.domain.CreateMepAccountUseCase;
import com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase.GetSellPreviewOrderUseCase;
import com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase.GetSellSimulationModelUseCase;
import com.zalrilio.android.dollar_mep.status.domain.usecase.GetMepStatusUseCase;
import com.zalrilio.android.exchange.repository.ExchangeCurrencyRepository;
import com.zalrilio.android.exchange.ui.buyCurrency.mapper.ExchangeErrorsDataMapper;
import com.zalrilio.android.exchange.ui.home.transaction.data.DollarsTransactionsDataSource;
import com.zalrilio.android.exchange.usecase.GetCurrencyBalanceUseCase;
import com.zalrilio.android.exchange.usecase.IsEnoughBalanceUseCase;
import com.zalrilio.android.fakehome.domain.usecases.GetMainBannerUseCase;
import com.zalrilio.android.fci.home.data.repository.InProgressOrdersRepository;
import com.zalrilio.android.fci.home.data.usecase.IsExpiredInvestorTestUseCase;
import com.zalrilio.android.fci.usecase.IsFciRecipesEnabledUseCase;
import com.zalrilio.android.insurances.congrats.data.usecase.GetInsurancePurchaseErrorUseCase;
import com.zalrilio.android.insurances.provider.InsuranceActivityProvider;
import com.zalrilio.android.insurances.purchase.data.usecase.GetInsuranceFooterUseCase;
import com.zalrilio.android.linkaccounts.domain.usecase.RevokeLinkedAccountUseCase;
import com.zalrilio.android.login.data.repository.UpdatePinRepository;
import com.zalrilio.android.login.domain.usecase.LoginUseCase;
import com.zalrilio.android.login.domain.usecase.LoginWithUserIdUseCase;
import com.zalrilio.android.my_account.domain.usecase.ConfirmEmailAddressUseCase;
import com.zalrilio.android.onboarding.domain.factory.PinFactory;
import com.zalrilio.android.onboarding.domain.mapper.PlaceToAddressMapper;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.FindAddressByPlaceIdUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.dni.SetDniImageUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.error.StartOnBoardingErrorHandler;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc.FinishOnBoardingUseCase;
import com.zalrilio.android.onboarding.presentation.onboarding.dni.DniCameraViewModel_MembersInjector;
import com.zalrilio.android.onboarding.presentation.onboarding.dni.general.DefaultDniCameraViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel_MembersInjector;
import com.zalrilio.android.onboarding.util.PlaceClientWrapper;
import com.zalrilio.android.premium_account.domian.mapper.PremiumItemMapper;
import com.zalrilio.android.pymes_onboarding.posFtu.service.posCost.PosCostApi;
import com.zalrilio.android.recover_selfie.v2.domain.usecase.StartRecoverUseCase;
import com.zalrilio.android.security.biometric.usecase.GetBiometricStateUseCase;
import com.zalrilio.android.security.keychain.repository.cvv.usecase.DeleteDebitCardCvvUseCase;
import com.zalrilio.android.security.maintenance.domain.IsAppInMaintenanceUseCase;
import com.zalrilio.android.security.pin.usecase.StorePinUseCase;
import com.zalrilio.android.transactions.domain.filter.TransactionFilter;
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper;
import com.zalrilio.android.transactions.domain.source.TransactionDataSource_MembersInjector;
import com.zalrilio.android.transfers.lookup.domain.LookupUserAccountUseCase;
import com.zalrilio.crypto.domain.usecases.GetCryptoCurrenciesAndTotalBalanceUseCase;
import com.zalrilio.crypto.domain.usecases.GetCryptoExchangeRateUseCase;
import com.zalrilio.crypto.domain.usecases.GetCryptoOperationsStatusUseCase;
import com.zalrilio.crypto.domain.usecases.InitTimerOfExpiredOrderUseCase;
import com.zalrilio.qr_pay.domain.usecase.ConfirmPhoneNumberUseCase;
import com.zalrilio.qr_pay.domain.usecase.FindErrorOnPhoneNumberUseCase;
import com.zalrilio.qr_pay.domain.usecase.RegisterQrAccountUseCase;
import com.zalrilio.qr_pay.domain.usecase.RetrieveProcessCameraUseCase;
import com.zalrilio.qr_pay.domain.usecase.UpdatePhoneNumberUseCase;
import com.zalrilio.qr_pay.paymentmethodselection.domain.GetSelectorBottomSheetOptionItemModelUseCase;
import com.zalrilio.time_deposit.common.domain.usecase.GetUserHasSufficientBalanceUseCase;
import com.zalrilio.validatormodule.domain.IdentityValidationUseCaseImpl;
import com.zalrilio.validatormodule.domain.SaveAndCompressImageUseCase;
import com.zalrilio.validatormodule.domain.StoreUserSentFrontDNIUseCase;
import com.zalrilio.validatormodule.util.usecases.GetSelfieCaptureLocalAttempt;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the Dagger component implementations for the Hilt application graph. Only ViewModelCImpl
 * is shown, nested as a private static class.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Hilt ViewModel component: one instance is built per ViewModel, so bindings created here last
   * only as long as that ViewModel. Application-wide bindings are taken from singletonCImpl and
   * never built again here.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
    /**
     * The Provider fields hold bindings that some consumers request as a Provider rather than as
     * an instance. Only requestedCardsProvider and creditCardStatementRepositoryProvider are
     * handed out by the static getters shown. The raw Provider type means every get() on these
     * returns Object, so callers must cast.
     */
    private Provider lookupAccountProvider;

    private Provider headerTitleWithIconUseCaseProvider;

    private Provider certificateContentUseCaseProvider;

    private Provider previewOrderProvider;

    private Provider creditCardStatementRepositoryProvider;

    private Provider birthDniViewModelProvider;

    private Provider simpleStorageRepositoryProvider;

    private Provider thalesTpcManagerProvider;

    private Provider cedearsReviewProvider;

    private Provider transactionListMapperProvider;

    private Provider balanceProvider;

    private Provider accountAliasProvider;

    private Provider dniCameraProvider;

    private Provider insuranceActivityProvider;

    private Provider availableInsurancesProvider;

    private Provider loginAvatarUseCaseProvider;

    private Provider selectedCardDesignProvider;

    private Provider bitmapMapperProvider;

    private Provider sufficientBalanceProvider;

    private Provider confirmEmailProvider;

    private Provider exchangeCurrencyProvider;

    private Provider biometricStateProvider;

    private Provider cryptoOperationsProvider;

    private Provider mainBannerProvider;

    private Provider bottomSheetOptionProvider;

    private Provider inProgressOrdersProvider;

    private Provider investorTestProvider;

    private Provider confirmPhoneProvider;

    private Provider exchangeErrorsProvider;

    private Provider bonusStatusProvider;

    private Provider currencyBalanceProvider;

    private Provider mepStatusProvider;

    private Provider selfieCaptureProvider;

    private Provider expiredOrderTimerProvider;

    private Provider fciRecipesProvider;

    private Provider pinFactoryProvider;

    private Provider compressImageProvider;

    private Provider startRecoverProvider;

    private Provider appsFlyerProvider;

    private Provider pinStorageProvider;

    private Provider addCardProvider;

    private Provider requestedCardsProvider;

    private Provider bankDatesRepositoryProvider;

    private Provider extensionInfoUseCaseProvider;

    /**
     * Always refers to this same object. It exists as a named field so code can pass the component
     * along without relying on an implicit this.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent component that supplies the shared bindings (StringUtil, remote config, request
     * handler, repositories). Many create methods below read from it instead of constructing those
     * objects.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Intermediate parent between the singleton scope and this ViewModel scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle of the ViewModel this component serves, so its state survives process
     * recreation. It belongs to exactly one ViewModel and must not be shared between components.
     */
    private final SavedStateHandle savedStateHandle;

    // Static accessors let the other component classes reach this component's bindings.
    static GetSelectedCardDesignIdUseCase getSelectedCardDesignIdUseCase(ViewModelCImpl impl) {
      return impl.createGetSelectedCardDesignIdUseCase();
    }

    static IdentityValidationUseCaseImpl getIdentityValidationUseCase(ViewModelCImpl impl) {
      return impl.createIdentityValidationUseCaseImpl();
    }

    static IsEnoughBalanceUseCase getIsEnoughBalanceUseCase(ViewModelCImpl impl) {
      return impl.createIsEnoughBalanceUseCase();
    }

    static PaySummaryOptionsMapper getPaySummaryOptionsMapper(ViewModelCImpl impl) {
      return impl.createPaySummaryOptionsMapper();
    }

    static RetrieveProcessCameraUseCase getRetrieveProcessCameraUseCase(ViewModelCImpl impl) {
      return impl.createRetrieveProcessCameraUseCase();
    }

    static SimulateCloseAccountUseCase getSimulateCloseAccountUseCase(ViewModelCImpl impl) {
      return impl.createSimulateCloseAccountUseCase();
    }

    private AddCardToGoogleWalletUseCase createAddCardToGoogleWalletUseCase() {
      // The Thales TPC manager comes through the module factory from the singleton provider, so
      // its lifetime follows that provider. Each call builds a new ThalesTpcInfoMapper, a new
      // DebitCardIssuing use case and a new GetCardInfo use case.
      return new AddCardToGoogleWalletUseCase(CardsModule_ThalesTpcManagerProvider_ProvidesThalesTpcManagerFactory.providesThalesTpcManager(SingletonCImpl.getThalesTpcManagerProvider(singletonCImpl)),
          new ThalesTpcInfoMapper(), SingletonCImpl.getMainAddressUseCase(singletonCImpl), createDebitCardIssuingUseCase(), SingletonCImpl.getPersonPhoneUseCase(singletonCImpl), createGetCardInfoUseCase());
    }

    private CedearsOrderPagingProvider createCedearsOrderPagingProvider() {
      return new CedearsOrderPagingProvider(createCedearsOrderDataSource());
    }

    private CreateGroupUseCase createCreateGroupUseCase() {
      return new CreateGroupUseCase(createBrusplitRepository());
    }

    private DeleteDebitCardCvvUseCase createDeleteDebitCardCvvUseCase() {
      return new DeleteDebitCardCvvUseCase(createDebitCardCvvKeyChainRepository());
    }

    private FindAddressByPlaceIdUseCase createFindAddressByPlaceIdUseCase() {
      return new FindAddressByPlaceIdUseCase(createPlaceClientWrapper(), new PlaceToAddressMapper());
    }

    private GetCardRequestFeeTextUseCase createGetCardRequestFeeTextUseCase() {
      return new GetCardRequestFeeTextUseCase(createMessagesRepository());
    }

    private GetCryptoCurrenciesAndTotalBalanceUseCase createGetCryptoCurrenciesAndTotalBalanceUseCase() {
      return new GetCryptoCurrenciesAndTotalBalanceUseCase(SingletonCImpl.resolveCryptoRepository(singletonCImpl));
    }

    private GetInsuranceFooterUseCase createGetInsuranceFooterUseCase() {
      return new GetInsuranceFooterUseCase(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetOneShotSwitchModelUseCase createGetOneShotSwitchModelUseCase() {
      // This use case and its nested GetOneShotUntilDateUseCase each get their own
      // CalendarProvider. Two calls to this method give four separate CalendarProvider objects.
      return new GetOneShotSwitchModelUseCase(new CalendarProvider(), SingletonCImpl.getStringUtil(singletonCImpl), createGetOneShotUntilDateUseCase());
    }

    private GetSelfieCaptureLocalAttempt createGetSelfieCaptureLocalAttempt() {
      // A new automatic-onboarding dependency is built for every call, so any state it holds is
      // not shared between callers.
      return new GetSelfieCaptureLocalAttempt(createAutomaticOnboarding());
    }

    private GetUserBalanceProperlyUseCase createGetUserBalanceProperlyUseCase() {
      // Each call returns a new use case, but the hidden-balance, balance-by-currency and
      // StringUtil dependencies come from the singleton component.
      return new GetUserBalanceProperlyUseCase(SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl), SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
    }

    /**
     * Field injection into a view model that already exists. The same instance is returned so the
     * caller can use it inline. Each call builds its own CoroutinesDispatcherProvider,
     * DeleteFileUseCase and compress executor, so two injected view models never share these.
     */
    private DefaultDniCameraViewModel injectDniCameraViewModel(DefaultDniCameraViewModel instance) {
      DniCameraViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      DniCameraViewModel_MembersInjector.injectGetMaxImageDimensUseCase(instance, SingletonCImpl.getMaxImageDimensUseCase(singletonCImpl));
      DniCameraViewModel_MembersInjector.injectDeleteFileUseCase(instance, createDeleteFileUseCase());
      DniCameraViewModel_MembersInjector.injectCompressImageExecutor(instance, createCompressImageExecutor());
      DniCameraViewModel_MembersInjector.injectGetStringUtil(instance, SingletonCImpl.getStringUtil(singletonCImpl));
      DniCameraViewModel_MembersInjector.injectOnBoardingSender(instance, SingletonCImpl.getOnBoardingSender(singletonCImpl));
      return instance;
    }

    private IsAppInMaintenanceUseCase createIsAppInMaintenanceUseCase() {
      return new IsAppInMaintenanceUseCase(createMaintenanceRepository());
    }

    private LoginUseCase createLoginUseCase() {
      // Each login builds a fresh repository, performance trace and initial-request use case. A
      // trace started by one LoginUseCase is never seen by another.
      return new LoginUseCase(createLoginRepository(), createGetUserWhenAccountIsNotReadyUseCase(), createIsRequireMoreInfoStatusUseCase(), createLoginPerformanceTrace(), buildInitialRequestUseCase());
    }

    private PlaceClientWrapper createPlaceClientWrapper() {
      // The Places client comes from the singleton component. Only the wrapper is new per call.
      return new PlaceClientWrapper(SingletonCImpl.resolvePlacesClient(singletonCImpl));
    }

    private RefreshCreditCardsDataUseCase createRefreshCreditCardsDataUseCase() {
      // Each call gets a new CreditCardCardsInfoLocalDataSourceProvider. Anything it holds in
      // memory is therefore not shared between two refresh use cases.
      return new RefreshCreditCardsDataUseCase(createGetCreditCardsUseCase(), new CreditCardCardsInfoLocalDataSourceProvider());
    }

    private SetAccountAliasUseCase createSetAccountAliasUseCase() {
      return new SetAccountAliasUseCase(SingletonCImpl.getAccountRepository(singletonCImpl));
    }

    private StorePinUseCase createStorePinUseCase() {
      return new StorePinUseCase(SingletonCImpl.getBiometricRepository(singletonCImpl));
    }

    private UpdatePhoneNumberUseCase createUpdatePhoneNumberUseCase() {
      // The profile and QR pay repositories are built anew for this use case only.
      // createRegisterQrAccountUseCase builds its own separate QR pay repository.
      return new UpdatePhoneNumberUseCase(newUserProfileRepository(), buildQRPayRepository());
    }

    /**
     * Returns the Provider itself, not an instance. The caller decides when get() runs and how
     * many times.
     */
    static Provider getRequestedCardsProvider(ViewModelCImpl impl) {
      return impl.requestedCardsProvider;
    }

    static ConfirmEmailAddressUseCase getConfirmEmailAddressUseCase(ViewModelCImpl impl) {
      return impl.createConfirmEmailAddressUseCase();
    }

    static ExchangeCurrencyRepository getExchangeCurrencyRepository(ViewModelCImpl impl) {
      return impl.createExchangeCurrencyRepository();
    }

    static GetBiometricStateUseCase getBiometricStateUseCase(ViewModelCImpl impl) {
      return impl.createGetBiometricStateUseCase();
    }

    static GetCryptoOperationsStatusUseCase getCryptoOperationsStatusUseCase(ViewModelCImpl impl) {
      return impl.createGetCryptoOperationsStatusUseCase();
    }

    static GetMainBannerUseCase getMainBannerUseCase(ViewModelCImpl impl) {
      return impl.createGetMainBannerUseCase();
    }

    static GetSelectorBottomSheetOptionItemModelUseCase getSelectorBottomSheetOptionItemModelUseCase(ViewModelCImpl impl) {
      return impl.createGetSelectorBottomSheetOptionItemModelUseCase();
    }

    static InProgressOrdersRepository getInProgressOrdersRepository(ViewModelCImpl impl) {
      return impl.createInProgressOrdersRepository();
    }

    static IsExpiredInvestorTestUseCase getIsExpiredInvestorTestUseCase(ViewModelCImpl impl) {
      return impl.createIsExpiredInvestorTestUseCase();
    }

    static PaymentDescriptionMapper getPaymentDescriptionMapper(ViewModelCImpl impl) {
      return impl.createPaymentDescriptionMapper();
    }

    static RevokeLinkedAccountUseCase getRevokeLinkedAccountUseCase(ViewModelCImpl impl) {
      return impl.createRevokeLinkedAccountUseCase();
    }

    static StartOnBoardingErrorHandler getStartOnBoardingErrorHandler(ViewModelCImpl impl) {
      return impl.createStartOnBoardingErrorHandler();
    }

    private AnalysisRepository createAnalysisRepository() {
      return new AnalysisRepository(createAnalysisService());
    }

    private CedearsOrderRepository createCedearsOrderRepository() {
      return new CedearsOrderRepository(createCedearsOrderApi());
    }

    private CreateMepAccountUseCase createCreateMepAccountUseCase() {
      // The MEP repository is new per use case, while the MEP tracker comes from the singleton
      // component. createGetSellPreviewOrderUseCase gets a different repository but the same
      // tracker source.
      return new CreateMepAccountUseCase(newMepRepository(), SingletonCImpl.getMepTracker(singletonCImpl));
    }

    private DeleteFileUseCase createDeleteFileUseCase() {
      // Uses the application Context from Hilt's ApplicationContextModule, not an Activity
      // context. The use case therefore cannot keep a finished Activity alive.
      return new DeleteFileUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private FindErrorOnPhoneNumberUseCase createFindErrorOnPhoneNumberUseCase() {
      return new FindErrorOnPhoneNumberUseCase(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetCardRequestOptionsUseCase createGetCardRequestOptionsUseCase() {
      // Same application Context source as createDeleteFileUseCase. Any resources it reads follow
      // the application configuration.
      return new GetCardRequestOptionsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private GetCryptoExchangeRateUseCase createGetCryptoExchangeRateUseCase() {
      return new GetCryptoExchangeRateUseCase(SingletonCImpl.resolveCryptoRepository(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetInsuranceHeaderUseCase createGetInsuranceHeaderUseCase() {
      return new GetInsuranceHeaderUseCase(new InsuranceActivityProvider(), SingletonCImpl.getInsurancesRepository(singletonCImpl),
          SingletonCImpl.getAccountInfoUseCase(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetOneShotUntilDateUseCase createGetOneShotUntilDateUseCase() {
      return new GetOneShotUntilDateUseCase(new CalendarProvider(), createExclusionsRepository());
    }

    private GetSellPreviewOrderUseCase createGetSellPreviewOrderUseCase() {
      // A new UUIDGenerator is created per use case. Uniqueness of generated ids does not depend
      // on sharing one generator.
      return new GetSellPreviewOrderUseCase(newMepRepository(), new UUIDGenerator(), createMepOrderMapper(), SingletonCImpl.getMepTracker(singletonCImpl));
    }

    private GetUserBonusReasonListUseCase createGetUserBonusReasonListUseCase() {
      return new GetUserBonusReasonListUseCase(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    /**
     * Field injection into an existing view model, the same as injectDniCameraViewModel. The
     * DeleteFileUseCase here is a separate instance from the one given to the DNI camera view
     * model.
     */
    private DocumentationVideoselfieViewModel injectDocumentationVideoselfieViewModel(DocumentationVideoselfieViewModel instance) {
      VideoSelfieViewModel_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      VideoSelfieViewModel_MembersInjector.injectVideoSelfieSettingsUseCase(instance, createVideoSelfieSettingsUseCase());
      VideoSelfieViewModel_MembersInjector.injectDeleteFileUseCase(instance, createDeleteFileUseCase());
      VideoSelfieViewModel_MembersInjector.injectCompressVideoExecutor(instance, createCompressVideoExecutor());
      VideoSelfieViewModel_MembersInjector.injectOnBoardingSender(instance, SingletonCImpl.getOnBoardingSender(singletonCImpl));
      return instance;
    }

    private IsDebitCardGooglePayProvisioningEnabledUseCase createIsDebitCardGooglePayProvisioningEnabledUseCase() {
      return new IsDebitCardGooglePayProvisioningEnabledUseCase(SingletonCImpl.getRemoteConfigProvider(singletonCImpl));
    }

    private LoginWithUserIdUseCase createLoginWithUserIdUseCase() {
      return new LoginWithUserIdUseCase(buildInitialRequestUseCase());
    }

    private PosCostApi createPosCostApi() {
      // The request handler is read through an instance method on the singleton component, unlike
      // the static accessors used elsewhere. All APIs built here share that component's handler.
      return new PosCostApi(singletonCImpl.getRequestHandler());
    }

    private RegisterInWishlistUseCase createRegisterInWishlistUseCase() {
      return new RegisterInWishlistUseCase(createWishlistRepository());
    }

    private SetDniImageUseCase createSetDniImageUseCase() {
      return new SetDniImageUseCase(createOnBoardingRepository());
    }

    private StoreUserSentFrontDNIUseCase createStoreUserSentFrontDNIUseCase() {
      // get() on the raw Provider returns Object, so the cast is needed. It throws
      // ClassCastException if the bound object is not a SimpleStorageRepository.
      return new StoreUserSentFrontDNIUseCase((SimpleStorageRepository) SingletonCImpl.getSimpleStorageRepositoryProvider(singletonCImpl).get());
    }

    private UpdatePinRepository createUpdatePinRepository() {
      return new UpdatePinRepository(singletonCImpl.getRequestHandler());
    }

    /**
     * Hands out the Provider itself, like getRequestedCardsProvider, so each get() follows
     * whatever scoping that Provider has.
     */
    static Provider getCreditCardStatementRepositoryProvider(ViewModelCImpl impl) {
      return impl.creditCardStatementRepositoryProvider;
    }

    static ConfirmPhoneNumberUseCase getConfirmPhoneNumberUseCase(ViewModelCImpl impl) {
      return impl.createConfirmPhoneNumberUseCase();
    }

    static ExchangeErrorsDataMapper getExchangeErrorsDataMapper(ViewModelCImpl impl) {
      return impl.createExchangeErrorsDataMapper();
    }

    static GetBonusStatusByPlanIdUseCase getBonusStatusByPlanIdUseCase(ViewModelCImpl impl) {
      return impl.createGetBonusStatusByPlanIdUseCase();
    }

    static GetCurrencyBalanceUseCase getCurrencyBalanceUseCase(ViewModelCImpl impl) {
      return impl.createGetCurrencyBalanceUseCase();
    }

    static GetMepStatusUseCase getMepStatusUseCase(ViewModelCImpl impl) {
      return impl.createGetMepStatusUseCase();
    }

    static GetSelfieCaptureLocalAttempt getSelfieCaptureLocalAttempt(ViewModelCImpl impl) {
      return impl.createGetSelfieCaptureLocalAttempt();
    }

    static InitTimerOfExpiredOrderUseCase getInitTimerOfExpiredOrderUseCase(ViewModelCImpl impl) {
      return impl.createInitTimerOfExpiredOrderUseCase();
    }

    static IsFciRecipesEnabledUseCase getIsFciRecipesEnabledUseCase(ViewModelCImpl impl) {
      return impl.createIsFciRecipesEnabledUseCase();
    }

    static PinFactory getPinFactory(ViewModelCImpl impl) {
      return impl.createPinFactory();
    }

    static SaveAndCompressImageUseCase getSaveAndCompressImageUseCase(ViewModelCImpl impl) {
      return impl.createSaveAndCompressImageUseCase();
    }

    static StartRecoverUseCase getStartRecoverUseCase(ViewModelCImpl impl) {
      return impl.createStartRecoverUseCase();
    }

    private AnalysisService createAnalysisService() {
      // The cached ARS account id use case is built anew for each service. The request handler is
      // the singleton one.
      return new AnalysisService(createGetCachedArsAccountIdUseCase(), singletonCImpl.getRequestHandler());
    }

    private CedearsReviewApi createCedearsReviewApi() {
      return new CedearsReviewApi(SingletonCImpl.getCedearsApiClient(singletonCImpl));
    }

    private CreateOnceRequestDebitCardUseCase createCreateOnceRequestDebitCardUseCase() {
      return new CreateOnceRequestDebitCardUseCase(SingletonCImpl.getWasOnceRequestDebitCardUseCase(singletonCImpl));
    }

    private DeleteScheduledPaymentUseCase createDeleteScheduledPaymentUseCase() {
      return new DeleteScheduledPaymentUseCase(createScheduledPaymentRepository());
    }

    private FinishOnBoardingUseCase createFinishOnBoardingUseCase() {
      // Each call builds a new onboarding repository, a new OTP saver, a new flush use case and a
      // new status repository. createSetDniImageUseCase also gets its own onboarding repository,
      // not this one.
      return new FinishOnBoardingUseCase(createOnBoardingRepository(), createSaveOtpUseCase(), createFlushOnBoardingUseCase(), createOnboardingStatusRepository());
    }

    private GetCardSelectorsUseCase createGetCardSelectorsUseCase() {
      return new GetCardSelectorsUseCase(SingletonCImpl.getStringUtil(singletonCImpl), createShouldShowCreditCardSelectorSparkUseCase());
    }

    private GetCryptoOperationsStatusUseCase createGetCryptoOperationsStatusUseCase() {
      return new GetCryptoOperationsStatusUseCase(SingletonCImpl.getRemoteConfigProvider(singletonCImpl));
    }

    private GetInsurancePurchaseErrorUseCase createGetInsurancePurchaseErrorUseCase() {
      return new GetInsurancePurchaseErrorUseCase(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetOperatorsFtuUseCase createGetOperatorsFtuUseCase() {
      return new GetOperatorsFtuUseCase(buildOperatorsFtuRepository(), SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetSellSimulationModelUseCase createGetSellSimulationModelUseCase() {
      return new GetSellSimulationModelUseCase(SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl), SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private GetUserHasSufficientBalanceUseCase createGetUserHasSufficientBalanceUseCase() {
      return new GetUserHasSufficientBalanceUseCase(SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl));
    }

    private DollarsTransactionsDataSource injectDollarsTransactionsDataSource(DollarsTransactionsDataSource instance) {
      // get() on the raw Provider returns Object, so the cast to TransactionListMapper is needed.
      // The mapper comes from the singleton provider, while the filter and dispatcher provider are
      // new per injected data source.
      TransactionDataSource_MembersInjector.injectTransactionListMapper(instance, (TransactionListMapper) SingletonCImpl.getTransactionListMapperProvider(singletonCImpl).get());
      TransactionDataSource_MembersInjector.injectTransactionFilter(instance, new TransactionFilter());
      TransactionDataSource_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      return instance;
    }

    private IsEnoughBalanceUseCase createIsEnoughBalanceUseCase() {
      // Balance checks read through the singleton balance-by-currency use case. Several create
      // methods share that source: sufficient balance, sell simulation and user balance properly.
      return new IsEnoughBalanceUseCase(SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl));
    }

    private LookupUserAccountUseCase createLookupUserAccountUseCase() {
      return new LookupUserAccountUseCase(SingletonCImpl.getLookupRepository(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private PremiumItemMapper createPremiumItemMapper() {
      return new PremiumItemMapper(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    private RegisterQrAccountUseCase createRegisterQrAccountUseCase() {
      return new RegisterQrAccountUseCase(buildQRPayRepository());
    }
  }
}
