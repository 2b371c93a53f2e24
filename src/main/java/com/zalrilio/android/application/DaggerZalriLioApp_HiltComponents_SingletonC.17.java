package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.core.dagger.CoreDataModule;
import com.zalrilio.android.core.dagger.GQLServiceModule;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.documentation.di.DocumentDataModule;
import com.zalrilio.android.runtime_config.di.RuntimeConfigModule;
import com.zalrilio.android.security.di.SecurityDataModule;
import com.zalrilio.android.startup.firebase.RemoteConfigManagerInitializer;
import com.zalrilio.android.transactions.di.TransactionModule;
import com.zalrilio.announcements.di.AnnouncementDataModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The component implementations are kept as private static nested classes. Code outside this file
 * reaches them only through the enclosing class, and they hold no reference to an outer instance.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * This is the application-wide component. Module instances are final and fixed for its whole
   * lifetime. Bindings are reached through the numbered providers below, and children get at them
   * through the singletonCImpl reference.
   */
  private static final class SingletonCImpl extends ZalriLioApp_HiltComponents.SingletonC {

    /**
     * ApplicationContextModule is what supplies the application Context. It is final, so the
     * Context source cannot be swapped after construction.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Like the other module fields, this one is final. A module that carries state has to be fully
     * set up before the component is built, because it cannot be replaced later.
     */
    private final GQLServiceModule gQLServiceModule;

    private final RuntimeConfigModule runtimeConfigModule;

    private final AnnouncementDataModule announcementDataModule;

    private final AppDataModule appDataModule;

    /**
     * This initializer is held like a module, as a final field set once. Every binding that comes
     * from it sees the same instance.
     */
    private final RemoteConfigManagerInitializer remoteConfigManagerInitializer;

    private final TransactionModule transactionModule;

    private final CoreDataModule coreDataModule;

    private final DocumentDataModule documentDataModule;

    private final SecurityDataModule securityDataModule;

    /**
     * The self-reference is a final field, set once at construction. It lets the component pass a
     * fixed reference to itself into child pieces such as ViewModelCBuilder, which takes a
     * SingletonCImpl as its parent, so every child reaches singleton bindings through the same
     * instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The binding providers are raw-typed and non-final. They stay null until assigned, so calling
     * get() on one before that throws NullPointerException. Their element type is not checked at
     * compile time, so whatever reads one has to cast the result to the bound type. The numbers
     * only give declaration order.
     */
    private Provider bindingProvider1;

    private Provider bindingProvider2;

    private Provider bindingProvider3;

    private Provider bindingProvider4;

    private Provider bindingProvider5;

    private Provider bindingProvider6;

    private Provider bindingProvider7;

    private Provider bindingProvider8;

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

    private Provider bindingProvider59;

    private Provider bindingProvider60;

    private Provider bindingProvider61;

    private Provider bindingProvider62;

    private Provider bindingProvider63;

    private Provider bindingProvider64;

    private Provider bindingProvider65;

    private Provider bindingProvider66;

    private Provider bindingProvider67;

    private Provider bindingProvider68;

    private Provider bindingProvider69;

    private Provider bindingProvider70;

    private Provider bindingProvider71;

    private Provider bindingProvider72;

    private Provider bindingProvider73;

    private Provider bindingProvider74;

    private Provider bindingProvider75;

    private Provider bindingProvider76;

    private Provider bindingProvider77;
  }

  /**
   * This is the component for one view model instance under Hilt's ViewModelComponent. Bindings
   * held here live exactly as long as that view model and are not shared with other view models.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {

    /**
     * The keys are kept as strings rather than class literals. Reading a key therefore does not
     * need a reference to the view model class itself. The field names only mirror the class names
     * and carry no meaning of their own.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each value is a fully qualified class name held as a plain string. It has to match the
       * class's package and name character for character, including case. Moving or renaming a
       * view model class means changing its string here too, and no two entries should name the
       * same class.
       */
      static String remuneratedAccountOperationViewModel = "com.zalrilio.android.remunerated_account.add_withdraw.ui.viewmodel.RemuneratedAccountOperationViewModel";

      static String invitesViewModel = "com.zalrilio.android.invites.ui.viemodels.InvitesViewModel";

      static String changePinVerificationViewModel = "com.zalrilio.android.login.presentation.pin.change_pin.verification.ChangePinVerificationViewModel";

      static String payWithInstallmentsInformationViewmodel = "com.zalrilio.loan.paybyinstallment.PayWithInstallmentsInformationViewmodel";

      static String linkAccountTokenViewModel = "com.zalrilio.android.linkaccounts.ui.LinkAccountTokenViewModel";

      static String companyAddressViewModel = "com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.CompanyAddressViewModel";

      static String componentViewModel = "com.zalrilio.android.home_component.viewmodel.ComponentViewModel";

      static String cedearsSimulationViewModel = "com.zalrilio.android.cedears.capital.simulation.ui.viewmodel.CedearsSimulationViewModel";

      static String cryptoHomeViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoHomeViewModel";

      static String utilityCompanyDetailSheetViewModel = "com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailSheetViewModel";

      static String remuneratedAccountSummaryViewModel = "com.zalrilio.android.remunerated_account.summary.ui.viewmodel.RemuneratedAccountSummaryViewModel";

      static String splashViewModel = "com.zalrilio.android.landing.ui.splash.SplashViewModel";

      static String patearDebtDetailViewModel = "com.zalrilio.android.patear.ui.debts.viewmodel.PatearDebtDetailViewModel";

      static String selectInstallmentViewModel = "com.zalrilio.android.pymespaymentslink.installment.viewmodel.SelectInstallmentViewModel";

      static String addNewPhoneNumberViewModel = "com.zalrilio.qr_pay.ui.viewmodels.AddNewPhoneNumberViewModel";

      static String groupDetailViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailViewModel";

      static String verificationViewModel = "com.zalrilio.qr_pay.ui.viewmodels.VerificationViewModel";

      static String categoryAnalysysViewModel = "com.zalrilio.android.analysis.ui.viewmodels.CategoryAnalysysViewModel";

      static String cardRequestDetailViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardRequestDetailViewModel";

      static String groupDetailTopViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailTopViewModel";

      static String aliasAndCbuViewModel = "com.zalrilio.android.aliasandcbu.viewmodel.AliasAndCbuViewModel";

      static String cryptoSummaryViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoSummaryViewModel";

      static String onBoardingTyCViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.tyc.OnBoardingTyCViewModel";

      static String documentationHomeViewModel = "com.zalrilio.android.documentation.home.viewmodel.DocumentationHomeViewModel";

      static String searchCommunicationViewModel = "com.zalrilio.android.search.ui.viewmodel.SearchCommunicationViewModel";

      static String creditCardMyCardsViewModel = "com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardMyCardsViewModel";

      static String loanCancelViewModel = "com.zalrilio.loan.cancellation.viewmodel.LoanCancelViewModel";

      static String buyDollarMepViewModel = "com.zalrilio.android.dollar_mep.simulation.buy.ui.viewmodel.BuyDollarMepViewModel";

      static String timeDepositHomeViewModel = "com.zalrilio.time_deposit.home.ui.viewmodel.TimeDepositHomeViewModel";

      static String installmentSelectorViewModel = "com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.InstallmentSelectorViewModel";

      static String dealResultViewModel = "com.zalrilio.android.deals.ui.viewmodels.DealResultViewModel";

      static String reportingPartyPepViewModel = "com.zalrilio.android.ui.fragments.onboarding.ReportingPartyPepViewModel";

      static String investedFundDetailViewModel = "com.zalrilio.android.fci.investedfund.ui.viewmodel.InvestedFundDetailViewModel";

      static String pymesPaymentCreationViewModel = "com.zalrilio.android.pymespaymentslink.creation.viewmodel.PymesPaymentCreationViewModel";

      static String cryptoBuyViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoBuyViewModel";

      static String depositWithdrawMapViewModel = "com.zalrilio.android.depositwithdraw.ui.map.DepositWithdrawMapViewModel";

      static String uploadUsdDocumentationViewModel = "com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.UploadUsdDocumentationViewModel";

      static String waitingQrViewModel = "com.zalrilio.qr_pay.ui.viewmodels.WaitingQrViewModel";

      static String patearHomeViewModel = "com.zalrilio.android.patear.ui.home.PatearHomeViewModel";

      static String atmRecoverViewModel = "com.zalrilio.android.recover_selfie.v2.ui.atm.AtmRecoverViewModel";

      static String groupEventsViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.GroupEventsViewModel";

      static String cedearsAllCategoriesViewModel = "com.zalrilio.android.cedears.category.ui.viewmodel.CedearsAllCategoriesViewModel";

      static String recoverEmailDNIViewModel = "com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel.RecoverEmailDNIViewModel";

      static String confirmRequestViewModel = "com.zalrilio.android.pymes_onboarding.confirm.ui.viewmodel.ConfirmRequestViewModel";

      static String cedearsDetailViewModel = "com.zalrilio.android.cedears.detail.ui.viewmodel.CedearsDetailViewModel";

      static String bonusViewModel = "com.zalrilio.android.cards.creditcard.bonification.ui.viewmodel.BonusViewModel";

      static String pymesSubCategoryViewModel = "com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.PymesSubCategoryViewModel";

      static String myAccountViewModel = "com.zalrilio.android.my_account.ui.viewmodels.MyAccountViewModel";

      static String inputDniViewModel = "com.zalrilio.android.landing.ui.startup.input_dni.viewmodel.InputDniViewModel";

      static String preRegisterUnderAgeWarningViewModel = "com.zalrilio.android.onboarding.presentation.under_age.warning.PreRegisterUnderAgeWarningViewModel";

      static String pymesAddressFormViewModel = "com.zalrilio.android.pymes_onboarding.address.viewmodel.PymesAddressFormViewModel";

      static String cardPaymentOptionsViewModel = "com.zalrilio.android.cards.creditcard.paymentoptions.ui.viewmodel.CardPaymentOptionsViewModel";

      static String patearFtuViewModel = "com.zalrilio.android.patear.ui.ftu.viewmodel.PatearFtuViewModel";

      static String inputEmailViewModel = "com.zalrilio.android.landing.ui.startup.input_email.viewmodel.InputEmailViewModel";

      static String validateIdentityViewModel = "com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityViewModel";

      static String sellDollarMepViewModel = "com.zalrilio.android.dollar_mep.simulation.sell.ui.viewmodel.SellDollarMepViewModel";

      static String inProgressOrdersViewModel = "com.zalrilio.android.fci.inprogressorders.ui.viewmodel.InProgressOrdersViewModel";

      static String pymesInscriptionNumberViewModel = "com.zalrilio.android.pymes_onboarding.inscription.viewmodel.PymesInscriptionNumberViewModel";

      static String defaultDniCameraViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.dni.general.DefaultDniCameraViewModel";

      static String loginAccountViewModel = "com.zalrilio.android.login.presentation.set_email.viewmodel.LoginAccountViewModel";

      static String advanceMoneyResultSharedViewmodel = "com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyResultSharedViewmodel";

      static String patearHistoryViewModel = "com.zalrilio.android.patear.ui.history.home.viewmodel.PatearHistoryViewModel";

      static String creditCardOptionsViewModel = "com.zalrilio.android.cards.creditcard.home.options.viewmodels.CreditCardOptionsViewModel";

      static String myBusinessViewModel = "com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessViewModel";

      static String pymesPlaceToSendPosViewModel = "com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPlaceToSendPosViewModel";

      static String cryptoFtuBottomSheetViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuBottomSheetViewModel";

      static String cardReportViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardReportViewModel";

      static String linkedAccountsViewModel = "com.zalrilio.android.linkaccounts.ui.LinkedAccountsViewModel";

      static String timeDepositPrecancellableViewModel = "com.zalrilio.time_deposit.precancellable.ui.viewmodel.TimeDepositPrecancellableViewModel";

      static String preRegisterSetEmailViewModel = "com.zalrilio.android.onboarding.presentation.pre_register.set_email.PreRegisterSetEmailViewModel";

      static String newQrPaymentViewModel = "com.zalrilio.qr_pay.ui.viewmodels.NewQrPaymentViewModel";

      static String dollarMepActiveViewModel = "com.zalrilio.android.dollar_mep.order.ui.viewmodel.DollarMepActiveViewModel";

      static String onBoardingMaritalStatusViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.marital_status.OnBoardingMaritalStatusViewModel";

      static String inviteContactViewModel = "com.zalrilio.android.invites.ui.viemodels.InviteContactViewModel";

      static String documentationChooserViewModel = "com.zalrilio.android.documentation.chooser.ui.viewmodel.DocumentationChooserViewModel";

      static String fakeHomeViewmodel = "com.zalrilio.android.fakehome.ui.home.viewmodels.FakeHomeViewmodel";

      static String brusplitFaqViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.BrusplitFaqViewModel";

      static String dealResultBackViewModel = "com.zalrilio.android.deals.ui.viewmodels.DealResultBackViewModel";

      static String cardLimitsViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardLimitsViewModel";

      static String myQrViewModel = "com.zalrilio.android.pymes_qr.myqr.ui.viewmodel.MyQrViewModel";

      static String debtDetailViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.DebtDetailViewModel";

      static String enterAmountInvestViewModel = "com.zalrilio.android.fci.investment.ui.viewModels.EnterAmountInvestViewModel";

      static String searchContactTransactionsViewModel = "com.zalrilio.android.search.ui.detail.contact.transaction.ui.SearchContactTransactionsViewModel";

      static String loanSimulationSliderViewModel = "com.zalrilio.loan.simulation.viewmodel.LoanSimulationSliderViewModel";

      static String certificatesViewModel = "com.zalrilio.android.certificates.ui.viewmodel.CertificatesViewModel";

      static String termsAndConditionsViewModel = "com.zalrilio.qr_pay.ui.viewmodels.TermsAndConditionsViewModel";

      static String preWishlistViewModel = "com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistViewModel";

      static String promotionsViewModel = "com.zalrilio.android.deals.ui.viewmodels.PromotionsViewModel";

      static String searchTransactionViewModel = "com.zalrilio.android.search.ui.all.viewModel.SearchTransactionViewModel";

      static String recoverVideoSelfieViewModel = "com.zalrilio.android.recover_selfie.presentation.video_selfie.viewmodel.RecoverVideoSelfieViewModel";

      static String onBoardingNavigationViewModel = "com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel";

      static String lookUpDetailViewModel = "com.zalrilio.android.contacts.ui.viewModels.LookUpDetailViewModel";

      static String httpErrorActivityViewModel = "com.zalrilio.android.security.maintenance.presentation.viewmodel.HttpErrorActivityViewModel";

      static String creditCardSensibleDataViewModel = "com.zalrilio.android.cards.creditcard.creditcardnumber.ui.viewmodel.CreditCardSensibleDataViewModel";

      static String notificationsViewModel = "com.zalrilio.notification.ui.viewmodel.NotificationsViewModel";

      static String insuranceHomeViewModel = "com.zalrilio.android.insurances.home.ui.viewmodel.InsuranceHomeViewModel";

      static String bottomErrorViewModel = "com.zalrilio.qr_pay.ui.viewmodels.BottomErrorViewModel";

      static String validationResultViewModel = "com.zalrilio.validatormodule.ui.viewmodel.ValidationResultViewModel";

      static String paymentMethodSelectionViewModel = "com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.PaymentMethodSelectionViewModel";

      static String cedearsReviewViewModel = "com.zalrilio.android.cedears.capital.review.ui.viewmodel.CedearsReviewViewModel";

      static String navigationViewModel = "com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel";

      static String confirmEmailChangeViewModel = "com.zalrilio.android.my_account.ui.viewmodels.ConfirmEmailChangeViewModel";

      static String timeDepositSimulationViewModel = "com.zalrilio.time_deposit.simulation.ui.viewmodel.TimeDepositSimulationViewModel";

      static String cardCleanPinViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardCleanPinViewModel";

      static String loanDetailViewModel = "com.zalrilio.loan.detail.viewmodel.LoanDetailViewModel";

      static String loanRefinanceReviewViewModel = "com.zalrilio.loan.refinance.review.presentation.LoanRefinanceReviewViewModel";

      static String recoverWaitingViewModel = "com.zalrilio.android.recover_selfie.v2.ui.waiting.RecoverWaitingViewModel";

      static String pymesBackViewModel = "com.zalrilio.android.pymespaymentslink.creation.viewmodel.PymesBackViewModel";

      static String creditCardHomeViewModel = "com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.CreditCardHomeViewModel";

      static String rescueUnitsViewModel = "com.zalrilio.android.fci.investment.ui.viewModels.RescueUnitsViewModel";

      static String supportOptionsViewModel = "com.zalrilio.android.ui.viewmodels.SupportOptionsViewModel";

      static String patearDetailViewModel = "com.zalrilio.android.patear.ui.detail.viewmodel.PatearDetailViewModel";

      static String onBoardingVerifyPhoneNumberViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.OnBoardingVerifyPhoneNumberViewModel";

      static String changeAccountAliasViewModel = "com.zalrilio.android.aliasandcbu.viewmodel.ChangeAccountAliasViewModel";

      static String transactionNewsViewModel = "com.zalrilio.android.transfers.news.viewmodel.TransactionNewsViewModel";

      static String loanRefinancePayLessEachMonthViewModel = "com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthViewModel";

      static String invitationToGroupViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.InvitationToGroupViewModel";

      static String loanRefinanceAdvancementViewModel = "com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementViewModel";

      static String generatorVepViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.GeneratorVepViewModel";

      static String analysisHomeViewModel = "com.zalrilio.android.analysis.ui.viewmodels.AnalysisHomeViewModel";

      static String closeAccountConfirmViewModel = "com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountConfirmViewModel";

      static String pauseCreditCardViewmodel = "com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.viewmodel.PauseCreditCardViewmodel";

      static String patearDebtViewModel = "com.zalrilio.android.patear.ui.debts.viewmodel.PatearDebtViewModel";

      static String cryptoHomeBalanceViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoHomeBalanceViewModel";

      static String bankingContactsViewModel = "com.zalrilio.android.contacts.ui.viewModels.BankingContactsViewModel";

      static String ftuViewModel = "com.zalrilio.android.pymes_onboarding.ftu.viewmodel.FtuViewModel";

      static String announcementViewModel = "com.zalrilio.announcements.ui.viewmodel.AnnouncementViewModel";

      static String breakdownViewModel = "com.zalrilio.android.pymespaymentslink.schedule.breakdown.viewmodel.BreakdownViewModel";

      static String cryptoDetailViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoDetailViewModel";

      static String landingViewModel = "com.zalrilio.android.landing.ui.landing.viewmodel.LandingViewModel";

      static String transactionsComponentViewModel = "com.zalrilio.android.transactions.home_component.viewmodel.TransactionsComponentViewModel";

      static String livenessValidationViewModel = "com.zalrilio.validatormodule.ui.viewmodel.LivenessValidationViewModel";

      static String creditCardAuthExclusionViewModel = "com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionViewModel";

      static String myBusinessTransactionsViewModel = "com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessTransactionsViewModel";

      static String cardHomeViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel";

      static String enterAmountViewModel = "com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountViewModel";

      static String insuranceViewModel = "com.zalrilio.android.insurances.status.ui.viewmodel.InsuranceViewModel";

      static String pagoMisCuentasHomeViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.PagoMisCuentasHomeViewModel";

      static String debugConfigViewModel = "com.zalrilio.android.runtime_config.presentation.home.viewmodel.DebugConfigViewModel";

      static String signUpViewModel = "com.zalrilio.android.dollar_mep.signup.ui.viewmodel.SignUpViewModel";

      static String cryptoListViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoListViewModel";

      static String paymentViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.PaymentViewModel";

      static String fundListViewModel = "com.zalrilio.android.fci.fundlist.ui.viewmodel.FundListViewModel";

      static String depositWithdrawViewModel = "com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawViewModel";

      static String requestCreditCardsViewModel = "com.zalrilio.android.cards.creditcard.requestcard.ui.RequestCreditCardsViewModel";

      static String orderAcceptedViewModel = "com.zalrilio.android.fci.investment.ui.viewModels.OrderAcceptedViewModel";

      static String cedearsHomeViewModel = "com.zalrilio.android.cedears.home.ui.viewmodel.CedearsHomeViewModel";

      static String loanReviewViewModel = "com.zalrilio.loan.review.viewmodel.LoanReviewViewModel";

      static String pendingPaymentsViewModel = "com.zalrilio.android.companies.operators.payment.payments.ui.viewmodel.PendingPaymentsViewModel";

      static String transferBottomSheetViewModel = "com.zalrilio.android.transfers.presentation.viewmodel.TransferBottomSheetViewModel";

      static String operatorsViewModel = "com.zalrilio.android.companies.operators.home.ui.operators.viewModel.OperatorsViewModel";

      static String pymesRouterViewModel = "com.zalrilio.android.pymes_onboarding.router.viewmodel.PymesRouterViewModel";

      static String permissionSettingsViewModel = "com.zalrilio.android.security.permission.settings.PermissionSettingsViewModel";

      static String cardDeliveryViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardDeliveryViewModel";

      static String loanInstallmentV2ViewModel = "com.zalrilio.loan.installments.viewmodel.LoanInstallmentV2ViewModel";

      static String onBoardingWaitingViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.waiting.OnBoardingWaitingViewModel";

      static String transactionsDetailViewModel = "com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsDetailViewModel";

      static String creditCardOnboardingViewmodel = "com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel";

      static String debinBottomSheetViewModel = "com.zalrilio.notification.ui.viewmodel.DebinBottomSheetViewModel";

      static String cedearsFtuViewModel = "com.zalrilio.android.cedears.ftu.ui.viewmodel.CedearsFtuViewModel";

      static String dollarRouterViewModel = "com.zalrilio.android.exchange.ui.router.viewmodel.DollarRouterViewModel";

      static String closeAccountHomeViewModel = "com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountHomeViewModel";

      static String creditCardCurrentStatementTransactionListViewModel = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementTransactionListViewModel";

      static String dniBirthViewModel = "com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.viewmodel.DniBirthViewModel";

    }
  }

  /**
   * This builder produces one view model component. savedStateHandle and viewModelLifecycle are
   * both required and may be set in either order. The two parent components come from the
   * constructor and cannot be changed afterwards.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * The singleton parent is fixed here and passed unchanged into every ViewModelCImpl. Every
     * view model therefore shares the application-wide bindings rather than getting copies of
     * them.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The parent is the activity-retained component, so a view model component can reach bindings
     * that survive configuration changes. It depends on that parent staying alive at least as long
     * as the view model.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field is still mutable here and stays null until the setter runs. A null value at
     * build() means the setter was skipped.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * The same rule applies: null until viewModelLifecycle is called, and required by build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The constructor is private, so only code in the enclosing class creates builders. Both
     * parents are stored as final fields and reused by every component this builder builds.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected immediately with NullPointerException, so the failure points at
      // this call and not at build(). Calling the setter again replaces the earlier handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      // Returning the builder itself lets the two setters be chained before build().
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // As with the handle, null is rejected at once, and a second call replaces the earlier
      // lifecycle. The builder keeps only the last value passed.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZalriLioApp_HiltComponents.ViewModelC build() {
      // The setters already reject null, so this check fails only when savedStateHandle was never
      // called. checkBuilderRequirement then throws IllegalStateException naming SavedStateHandle,
      // so the failure shows up at build time rather than later inside a view model.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Same requirement for the lifecycle: a missing value throws IllegalStateException naming
      // ViewModelLifecycle. Both checks run before anything is constructed, so a failed build
      // leaves no half-made component.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() call creates a new ViewModelCImpl. Building twice from one builder gives two
      // components that share the same SavedStateHandle and ViewModelLifecycle instances and the
      // same two parent components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

}
