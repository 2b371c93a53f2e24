package com.zalrilio.android.application;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {
    // Fully qualified view model class names, used as lazy class keys.
    private static final class LazyClassKeyProvider {
      /**
       * Each string is matched against a view model's fully qualified class name, so it must equal
       * the package and simple name exactly, case included. If a view model class is moved or
       * renamed without updating its string here, it no longer matches its key. The field names
       * are only labels; the string value is what matters.
       */
      static String timeDepositDetailViewModel = "com.zalrilio.time_deposit.detail.ui.viewmodel.TimeDepositDetailViewModel";

      static String sentEmailViewModel = "com.zalrilio.android.landing.ui.startup.email_sent.viewmodel.SentEmailViewModel";

      static String closeAccountConfirmViewModel = "com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountConfirmViewModel";

      static String creditCardOptionsViewModel = "com.zalrilio.android.cards.creditcard.home.options.viewmodels.CreditCardOptionsViewModel";

      static String myBusinessViewModel = "com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessViewModel";

      static String cardFtuViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardFtuViewModel";

      static String cryptoHomeViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoHomeViewModel";

      static String pymesPaymentCreationViewModel = "com.zalrilio.android.pymespaymentslink.creation.viewmodel.PymesPaymentCreationViewModel";

      static String activateCreditCardViewModel = "com.zalrilio.android.cards.creditcard.home.activatecard.viewmodel.ActivateCreditCardViewModel";

      static String recoverAtmViewModel = "com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel";

      static String loanInstallmentViewModel = "com.zalrilio.loan.installments.viewmodel.LoanInstallmentViewModel";

      static String premiumAccountViewModel = "com.zalrilio.android.premium_account.ui.viewmodel.PremiumAccountViewModel";

      static String inputCuitViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.InputCuitViewModel";

      static String timeDepositHomeViewModel = "com.zalrilio.time_deposit.home.ui.viewmodel.TimeDepositHomeViewModel";

      static String generatorVepViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.GeneratorVepViewModel";

      static String recipeDetailViewModel = "com.zalrilio.android.fci.recipedetail.ui.viewModels.RecipeDetailViewModel";

      static String cryptoDetailTransactionsViewModel = "com.zalrilio.crypto.ui.fragments.detail.transactions.ui.CryptoDetailTransactionsViewModel";

      static String remuneratedAccountOperationViewModel = "com.zalrilio.android.remunerated_account.add_withdraw.ui.viewmodel.RemuneratedAccountOperationViewModel";

      static String dealResultViewModel = "com.zalrilio.android.deals.ui.viewmodels.DealResultViewModel";

      static String creditCardCurrentStatementHomeTransactionListViewModel = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeTransactionListViewModel";

      /**
       * The package segment "viemwodel" must stay as written, because the string has to equal the
       * package the class actually lives in. Changing the spelling here alone would break the
       * match.
       */
      static String pagoMisCuentasViewModel = "com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel";

      static String creditCardCurrentStatementTransactionListViewModel = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementTransactionListViewModel";

      static String userDetailTopViewModel = "com.zalrilio.android.my_account.ui.viewmodels.UserDetailTopViewModel";

      static String recoverEmailDNIViewModel = "com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel.RecoverEmailDNIViewModel";

      static String searchStoreTransactionsViewModel = "com.zalrilio.android.search.ui.detail.store.transaction.ui.SearchStoreTransactionsViewModel";

      static String cardInternationalAccountSelectionViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardInternationalAccountSelectionViewModel";

      static String cardRequestViewModel = "com.zalrilio.android.cards.creditcard.home.requestcard.viewmodel.CardRequestViewModel";

      static String pymesPlaceToSendPosViewModel = "com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPlaceToSendPosViewModel";

      static String changeAccountAliasViewModel = "com.zalrilio.android.aliasandcbu.viewmodel.ChangeAccountAliasViewModel";

      static String loanSimulationViewModel = "com.zalrilio.loan.simulation.viewmodel.LoanSimulationViewModel";

      static String bonusViewModel = "com.zalrilio.android.cards.creditcard.bonification.ui.viewmodel.BonusViewModel";

      static String pymesAddressFormViewModel = "com.zalrilio.android.pymes_onboarding.address.viewmodel.PymesAddressFormViewModel";

      static String livenessValidationViewModel = "com.zalrilio.validatormodule.ui.viewmodel.LivenessValidationViewModel";

      static String preRegisterGoEmailViewModel = "com.zalrilio.android.onboarding.presentation.pre_register.go_email.PreRegisterGoEmailViewModel";

      static String mutualFundDetailViewModel = "com.zalrilio.android.fci.funddetail.ui.viewmodel.MutualFundDetailViewModel";

      static String securitySettingsViewModel = "com.zalrilio.android.security.setting.ui.SecuritySettingsViewModel";

      static String onBoardingTyCViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.tyc.OnBoardingTyCViewModel";

      static String cardHomeViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel";

      static String componentViewModel = "com.zalrilio.android.home_component.viewmodel.ComponentViewModel";

      static String transactionsDetailViewModel = "com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsDetailViewModel";

      static String operatorsViewModel = "com.zalrilio.android.companies.operators.home.ui.operators.viewModel.OperatorsViewModel";

      static String formDataViewModel = "com.zalrilio.android.forms.ui.viewmodel.FormDataViewModel";

      static String promotionsListViewModel = "com.zalrilio.android.promotions.presentation.promotions_list.PromotionsListViewModel";

      static String patearHistoryViewModel = "com.zalrilio.android.patear.ui.history.home.viewmodel.PatearHistoryViewModel";

      static String transferBottomSheetViewModel = "com.zalrilio.android.transfers.presentation.viewmodel.TransferBottomSheetViewModel";

      static String creditCardLimitsViewModel = "com.zalrilio.android.cards.creditcard.limits.ui.CreditCardLimitsViewModel";

      static String searchTransactionViewModel = "com.zalrilio.android.search.ui.all.viewModel.SearchTransactionViewModel";

      static String addNewPhoneNumberViewModel = "com.zalrilio.qr_pay.ui.viewmodels.AddNewPhoneNumberViewModel";

      static String validatorModuleViewModel = "com.zalrilio.validatormodule.ui.viewmodel.ValidatorModuleViewModel";

      static String interactableCardMapViewModel = "com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.InteractableCardMapViewModel";

      static String creditCardStoriesViewModel = "com.zalrilio.android.cards.creditcard.ftu.ui.viewmodel.CreditCardStoriesViewModel";

      static String requestCreditCardsViewModel = "com.zalrilio.android.cards.creditcard.requestcard.ui.RequestCreditCardsViewModel";

      /**
       * The value ends in "Viewmodel" with a lowercase m, unlike the field name. Keys are
       * case-sensitive, so the string must follow the real class name, not the field name.
       */
      static String onboardingFeaturesViewModel = "com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingFeaturesViewmodel";

      static String announcementViewModel = "com.zalrilio.announcements.ui.viewmodel.AnnouncementViewModel";

      static String bannerPromotionViewModel = "com.zalrilio.android.promotions.presentation.banner_promotion_detail.BannerPromotionViewModel";

      static String loanSimulationSliderViewModel = "com.zalrilio.loan.simulation.viewmodel.LoanSimulationSliderViewModel";

      static String landingViewModel = "com.zalrilio.android.landing.ui.landing.viewmodel.LandingViewModel";

      static String selectInstallmentViewModel = "com.zalrilio.android.pymespaymentslink.installment.viewmodel.SelectInstallmentViewModel";

      /**
       * The field carries a "2" suffix but the value names MyAccountViewModel with no suffix. Only
       * the value takes part in matching.
       */
      static String myAccountViewModel2 = "com.zalrilio.android.my_account.ui.viewmodels.MyAccountViewModel";

      static String depositWithdrawDetailViewModel = "com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailViewModel";

      static String cryptoSellSummaryViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoSellSummaryViewModel";

      static String programInterestRatesViewModel = "com.zalrilio.android.cards.creditcard.interestrates.ui.ProgramInterestRatesViewModel";

      static String creditCardLastStatementViewModel = "com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardLastStatementViewModel";

      static String preWishlistViewModel = "com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistViewModel";

      /**
       * As with myAccountViewModel2, the "2" appears only in the field name; the key string names
       * CameraViewModel.
       */
      static String cameraViewModel2 = "com.zalrilio.android.mediamodule.camerax.presentation.viewmodel.CameraViewModel";

      static String pymesAccountViewModel = "com.zalrilio.android.pymes_onboarding.account.viewmodel.PymesAccountViewModel";

      /**
       * This entry uses the same "viemwodel" package segment as pagoMisCuentasViewModel, so both
       * strings must change together if that package is renamed.
       */
      static String utilityCompanyRenameViewModel = "com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyRenameViewModel";

      static String documentationChooserViewModel = "com.zalrilio.android.documentation.chooser.ui.viewmodel.DocumentationChooserViewModel";

      static String contributorVepViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.ContributorVepViewModel";

      static String qrErrorViewModel = "com.zalrilio.qr_pay.ui.viewmodels.QRErrorViewModel";

      static String cryptoSummaryViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoSummaryViewModel";

      static String creditCardDeliveryViewModel = "com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CreditCardDeliveryViewModel";

      static String paymentMethodSelectionViewModel = "com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.PaymentMethodSelectionViewModel";

      /**
       * The value names a class called SignUpViewModel under the fci package; the suffix exists
       * only on the field.
       */
      static String signUpViewModel2 = "com.zalrilio.android.fci.signup.viewmodel.SignUpViewModel";

      static String insuranceHomeViewModel = "com.zalrilio.android.insurances.home.ui.viewmodel.InsuranceHomeViewModel";

      static String groupDetailTopViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailTopViewModel";

      static String creditCardSelectorViewModel = "com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardSelectorViewModel";

      static String pinLoginViewModel = "com.zalrilio.android.login.presentation.pin.login.PinLoginViewModel";

      static String savingsAccountSummaryViewModel = "com.zalrilio.android.summary.savingsaccount.viewmodel.SavingsAccountSummaryViewModel";

      static String patearDetailViewModel = "com.zalrilio.android.patear.ui.detail.viewmodel.PatearDetailViewModel";

      static String companiesHomeNavigationViewModel = "com.zalrilio.android.companies.home.ui.presentation.viewmodel.CompaniesHomeNavigationViewModel";

      static String remuneratedAccountSummaryViewModel = "com.zalrilio.android.remunerated_account.summary.ui.viewmodel.RemuneratedAccountSummaryViewModel";

      static String enterAmountViewModel = "com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountViewModel";

      static String onBoardingVideoSelfieViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding.OnBoardingVideoSelfieViewModel";

      static String cryptoBuyViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoBuyViewModel";

      static String cardRequestDetailViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardRequestDetailViewModel";

      static String cedearsHomeViewModel = "com.zalrilio.android.cedears.home.ui.viewmodel.CedearsHomeViewModel";

      static String permissionSettingsViewModel = "com.zalrilio.android.security.permission.settings.PermissionSettingsViewModel";

      static String inputEmailViewModel = "com.zalrilio.android.landing.ui.startup.input_email.viewmodel.InputEmailViewModel";

      static String searchFiltersViewModel = "com.zalrilio.android.search.ui.filter.viewmodel.SearchFiltersViewModel";

      static String transferConfirmedViewModel = "com.zalrilio.android.transfers.confirm.viewmodel.TransferConfirmedViewModel";

      static String recoverWaitingViewModel = "com.zalrilio.android.recover_selfie.v2.ui.waiting.RecoverWaitingViewModel";

      static String inviteContactsViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.InviteContactsViewModel";

      static String creditCardCurrentStatementViewModel = "com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardCurrentStatementViewModel";

      static String pendingInviteViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.PendingInviteViewModel";

      static String splashViewModel = "com.zalrilio.android.landing.ui.splash.SplashViewModel";

      static String preWishlistFtuViewModel = "com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistFtuViewModel";

      static String memberDetailViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.MemberDetailViewModel";

      static String buyDollarMepViewModel = "com.zalrilio.android.dollar_mep.simulation.buy.ui.viewmodel.BuyDollarMepViewModel";

      static String extracashViewModel = "com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel";

      static String dollarMepActiveViewModel = "com.zalrilio.android.dollar_mep.order.ui.viewmodel.DollarMepActiveViewModel";

      static String nameSexViewModel = "com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.viewmodel.NameSexViewModel";

      static String pymesPosFtuViewModel = "com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPosFtuViewModel";

      static String debinBottomSheetViewModel = "com.zalrilio.notification.ui.viewmodel.DebinBottomSheetViewModel";

      static String pymesPaymentDetailViewModel = "com.zalrilio.android.pymespaymentslink.detail.viewmodel.PymesPaymentDetailViewModel";

      static String cardReportViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardReportViewModel";

      static String dollarBuyCurrencyViewModel = "com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.DollarBuyCurrencyViewModel";

      static String verificationCodeViewModel = "com.zalrilio.qr_pay.ui.viewmodels.VerificationCodeViewModel";

      static String keepSessionViewModel = "com.zalrilio.android.security.session.keep.ui.viewmodel.KeepSessionViewModel";

      /**
       * "billingdueduate" is the package name as it stands and must be kept as written for the key
       * to match.
       */
      static String cardBillDateConfigViewModel = "com.zalrilio.android.cards.creditcard.billingdueduate.ui.viewmodel.CardBillDateConfigViewModel";

      static String editExpenseViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.EditExpenseViewModel";

      static String cedearsDetailViewModel = "com.zalrilio.android.cedears.detail.ui.viewmodel.CedearsDetailViewModel";

      static String cedearsFtuViewModel = "com.zalrilio.android.cedears.ftu.ui.viewmodel.CedearsFtuViewModel";

      static String depositWithdrawViewModel = "com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawViewModel";

      static String baseAnnouncementViewModel = "com.zalrilio.announcements.ui.viewmodel.BaseAnnouncementViewModel";

      static String registerBiometricViewModel = "com.zalrilio.android.login.presentation.pin.register_biometric.RegisterBiometricViewModel";

      static String loanInstallmentV2ViewModel = "com.zalrilio.loan.installments.viewmodel.LoanInstallmentV2ViewModel";

      /**
       * "viemodels" is likewise the real package segment; keep the string identical to it.
       */
      static String invitesViewModel = "com.zalrilio.android.invites.ui.viemodels.InvitesViewModel";

      static String mainActivityViewModel = "com.zalrilio.android.home.presentation.viewmodel.MainActivityViewModel";

      static String homeSearchTransactionsViewModel = "com.zalrilio.android.search.ui.home.transaction.ui.viewmodel.HomeSearchTransactionsViewModel";

      static String useFormInputViewModel = "com.zalrilio.android.forms.ui.viewmodel.UseFormInputViewModel";

      static String myAccountHomeViewModel = "com.zalrilio.android.my_account.ui.viewmodels.MyAccountHomeViewModel";

      static String cedearsOrderViewModel = "com.zalrilio.android.cedears.order.historical.ui.viewmodel.CedearsOrderViewModel";

      static String lookUpViewModel = "com.zalrilio.android.transfers.lookup.viewmodel.LookUpViewModel";

      static String creditCardMyCardsViewModel = "com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardMyCardsViewModel";

      static String creditCardLastStatementSettingsViewModel = "com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardLastStatementSettingsViewModel";

      static String creditCardAuthExclusionViewModel = "com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionViewModel";

      static String creditCardLastStatementTransactionListViewModel = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardLastStatementTransactionListViewModel";

      static String pymesRequestStateViewModel = "com.zalrilio.android.pymes_onboarding.request.viewmodel.PymesRequestStateViewModel";

      static String documentationPreviewFileViewModel = "com.zalrilio.android.documentation.chooser.ui.viewmodel.DocumentationPreviewFileViewModel";

      static String lookUpDetailViewModel = "com.zalrilio.android.contacts.ui.viewModels.LookUpDetailViewModel";

      static String myInfoViewModel = "com.zalrilio.android.my_account.ui.viewmodels.MyInfoViewModel";

      static String navigationViewModel = "com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel";

      static String localizationViewModel = "com.zalrilio.android.forms.ui.viewmodel.LocalizationViewModel";
    }
  }

  /**
   * Builds one activity component per call to build(), tied to the singleton and activity-retained
   * components it was created with. Only the enclosing class can create it, since the constructor
   * is private.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Parent components are fixed at construction and shared by every ActivityCImpl this builder
     * produces.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is the only mutable state and starts as null. build() refuses to run until it has been
     * set, and a later call to activity() replaces an earlier value.
     */
    private Activity activity;

    /**
     * Rejects null immediately with a NullPointerException, so a missing activity fails at the
     * call that passed it in, not later during injection.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Since null is rejected here, a non-null field at build() time always means an activity was
      // supplied.
      this.activity = Preconditions.checkNotNull(activity);
      // Returns the same builder so calls can be chained before build().
      return this;
    }

    @Override
    public ZalriLioApp_HiltComponents.ActivityC build() {
      // Checked before construction so ActivityCImpl never receives a null activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each call creates a new component. Calling build() twice gives two separate instances that
      // share the same parents and the same activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }

    /**
     * Both parents are stored without checks. Callers must pass the components that own this
     * activity, because every object built through this builder resolves its wider-scoped
     * dependencies through them.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }
}
