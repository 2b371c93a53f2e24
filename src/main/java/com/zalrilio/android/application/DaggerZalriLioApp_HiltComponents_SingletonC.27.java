package com.zalrilio.android.application;

import com.zalrilio.android.analysis.notification.AnalysisNotificationHandler;
import com.zalrilio.android.brusplit.models.notification.ExpensesGroupNotificationHandler;
import com.zalrilio.android.cards.creditcard.core.model.notification.CreditCardAuthorizationNotificationHandler;
import com.zalrilio.android.cards.creditcard.core.model.notification.CreditCardConsumptionNotificationHandler;
import com.zalrilio.android.cards.creditcard.core.model.notification.CreditCardStatementNotificationHandler;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.CreditCardInternationalPurchaseTransactionComponent;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.CreditCardInternationalPurchaseTransactionComponent_Factory;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.list.CreditCardInternationalPurchaseTransactionMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper.TransactionAmountModelMapper;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule_ProvideImagePipelineFactory;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule_ProvidePrefetchFacadeFactory;
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.utils.PrefetchFacade;
import com.zalrilio.android.cards.notification.CreditCardBonusNotificationHandler;
import com.zalrilio.android.cards.notification.CreditCardDeliveryNotificationHandler;
import com.zalrilio.android.cards.notification.PatearChangePaymentDateNotificationHandler;
import com.zalrilio.android.cards.notification.PatearNotificationHandler;
import com.zalrilio.android.cards.notification.RequestCardNotificationHandler;
import com.zalrilio.android.cards.notification.ShowCreditCardAdditionalNotificationHandler;
import com.zalrilio.android.cedears.notification.CedearsNotificationHandler;
import com.zalrilio.android.cedears.tracking.CedearsSender;
import com.zalrilio.android.closeaccount.data.repository.CloseAccountRepository;
import com.zalrilio.android.closeaccount.domain.usecase.CloseAccountUseCaseImpl;
import com.zalrilio.android.companies.onboarding.notification.CompaniesCompanyCreatedNotificationHandler;
import com.zalrilio.android.companies.onboarding.notification.CompaniesInvitationNotificationHandler;
import com.zalrilio.android.companies.operators.payment.confirmation.notification.PaymentConfirmationNotificationHandler;
import com.zalrilio.android.companies.operators.transaction.receive_provider.detail.ReceiveProviderTransactionPainter;
import com.zalrilio.android.companies.operators.transaction.receive_provider.list.ReceiveProviderTransactionMapper;
import com.zalrilio.android.core.dagger.CoreDataModule;
import com.zalrilio.android.core.dagger.CoreDataModule_ProvideOkHttpClientFactory;
import com.zalrilio.android.core.data.local.LinkHostNameProvider;
import com.zalrilio.android.core.provider.transfer.TransferStatusProvider;
import com.zalrilio.android.core.services.work.ShrinkImageUseCase;
import com.zalrilio.android.core.util.UUIDGenerator;
import com.zalrilio.android.depositwithdraw.notification.CardlessTransactionNotificationHandler;
import com.zalrilio.android.depositwithdraw.transaction.commission.DepositCommissionTransactionComponent;
import com.zalrilio.android.depositwithdraw.transaction.commission.DepositCommissionTransactionComponent_Factory;
import com.zalrilio.android.depositwithdraw.transaction.commission.list.DepositCommissionTransactionMapper;
import com.zalrilio.android.documentation.notification.NeedsMoreInfoNotificationHandler;
import com.zalrilio.android.exchange.home_component.actions.TransferUsdNavigationAction;
import com.zalrilio.android.exchange.notification.DollarsNotificationHandler;
import com.zalrilio.android.exchange.provider.DollarHomeActivityIntentProvider;
import com.zalrilio.android.exchange.tracking.firebase.ExchangeFirebaseTracker;
import com.zalrilio.android.exchange.tracking.flyer.ExchangeFlyerTracker;
import com.zalrilio.android.failover.util.provider.FailOverBottomsheetProviderImpl;
import com.zalrilio.android.fakehome.di.FakeHomeModule;
import com.zalrilio.android.fci.notification.FciNotificationHandler;
import com.zalrilio.android.home.data.dto.remote.BannerHomeRepositoryImpl;
import com.zalrilio.android.home.di.HomeModule;
import com.zalrilio.android.home.domain.model.home_action.TransfersNavigation;
import com.zalrilio.android.home.notification.HomeNotificationHandler;
import com.zalrilio.android.home.notification.IncomingTransferNotificationHandler;
import com.zalrilio.android.home.notification.IntercomNotificationHandler;
import com.zalrilio.android.home.notification.SupportNotificationHandler;
import com.zalrilio.android.home.usecase.GetAllBannerListUseCaseImpl;
import com.zalrilio.android.home.usecase.ThirtyDaysOrLessValidationUseCaseImpl;
import com.zalrilio.android.insurances.purchase.data.usecase.IsInsuranceProtectedAmountTransactionInRangeUseCaseImpl;
import com.zalrilio.android.investments.notification.InvestmentsNotificationHandler;
import com.zalrilio.android.invites.notification.SponsorNotificationHandler;
import com.zalrilio.android.landing.data.StartupKeychainDefault;
import com.zalrilio.android.landing.data.service.StartupApi;
import com.zalrilio.android.login.notification.ChangePinNotificationHandler;
import com.zalrilio.android.models.notifications.handlers.AccountReadyNotificationHandler;
import com.zalrilio.android.models.notifications.handlers.ComingOfAgeNotificationHandler;
import com.zalrilio.android.models.notifications.handlers.ConfirmEmailAddressNotificationHandler;
import com.zalrilio.android.onboarding.data.repository.OccupationRepository;
import com.zalrilio.android.onboarding.di.OnBoardingModule;
import com.zalrilio.android.onboarding.di.OnBoardingModule_ProvideOccupationRepositoryFactory;
import com.zalrilio.android.pagomiscuentas.model.handler.PMCNotificationsHandler;
import com.zalrilio.android.premium_account.domian.service.api.PremiumAccountApi;
import com.zalrilio.android.premium_account.notification.PremiumAccountNotificationHandler;
import com.zalrilio.android.promotions.data.mapper.PromotionsApiMapper;
import com.zalrilio.android.promotions.home_component.actions.NavigatePromotionDetailAction;
import com.zalrilio.android.promotions.home_component.actions.NavigatePromotionsAction;
import com.zalrilio.android.promotions.home_component.domain.GetPromotionsWidgetUseCase;
import com.zalrilio.android.pymes_qr.transactions.IncomingPCTTransactionComponent;
import com.zalrilio.android.pymes_qr.transactions.IncomingPCTTransactionComponent_Factory;
import com.zalrilio.android.remunerated_account.transaction.incoming.detail.IncomingInternalAccountWithdrawalTransactionPainter;
import com.zalrilio.android.remunerated_account.transaction.outgoing.OutgoingInternalAccountFundingTransactionComponent;
import com.zalrilio.android.security.session.keep.domain.IsKeepSessionFeatureTurnOn;
import com.zalrilio.android.security.setting.domain.LinkedAccountsProvider;
import com.zalrilio.android.transactions.di.TransactionModule;
import com.zalrilio.android.transactions.di.TransactionModule_ProvideAllTransactionComponentsFactory;
import com.zalrilio.android.transactions.domain.banner.BannerInvestments;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase;
import com.zalrilio.android.transactions.notification.TransactionNotificationsHandler;
import com.zalrilio.android.transfers.di.TransferDataModule;
import com.zalrilio.android.transfers.lookup.repository.LookUpRepositoryImpl;
import com.zalrilio.android.transfers.lookup.services.api.LookUpApi;
import com.zalrilio.android.transfers.notification.TransferNotificationHandler;
import com.zalrilio.android.transfers.provider.ExchangeTransferIntentProvider;
import com.zalrilio.android.transfers.transactions.outgoing.OutgoingTransferTransactionComponent;
import com.zalrilio.android.user.domain.mapper.AccountMapper;
import com.zalrilio.android.user.domain.usecase.account.internal.GetAccountsUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.ChangeMaritalStatusUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.ChangeOccupationUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonNameUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonPhoneUseCaseInternal;
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonUseCaseInternal;
import com.zalrilio.loan.commons.tracking.amplitude.LoanAmplitudeTracker;
import com.zalrilio.loan.notification.LoansNotificationHandler;
import com.zalrilio.notification.di.NotificationDeclarationModule;
import com.zalrilio.notification.di.NotificationDeclarationModule_NotificationProvider_ProvideNotificationHandlerSetFactory;
import com.zalrilio.notification.home_component.action.PromptsListNavigationAction;
import com.zalrilio.notification.home_component.domain.GetPromptsComponentUseCase;
import com.zalrilio.notification.home_component.domain.mapper.PromptNotificationMapper;
import com.zalrilio.notification.prompts.di.PromptsModule;
import com.zalrilio.notification.prompts.di.PromptsModule_ProvideAllPromptComponentFactory;
import com.zalrilio.notification.prompts.model.AccountReadyPromptComponent;
import com.zalrilio.notification.prompts.model.ChangePINPromptComponent;
import com.zalrilio.notification.prompts.model.ComingOfAgePromptComponent;
import com.zalrilio.notification.prompts.model.DeliveryIsOnTheWayPromptComponent;
import com.zalrilio.notification.prompts.model.DeliveryStatusChangedPromptComponent;
import com.zalrilio.notification.prompts.model.ExpensesGroupPromptComponent;
import com.zalrilio.notification.prompts.model.IncomingTransferRequestPromptComponent;
import com.zalrilio.notification.prompts.model.LoanInstallmentPaymentFailedPromptComponent;
import com.zalrilio.notification.prompts.model.LoanPaymentAlertPromptComponent;
import com.zalrilio.notification.prompts.model.LoanWarningNotificationPromptComponent;
import com.zalrilio.qr_pay.notification.QRNotificationHandler;
import com.zalrilio.time_deposit.notification.TimeDepositNotificationHandler;
import com.zalrilio.validatormodule.models.notification.IdentityValidationNotificationHandler;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Holds the application-wide singleton component implementation used by the app class.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * Wires application-scope objects. A method returns a new instance on every call unless the
   * value is read through one of the Provider fields.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {
    /**
     * Provider fields are the shared entry points that nested classes reach through the static
     * access methods. Other dependencies in this class are rebuilt on each request.
     */
    private Provider getPromotionsWidgetUseCaseProvider;

    private Provider creditCardInternationalPurchaseTransactionComponentProvider;

    private Provider gsonProvider;

    private Provider remoteConfigProvider;

    private Provider internationalTransactionTaxedAmountUseCaseProvider;

    private Provider depositCommissionTransactionComponentProvider;

    private Provider getAccountsUseCaseInternalProvider;

    private Provider isInsuranceProtectedAmountTransactionInRangeUseCaseImplProvider;

    private Provider transferStatusProvider;

    private Provider incomingPCTTransactionComponentProvider;

    private Provider outgoingInternalAccountFundingTransactionComponentProvider;

    private Provider outgoingTransferTransactionComponentProvider;

    /**
     * Module instances are final, so they are fixed for the lifetime of the component. They are
     * passed to the module factory methods that build the objects those modules provide.
     */
    private final CoreDataModule coreDataModule;

    private final ApplicationContextModule applicationContextModule;

    private final TransactionModule transactionModule;

    private final NotificationDeclarationModule.NotificationProvider notificationProvider;

    private final FakeHomeModule fakeHomeModule;

    private final HomeModule homeModule;

    private final TransferDataModule transferDataModule;

    private final OnBoardingModule onBoardingModule;

    private final PromptsModule promptsModule;

    private final SelectCardColorModule selectCardColorModule;

    /**
     * Every call builds a new set with new handler instances, and nothing here caches it. A caller
     * that needs one shared set has to keep the result.
     */
    private Set notificationHandlerSet() {
      // The 44 is only a capacity hint. It counts the 43 handlers added below plus 1 for the
      // module-supplied set, treated as a single entry. If handlers are added or removed without
      // updating it, the builder still works and just resizes. The set keeps insertion order, so
      // the module's handlers come first and the rest follow in the listed order. An element equal
      // to one already present is dropped silently. For these newly constructed handlers that only
      // happens when a handler class defines its own equality.
      return ImmutableSet.builderWithExpectedSize(44).addAll(NotificationDeclarationModule_NotificationProvider_ProvideNotificationHandlerSetFactory.provideNotificationHandlerSet(notificationProvider))
          .add(getCreditCardOnboardingStepOrderProvider())
          .add(new AnalysisNotificationHandler())
          .add(new AccountReadyNotificationHandler())
          .add(new ComingOfAgeNotificationHandler())
          .add(new ConfirmEmailAddressNotificationHandler())
          .add(getDebitCardNotificationHandler())
          .add(new PatearChangePaymentDateNotificationHandler())
          .add(new PatearNotificationHandler())
          .add(new RequestCardNotificationHandler())
          .add(createShowCreditCardSectionNotificationHandler())
          .add(new ShowCreditCardAdditionalNotificationHandler())
          .add(new CreditCardDeliveryNotificationHandler())
          .add(createCreditCardPaymentNotificationHandler())
          .add(createCreditCardUpdateCvvNotificationHandler())
          .add(createCreditCardLimitNotificationHandler())
          .add(new CreditCardBonusNotificationHandler())
          .add(new CedearsNotificationHandler())
          .add(new CreditCardAuthorizationNotificationHandler())
          .add(new CreditCardConsumptionNotificationHandler())
          .add(new CreditCardStatementNotificationHandler())
          .add(new CardlessTransactionNotificationHandler())
          .add(new NeedsMoreInfoNotificationHandler())
          .add(new DollarsNotificationHandler())
          .add(new ExpensesGroupNotificationHandler())
          .add(new FciNotificationHandler())
          .add(new HomeNotificationHandler())
          .add(new IncomingTransferNotificationHandler())
          .add(new IntercomNotificationHandler())
          .add(new SupportNotificationHandler())
          .add(new IdentityValidationNotificationHandler())
          .add(new InvestmentsNotificationHandler())
          .add(new SponsorNotificationHandler())
          .add(new LoansNotificationHandler())
          .add(new ChangePinNotificationHandler())
          .add(new CompaniesInvitationNotificationHandler())
          .add(new CompaniesCompanyCreatedNotificationHandler())
          .add(new PaymentConfirmationNotificationHandler())
          .add(new PMCNotificationsHandler())
          .add(new PremiumAccountNotificationHandler())
          .add(new QRNotificationHandler())
          .add(new TimeDepositNotificationHandler())
          .add(new TransactionNotificationsHandler())
          .add(new TransferNotificationHandler())
          .build();
    }

    /**
     * This is not the transferStatusProvider field. This method builds a new
     * TransferStatusProvider over a new remote config provider on each call, while the field holds
     * a Provider that nested classes read.
     */
    private TransferStatusProvider transferStatusProvider() {
      return new TransferStatusProvider(createRemoteConfigProvider());
    }

    // Static accessors used by nested classes of the component.
    static Provider accessRemoteConfigProvider(SingletonCImpl impl) {
      // Accessors that return a Provider field hand back that field itself, so every caller shares
      // it. Accessors that call a create or build method construct a new object on each call.
      return impl.remoteConfigProvider;
    }

    static Provider accessGetPromotionsWidgetUseCaseProvider(SingletonCImpl impl) {
      return impl.getPromotionsWidgetUseCaseProvider;
    }

    static CedearsSender accessCedearsSender(SingletonCImpl impl) {
      // A new CedearsSender is built for each caller, and no instance is shared across calls.
      return impl.buildCedearsSender();
    }

    static ExchangeFirebaseTracker accessExchangeFirebaseTracker(SingletonCImpl impl) {
      return impl.createExchangeFirebaseTracker();
    }

    static GetPersonNameUseCaseInternal accessPersonNameUseCaseInternal(SingletonCImpl impl) {
      return impl.createPersonNameUseCaseInternal();
    }

    static LinkHostNameProvider accessLinkHostNameProvider(SingletonCImpl impl) {
      return impl.createLinkHostNameProvider();
    }

    static List accessBalanceComponents(SingletonCImpl impl) {
      // Returns a newly built list on every call, so changes one caller makes to it are not seen
      // by another.
      return impl.createBalanceComponents();
    }

    static ShrinkImageUseCase accessShrinkImageUseCase(SingletonCImpl impl) {
      return impl.createShrinkImageUseCase();
    }

    private BannerHomeRepositoryImpl bannerHomeRepositoryImpl() {
      // The remote config provider and the banners-enabled use case passed here are new instances.
      // They are not shared with other consumers of remote config.
      return new BannerHomeRepositoryImpl(newHomeApi(), createRemoteConfigProvider(), createIsHomeBannersEnabledUseCase());
    }

    private CloseAccountRepository closeAccountRepository() {
      return new CloseAccountRepository(createCloseAccountApi());
    }

    private CreditCardInternationalPurchaseTransactionComponent createCreditCardInternationalPurchaseTransactionComponent(
        ) {
      // The factory builds the instance first from the mapper, painter and taxed-amount use case.
      // Member injection then runs on that finished object, so the two steps must stay in this
      // order.
      return injectCreditCardInternationalPurchaseTransactionComponent(CreditCardInternationalPurchaseTransactionComponent_Factory.newInstance(creditCardInternationalPurchaseTransactionMapper(), createCreditCardInternationalPurchaseTransactionPainter(), createInternationalTransactionTaxedAmountUseCase()));
    }

    private DepositCommissionTransactionComponent createDepositCommissionTransactionComponent() {
      // Construction and member injection happen in the same order as for the international
      // purchase component. The only constructor input is the commission mapper.
      return injectDepositCommissionTransactionComponent(DepositCommissionTransactionComponent_Factory.newInstance(depositCommissionTransactionMapper()));
    }

    private GetAccountsUseCaseInternal getAccountsUseCaseInternal() {
      // A new AccountMapper is created per use case, along with new account and natural-person
      // repositories.
      return new GetAccountsUseCaseInternal(new AccountMapper(), createAccountRepository(), createNaturalPersonRepository());
    }

    private GetPromotionsWidgetUseCase getPromotionsWidgetUseCase() {
      // Gson is the only argument taken from a shared Provider rather than built here. The raw
      // Provider returns Object, which is why the cast is needed. Every other collaborator is
      // created anew on each call.
      return new GetPromotionsWidgetUseCase(createHomeComponentCacheProcessor(), createPromotionsRemoteDataSource(), new PromotionsApiMapper(), new NavigatePromotionsAction(), new NavigatePromotionDetailAction(), createIsUserSubscribedUseCase(), createIsAccountPlansEnabledUseCase(), createGetStringUtil(), (Gson) gsonProvider.get());
    }

    private IncomingInternalAccountWithdrawalTransactionPainter createIncomingInternalAccountWithdrawalTransactionPainter() {
      return new IncomingInternalAccountWithdrawalTransactionPainter(createGetStringUtil(), new CreateBaseReceiptUseCase(), createBaseDetailPainter());
    }

    /**
     * Sets the two TransactionComponent members on the given instance and returns that same
     * object. The component should only be handed out after this returns. Each call supplies a new
     * single-transaction use case and a new detail painter.
     */
    private OutgoingInternalAccountFundingTransactionComponent injectOutgoingInternalAccountFundingTransactionComponent(
        OutgoingInternalAccountFundingTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsInsuranceProtectedAmountTransactionInRangeUseCaseImpl isInsuranceProtectedAmountTransactionInRangeUseCaseImpl(
        ) {
      return new IsInsuranceProtectedAmountTransactionInRangeUseCaseImpl(createBannerContentUseCase());
    }

    private LookUpApi lookUpApi() {
      return new LookUpApi(createRequestHandler());
    }

    private OccupationRepository occupationRepository() {
      // The occupation repository comes from the OnBoardingModule instance held by this component.
      // How it is constructed from the onboarding API is decided there.
      return OnBoardingModule_ProvideOccupationRepositoryFactory.proxyProvideOccupationRepository(onBoardingModule, createOnBoardingApi());
    }

    private PrefetchFacade prefetchFacade() {
      // One module instance supplies both the image pipeline and the prefetch facade. A new
      // pipeline is created on each call and passed straight into the facade.
      SelectCardColorModule module = selectCardColorModule;
      return SelectCardColorModule_ProvidePrefetchFacadeFactory.providePrefetchFacade(module, SelectCardColorModule_ProvideImagePipelineFactory.provideImagePipeline(module));
    }

    private ReceiveProviderTransactionMapper receiveProviderTransactionMapper() {
      return new ReceiveProviderTransactionMapper(createBaseTransactionMapper(), createTransactionLabelPaymentUseCase());
    }

    private Set promptComponentSet() {
      // 11 = the 10 prompt components added below plus 1 for the module-provided set. Insertion
      // order is kept and equal elements are dropped.
      return ImmutableSet.builderWithExpectedSize(11).addAll(PromptsModule_ProvideAllPromptComponentFactory.provideAllPromptComponent(promptsModule))
          .add(new AccountReadyPromptComponent())
          .add(new ChangePINPromptComponent())
          .add(new LoanWarningNotificationPromptComponent())
          .add(new ComingOfAgePromptComponent())
          .add(new DeliveryIsOnTheWayPromptComponent())
          .add(new DeliveryStatusChangedPromptComponent())
          .add(new ExpensesGroupPromptComponent())
          .add(new IncomingTransferRequestPromptComponent())
          .add(new LoanInstallmentPaymentFailedPromptComponent())
          .add(new LoanPaymentAlertPromptComponent())
          .build();
    }

    private TransferUsdNavigationAction transferUsdNavigationAction() {
      // Gets its own ExchangeTransferIntentProvider. It is never the same instance as the one used
      // by transfersNavigation().
      return new TransferUsdNavigationAction(new ExchangeTransferIntentProvider());
    }

    static Provider accessInternationalTransactionTaxedAmountUseCaseProvider(SingletonCImpl impl) {
      return impl.internationalTransactionTaxedAmountUseCaseProvider;
    }

    static Provider accessOutgoingTransferTransactionComponentProvider(SingletonCImpl impl) {
      return impl.outgoingTransferTransactionComponentProvider;
    }

    static ChangeMaritalStatusUseCaseInternal accessChangeMaritalStatusUseCase(SingletonCImpl impl) {
      return impl.buildChangeMaritalStatusUseCase();
    }

    static ExchangeFlyerTracker accessExchangeFlyerTracker(SingletonCImpl impl) {
      return impl.createExchangeFlyerTracker();
    }

    static GetPersonPhoneUseCaseInternal accessPersonPhoneUseCaseInternal(SingletonCImpl impl) {
      return impl.createPersonPhoneUseCaseInternal();
    }

    static LinkedAccountsProvider accessLinkedAccountsProvider(SingletonCImpl impl) {
      return impl.createLinkedAccountsProvider();
    }

    static List accessBruPlusBanners(SingletonCImpl impl) {
      return impl.createBruPlusBanners();
    }

    static StartupApi accessStartupApi(SingletonCImpl impl) {
      return impl.createStartupApi();
    }

    private BannerInvestments bannerInvestments() {
      return new BannerInvestments(createGetStringUtil(), new DollarHomeActivityIntentProvider(), createCrossSellingSender());
    }

    private CloseAccountUseCaseImpl closeAccountUseCaseImpl() {
      // Builds the whole chain, from use case to repository to API, anew on each call.
      return new CloseAccountUseCaseImpl(closeAccountRepository());
    }

    private CreditCardInternationalPurchaseTransactionMapper creditCardInternationalPurchaseTransactionMapper() {
      return new CreditCardInternationalPurchaseTransactionMapper(createBaseTransactionMapper(), createAuthStatusLabelMapper(), new TransactionAmountModelMapper(), createInternationalTransactionAmountFooterMapper(), new StoreImageModelMapper());
    }

    private DepositCommissionTransactionMapper depositCommissionTransactionMapper() {
      return new DepositCommissionTransactionMapper(createBaseTransactionMapper());
    }

    private GetAllBannerListUseCaseImpl getAllBannerListUseCaseImpl() {
      return new GetAllBannerListUseCaseImpl(createLocalBannerListUseCase(), createRemoteBannerListUseCase(), createGetPromotionsBannerListUseCase(), createEmptyHomeListUseCase(), new ThirtyDaysOrLessValidationUseCaseImpl(), createHasTransactionsUseCase());
    }

    private GetPromptsComponentUseCase getPromptsComponentUseCase() {
      return new GetPromptsComponentUseCase(createGetPromptsUseCase(), new PromptNotificationMapper(), createPromptNavigationAction(), new PromptsListNavigationAction(), createDismissPromptNavigationAction(), createGetStringUtil());
    }

    private IncomingPCTTransactionComponent createIncomingPCTTransactionComponent() {
      // The instance is constructed from its mapper and painter, then passed to member injection
      // before it is returned.
      return injectIncomingPCTTransactionComponent(IncomingPCTTransactionComponent_Factory.newInstance(createIncomingPCTTransactionMapper(), createIncomingPCTTransactionPainter()));
    }

    /**
     * Same member injection as for the outgoing internal-account component, applied to the
     * outgoing transfer component. The instance passed in is changed and then returned.
     */
    private OutgoingTransferTransactionComponent injectOutgoingTransferTransactionComponent(
        OutgoingTransferTransactionComponent instance) {
      TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, createGetSingleTransactionUseCase());
      TransactionComponent_MembersInjector.injectDetailPainter(instance, createBaseDetailPainter());
      return instance;
    }

    private IsKeepSessionFeatureTurnOn isKeepSessionFeatureTurnOn() {
      return new IsKeepSessionFeatureTurnOn(createRemoteConfigProvider());
    }

    private LookUpRepositoryImpl lookUpRepositoryImpl() {
      // Each repository receives a new UUIDGenerator, and lookUpApi() builds a new API over a new
      // request handler.
      return new LookUpRepositoryImpl(lookUpApi(), new UUIDGenerator());
    }

    private OkHttpClient okHttpClient() {
      // The client is produced by CoreDataModule's provide method, given the application context
      // and the common-headers use case. The context comes from ApplicationContextModule and is
      // not stored in this class.
      return CoreDataModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(coreDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createGetCommonHeadersUseCase());
    }

    private PremiumAccountApi premiumAccountApi() {
      return new PremiumAccountApi(createRequestHandler());
    }

    private ReceiveProviderTransactionPainter receiveProviderTransactionPainter() {
      return new ReceiveProviderTransactionPainter(createBaseDetailPainter());
    }

    /**
     * Each call constructs all 50 components again, together with the mappers and painters they
     * are built from.
     */
    private Set transactionComponentSet() {
      // 51 = the 50 components added below plus 1 for the module-provided set. Ordering and
      // duplicate rules match the notification handler set: module components come first, then
      // these in the listed order.
      return ImmutableSet.builderWithExpectedSize(51).addAll(TransactionModule_ProvideAllTransactionComponentsFactory.provideAllTransactionComponents(transactionModule))
          .add(createOutgoingInternalAccountFundingTransactionComponent())
          .add(createIncomingInternalAccountWithdrawalTransactionComponent())
          .add(createDebitCardTransactionComponent())
          .add(createCedearBuyTransactionComponent())
          .add(createCedearSellTransactionComponent())
          .add(createPayCreditCardTransactionComponent())
          .add(createBuyCryptocurrencyTransactionComponent())
          .add(getSellCryptocurrencyTransactionComponent())
          .add(createDebtTransactionComponent())
          .add(createCashBackTransactionComponent())
          .add(createCashBackCancellationTransactionComponent())
          .add(createDepositCommissionTransactionComponent())
          .add(createCurrencyExchangeTransactionComponent())
          .add(createMutualFundRedemptionTransactionComponent())
          .add(createMutualFundSubscriptionTransactionComponent())
          .add(createNewTransactionComponent())
          .add(createBaseCreditTransactionComponent())
          .add(createLoanGrantedTransactionComponent())
          .add(createLoanInstallmentPaymentTransactionComponent())
          .add(createLoanRestructuredTransactionComponent())
          .add(createStoreTransactionComponent())
          .add(createLoanTransactionComponent())
          .add(createMepUsdDebitTransactionComponent())
          .add(createMepUsdCreditTransactionComponent())
          .add(createPaySalaryTransactionComponent())
          .add(createReceiveProviderTransactionComponent())
          .add(createInitialTransactionComponent())
          .add(createPatearTransactionComponent())
          .add(createPatearInterestTransactionComponent())
          .add(createPatearSubscriptionTransactionComponent())
          .add(createPatearTaxesTransactionComponent())
          .add(createUserPlanPaymentTransactionComponent())
          .add(createUvasTransactionComponent())
          .add(createIncomingPCTTransactionComponent())
          .add(createQRPaymentsCreditTransactionComponent())
          .add(getQRPaymentsDebitTransactionComponent())
          .add(createTimeDepositCreatedTransactionComponent())
          .add(createTimeDepositFinishedTransactionComponent())
          .add(createOtherTransactionComponent())
          .add(createInterestPaymentTransactionComponent())
          .add(createForeignExchangeTaxTransactionComponent())
          .add(createGrossIncomeTaxTransactionComponent())
          .add(createStampTaxTransactionComponent())
          .add(createGiveAwayTransactionComponent())
          .add(createCedearsTransactionComponent())
          .add(createAtmWithdrawalCommissionTransactionComponent())
          .add(createRewardTransactionComponent())
          .add(createMarketTransactionComponent())
          .add(createOutgoingTransferTransactionComponent())
          .add(getPaycheckTransactionComponent())
          .build();
    }

    private TransfersNavigation transfersNavigation() {
      // Gets its own ExchangeTransferIntentProvider, separate from the one in
      // transferUsdNavigationAction().
      return new TransfersNavigation(new ExchangeTransferIntentProvider());
    }

    static CoreDataModule accessCoreDataModule(SingletonCImpl impl) {
      return impl.coreDataModule;
    }

    static Provider accessCreditCardInternationalPurchaseTransactionComponentProvider(SingletonCImpl impl) {
      return impl.creditCardInternationalPurchaseTransactionComponentProvider;
    }

    static ChangeOccupationUseCaseInternal accessChangeOccupationUseCase(SingletonCImpl impl) {
      return impl.buildChangeOccupationUseCase();
    }

    static FailOverBottomsheetProviderImpl accessFailOverBottomsheetProvider(SingletonCImpl impl) {
      return impl.createFailOverBottomsheetProvider();
    }

    static GetPersonUseCaseInternal accessPersonUseCaseInternal(SingletonCImpl impl) {
      return impl.createPersonUseCaseInternal();
    }

    static LoanAmplitudeTracker accessLoanAmplitudeTracker(SingletonCImpl impl) {
      return impl.createLoanAmplitudeTracker();
    }

    static List accessHomeBanners(SingletonCImpl impl) {
      return impl.createHomeBanners();
    }

    static StartupKeychainDefault accessStartupKeychain(SingletonCImpl impl) {
      return impl.createStartupKeychain();
    }
  }
}
