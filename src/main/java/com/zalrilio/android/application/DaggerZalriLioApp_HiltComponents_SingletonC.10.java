package com.zalrilio.android.application;

import com.appsflyer.AppsFlyerLib;
import com.zalrilio.android.aliasandcbu.domain.SetAccountAliasUseCase;
import com.zalrilio.android.brusplit.data.ExpensesLocalDataSource;
import com.zalrilio.android.brusplit.data.db.ExpensesDatabase;
import com.zalrilio.android.brusplit.domain.ExpenseDetailUseCase;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetPrevDebtAndCurrentExpensesTransactionsUseCase;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper.GetLastStatementRowModelUseCase;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper.GetLastStatementStatusModelUseCase;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.GetAllCreditCardAuthorizationExclusionsStreamUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.domain.CreditCardDtoToMyCardsItemWithoutBalanceUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.mapper.CreditCardDeliveryToRequestedCardItemMapper;
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetLastStatementPaymentsTotalAmountUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.GetDueDateDistanceInReadableDaysMapper;
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAnalyticsSender;
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAppsFlyerAnalyticsTracker;
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingFirebaseAnalyticsTracker;
import com.zalrilio.android.cards.creditcard.paysummary.viewmodel.mapper.WhatHappensIfYouDecideNotToPayMapper;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetExtensionInfoUseCase;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetExtensionInputErrorsOrNullIfNoneUseCase;
import com.zalrilio.android.cards.creditcard.requestcard.extension.domain.GetExtensionLimitInputErrorsOrNullIfNoneUseCase;
import com.zalrilio.android.cards.domain.CanSelectInternationalAccountUseCase;
import com.zalrilio.android.cards.domain.CanUserRequestPhysicalPlasticForHimSelfUseCase;
import com.zalrilio.android.cards.domain.UpdateCardLimitsUseCase;
import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsExpiredOrderUseCase;
import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsTooltipUseCase;
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsFailedSimulationUseCase;
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsMinAndMaxLabelUseCase;
import com.zalrilio.android.cedears.status.domain.mapper.GetCedearsStatusMapper;
import com.zalrilio.android.cedears.status.domain.usecase.GetCedearsStatusUseCase;
import com.zalrilio.android.contacts.domain.GetDominantColorUseCase;
import com.zalrilio.android.contacts.domain.GetSuggestedServicesUseCase;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.domain.GetBitmapFromUrlUseCase;
import com.zalrilio.android.core.usecase.GetPluralUtil;
import com.zalrilio.android.dollar_mep.status.domain.usecase.CheckIfNullAccountStatusUseCase;
import com.zalrilio.android.dollar_mep.summary.domain.GetSummaryModelUseCase;
import com.zalrilio.android.exchange.ui.buyCurrency.mapper.ExchangeReviewDetailMapper;
import com.zalrilio.android.fci.recipedetail.data.repository.RecipeDetailRepository;
import com.zalrilio.android.home.domain.model.primary_actions.ShortcutsNavigationAction;
import com.zalrilio.android.home.tracking.HomeSender;
import com.zalrilio.android.home.transactions.presentation.viewmodel.HomeTransactionsViewModel;
import com.zalrilio.android.landing.domain.usecase.IsStartupEnabledUseCase;
import com.zalrilio.android.linkaccounts.domain.usecase.RevokeLinkedAccountUseCase;
import com.zalrilio.android.mediamodule.camerax.domain.VideoDirUriProvider;
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi;
import com.zalrilio.android.onboarding.domain.usecase.form.GetRequestArgumentsUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.dni.SetDniImageUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.marital_status.UpdateMaritalStatusUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.nationality.UpdateNationalityUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.pin.HasPinCreatedUseCase;
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.IsUnderAgeAwaitingAuthorization;
import com.zalrilio.android.onboarding.domain.usecase.signup.AuthSignUpUseCase;
import com.zalrilio.android.onboarding.navigation.mapper.OnBoardingMapper;
import com.zalrilio.android.onboarding.navigation.usecase.FetchPreviousOnBoardingStepUseCase;
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel_MembersInjector;
import com.zalrilio.android.onboarding.presentation.pre_register.change_email.PreRegisterChangeEmailViewModel;
import com.zalrilio.android.onboarding.presentation.pre_register.name_sex.PreRegisterNameSexViewModel;
import com.zalrilio.android.patear.domain.usecase.FetchPatearInformationUseCase;
import com.zalrilio.android.patear.domain.usecase.GetPatearRowModelUseCase;
import com.zalrilio.android.pymespaymentslink.creation.domain.repository.PymesPaymentLinkConfigurationRepository;
import com.zalrilio.android.pymespaymentslink.home.data.repository.PymesPaymentLinkRepository;
import com.zalrilio.android.pymespaymentslink.mybusiness.data.datasource.MyBusinessTransactionsDataSource;
import com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessTransactionsViewModel;
import com.zalrilio.android.recover_selfie.data.repository.EmailFilledByUserRepository;
import com.zalrilio.android.recover_selfie.domain.usecase.CheckIfUserAccountIsNotReadyUseCase;
import com.zalrilio.android.recover_selfie.domain.usecase.IsUserStatusInPendingUseCase;
import com.zalrilio.android.recover_selfie.domain.usecase.ShouldMaskEmailUseCase;
import com.zalrilio.android.security.pin.usecase.HasPinStoredUseCase;
import com.zalrilio.android.transactions.reactions.data.repository.ReactionsRepository;
import com.zalrilio.android.transactions.reactions.usecase.ReactToTransactionUseCase;
import com.zalrilio.android.transfers.confirm.domain.SendTransferUseCase;
import com.zalrilio.announcements.domain.repository.AnnouncementRepository;
import com.zalrilio.crypto.domain.usecases.GetDominantColorOfCryptoUseCase;
import com.zalrilio.loan.commons.repository.LoanUserRepository;
import com.zalrilio.loan.commons.usecacse.GetPayDetailDescriptionUseCase;
import com.zalrilio.loan.confirm.repository.LoanConfirmRepository;
import com.zalrilio.loan.detail.mapper.LoanDetailMapper;
import com.zalrilio.loan.evaluation.usecase.CheckEvaluationAndGetModelUseCase;
import com.zalrilio.loan.ftu.repository.LoanFtuRepository;
import com.zalrilio.loan.refinance.commons.usecase.CachedBalanceProvider;
import com.zalrilio.loan.refinance.commons.usecase.GetMinBalanceToRefinanceUseCase;
import com.zalrilio.loan.refinance.options.domain.usecase.GetAdvancementCapitalErrorMessageUseCase;
import com.zalrilio.loan.refinance.review.domain.usecase.GetAdvancementFirstRowsUseCase;
import com.zalrilio.loan.review.usecase.GetImpuestoAlSelloTaxAmountUseCase;
import com.zalrilio.qr_pay.domain.usecase.RetrieveProcessCameraUseCase;
import com.zalrilio.qr_pay.paymentmethodselection.domain.GetPaymentMethodForPaymentIntentionUseCase;
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositCurrencyOptionsUseCase;
import com.zalrilio.time_deposit.detail.domain.usecase.GetTimeDepositDetailUseCase;
import com.zalrilio.time_deposit.home.data.repository.TimeDepositHomeRepository;
import com.zalrilio.time_deposit.home.data.service.api.TimeDepositHomeApi;
import com.zalrilio.time_deposit.review.domain.usecase.GetTimeDepositCongratsUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Dagger component for the application's singleton scope. The parts shown here are the
 * view-model-scoped subcomponent and its factory methods.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * View-model-scoped subcomponent. Every private factory method here builds new objects with
     * "new" on each call, so two callers never receive the same instance from one of these
     * methods. Dependencies that come through a SingletonCImpl provider's get() are resolved by
     * the parent component instead.
     */
    private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
        /**
         * The view-model providers are held as raw Provider. Whatever reads them must cast the
         * result of get() to the concrete view-model type.
         */
        private Provider viewModelProvider1;
        private Provider viewModelProvider2;
        private Provider viewModelProvider3;
        private Provider viewModelProvider4;
        private Provider viewModelProvider5;
        private Provider viewModelProvider6;
        private Provider viewModelProvider7;
        private Provider viewModelProvider8;
        private Provider viewModelProvider9;
        private Provider viewModelProvider10;
        private Provider viewModelProvider11;
        private Provider viewModelProvider12;
        private Provider viewModelProvider13;
        private Provider viewModelProvider14;
        private Provider viewModelProvider15;
        private Provider viewModelProvider16;
        private Provider viewModelProvider17;
        private Provider viewModelProvider18;
        private Provider viewModelProvider19;
        private Provider viewModelProvider20;
        private Provider viewModelProvider21;
        private Provider viewModelProvider22;
        private Provider viewModelProvider23;
        private Provider viewModelProvider24;
        private Provider viewModelProvider25;
        private Provider viewModelProvider26;
        private Provider viewModelProvider27;
        private Provider viewModelProvider28;
        private Provider viewModelProvider29;
        private Provider viewModelProvider30;
        private Provider viewModelProvider31;
        private Provider viewModelProvider32;
        private Provider viewModelProvider33;
        private Provider viewModelProvider34;
        private Provider viewModelProvider35;
        private Provider viewModelProvider36;
        private Provider viewModelProvider37;
        private Provider viewModelProvider38;
        private Provider viewModelProvider39;
        private Provider viewModelProvider40;
        private Provider viewModelProvider41;
        private Provider viewModelProvider42;
        private Provider viewModelProvider43;
        private Provider viewModelProvider44;
        /**
         * Parent component. Every factory method below reads shared dependencies through it, so it
         * must be set before any of them runs.
         */
        private final SingletonCImpl singletonCImpl;

        // Static accessors let code outside this class reach the private factory methods below.
        static GetCedearsExpiredOrderUseCase accessGetCedearsExpiredOrderUseCase(ViewModelCImpl impl) {
            // The accessor only forwards to the instance method. Each call still builds a new use
            // case.
            return impl.getCedearsExpiredOrderUseCase();
        }

        static GetExtensionInfoUseCase accessGetExtensionInfoUseCase(ViewModelCImpl impl) {
            return impl.getExtensionInfoUseCase();
        }

        static GetPatearRowModelUseCase accessGetPatearRowModelUseCase(ViewModelCImpl impl) {
            return impl.getPatearRowModelUseCase();
        }

        static GetTimeDepositCongratsUseCase accessGetTimeDepositCongratsUseCase(ViewModelCImpl impl) {
            return impl.getTimeDepositCongratsUseCase();
        }

        /**
         * Injects members into the given view model and returns that same object. It does not
         * create a new view model.
         */
        static HomeTransactionsViewModel accessInjectHomeTransactionsViewModel(ViewModelCImpl impl, HomeTransactionsViewModel model) {
            return impl.injectHomeTransactionsViewModel(model);
        }

        static LoanConfirmRepository accessLoanConfirmRepository(ViewModelCImpl impl) {
            return impl.loanConfirmRepository();
        }

        static ReactToTransactionUseCase accessReactToTransactionUseCase(ViewModelCImpl impl) {
            return impl.reactToTransactionUseCase();
        }

        static SendTransferUseCase accessSendTransferUseCase(ViewModelCImpl impl) {
            return impl.sendTransferUseCase();
        }

        static UpdateCardLimitsUseCase accessUpdateCardLimitsUseCase(ViewModelCImpl impl) {
            return impl.updateCardLimitsUseCase();
        }

        private CachedBalanceProvider cachedBalanceProvider() {
            // A new CachedBalanceProvider is created on every call. Anything it caches is held per
            // instance, not shared between the view models that ask for one.
            return new CachedBalanceProvider(SingletonCImpl.balanceRepository(singletonCImpl));
        }

        private CheckEvaluationAndGetModelUseCase checkEvaluationAndGetModelUseCase() {
            // The diamond sits against a raw return type, so the type argument is inferred.
            // Callers get a raw CheckEvaluationAndGetModelUseCase and must cast anything typed
            // they read from it.
            return new CheckEvaluationAndGetModelUseCase<>(SingletonCImpl.loanEvaluationRepository(singletonCImpl));
        }

        private CreditCardOnboardingAnalyticsSender creditCardOnboardingAnalyticsSender() {
            // provideContext returns the application Context rather than an Activity, so keeping
            // it in the sender does not tie the sender to a screen's lifetime. The mapper and both
            // trackers are built fresh on each call.
            return new CreditCardOnboardingAnalyticsSender(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                    creditCardOnboardingAnalyticsMapper(), creditCardOnboardingAppsFlyerAnalyticsTracker(), creditCardOnboardingFirebaseAnalyticsTracker());
        }

        private ExchangeReviewDetailMapper exchangeReviewDetailMapper() {
            return new ExchangeReviewDetailMapper(SingletonCImpl.resourcesProvider(singletonCImpl));
        }

        private GetAdvancementCapitalErrorMessageUseCase getAdvancementCapitalErrorMessageUseCase() {
            // Provider.get() returns Object here, so the cast to LoanUserRepository is required.
            // The repository comes from the parent component, while
            // GetMinBalanceToRefinanceUseCase is built new every time.
            return new GetAdvancementCapitalErrorMessageUseCase((LoanUserRepository) SingletonCImpl.loanUserRepositoryProvider(singletonCImpl).get(),
                    new GetMinBalanceToRefinanceUseCase());
        }

        private GetCedearsStatusMapper getCedearsStatusMapper() {
            return new GetCedearsStatusMapper(SingletonCImpl.resourcesProvider(singletonCImpl));
        }

        private GetDominantColorOfCryptoUseCase getDominantColorOfCryptoUseCase() {
            // Builds its own GetBitmapFromUrlUseCase and color provider. These are separate from
            // the ones used by getDominantColorUseCase, even though the wiring is the same.
            return new GetDominantColorOfCryptoUseCase(new GetBitmapFromUrlUseCase(), getActualColorProvider());
        }

        private GetLastStatementPaymentsTotalAmountUseCase getLastStatementPaymentsTotalAmountUseCase() {
            return new GetLastStatementPaymentsTotalAmountUseCase(SingletonCImpl.amountFormatter(singletonCImpl));
        }

        private GetPluralUtil getPluralUtil() {
            return new GetPluralUtil(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
        }

        private GetSuggestedServicesUseCase getSuggestedServicesUseCase() {
            return new GetSuggestedServicesUseCase(SingletonCImpl.suggestedServicesRepository(singletonCImpl));
        }

        private HasPinCreatedUseCase hasPinCreatedUseCase() {
            return new HasPinCreatedUseCase(onBoardingRepository());
        }

        private PreRegisterChangeEmailViewModel injectPreRegisterChangeEmailViewModel(PreRegisterChangeEmailViewModel model) {
            // Members are set after the view model has been constructed, so its constructor cannot
            // rely on these three fields. Each view model gets its own new
            // CoroutinesDispatcherProvider.
            BaseFormViewModel_MembersInjector.injectCoroutinesDispatcherProvider(model, new CoroutinesDispatcherProvider());
            BaseFormViewModel_MembersInjector.injectGetUserUseCase(model, getUserUseCase());
            BaseFormViewModel_MembersInjector.injectGetRequestArgumentsUseCase(model, new GetRequestArgumentsUseCase());
            // Returns the instance it was given. Callers must use it only after all three
            // injections have run.
            return model;
        }

        private IsStartupEnabledUseCase isStartupEnabledUseCase() {
            // The cast is needed because the parent's provider is untyped.
            return new IsStartupEnabledUseCase((FirebaseRemoteConfig) SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get());
        }

        private OnBoardingApi onBoardingApi() {
            // apiClient is reached through an instance method, while the config, session storage
            // and error mapper come through static accessors on the parent. Arguments are
            // positional and must match the OnBoardingApi constructor order.
            return new OnBoardingApi(singletonCImpl.apiClient(), SingletonCImpl.onBoardingApiConfig(singletonCImpl),
                    SingletonCImpl.onBoardingSessionStorage(singletonCImpl), SingletonCImpl.onBoardingErrorMapper(singletonCImpl));
        }

        private PymesPaymentLinkConfigurationRepository pymesPaymentLinkConfigurationRepository() {
            // Dispatcher provider and data source are new per repository. Only the
            // SimpleStorageRepository comes from the parent's provider.
            return new PymesPaymentLinkConfigurationRepository(new CoroutinesDispatcherProvider(), paymentLinkConfigurationDataSource(),
                    (SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
        }

        private RetrieveProcessCameraUseCase retrieveProcessCameraUseCase() {
            return new RetrieveProcessCameraUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
        }

        private ShortcutsNavigationAction shortcutsNavigationAction() {
            return new ShortcutsNavigationAction((HomeSender) SingletonCImpl.homeSenderProvider(singletonCImpl).get());
        }

        private TimeDepositHomeApi timeDepositHomeApi() {
            // A new TimeDepositHomeApi is built around apiClient on each call.
            // timeDepositHomeRepository relies on this and gets its own instance.
            return new TimeDepositHomeApi(singletonCImpl.apiClient());
        }

        private VideoDirUriProvider videoDirUriProvider() {
            // Gets a new dispatcher provider plus the application Context, so the provider does
            // not hold on to an Activity.
            return new VideoDirUriProvider(new CoroutinesDispatcherProvider(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
        }

        static AnnouncementRepository accessAnnouncementRepository(ViewModelCImpl impl) {
            return impl.announcementRepository();
        }

        static CreditCardDeliveryToRequestedCardItemMapper accessCreditCardDeliveryToRequestedCardItemMapper(ViewModelCImpl impl) {
            return impl.creditCardDeliveryToRequestedCardItemMapper();
        }

        static FetchPatearInformationUseCase accessFetchPatearInformationUseCase(ViewModelCImpl impl) {
            return impl.fetchPatearInformationUseCase();
        }

        static GetCedearsFailedSimulationUseCase accessGetCedearsFailedSimulationUseCase(ViewModelCImpl impl) {
            return impl.getCedearsFailedSimulationUseCase();
        }

        static GetExtensionInputErrorsOrNullIfNoneUseCase accessGetExtensionInputErrorsOrNullIfNoneUseCase(ViewModelCImpl impl) {
            return impl.getExtensionInputErrorsOrNullIfNoneUseCase();
        }

        static GetPayDetailDescriptionUseCase accessGetPayDetailDescriptionUseCase(ViewModelCImpl impl) {
            return impl.getPayDetailDescriptionUseCase();
        }

        static GetTimeDepositCurrencyOptionsUseCase accessGetTimeDepositCurrencyOptionsUseCase(ViewModelCImpl impl) {
            return impl.getTimeDepositCurrencyOptionsUseCase();
        }

        /**
         * Injects members into the given data source and returns that same object.
         */
        static MyBusinessTransactionsDataSource accessInjectMyBusinessTransactionsDataSource(ViewModelCImpl impl, MyBusinessTransactionsDataSource source) {
            return impl.injectMyBusinessTransactionsDataSource(source);
        }

        static LoanDetailMapper accessLoanDetailMapper(ViewModelCImpl impl) {
            return impl.loanDetailMapper();
        }

        static ReactionsRepository accessReactionsRepository(ViewModelCImpl impl) {
            return impl.reactionsRepository();
        }

        static SetAccountAliasUseCase accessSetAccountAliasUseCase(ViewModelCImpl impl) {
            return impl.setAccountAliasUseCase();
        }

        static UpdateMaritalStatusUseCase accessUpdateMaritalStatusUseCase(ViewModelCImpl impl) {
            return impl.updateMaritalStatusUseCase();
        }

        private CanSelectInternationalAccountUseCase canSelectInternationalAccountUseCase() {
            return new CanSelectInternationalAccountUseCase(SingletonCImpl.internationalAccountRepository(singletonCImpl));
        }

        private CheckIfNullAccountStatusUseCase checkIfNullAccountStatusUseCase() {
            return new CheckIfNullAccountStatusUseCase(SingletonCImpl.resourcesProvider(singletonCImpl));
        }

        private CreditCardOnboardingAppsFlyerAnalyticsTracker creditCardOnboardingAppsFlyerAnalyticsTracker() {
            // Both the AppsFlyerLib cast and the Context come from the parent. The cast is needed
            // because the provider is untyped.
            return new CreditCardOnboardingAppsFlyerAnalyticsTracker((AppsFlyerLib) SingletonCImpl.appsFlyerLibProvider(singletonCImpl).get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
        }

        private ExpenseDetailUseCase expenseDetailUseCase() {
            return new ExpenseDetailUseCase(expensesRepository());
        }

        private GetAdvancementFirstRowsUseCase getAdvancementFirstRowsUseCase() {
            // The tax use case is built inline with no arguments. Each
            // GetAdvancementFirstRowsUseCase therefore owns its own copy.
            return new GetAdvancementFirstRowsUseCase(new GetImpuestoAlSelloTaxAmountUseCase());
        }

        private GetCedearsStatusUseCase getCedearsStatusUseCase() {
            // The status mapper is built fresh and passed alongside the repository. Argument order
            // must follow the GetCedearsStatusUseCase constructor.
            return new GetCedearsStatusUseCase(cedearsStatusRepository(), getCedearsStatusMapper());
        }

        private GetDominantColorUseCase getDominantColorUseCase() {
            // The same wiring as getDominantColorOfCryptoUseCase, but with separate instances, so
            // state in one is not seen by the other.
            return new GetDominantColorUseCase(new GetBitmapFromUrlUseCase(), getActualColorProvider());
        }

        private GetLastStatementRowModelUseCase getLastStatementRowModelUseCase() {
            // Each call also builds a new payment-status use case underneath.
            return new GetLastStatementRowModelUseCase(getLastStatementPaymentStatusUseCase());
        }

        private GetPrevDebtAndCurrentExpensesTransactionsUseCase getPrevDebtAndCurrentExpensesTransactionsUseCase() {
            // The transactions use case and its mapper are created per call. Nothing is cached
            // between calls.
            return new GetPrevDebtAndCurrentExpensesTransactionsUseCase(getCreditCardTransactionsUseCase(), creditCardTransactionsMapper());
        }

        private GetSummaryModelUseCase getSummaryModelUseCase() {
            return new GetSummaryModelUseCase(SingletonCImpl.resourcesProvider(singletonCImpl));
        }

        private HasPinStoredUseCase hasPinStoredUseCase() {
            return new HasPinStoredUseCase(SingletonCImpl.pinStorage(singletonCImpl));
        }

        private PreRegisterNameSexViewModel injectPreRegisterNameSexViewModel(PreRegisterNameSexViewModel model) {
            // Same injection sequence as for PreRegisterChangeEmailViewModel. Both view models get
            // members injected in the same order after construction.
            BaseFormViewModel_MembersInjector.injectCoroutinesDispatcherProvider(model, new CoroutinesDispatcherProvider());
            BaseFormViewModel_MembersInjector.injectGetUserUseCase(model, getUserUseCase());
            BaseFormViewModel_MembersInjector.injectGetRequestArgumentsUseCase(model, new GetRequestArgumentsUseCase());
            return model;
        }

        private IsUnderAgeAwaitingAuthorization isUnderAgeAwaitingAuthorization() {
            // Reads from the parent's SimpleStorageRepository through an untyped provider, so the
            // cast is needed.
            return new IsUnderAgeAwaitingAuthorization((SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
        }

        private OnBoardingMapper onBoardingMapper() {
            return new OnBoardingMapper(SingletonCImpl.onBoardingStepsRepository(singletonCImpl));
        }

        private PymesPaymentLinkRepository pymesPaymentLinkRepository() {
            return new PymesPaymentLinkRepository(pymesPaymentLinkApi());
        }

        private RevokeLinkedAccountUseCase revokeLinkedAccountUseCase() {
            return new RevokeLinkedAccountUseCase(SingletonCImpl.linkedAccountsRepository(singletonCImpl));
        }

        private ShouldMaskEmailUseCase shouldMaskEmailUseCase() {
            // EmailFilledByUserRepository comes from the parent's provider, so whatever it holds
            // is read from there and not rebuilt here.
            return new ShouldMaskEmailUseCase((EmailFilledByUserRepository) SingletonCImpl.emailFilledByUserRepositoryProvider(singletonCImpl).get());
        }

        private TimeDepositHomeRepository timeDepositHomeRepository() {
            return new TimeDepositHomeRepository(timeDepositHomeApi());
        }

        private WhatHappensIfYouDecideNotToPayMapper whatHappensIfYouDecideNotToPayMapper() {
            return new WhatHappensIfYouDecideNotToPayMapper(SingletonCImpl.resourcesProvider(singletonCImpl), creditCardBalanceMapper());
        }

        static AuthSignUpUseCase accessAuthSignUpUseCase(ViewModelCImpl impl) {
            return impl.authSignUpUseCase();
        }

        static CreditCardDtoToMyCardsItemWithoutBalanceUseCase accessCreditCardDtoToMyCardsItemWithoutBalanceUseCase(ViewModelCImpl impl) {
            return impl.creditCardDtoToMyCardsItemWithoutBalanceUseCase();
        }

        static FetchPreviousOnBoardingStepUseCase accessFetchPreviousOnBoardingStepUseCase(ViewModelCImpl impl) {
            return impl.fetchPreviousOnBoardingStepUseCase();
        }

        static GetCedearsMinAndMaxLabelUseCase accessGetCedearsMinAndMaxLabelUseCase(ViewModelCImpl impl) {
            return impl.getCedearsMinAndMaxLabelUseCase();
        }

        static GetExtensionLimitInputErrorsOrNullIfNoneUseCase accessGetExtensionLimitInputErrorsOrNullIfNoneUseCase(ViewModelCImpl impl) {
            return impl.getExtensionLimitInputErrorsOrNullIfNoneUseCase();
        }

        static GetPaymentMethodForPaymentIntentionUseCase accessGetPaymentMethodForPaymentIntentionUseCase(ViewModelCImpl impl) {
            return impl.getPaymentMethodForPaymentIntentionUseCase();
        }

        static GetTimeDepositDetailUseCase accessGetTimeDepositDetailUseCase(ViewModelCImpl impl) {
            return impl.getTimeDepositDetailUseCase();
        }

        /**
         * Injects members into the given view model and returns the same object.
         */
        static MyBusinessTransactionsViewModel accessInjectMyBusinessTransactionsViewModel(ViewModelCImpl impl, MyBusinessTransactionsViewModel model) {
            return impl.injectMyBusinessTransactionsViewModel(model);
        }

        static LoanFtuRepository accessLoanFtuRepository(ViewModelCImpl impl) {
            return impl.loanFtuRepository();
        }

        static RecipeDetailRepository accessRecipeDetailRepository(ViewModelCImpl impl) {
            return impl.recipeDetailRepository();
        }

        static SetDniImageUseCase accessSetDniImageUseCase(ViewModelCImpl impl) {
            return impl.setDniImageUseCase();
        }

        static UpdateNationalityUseCase accessUpdateNationalityUseCase(ViewModelCImpl impl) {
            return impl.updateNationalityUseCase();
        }

        private CanUserRequestPhysicalPlasticForHimSelfUseCase canUserRequestPhysicalPlasticForHimSelfUseCase() {
            return new CanUserRequestPhysicalPlasticForHimSelfUseCase(checkPhysicalCardRequestUseCase());
        }

        private CheckIfUserAccountIsNotReadyUseCase checkIfUserAccountIsNotReadyUseCase() {
            // IsUserStatusInPendingUseCase is created inline and takes no arguments. The
            // activation check is built through its own factory method.
            return new CheckIfUserAccountIsNotReadyUseCase(new IsUserStatusInPendingUseCase(), isPendingAccountActivationUseCase());
        }

        private CreditCardOnboardingFirebaseAnalyticsTracker creditCardOnboardingFirebaseAnalyticsTracker() {
            // The FirebaseAnalytics cast is needed because the parent's provider is untyped.
            return new CreditCardOnboardingFirebaseAnalyticsTracker((FirebaseAnalytics) SingletonCImpl.firebaseAnalyticsProvider(singletonCImpl).get());
        }

        private ExpensesLocalDataSource expensesLocalDataSource() {
            // The database comes from the parent's provider. Every ExpensesLocalDataSource created
            // here wraps what that provider returns.
            return new ExpensesLocalDataSource((ExpensesDatabase) SingletonCImpl.expensesDatabaseProvider(singletonCImpl).get());
        }

        private GetAllCreditCardAuthorizationExclusionsStreamUseCase getAllCreditCardAuthorizationExclusionsStreamUseCase() {
            // The repository comes from the parent, while the mapper is built per call.
            return new GetAllCreditCardAuthorizationExclusionsStreamUseCase(SingletonCImpl.creditCardAuthorizationExclusionsRepository(singletonCImpl),
                    creditCardAuthorizationExclusionMapper());
        }

        private GetCedearsTooltipUseCase getCedearsTooltipUseCase() {
            return new GetCedearsTooltipUseCase(SingletonCImpl.resourcesProvider(singletonCImpl));
        }

        private GetDueDateDistanceInReadableDaysMapper getDueDateDistanceInReadableDaysMapper() {
            // Builds a new GetPluralUtil and readable-date-distance use case on each call. Only
            // resourcesProvider is read from the parent.
            return new GetDueDateDistanceInReadableDaysMapper(getReadableDateDistanceUseCase(), SingletonCImpl.resourcesProvider(singletonCImpl), getPluralUtil());
        }

        private GetLastStatementStatusModelUseCase getLastStatementStatusModelUseCase() {
            // The constructor takes eight positional arguments, and their order must match its
            // parameter list. Two of them, resourcesProvider and amountFormatter, come from the
            // parent. The other six are built per call, and getLastStatementRowModelUseCase builds
            // one more level beneath itself.
            return new GetLastStatementStatusModelUseCase(SingletonCImpl.resourcesProvider(singletonCImpl), shouldShowLastStatementRowUseCase(),
                    SingletonCImpl.amountFormatter(singletonCImpl), getLastStatementDueDateUseCase(), getLastStatementRowModelUseCase(),
                    getLastStatementTitleUseCase(), getLastStatementAmountUseCase(), isCreditCardStatementClosedUseCase());
        }
    }
}
