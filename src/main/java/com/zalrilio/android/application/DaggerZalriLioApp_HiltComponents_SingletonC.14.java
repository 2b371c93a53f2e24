package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.brusplit.ui.viewmodels.PaymentViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.PendingInviteViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.SearchContactsViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.PendingAuthorizationViewmodel;
import com.zalrilio.android.cards.creditcard.home.summary.taxes.TaxesExplanationViewmodel;
import com.zalrilio.android.cards.creditcard.home.summary.taxes.domain.GetTaxesExplanationDataUseCase;
import com.zalrilio.android.cards.creditcard.interestrates.ui.ProgramInterestRatesViewModel;
import com.zalrilio.android.cards.creditcard.requestcard.domain.ShouldShowAddVirtualCardButtonUseCase;
import com.zalrilio.android.cards.creditcard.requestcard.ui.RequestCreditCardsViewModel;
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.viewmodels.SelectCreditCardColorViewModel;
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.mapper.PreWishlistMapper;
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistFtuViewModel;
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistViewModel;
import com.zalrilio.android.companies.operators.payment.payments.ui.viewmodel.PendingPaymentsViewModel;
import com.zalrilio.android.core.data.BankDatesRepository;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.util.UUIDGenerator;
import com.zalrilio.android.deals.ui.viewmodels.PromotionsBackViewModel;
import com.zalrilio.android.deals.ui.viewmodels.PromotionsViewModel;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.dollar_mep.common.domain.usecase.GetCustomErrorModelUseCase;
import com.zalrilio.android.dollar_mep.signup.domain.GetSignUpModelUseCase;
import com.zalrilio.android.dollar_mep.signup.ui.viewmodel.SignUpViewModel;
import com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase.CalculateEstimatedUSDUseCase;
import com.zalrilio.android.dollar_mep.simulation.sell.ui.viewmodel.SellDollarMepViewModel;
import com.zalrilio.android.fci.investment.ui.viewModels.RescueUnitsViewModel;
import com.zalrilio.android.fci.recipe.ui.viewModels.RecipeListViewModel;
import com.zalrilio.android.fci.recipedetail.ui.viewModels.RecipeDetailViewModel;
import com.zalrilio.android.home.behaviour.suggested_snackbar.SuggestedContactsViewModel;
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager;
import com.zalrilio.android.insurances.detail.data.usecase.HasPolicyUseCase;
import com.zalrilio.android.insurances.detail.ui.viewmodel.PurchasedInsuranceDetailViewModel;
import com.zalrilio.android.landing.ui.splash.SplashViewModel;
import com.zalrilio.android.landing.ui.startup.email_sent.viewmodel.SentEmailViewModel;
import com.zalrilio.android.linkaccounts.ui.RevokeLinkedAccountViewModel;
import com.zalrilio.android.login.domain.error_handler.BiometricErrorHandler;
import com.zalrilio.android.login.presentation.pin.first_login.PinFirstLoginViewModel;
import com.zalrilio.android.login.presentation.pin.login.PinLoginViewModel;
import com.zalrilio.android.login.presentation.pin.register_biometric.RegisterBiometricViewModel;
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory;
import com.zalrilio.android.onboarding.presentation.pre_register.birth_dni.PreRegisterBirthDniViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.pre_register.change_email.PreRegisterChangeEmailViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.pre_register.go_email.PreRegisterGoEmailViewModel;
import com.zalrilio.android.onboarding.presentation.pre_register.name_sex.PreRegisterNameSexViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.pre_register.set_email.PreRegisterSetEmailViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.under_age.warning.PreRegisterUnderAgeWarningViewModel;
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.SingleDebtDetailViewModel;
import com.zalrilio.android.pagomiscuentas.viemwodel.PdfFetcherViewModel;
import com.zalrilio.android.premium_account.ui.viewmodel.PremiumAccountViewModel;
import com.zalrilio.android.promotions.presentation.promotions_list.PromotionsListViewModel;
import com.zalrilio.android.pymes_onboarding.account.domain.mapper.PymesBusinessMapper;
import com.zalrilio.android.pymes_onboarding.account.viewmodel.PymesAccountViewModel;
import com.zalrilio.android.pymes_onboarding.address.domain.AddressMapper;
import com.zalrilio.android.pymes_onboarding.address.viewmodel.PymesAddressFormViewModel;
import com.zalrilio.android.pymes_onboarding.address.viewmodel.PymesAddressViewModel;
import com.zalrilio.android.pymes_onboarding.category.domain.mapper.PymesCategoryMapper;
import com.zalrilio.android.pymes_onboarding.category.domain.repository.PymesBusinessCategoryRepository;
import com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.PymesHeadingBusinessViewModel;
import com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.PymesSubCategoryViewModel;
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository;
import com.zalrilio.android.pymes_onboarding.inscription.viewmodel.PymesInscriptionNumberViewModel;
import com.zalrilio.android.pymes_onboarding.name.viewmodel.PymesNameViewModel;
import com.zalrilio.android.pymes_onboarding.picker.viewmodel.PymesCategoryPickerViewModel;
import com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPlaceToSendPosViewModel;
import com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPosFtuViewModel;
import com.zalrilio.android.pymes_onboarding.request.viewmodel.PymesRequestStateViewModel;
import com.zalrilio.android.pymes_onboarding.router.viewmodel.PymesRouterViewModel;
import com.zalrilio.android.pymes_qr.ftu.viewmodel.PymesFtuQrViewModel;
import com.zalrilio.android.pymes_qr.myqr.ui.viewmodel.PymesQRViewModel;
import com.zalrilio.android.pymespaymentslink.creation.viewmodel.PymesBackViewModel;
import com.zalrilio.android.pymespaymentslink.creation.viewmodel.PymesPaymentCreationViewModel;
import com.zalrilio.android.pymespaymentslink.detail.viewmodel.PymesPaymentDetailViewModel;
import com.zalrilio.android.pymespaymentslink.home.data.usecase.GetOptionListUseCase;
import com.zalrilio.android.pymespaymentslink.home.data.usecase.PymesPaymentLinkMapper;
import com.zalrilio.android.pymespaymentslink.home.viewmodel.PaymentLinkViewModel;
import com.zalrilio.android.pymespaymentslink.home.viewmodel.PymesLinkDetailViewModel;
import com.zalrilio.android.pymespaymentslink.installment.viewmodel.SelectInstallmentViewModel;
import com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository;
import com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel;
import com.zalrilio.android.recover_selfie.data.repository.EmailFilledByUserRepository;
import com.zalrilio.android.recover_selfie.domain.usecase.GetRecoverSuccessToastModalUseCase;
import com.zalrilio.android.recover_selfie.presentation.access_ad.viewmodel.RecoverAccessAdViewModel;
import com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel.RecoverEmailDNIViewModel;
import com.zalrilio.android.recover_selfie.presentation.new_pin.viewmodel.RecoverNewPinViewModel;
import com.zalrilio.android.recover_selfie.presentation.our_turn.viewmodel.RecoverOurTurnViewModel;
import com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel.RecoverSendEmailViewModel;
import com.zalrilio.android.recover_selfie.presentation.video_selfie.viewmodel.RecoverVideoSelfieViewModel_Factory;
import com.zalrilio.android.recover_selfie.v2.ui.waiting.RecoverWaitingViewModel;
import com.zalrilio.android.remunerated_account.add_withdraw.ui.viewmodel.RemuneratedAccountOperationViewModel;
import com.zalrilio.android.remunerated_account.history.ui.viewmodel.RemuneratedAccountHistoryViewModel;
import com.zalrilio.android.remunerated_account.summary.ui.viewmodel.RemuneratedAccountSummaryViewModel;
import com.zalrilio.android.search.domain.usecase.CleanParamByFilterUseCase;
import com.zalrilio.android.search.domain.usecase.GetCategoryByNameIfCouldUseCase;
import com.zalrilio.android.search.domain.usecase.GetTransactionGroupNameUseCase;
import com.zalrilio.android.search.ui.all.viewModel.SearchTransactionViewModel;
import com.zalrilio.android.search.ui.detail.contact.transaction.data.SearchContactTransactionsDataSource_Factory;
import com.zalrilio.android.search.ui.detail.contact.transaction.ui.SearchContactTransactionsViewModel_Factory;
import com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailViewModel;
import com.zalrilio.android.search.ui.detail.store.transaction.data.SearchStoreTransactionsDataSource_Factory;
import com.zalrilio.android.search.ui.detail.store.transaction.ui.SearchStoreTransactionsViewModel_Factory;
import com.zalrilio.android.search.ui.filter.viewmodel.SearchFiltersViewModel;
import com.zalrilio.android.search.ui.home.store.viewmodel.SearchStoreViewModel;
import com.zalrilio.android.search.ui.viewmodel.SearchAllViewModel;
import com.zalrilio.android.search.ui.viewmodel.SearchCommunicationViewModel;
import com.zalrilio.android.search.ui.viewmodel.SearchViewModel;
import com.zalrilio.android.security.permission.settings.PermissionSettingsViewModel;
import com.zalrilio.android.security.pin.usecase.ValidatePinUseCase;
import com.zalrilio.android.security.session.base.SessionViewModel;
import com.zalrilio.android.security.setting.ui.SecuritySettingsViewModel;
import com.zalrilio.android.shortcuts_section.tracking.ShortcutsSender;
import com.zalrilio.android.shortcuts_section.ui.viewmodels.ShortcutsViewModel;
import com.zalrilio.android.summary.savingsaccount.viewmodel.SavingsAccountSummaryViewModel;
import com.zalrilio.android.support.ui.list.TicketsViewModel;
import com.zalrilio.android.transactions.reactions.ui.PickReactionViewModel;
import com.zalrilio.android.transactions.receipt.presentation.ReceiptViewModel;
import com.zalrilio.android.ui.fragments.onboarding.ReportingPartyPepViewModel;
import com.zalrilio.android.ui.viewmodels.SupportOptionsViewModel;
import com.zalrilio.crypto.ui.viewmodels.RecreateOrderViewModel;
import com.zalrilio.loan.commons.tracking.LoanSender;
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler;
import com.zalrilio.loan.installments.mapper.LoanInstallmentMapper;
import com.zalrilio.loan.refinance.installments.domain.usecase.GetRecommendedDaysOfPaymentUseCase;
import com.zalrilio.loan.refinance.installments.presentation.RefinanceInstallmentsViewModel;
import com.zalrilio.loan.simulation.error.LoanSimulationErrorHandler;
import com.zalrilio.notification.home_component.domain.mapper.PromptNotificationMapper;
import com.zalrilio.notification.prompts.ui.viewmodel.PromptsViewModel;
import com.zalrilio.qr_pay.di.QrDataModule_QrPaymentConfigurationProvider_ProvideCreditCardPlansLocalSourceFactory;
import com.zalrilio.qr_pay.domain.usecase.IsValidCBUUseCase;
import com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod.PaymentMethodFilter;
import com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.PaymentMethodSelectionViewModel;
import com.zalrilio.qr_pay.paymentmethodselection.ui.vm.PaymentMethodSelectorBottomSheetViewModel;
import com.zalrilio.qr_pay.tracking.QrSender;
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.QRErrorViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.SuccessfulPaidViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.TermsAndConditionsViewModel;
import com.zalrilio.time_deposit.creation.domain.usecase.GetCurrencyOptionsWithItemSelectedUseCase;
import com.zalrilio.time_deposit.creation.ui.viewmodel.TimeDepositCreationViewModel;
import com.zalrilio.time_deposit.detail.ui.viewmodel.TimeDepositDetailViewModel;
import com.google.common.base.Optional;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Outer holder for the application's dependency components. The view-model component and its
 * providers are nested inside it.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Component for one view model. It holds a provider for each view model binding and for the
   * dependencies those view models share at this scope.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
    /**
     * Providers are declared as raw Provider, which is why values taken from a get() call need a
     * cast at the point of use.
     */
    private Provider paymentLinkViewModelProvider;
    private Provider paymentMethodSelectionViewModelProvider;
    private Provider paymentMethodSelectorBottomSheetViewModelProvider;
    private Provider paymentViewModelProvider;
    private Provider pdfFetcherViewModelProvider;
    private Provider pendingAuthorizationViewmodelProvider;
    private Provider pendingInviteViewModelProvider;
    private Provider pendingPaymentsViewModelProvider;
    private Provider permissionSettingsViewModelProvider;
    private Provider pickReactionViewModelProvider;
    private Provider pinFirstLoginViewModelProvider;
    private Provider pinLoginViewModelProvider;
    private Provider preRegisterBirthDniViewModelProvider;
    private Provider preRegisterChangeEmailViewModelProvider;
    private Provider preRegisterGoEmailViewModelProvider;
    private Provider preRegisterNameSexViewModelProvider;
    private Provider preRegisterSetEmailViewModelProvider;
    private Provider preRegisterUnderAgeWarningViewModelProvider;
    private Provider preWishlistFtuViewModelProvider;
    private Provider preWishlistViewModelProvider;
    private Provider premiumAccountViewModelProvider;
    private Provider previewQrViewModelProvider;
    private Provider programInterestRatesViewModelProvider;
    private Provider promotionsBackViewModelProvider;
    private Provider promotionsListViewModelProvider;
    private Provider promotionsViewModelProvider;
    private Provider promptsViewModelProvider;
    private Provider purchasedInsuranceDetailViewModelProvider;
    private Provider pymesAccountViewModelProvider;
    private Provider pymesAddressFormViewModelProvider;
    private Provider pymesAddressViewModelProvider;
    private Provider pymesBackViewModelProvider;
    private Provider pymesCategoryPickerViewModelProvider;
    private Provider pymesFtuQrViewModelProvider;
    private Provider pymesHeadingBusinessViewModelProvider;
    private Provider pymesInscriptionNumberViewModelProvider;
    private Provider pymesLinkDetailViewModelProvider;
    private Provider pymesNameViewModelProvider;
    private Provider pymesPaymentCreationViewModelProvider;
    private Provider pymesPaymentDetailViewModelProvider;
    private Provider pymesPlaceToSendPosViewModelProvider;
    private Provider pymesPosFtuViewModelProvider;
    private Provider pymesQRViewModelProvider;
    private Provider pymesRequestStateViewModelProvider;
    private Provider pymesRouterViewModelProvider;
    private Provider pymesSubCategoryViewModelProvider;
    private Provider qrErrorViewModelProvider;
    private Provider receiptViewModelProvider;
    private Provider recipeDetailViewModelProvider;
    private Provider recipeListViewModelProvider;
    private Provider recoverAccessAdViewModelProvider;
    private Provider recoverAtmViewModelProvider;
    private Provider recoverEmailDniViewModelProvider;
    private Provider recoverNewPinViewModelProvider;
    private Provider recoverOurTurnViewModelProvider;
    private Provider recoverSendEmailViewModelProvider;
    private Provider recoverVideoSelfieViewModelProvider;
    private Provider recoverWaitingViewModelProvider;
    private Provider recreateOrderViewModelProvider;
    private Provider refinanceInstallmentsViewModelProvider;
    private Provider registerBiometricViewModelProvider;
    private Provider remuneratedAccountHistoryViewModelProvider;
    private Provider remuneratedAccountOperationViewModelProvider;
    private Provider remuneratedAccountSummaryViewModelProvider;
    private Provider reportingPartyPepViewModelProvider;
    private Provider requestCreditCardsViewModelProvider;
    private Provider rescueUnitsViewModelProvider;
    private Provider revokeLinkedAccountViewModelProvider;
    private Provider savingsAccountSummaryViewModelProvider;
    private Provider searchAllViewModelProvider;
    private Provider searchCommunicationViewModelProvider;
    private Provider searchContactDetailViewModelProvider;
    private Provider searchContactTransactionsViewModelProvider;
    /**
     * The data source has its own provider next to its view model's, because it is a separate
     * binding (see id 373).
     */
    private Provider searchContactTransactionsDataSourceProvider;
    private Provider searchContactsViewModelProvider;
    private Provider searchFiltersViewModelProvider;
    private Provider searchStoreTransactionsViewModelProvider;
    /**
     * Separate provider for the store transactions data source, matching binding id 377.
     */
    private Provider searchStoreTransactionsDataSourceProvider;
    private Provider searchStoreViewModelProvider;
    private Provider searchTransactionViewModelProvider;
    private Provider searchViewModelProvider;
    private Provider securitySettingsViewModelProvider;
    private Provider selectCreditCardColorViewModelProvider;
    private Provider selectInstallmentViewModelProvider;
    private Provider sellDollarMepViewModelProvider;
    private Provider sentEmailViewModelProvider;
    private Provider sessionViewModelProvider;
    private Provider shortcutsViewModelProvider;
    private Provider signUpViewModelProvider;
    /**
     * Provider for the fci sign-up view model, which is a different binding from the dollar_mep
     * one held in signUpViewModelProvider.
     */
    private Provider fciSignUpViewModelProvider;
    private Provider singleDebtDetailViewModelProvider;
    private Provider splashViewModelProvider;
    private Provider successfulPaidViewModelProvider;
    private Provider suggestedContactsViewModelProvider;
    private Provider supportOptionsViewModelProvider;
    private Provider taxesExplanationViewmodelProvider;
    private Provider termsAndConditionsViewModelProvider;
    private Provider ticketsViewModelProvider;
    private Provider timeDepositCreationViewModelProvider;
    private Provider timeDepositDetailViewModelProvider;
    /**
     * From here on, the providers hold dependencies of view models rather than view models:
     * sign-in, encryption, token storage, preferences and the use cases several screens share.
     */
    private Provider signInUseCaseProvider;
    private Provider pinSignInUseCaseProvider;
    private Provider encryptionManagerProvider;
    private Provider tokenStoreProvider;
    private Provider preferencesUseCaseProvider;
    private Provider signInWithoutOtpUseCaseProvider;
    private Provider biometricSignInUseCaseProvider;
    private Provider validateAccessTokensUseCaseProvider;
    private Provider logInAttemptsUseCaseProvider;
    private Provider birthDniFactoryProvider;
    private Provider preRegisterRepositoryProvider;
    private Provider underAgeSponsorLinkProvider;
    private Provider emailValidationUseCaseProvider;
    private Provider bruSplitRepositoryProvider;
    private Provider getPaymentLinksUseCaseProvider;
    private Provider getPaymentMethodsUseCaseProvider;
    private Provider getCreditCardPlansUseCaseProvider;
    private Provider preWishlistFtuUseCaseProvider;
    private Provider creditCardsDataUseCaseProvider;
    private Provider paymentUseCaseProvider;
    private Provider closeSessionUseCaseProvider;
    private Provider configurationUseCaseProvider;
    private Provider sendCountersUseCaseProvider;
    private Provider fetchPymesBusinessUseCaseProvider;
    private Provider paymentLinkCreationUseCaseProvider;
    private Provider getPymesPaymentLinkUseCaseProvider;
    private Provider getPersistedStepUseCaseProvider;
    private Provider setSolvedRequirementUseCaseProvider;
    private Provider getUserPersistedUseCaseProvider;
    private Provider filterSearchUseCaseProvider;
    private Provider fetchRecommendedDaysOfPaymentUseCaseProvider;
    private Provider checkDebitCardStateUseCaseProvider;
    private Provider summaryHeaderUseCaseProvider;
    private Provider cleanFilterUseCaseProvider;
    private Provider cleanParamsUseCaseProvider;
    private Provider getSignUpErrorsUseCaseProvider;
    private Provider setShortcutsConfigurationUseCaseProvider;
    private Provider getTermsAndConditionsUseCaseProvider;
    private Provider fetchInvestmentDetailsUseCaseProvider;
    /**
     * A self reference kept in a final field, so nested providers and the inject helpers can be
     * handed this component uniformly.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * The application-wide component. Dependencies reached through SingletonCImpl helpers come
     * from it.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * In Hilt, a ViewModelComponent lives for a single ViewModel, so this handle belongs to the
     * one view model this component was created for.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * One provider class serves many bindings. Each instance learns its binding from its id, and
     * creation is spread over methods that each handle one block of 100 ids, so no single method's
     * switch grows past that block.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses which binding this provider builds. An id with no matching case ends in the
       * AssertionError below, so every id handed out must have a case here.
       */
      private final int id;

      // Creates the instance bound to the ids 300 to 399.
      private Object createForIdsFrom300To399() {
        // Every branch calls a constructor or a factory's newInstance, so each call yields a new
        // object. Helpers called on ViewModelCImpl supply dependencies from this view-model
        // component, and helpers on SingletonCImpl supply them from the application-wide
        // component. Arguments are positional and must match the constructor's parameter order
        // exactly.
        switch (id) {
          case 300:
            // Each view model gets its own CoroutinesDispatcherProvider, built here with no
            // arguments, and the same holds for the other branches that call new
            // CoroutinesDispatcherProvider().
            return new PaymentLinkViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getPaymentLinksUseCase(this.viewModelCImpl),
                new PymesPaymentLinkMapper(), ViewModelCImpl.sharePaymentLinkUseCase(this.viewModelCImpl));
          case 301:
            // The credit card plans local source is derived from the QR payment configuration
            // provider on every creation. It is passed last, after the payment methods repository.
            return new PaymentMethodSelectionViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getPaymentMethodsUseCase(this.viewModelCImpl), ViewModelCImpl.getCreditCardPlansUseCase(this.viewModelCImpl), new PaymentMethodFilter(),
                ViewModelCImpl.getAccountBalanceUseCase(this.viewModelCImpl), ViewModelCImpl.selectPaymentMethodUseCase(this.viewModelCImpl), SingletonCImpl.paymentMethodsRepository(singletonCImpl),
                QrDataModule_QrPaymentConfigurationProvider_ProvideCreditCardPlansLocalSourceFactory.provideCreditCardPlansLocalSource(SingletonCImpl.qrPaymentConfigurationProvider(singletonCImpl)));
          case 302:
            return new PaymentMethodSelectorBottomSheetViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getPaymentMethodOptionsUseCase(this.viewModelCImpl));
          case 303:
            return new PaymentViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider());
          case 304:
            return new PdfFetcherViewModel(SingletonCImpl.pdfRepository(singletonCImpl), new CoroutinesDispatcherProvider(),
                SingletonCImpl.pdfFileManager(singletonCImpl));
          case 305:
            return new PendingAuthorizationViewmodel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.payCreditCardUseCase(this.viewModelCImpl), SingletonCImpl.providesAppLoginRepository(singletonCImpl), ViewModelCImpl.pendingAuthorizationsUseCase(this.viewModelCImpl),
                ViewModelCImpl.creditCardSummaryUseCase(this.viewModelCImpl), SingletonCImpl.payCreditCardSender(singletonCImpl));
          case 306:
            return new PendingInviteViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider());
          case 307:
            // The cast is needed because the provider is used as a raw Provider, so get() returns
            // Object. A cast to the wrong type would not be caught at compile time; it would throw
            // ClassCastException when the view model is created.
            return new PendingPaymentsViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.fetchPendingPaymentsUseCase(singletonCImpl),
                (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonCImpl).get());
          case 308:
            return new PermissionSettingsViewModel(SingletonCImpl.providesAppLoginRepository(singletonCImpl));
          case 309:
            return new PickReactionViewModel(new CoroutinesDispatcherProvider());
          case 310:
            return new PinFirstLoginViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.signInUseCase(this.viewModelCImpl),
                ViewModelCImpl.encryptionManager(this.viewModelCImpl), ViewModelCImpl.tokenStore(this.viewModelCImpl), SingletonCImpl.getFeaturedActiveUseCase(singletonCImpl),
                ViewModelCImpl.preferencesUseCase(this.viewModelCImpl), SingletonCImpl.blackListedPlatformUseCase(singletonCImpl), SingletonCImpl.providesAppLoginRepository(singletonCImpl));
          case 311:
            // This branch has the longest argument list here. A new BiometricErrorHandler is built
            // for every login view model. Reordering or adding a constructor parameter means
            // updating this call in exactly the same order.
            return new PinLoginViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.pinSignInUseCase(this.viewModelCImpl),
                ViewModelCImpl.signInWithoutOtpUseCase(this.viewModelCImpl), ViewModelCImpl.biometricSignInUseCase(this.viewModelCImpl), SingletonCImpl.remoteConfigRepository(singletonCImpl),
                ViewModelCImpl.validateAccessTokensUseCase(this.viewModelCImpl), ViewModelCImpl.logInAttemptsUseCase(this.viewModelCImpl), SingletonCImpl.persistedUserUseCase(singletonCImpl),
                ViewModelCImpl.encryptionManager(this.viewModelCImpl), new BiometricErrorHandler(), ViewModelCImpl.preferencesUseCase(this.viewModelCImpl),
                SingletonCImpl.providesAppLoginRepository(singletonCImpl), SingletonCImpl.loginAttemptsRepository(singletonCImpl), SingletonCImpl.biometricRepository(singletonCImpl), SingletonCImpl.userRepository(singletonCImpl),
                SingletonCImpl.checkSessionUseCase(singletonCImpl));
          case 312:
            {
              ViewModelCImpl viewModel = this.viewModelCImpl;
              // Built in two steps. The factory runs the constructor, then the inject helper sets
              // the members the constructor does not take. Injection needs the constructed object,
              // and the caller receives the result of the inject call, so the object is never
              // handed out half-built. Here viewModel and this.viewModelCImpl are the same
              // component.
              return ViewModelCImpl.injectPreRegisterBirthDniViewModel(viewModel,
                  PreRegisterBirthDniViewModel_Factory.newInstance(ViewModelCImpl.birthDniFactory(viewModel),
                  ViewModelCImpl.preRegisterRepository(this.viewModelCImpl), ViewModelCImpl.underAgeSponsorLink(this.viewModelCImpl), SingletonCImpl.onboardingAnalytics(singletonCImpl)));
            }
          case 313:
            {
              ViewModelCImpl viewModel = this.viewModelCImpl;
              // Same two-step pattern as id 312: construct through the factory, then return what
              // the inject helper gives back.
              return ViewModelCImpl.injectPreRegisterChangeEmailViewModel(viewModel,
                  PreRegisterChangeEmailViewModel_Factory.newInstance(ViewModelCImpl.underAgeSponsorLink(viewModel),
                  ViewModelCImpl.preRegisterRepository(this.viewModelCImpl)));
            }
          case 314:
            return new PreRegisterGoEmailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.emailValidationUseCase(this.viewModelCImpl));
          case 315:
            {
              ViewModelCImpl viewModel = this.viewModelCImpl;
              // Same two-step pattern. The factory takes only the pre-register repository, and
              // everything else arrives by member injection.
              return ViewModelCImpl.injectPreRegisterNameSexViewModel(viewModel, PreRegisterNameSexViewModel_Factory.newInstance(ViewModelCImpl.preRegisterRepository(viewModel)));
            }
          case 316:
            {
              ViewModelCImpl viewModel = this.viewModelCImpl;
              // Same two-step pattern. The factory takes only the pre-register repository and the
              // email validation use case, and everything else arrives by member injection.
              return ViewModelCImpl.injectPreRegisterSetEmailViewModel(viewModel,
                  PreRegisterSetEmailViewModel_Factory.newInstance(ViewModelCImpl.emailValidationUseCase(viewModel),
                  ViewModelCImpl.preRegisterRepository(this.viewModelCImpl)));
            }
          case 317:
            return new PreRegisterUnderAgeWarningViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.underAgeWarningUseCase(this.viewModelCImpl));
          case 318:
            return new PreWishlistFtuViewModel(ViewModelCImpl.preWishlistFtuUseCase(this.viewModelCImpl));
          case 319:
            return new PreWishlistViewModel(new CoroutinesDispatcherProvider(), new PreWishlistMapper(),
                ViewModelCImpl.creditCardsDataUseCase(this.viewModelCImpl), ViewModelCImpl.getWishlistEntryPointUseCase(this.viewModelCImpl), ViewModelCImpl.preWishlistFtuUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCardApplicationProgressInfoUseCase(this.viewModelCImpl));
          case 320:
            return new PremiumAccountViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.premiumAccountUseCase(this.viewModelCImpl), SingletonCImpl.providesAppLoginRepository(singletonCImpl), SingletonCImpl.accountRepository(singletonCImpl),
                SingletonCImpl.getPersistedUserUseCase(singletonCImpl), ViewModelCImpl.upgradeBankingAccountUseCase(this.viewModelCImpl), ViewModelCImpl.upgradeAccountUseCase(this.viewModelCImpl),
                ViewModelCImpl.getWireTransactionNotificationUseCase(this.viewModelCImpl), ViewModelCImpl.setWireTransactionNotificationUseCase(this.viewModelCImpl), ViewModelCImpl.premiumAccountBenefitsUseCase(this.viewModelCImpl),
                ViewModelCImpl.premiumAccountTermsUseCase(this.viewModelCImpl), SingletonCImpl.notificationSender(singletonCImpl));
          case 321:
            return new PreviewQrViewModel(ViewModelCImpl.paymentUseCase(this.viewModelCImpl), new CoroutinesDispatcherProvider(),
                ViewModelCImpl.qrTypesEnumUseCase(this.viewModelCImpl), new IsValidCBUUseCase(), ViewModelCImpl.fetchAccountByCuitUseCase(this.viewModelCImpl),
                SingletonCImpl.transferRepository(singletonCImpl), (QrSender) SingletonCImpl.qrSenderProvider(singletonCImpl).get(), ViewModelCImpl.getHelpUseCase(this.viewModelCImpl),
                ViewModelCImpl.getExperiencePoliciesUseCase(this.viewModelCImpl), ViewModelCImpl.getClubUrlUseCase(this.viewModelCImpl), ViewModelCImpl.configurationUseCase(this.viewModelCImpl),
                ViewModelCImpl.termsAndConditionsUseCase(this.viewModelCImpl), ViewModelCImpl.closeSessionUseCase(this.viewModelCImpl));
          case 322:
            return new ProgramInterestRatesViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.configureHelpCenterUseCase(this.viewModelCImpl), ViewModelCImpl.programInterestRatesUseCase(this.viewModelCImpl));
          case 323:
            // Takes no dependencies, so this branch only calls the constructor.
            return new PromotionsBackViewModel();
          case 324:
            return new PromotionsListViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.sendCountersUseCase(this.viewModelCImpl), ViewModelCImpl.fetchEnabledPromotionsUseCase(this.viewModelCImpl), SingletonCImpl.providesAppLoginRepository(singletonCImpl),
                SingletonCImpl.getPersistedUserUseCase(singletonCImpl));
          case 325:
            return new PromotionsViewModel(ViewModelCImpl.enabledPromotionsUseCase(this.viewModelCImpl), ViewModelCImpl.promotionsCountersUseCase(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(),
                (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonCImpl).get());
          case 326:
            return new PromptsViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.persistedDismissedPromptUseCase(singletonCImpl),
                SingletonCImpl.notificationsRepository(singletonCImpl), SingletonCImpl.resolverUseCase(singletonCImpl), ViewModelCImpl.cardNotificationsUseCase(this.viewModelCImpl),
                new PromptNotificationMapper(), ViewModelCImpl.dismissPromptUseCase(this.viewModelCImpl),
                (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonCImpl).get());
          case 327:
            return new PurchasedInsuranceDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.insuranceDetailUseCase(this.viewModelCImpl), new HasPolicyUseCase(), SingletonCImpl.accountRepository(singletonCImpl),
                SingletonCImpl.insuranceSender(singletonCImpl));
          case 328:
            return new PymesAccountViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.fetchPymesBusinessUseCase(this.viewModelCImpl),
                ViewModelCImpl.updatePymesBusinessUseCase(this.viewModelCImpl), new PymesBusinessMapper(), SingletonCImpl.pymesBusinessSender(singletonCImpl));
          case 329:
            return new PymesAddressFormViewModel((PymesRepository) SingletonCImpl.pymesRepositoryProvider(singletonCImpl).get(),
                new CoroutinesDispatcherProvider(), SingletonCImpl.pymesOnBoardingSender(singletonCImpl));
          case 330:
            return new PymesAddressViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.provideBusinessCategoryUseCase(singletonCImpl),
                ViewModelCImpl.findAddressByPlaceIdUseCase(this.viewModelCImpl), new AddressMapper());
          case 331:
            return new PymesBackViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.paymentLinkCreationUseCase(this.viewModelCImpl));
          case 332:
            return new PymesCategoryPickerViewModel(new CoroutinesDispatcherProvider(),
                (PymesRepository) SingletonCImpl.pymesRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getBusinessCategoryUseCase(this.viewModelCImpl),
                SingletonCImpl.pymesOnBoardingSender(singletonCImpl));
          case 333:
            return new PymesFtuQrViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.pymesQrPreferencesUseCase(this.viewModelCImpl),
                ViewModelCImpl.enablePymesQrUseCase(this.viewModelCImpl), SingletonCImpl.pymesQrSender(singletonCImpl));
          case 334:
            return new PymesHeadingBusinessViewModel(new CoroutinesDispatcherProvider(),
                new PymesCategoryMapper(), (PymesBusinessCategoryRepository) SingletonCImpl.pymesBusinessCategoryRepositoryProvider(singletonCImpl).get(),
                (PymesRepository) SingletonCImpl.pymesRepositoryProvider(singletonCImpl).get(), SingletonCImpl.pymesOnBoardingSender(singletonCImpl));
          case 335:
            return new PymesInscriptionNumberViewModel(new CoroutinesDispatcherProvider(),
                (PymesRepository) SingletonCImpl.pymesRepositoryProvider(singletonCImpl).get(), SingletonCImpl.pymesOnBoardingSender(singletonCImpl));
          case 336:
            // The Context passed here comes from ApplicationContextModule, so it is the
            // application context. Holding it in the view model does not tie the view model to any
            // one screen's lifetime.
            return new PymesLinkDetailViewModel(new CoroutinesDispatcherProvider(),
                new GetOptionListUseCase(), ViewModelCImpl.getPaymentLinksUseCase(this.viewModelCImpl), ViewModelCImpl.getPymesPaymentLinkUseCase(this.viewModelCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                SingletonCImpl.pymesPaymentsLinkSender(singletonCImpl));
          case 337:
            return new PymesNameViewModel((PymesRepository) SingletonCImpl.pymesRepositoryProvider(singletonCImpl).get(),
                new CoroutinesDispatcherProvider(), SingletonCImpl.pymesOnBoardingSender(singletonCImpl));
          case 338:
            return new PymesPaymentCreationViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.paymentLinkCreationUseCase(this.viewModelCImpl), ViewModelCImpl.getPaymentOptionUseCase(this.viewModelCImpl), ViewModelCImpl.getPymesPaymentLinkUseCase(this.viewModelCImpl));
          case 339:
            return new PymesPaymentDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.paymentDetailHeaderUseCase(this.viewModelCImpl), ViewModelCImpl.paymentDetailLinksUseCase(this.viewModelCImpl), SingletonCImpl.pymesPaymentsLinkSender(singletonCImpl));
          case 340:
            return new PymesPlaceToSendPosViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.fetchPymesPlaceToSendPosUseCase(this.viewModelCImpl));
          case 341:
            return new PymesPosFtuViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.fetchPymesBusinessUseCase(this.viewModelCImpl));
          case 342:
            return new PymesQRViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getPymesQrDataUseCase(this.viewModelCImpl),
                SingletonCImpl.pymesQrSender(singletonCImpl));
          case 343:
            return new PymesRequestStateViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.fetchPymesRequestStateUseCase(this.viewModelCImpl), SingletonCImpl.pymesRequestRepository(singletonCImpl), SingletonCImpl.pymesOnBoardingSender(singletonCImpl));
          case 344:
            return new PymesRouterViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.fetchPersistedUserUseCase(singletonCImpl),
                SingletonCImpl.businessAccountRepository(singletonCImpl), SingletonCImpl.pymesOnBoardingSender(singletonCImpl));
          case 345:
            return new PymesSubCategoryViewModel(new CoroutinesDispatcherProvider(),
                (PymesBusinessCategoryRepository) SingletonCImpl.pymesBusinessCategoryRepositoryProvider(singletonCImpl).get(), new PymesCategoryMapper(),
                (PymesRepository) SingletonCImpl.pymesRepositoryProvider(singletonCImpl).get(), SingletonCImpl.pymesOnBoardingSender(singletonCImpl));
          case 346:
            return new QRErrorViewModel(new CoroutinesDispatcherProvider());
          case 347:
            // The application id comes from AppDataModule's factory on each creation rather than
            // from a field of this component.
            return new ReceiptViewModel(new CoroutinesDispatcherProvider(),
                AppDataModule_ProvideApplicationIdProviderFactory.provideApplicationId(SingletonCImpl.appDataModule(singletonCImpl)),
                ViewModelCImpl.fetchContactFromQrSearchUseCase(this.viewModelCImpl), ViewModelCImpl.editReceiptUseCase(this.viewModelCImpl));
          case 348:
            return new RecipeDetailViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.ingredientsUseCase(this.viewModelCImpl),
                ViewModelCImpl.stepsUseCase(this.viewModelCImpl), ViewModelCImpl.recipeUseCase(this.viewModelCImpl), ViewModelCImpl.similarRecipesUseCase(this.viewModelCImpl),
                SingletonCImpl.fciSender(singletonCImpl));
          case 349:
            return new RecipeListViewModel(ViewModelCImpl.recipeListUseCase(this.viewModelCImpl), new CoroutinesDispatcherProvider(),
                new com.zalrilio.android.fci.recipe.data.mapper.RecipeMapper());
          case 350:
            return new RecoverAccessAdViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.setFirstLoginPreferenceUseCase(this.viewModelCImpl));
          case 351:
            return new RecoverAtmViewModel(ViewModelCImpl.setStartingStepUseCase(this.viewModelCImpl), SingletonCImpl.getRecoverInstructionsUseCase(singletonCImpl),
                ViewModelCImpl.getPersistedStepUseCase(this.viewModelCImpl), (LocalRecoverRepository) SingletonCImpl.localRecoverRepositoryProvider(singletonCImpl).get(),
                SingletonCImpl.getCameraAvailabilityUseCase(singletonCImpl), ViewModelCImpl.setCurrentStepUseCase(this.viewModelCImpl), ViewModelCImpl.setSolvedRequirementUseCase(this.viewModelCImpl),
                SingletonCImpl.getActiveRegisterSequenceFromRecoverInfoUseCase(singletonCImpl), new CoroutinesDispatcherProvider());
          case 352:
            return new RecoverEmailDNIViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.setSolvedRequirementUseCase(this.viewModelCImpl), ViewModelCImpl.setDataForEmailFilledUseCase(this.viewModelCImpl), SingletonCImpl.getActiveRegisterSequenceFromRecoverInfoUseCase(singletonCImpl),
                SingletonCImpl.providesAppLoginRepository(singletonCImpl), SingletonCImpl.sessionRepository(singletonCImpl), singletonCImpl.userPreferences(),
                (EmailFilledByUserRepository) SingletonCImpl.emailFilledByUserRepositoryProvider(singletonCImpl).get());
          case 353:
            return new RecoverNewPinViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getPersistedStepUseCase(this.viewModelCImpl),
                ViewModelCImpl.getPinUseCase(this.viewModelCImpl), ViewModelCImpl.setNewPinUseCase(this.viewModelCImpl), new ValidatePinUseCase(),
                SingletonCImpl.providesAppLoginRepository(singletonCImpl), new GetRecoverSuccessToastModalUseCase(),
                ViewModelCImpl.getStartingStepUseCase(this.viewModelCImpl), ViewModelCImpl.getUserPersistedUseCase(this.viewModelCImpl), SingletonCImpl.layoutDrawerHelper(singletonCImpl));
          case 354:
            return new RecoverOurTurnViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getActiveRegisterSequenceFromRecoverInfoUseCase(singletonCImpl));
          case 355:
            return new RecoverSendEmailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.sendRecoverEmailUseCase(this.viewModelCImpl), SingletonCImpl.getActiveRegisterSequenceFromRecoverInfoUseCase(singletonCImpl), SingletonCImpl.authRepository(singletonCImpl),
                ViewModelCImpl.getFilledEmailByUserUseCase(this.viewModelCImpl), SingletonCImpl.layoutDrawerHelper(singletonCImpl));
          case 356:
            // Same construct-then-inject pattern. The VideoSelfieFactory is created fresh for each
            // view model rather than taken from a component.
            return ViewModelCImpl.injectRecoverVideoSelfieViewModel(this.viewModelCImpl,
                RecoverVideoSelfieViewModel_Factory.newInstance(new VideoSelfieFactory(),
                ViewModelCImpl.getPersistedStepUseCase(this.viewModelCImpl), ViewModelCImpl.setUrlInfoUseCase(this.viewModelCImpl),
                (LocalRecoverRepository) SingletonCImpl.localRecoverRepositoryProvider(singletonCImpl).get(), SingletonCImpl.layoutDrawerHelper(singletonCImpl)));
          case 357:
            return new RecoverWaitingViewModel(SingletonCImpl.recoverRepository(singletonCImpl), ViewModelCImpl.setRecoverStepUseCase(this.viewModelCImpl),
                ViewModelCImpl.getPersistedStepUseCase(this.viewModelCImpl), (LocalRecoverRepository) SingletonCImpl.localRecoverRepositoryProvider(singletonCImpl).get(),
                SingletonCImpl.sessionRepository(singletonCImpl));
          case 358:
            // Takes no dependencies, like id 323.
            return new RecreateOrderViewModel();
          case 359:
            // Two related objects are passed side by side: a new
            // GetRecommendedDaysOfPaymentUseCase and the component's
            // fetchRecommendedDaysOfPaymentUseCase. They occupy different positions, and swapping
            // them would fail to compile only if their types differ.
            return new RefinanceInstallmentsViewModel(new CoroutinesDispatcherProvider(),
                (LoanSender) SingletonCImpl.loanSenderProvider(singletonCImpl).get(), ViewModelCImpl.recommendedSimulationUseCase(this.viewModelCImpl),
                new LoanDelinquentErrorHandler(), new LoanSimulationErrorHandler(),
                new LoanInstallmentMapper(), new GetRecommendedDaysOfPaymentUseCase(),
                ViewModelCImpl.fetchRecommendedDaysOfPaymentUseCase(this.viewModelCImpl), ViewModelCImpl.fetchSelectPaymentDateWithScheduleUseCase(this.viewModelCImpl), ViewModelCImpl.fetchSelectPaymentDateUseCase(this.viewModelCImpl));
          case 360:
            return new RegisterBiometricViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getUserPersistedUseCase(this.viewModelCImpl), SingletonCImpl.biometricEnrollmentRepository(singletonCImpl), ViewModelCImpl.updateEnrollmentBiometricDataUseCase(this.viewModelCImpl),
                SingletonCImpl.providesAppLoginRepository(singletonCImpl));
          case 361:
            return new RemuneratedAccountHistoryViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.remuneratedAccountRepository(singletonCImpl), ViewModelCImpl.fetchRemuneratedAccountParamsUseCase(this.viewModelCImpl));
          case 362:
            // A new UUIDGenerator goes to each operation view model, so no generator instance is
            // shared between two of them.
            return new RemuneratedAccountOperationViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.remuneratedAccountRepository(singletonCImpl), ViewModelCImpl.createRemuneratedAccountTransactionUseCase(this.viewModelCImpl),
                (HomeComponentUpdateManager) SingletonCImpl.homeComponentUpdateManagerProvider(singletonCImpl).get(), SingletonCImpl.fetchRemuneratedAccountSummaryUseCase(singletonCImpl),
                new UUIDGenerator());
          case 363:
            return new RemuneratedAccountSummaryViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.fetchAccountBalancesUseCase(singletonCImpl), ViewModelCImpl.enabledRemuneratedAccountUseCase(this.viewModelCImpl), SingletonCImpl.fetchRemuneratedAccountSummaryUseCase(singletonCImpl),
                SingletonCImpl.remuneratedAccountRepository(singletonCImpl), SingletonCImpl.userRepository(singletonCImpl));
          case 364:
            return new ReportingPartyPepViewModel(new CoroutinesDispatcherProvider(), singletonCImpl.userPreferences(),
                SingletonCImpl.onboardingRepository(singletonCImpl), ViewModelCImpl.fetchPersistedPepDataUseCase(this.viewModelCImpl));
          case 365:
            return new RequestCreditCardsViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.requestCreditCardsUseCase(this.viewModelCImpl), SingletonCImpl.providesAppLoginRepository(singletonCImpl), ViewModelCImpl.checkDebitCardStateUseCase(this.viewModelCImpl),
                new ShouldShowAddVirtualCardButtonUseCase());
          case 366:
            return new RescueUnitsViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.moneyFundingUseCase(this.viewModelCImpl),
                ViewModelCImpl.setInvestmentParamsUseCase(this.viewModelCImpl), SingletonCImpl.fciSender(singletonCImpl));
          case 367:
            return new RevokeLinkedAccountViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.revokeLinkedAccountUseCase(this.viewModelCImpl));
          case 368:
            return new SavingsAccountSummaryViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.summaryHeaderUseCase(this.viewModelCImpl), ViewModelCImpl.hasBankDatesScreenUseCase(this.viewModelCImpl),
                (BankDatesRepository) SingletonCImpl.bankDatesRepositoryProvider(singletonCImpl).get());
          case 369:
            return new SearchAllViewModel(new CoroutinesDispatcherProvider());
          case 370:
            return new SearchCommunicationViewModel();
          case 371:
            return new SearchContactDetailViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getFiltersUseCase(singletonCImpl), SingletonCImpl.searchSender(singletonCImpl));
          case 372:
            // The view model receives its data source from the searchContactTransactionsDataSource
            // helper. The data source is also a binding of its own (id 373), built and
            // member-injected the same way.
            return ViewModelCImpl.injectSearchContactTransactionsViewModel(this.viewModelCImpl,
                SearchContactTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.searchContactTransactionsDataSource(this.viewModelCImpl)));
          case 373:
            // Data source for contact transactions. It is built through its factory and then
            // member-injected, like the view models that use this pattern.
            return ViewModelCImpl.injectSearchContactTransactionsDataSource(this.viewModelCImpl,
                SearchContactTransactionsDataSource_Factory.newInstance(SingletonCImpl.searchRepository(singletonCImpl),
                SingletonCImpl.contactsRepository(singletonCImpl)));
          case 374:
            return new SearchContactsViewModel(ViewModelCImpl.bruSplitRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider(),
                SingletonCImpl.transactionsRepository(singletonCImpl));
          case 375:
            return new SearchFiltersViewModel(SingletonCImpl.getFiltersUseCase(singletonCImpl), ViewModelCImpl.cleanFilterUseCase(this.viewModelCImpl),
                ViewModelCImpl.cleanParamsUseCase(this.viewModelCImpl), new GetCategoryByNameIfCouldUseCase(),
                new CoroutinesDispatcherProvider());
          case 376:
            // Same construct-then-inject pattern as id 372, applied to store transactions. Its
            // data source is binding id 377.
            return ViewModelCImpl.injectSearchStoreTransactionsViewModel(this.viewModelCImpl,
                SearchStoreTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.searchStoreTransactionsDataSource(this.viewModelCImpl)));
          case 377:
            // Data source for store transactions. It is built and then member-injected, and it
            // draws on the search and transactions repositories.
            return ViewModelCImpl.injectSearchStoreTransactionsDataSource(this.viewModelCImpl,
                SearchStoreTransactionsDataSource_Factory.newInstance(SingletonCImpl.searchRepository(singletonCImpl), SingletonCImpl.transactionsRepository(singletonCImpl)));
          case 378:
            return new SearchStoreViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.filterSearchUseCase(this.viewModelCImpl));
          case 379:
            return new SearchTransactionViewModel(new CoroutinesDispatcherProvider());
          case 380:
            return new SearchViewModel(new CoroutinesDispatcherProvider(),
                new GetTransactionGroupNameUseCase(), ViewModelCImpl.searchIntentUseCase(this.viewModelCImpl), SingletonCImpl.transactionsRepository(singletonCImpl),
                ViewModelCImpl.fetchRefreshFiltersUseCase(this.viewModelCImpl), new CleanParamByFilterUseCase(), SingletonCImpl.getFiltersUseCase(singletonCImpl),
                SingletonCImpl.providesAppLoginRepository(singletonCImpl), ViewModelCImpl.filterSearchUseCase(this.viewModelCImpl), ViewModelCImpl.fetchContactsFromQrSearchUseCase(this.viewModelCImpl));
          case 381:
            return new SecuritySettingsViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.setBioFlagUseCase(this.viewModelCImpl), SingletonCImpl.persistedUserUseCase(singletonCImpl));
          case 382:
            return new SelectCreditCardColorViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.previewCardParamsUseCase(this.viewModelCImpl), ViewModelCImpl.sendCreditCardApplicationColorUseCase(this.viewModelCImpl), SingletonCImpl.creditCardAnalyticsSender(singletonCImpl));
          case 383:
            return new SelectInstallmentViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.paymentLinkCreationUseCase(this.viewModelCImpl));
          case 384:
            return new SellDollarMepViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getCompleteBankDataUseCase(this.viewModelCImpl),
                new CalculateEstimatedUSDUseCase(), ViewModelCImpl.getSellMepSimulationUseCase(this.viewModelCImpl),
                new GetCustomErrorModelUseCase(), SingletonCImpl.providesAppLoginRepository(singletonCImpl), SingletonCImpl.mepSender(singletonCImpl));
          case 385:
            return new SentEmailViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.resendEmailUseCase(this.viewModelCImpl));
          case 386:
            return new SessionViewModel(ViewModelCImpl.closeSessionUseCase(this.viewModelCImpl), SingletonCImpl.sessionRepository(singletonCImpl), singletonCImpl.userPreferences(),
                new CoroutinesDispatcherProvider());
          case 387:
            return new ShortcutsViewModel(ViewModelCImpl.setShortcutsConfigurationUseCase(this.viewModelCImpl),
                (ShortcutsSender) SingletonCImpl.shortcutsSenderProvider(singletonCImpl).get(), SingletonCImpl.providesAppLoginRepository(singletonCImpl));
          case 388:
            return new SignUpViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getSignUpErrorsUseCase(this.viewModelCImpl),
                ViewModelCImpl.signUpUseCase(this.viewModelCImpl), new GetSignUpModelUseCase(), SingletonCImpl.accountRepository(singletonCImpl),
                new GetCustomErrorModelUseCase());
          case 389:
            // Written with its full name because the simple name SignUpViewModel is already
            // imported for id 388. Both classes are view models, but they are different bindings
            // with different dependencies.
            return new com.zalrilio.android.fci.signup.viewmodel.SignUpViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.fetchFciDataUseCase(this.viewModelCImpl), ViewModelCImpl.postFciUserRegisterUseCase(this.viewModelCImpl), SingletonCImpl.fciSender(singletonCImpl),
                SingletonCImpl.providesAppLoginRepository(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
          case 390:
            return new SingleDebtDetailViewModel(ViewModelCImpl.observableDebtDetail(this.viewModelCImpl),
                new CoroutinesDispatcherProvider());
          case 391:
            // The Optional.absent() argument means this parameter never receives a value from this
            // branch, so the splash view model must handle the absent case every time it is
            // created here. It is Guava's Optional, not java.util.Optional.
            return new SplashViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.sessionRepository(singletonCImpl),
                ViewModelCImpl.getPersistedEnvironmentUseCase(this.viewModelCImpl), SingletonCImpl.recoverRepository(singletonCImpl), ViewModelCImpl.getPersistedImageCachedUseCase(this.viewModelCImpl),
                ViewModelCImpl.isOffLineEnabledUseCase(this.viewModelCImpl), ViewModelCImpl.updateTimeDepositSimulatorInformationUseCase(this.viewModelCImpl), singletonCImpl.userPreferences(), ViewModelCImpl.getOnBoardingModelUseCase(this.viewModelCImpl),
                Optional.absent(), ViewModelCImpl.isCdtEnabledUseCase(this.viewModelCImpl), SingletonCImpl.localDataSource(singletonCImpl),
                ViewModelCImpl.setHasSessionUseCase(this.viewModelCImpl));
          case 392:
            // Receives the application context, the same as ids 336 and 389.
            return new SuccessfulPaidViewModel(new CoroutinesDispatcherProvider(),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
          case 393:
            return new SuggestedContactsViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.suggestedContactsRepository(singletonCImpl));
          case 394:
            return new SupportOptionsViewModel(ViewModelCImpl.getAllRelatedChannelsUseCase(this.viewModelCImpl), ViewModelCImpl.getDeviceDataInfoUseCase(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(), SingletonCImpl.userRepository(singletonCImpl));
          case 395:
            return new TaxesExplanationViewmodel(new CoroutinesDispatcherProvider(),
                new GetTaxesExplanationDataUseCase());
          case 396:
            return new TermsAndConditionsViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getTermsAndConditionsUseCase(this.viewModelCImpl), ViewModelCImpl.termsAndConditionsUseCase(this.viewModelCImpl));
          case 397:
            return new TicketsViewModel(ViewModelCImpl.supportTicketsUseCase(this.viewModelCImpl), new CoroutinesDispatcherProvider());
          case 398:
            return new TimeDepositCreationViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.createTimeDepositUseCase(this.viewModelCImpl), ViewModelCImpl.updateTimeDepositCreationUseCase(this.viewModelCImpl), ViewModelCImpl.updateTermRangesUseCase(this.viewModelCImpl),
                ViewModelCImpl.getTimeDepositCreationTitlesUseCase(this.viewModelCImpl), ViewModelCImpl.getTimeDepositErrorAnalyticsModelUseCase(this.viewModelCImpl), ViewModelCImpl.submitTimeDepositErrorAnalyticsUseCase(this.viewModelCImpl),
                new GetCurrencyOptionsWithItemSelectedUseCase());
          case 399:
            return new TimeDepositDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.fetchInvestmentDetailsUseCase(this.viewModelCImpl));
          // Reached for any id outside 300 to 399 that is routed to this method. The error carries
          // the id so the missing case can be found.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
