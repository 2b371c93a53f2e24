package com.zalrilio.android.application;

/**
 * Dagger implementation of the Hilt singleton component declared in ZalriLioApp_HiltComponents.
 * Code that finds or calls this class by name depends on this exact spelling.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * This activity-level component is a static nested class, so it holds no hidden reference to an
   * instance of the enclosing class. Any link back to the singleton graph has to be passed in
   * explicitly.
   */
  private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {
    /**
     * Fully qualified view model class names, used as lazy class keys.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Every value here must match, character for character, the fully qualified binary name of
       * the class as it is declared. If a view model is renamed or moved to another package and
       * its string is not updated, the key no longer matches any class. The keys are plain strings
       * rather than class literals, so building the key set does not load each view model class.
       * The fields are static but not final. A static final String set from a literal would be a
       * compile-time constant that javac copies into every place that reads it. A plain static
       * field is read at run time instead, so every reader sees whatever value the field holds.
       * Keys are expected to be distinct, one per view model.
       */
      static String extensionInfoStepViewModel = "com.zalrilio.android.cards.creditcard.requestcard.extension.ui.ExtensionInfoStepViewModel";

      static String searchStoreViewModel = "com.zalrilio.android.search.ui.home.store.viewmodel.SearchStoreViewModel";

      static String finalSettingsViewModel = "com.zalrilio.android.cards.creditcard.finalsettings.ui.viewmodel.FinalSettingsViewModel";

      static String insurancePurchaseViewModel = "com.zalrilio.android.insurances.purchase.ui.viewmodel.InsurancePurchaseViewModel";

      static String confirmPhoneNumberViewModel = "com.zalrilio.qr_pay.ui.viewmodels.ConfirmPhoneNumberViewModel";

      /**
       * This is a different class from homeScreenViewModelV2. It lives under companies.home, while
       * the other lives under home.homeV2, so the two keys must stay separate.
       */
      static String homeScreenViewModel = "com.zalrilio.android.companies.home.ui.presentation.HomeScreenViewModel";

      static String creditCardCurrentStatementHomeListStateViewModel = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeListStateViewModel";

      static String patearPickerViewModel = "com.zalrilio.android.patear.ui.picker.viewmodel.PatearPickerViewModel";

      static String pymesHeadingBusinessViewModel = "com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.PymesHeadingBusinessViewModel";

      static String cameraViewModel = "com.zalrilio.validatormodule.ui.viewmodel.CameraViewModel";

      static String expensesListViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.ExpensesListViewModel";

      static String onBoardingNavigationViewModel = "com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel";

      static String addToGoogleWalletViewModel = "com.zalrilio.android.cards.ui.viewmodels.AddToGoogleWalletViewModel";

      static String onBoardingNationalityViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.nationality.OnBoardingNationalityViewModel";

      static String cryptoFtuListViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuListViewModel";

      static String transactionDetailViewModel = "com.zalrilio.android.transactions.presentation.detail.viewmodel.TransactionDetailViewModel";

      static String groupMembersViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.GroupMembersViewModel";

      static String bottomErrorViewModel = "com.zalrilio.qr_pay.ui.viewmodels.BottomErrorViewModel";

      /**
       * Binary names are case sensitive, so the capital V in the "myaccountV2" package segment
       * must be kept.
       */
      static String myAccountViewModel = "com.zalrilio.android.my_account.ui.myaccountV2.viewmodel.MyAccountViewModel";

      static String onBoardingVerifyPhoneNumberViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.OnBoardingVerifyPhoneNumberViewModel";

      static String loanConfirmViewModel = "com.zalrilio.loan.confirm.ui.LoanConfirmViewModel";

      static String cardActivateViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardActivateViewModel";

      static String shortcutsViewModel = "com.zalrilio.android.shortcuts_section.ui.viewmodels.ShortcutsViewModel";

      static String successfulPaidViewModel = "com.zalrilio.qr_pay.ui.viewmodels.SuccessfulPaidViewModel";

      static String signUpViewModel = "com.zalrilio.android.dollar_mep.signup.ui.viewmodel.SignUpViewModel";

      /**
       * The simple name FtuViewModel is also used by fciFtuViewModel. Only the package tells the
       * two keys apart, which is why the field name carries the pymesOnboarding prefix.
       */
      static String pymesOnboardingFtuViewModel = "com.zalrilio.android.pymes_onboarding.ftu.viewmodel.FtuViewModel";

      static String brusplitFaqViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.BrusplitFaqViewModel";

      static String cryptoInfoBottomSheetViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoInfoBottomSheetViewModel";

      static String cryptoSelectCurrencyCommunicationViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoSelectCurrencyCommunicationViewModel";

      static String loanDetailViewModel = "com.zalrilio.loan.detail.viewmodel.LoanDetailViewModel";

      static String brusplitGroupsViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.BrusplitGroupsViewModel";

      /**
       * Package segments vary in case across these entries: "viewModel" here, "viewmodel" and
       * "viewModels" elsewhere. Each string must use the casing of its own package, not a shared
       * spelling.
       */
      static String homeTransactionSeeAllViewModel = "com.zalrilio.android.search.ui.all.viewModel.HomeTransactionSeeAllViewModel";

      static String expenseDetailViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.ExpenseDetailViewModel";

      static String googleWalletViewModel = "com.zalrilio.android.cards.ui.viewmodels.GoogleWalletViewModel";

      static String creditCardDatesViewModel = "com.zalrilio.android.cards.creditcard.home.scheduleddates.viewmodel.CreditCardDatesViewModel";

      /**
       * The "viemwodel" package segment is kept exactly as the package is spelled, as in
       * utilityCompanyDetailViewModel. Changing it here alone would stop the key from matching the
       * class.
       */
      static String pdfFetcherViewModel = "com.zalrilio.android.pagomiscuentas.viemwodel.PdfFetcherViewModel";

      /**
       * This is the homeV2 counterpart to homeNavigationViewModelV1. Note the capital V in
       * "homeV2", against the lowercase "homev1" package of the V1 entry.
       */
      static String homeScreenViewModelV2 = "com.zalrilio.android.home.homeV2.viewmodel.HomeScreenViewModelV2";

      static String startRecoverViewModel = "com.zalrilio.android.recover_selfie.v2.ui.start.StartRecoverViewModel";

      static String creditCardStatementPdfViewModel = "com.zalrilio.android.cards.creditcard.home.summary.pdf.ui.CreditCardStatementPdfViewModel";

      static String suggestedContactsViewModel = "com.zalrilio.android.home.behaviour.suggested_snackbar.SuggestedContactsViewModel";

      static String verificationCvvDebitCardViewModel = "com.zalrilio.qr_pay.ui.viewmodels.VerificationCvvDebitCardViewModel";

      static String certificatesViewModel = "com.zalrilio.android.certificates.ui.viewmodel.CertificatesViewModel";

      static String calendarDetailViewModel = "com.zalrilio.android.pymespaymentslink.schedule.calendar.viewmodel.CalendarDetailViewModel";

      static String dealResultBackViewModel = "com.zalrilio.android.deals.ui.viewmodels.DealResultBackViewModel";

      static String cardPaymentOptionsViewModel = "com.zalrilio.android.cards.creditcard.paymentoptions.ui.viewmodel.CardPaymentOptionsViewModel";

      static String dollarsHomeViewModel = "com.zalrilio.android.exchange.ui.home.DollarsHomeViewModel";

      static String dialogListenerViewModel = "com.zalrilio.android.core.ui.viewmodels.DialogListenerViewModel";

      static String cryptoHomeBalanceViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoHomeBalanceViewModel";

      static String bankingContactsViewModel = "com.zalrilio.android.contacts.ui.viewModels.BankingContactsViewModel";

      static String dollarSellCurrencyViewModel = "com.zalrilio.android.exchange.ui.sellCurrency.viewmodel.DollarSellCurrencyViewModel";

      static String dollarMepFtuViewModel = "com.zalrilio.android.dollar_mep.ftu.ui.viewmodel.DollarMepFtuViewModel";

      static String onBoardingPhoneNumberViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.phone.OnBoardingPhoneNumberViewModel";

      /**
       * The simple name ends in "Viewmodel" with a lowercase m. Several classes here use that
       * spelling, and it must not be changed to "ViewModel" in the string unless the class itself
       * is renamed.
       */
      static String historicalStatementsViewmodel = "com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.HistoricalStatementsViewmodel";

      /**
       * The "viemodels" package segment is copied exactly as declared, and invitesFTUViewModel
       * uses the same one. Both strings must change together if that package is ever renamed.
       */
      static String invitesUnderAgeViewModel = "com.zalrilio.android.invites.ui.viemodels.InvitesUnderAgeViewModel";

      static String editRemoteConfigViewModel = "com.zalrilio.android.runtime_config.presentation.firebase.edit.viewmodel.EditRemoteConfigViewModel";

      static String debtListViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.DebtListViewModel";

      static String myBusinessTransactionsViewModel = "com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessTransactionsViewModel";

      static String validationResultViewModel = "com.zalrilio.validatormodule.ui.viewmodel.ValidationResultViewModel";

      static String sellDollarMepViewModel = "com.zalrilio.android.dollar_mep.simulation.sell.ui.viewmodel.SellDollarMepViewModel";

      static String cryptoFtuTopViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuTopViewModel";

      static String exchangeReviewViewModel = "com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.ExchangeReviewViewModel";

      static String coreFtuViewModel = "com.zalrilio.android.core.ui.ftu.viewmodel.CoreFtuViewModel";

      static String inProgressOrdersViewModel = "com.zalrilio.android.fci.inprogressorders.ui.viewmodel.InProgressOrdersViewModel";

      static String cryptoFtuBottomSheetViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuBottomSheetViewModel";

      static String newQrPaymentViewModel = "com.zalrilio.qr_pay.ui.viewmodels.NewQrPaymentViewModel";

      static String cedearsSimulationViewModel = "com.zalrilio.android.cedears.capital.simulation.ui.viewmodel.CedearsSimulationViewModel";

      static String startupPinViewModel = "com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel";

      static String onBoardingAddressMapViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.address.OnBoardingAddressMapViewModel";

      static String underAgeWarningViewModel = "com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.viewmodel.UnderAgeWarningViewModel";

      static String paymentLinkViewModel = "com.zalrilio.android.pymespaymentslink.home.viewmodel.PaymentLinkViewModel";

      static String ticketsViewModel = "com.zalrilio.android.support.ui.list.TicketsViewModel";

      static String cedearsAllCategoriesViewModel = "com.zalrilio.android.cedears.category.ui.viewmodel.CedearsAllCategoriesViewModel";

      static String insuranceConfirmPurchaseViewModel = "com.zalrilio.android.insurances.purchase.ui.viewmodel.InsuranceConfirmPurchaseViewModel";

      static String debitCardRequestViewModel = "com.zalrilio.android.cards.ui.viewmodels.DebitCardRequestViewModel";

      static String loanFtuViewModel = "com.zalrilio.loan.ftu.presentation.LoanFtuViewModel";

      /**
       * The package segment is "homev1" in lowercase, unlike "homeV2" in homeScreenViewModelV2.
       * Each follows its own package.
       */
      static String homeNavigationViewModelV1 = "com.zalrilio.android.home.homev1.viewModel.HomeNavigationViewModelV1";

      static String previewQrViewModel = "com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel";

      static String pauseCreditCardViewmodel = "com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.viewmodel.PauseCreditCardViewmodel";

      static String pymesLinkDetailViewModel = "com.zalrilio.android.pymespaymentslink.home.viewmodel.PymesLinkDetailViewModel";

      static String homeTransactionsViewModel = "com.zalrilio.android.home.transactions.presentation.viewmodel.HomeTransactionsViewModel";

      static String creditCardOnboardingViewmodel = "com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel";

      static String cardLimitsViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardLimitsViewModel";

      static String timeDepositReviewViewModel = "com.zalrilio.time_deposit.review.ui.viewmodel.TimeDepositReviewViewModel";

      static String depositWithdrawMapViewModel = "com.zalrilio.android.depositwithdraw.ui.map.DepositWithdrawMapViewModel";

      static String onBoardingWaitingViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.waiting.OnBoardingWaitingViewModel";

      /**
       * The v2 recover_selfie flow has its own video selfie view model.
       * recoverVideoSelfieViewModel is a separate class under recover_selfie.presentation, and the
       * two keys are not interchangeable.
       */
      static String v2RecoverVideoSelfieViewModel = "com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieViewModel";

      static String firebaseRemoteConfigViewModel = "com.zalrilio.android.runtime_config.presentation.firebase.list.viewmodel.FirebaseRemoteConfigViewModel";

      static String errorExpiredOrderViewModel = "com.zalrilio.crypto.ui.viewmodels.ErrorExpiredOrderViewModel";

      static String loginAccountViewModel = "com.zalrilio.android.login.presentation.set_email.viewmodel.LoginAccountViewModel";

      static String transactionLinkedTaxesViewModel = "com.zalrilio.android.cards.creditcard.home.summary.taxes.vm.TransactionLinkedTaxesViewModel";

      static String transactionNewsViewModel = "com.zalrilio.android.transfers.news.viewmodel.TransactionNewsViewModel";

      static String searchContactsViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.SearchContactsViewModel";

      static String updatePinVerificationViewModel = "com.zalrilio.android.login.presentation.pin.update_pin.verification.UpdatePinVerificationViewModel";

      static String selectCreditCardColorViewModel = "com.zalrilio.android.cards.creditcard.selectcardcolor.ui.viewmodels.SelectCreditCardColorViewModel";

      static String groupDetailPagerViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailPagerViewModel";

      static String documentationVideoselfieViewModel = "com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieViewModel";

      static String initialDeeplinkViewModel = "com.zalrilio.android.landing.ui.deeplink.InitialDeeplinkViewModel";

      static String changeEmailViewModel = "com.zalrilio.android.my_account.ui.viewmodels.ChangeEmailViewModel";

      static String dollarRouterViewModel = "com.zalrilio.android.exchange.ui.router.viewmodel.DollarRouterViewModel";

      static String closeAccountWithDebtsViewModel = "com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountWithDebtsViewModel";

      static String transactionsComponentViewModel = "com.zalrilio.android.transactions.home_component.viewmodel.TransactionsComponentViewModel";

      /**
       * This FtuViewModel shares its simple name with the one in pymes_onboarding.ftu. The fci.ftu
       * package is what keeps this key distinct.
       */
      static String fciFtuViewModel = "com.zalrilio.android.fci.ftu.viewmodel.FtuViewModel";

      static String payWithInstallmentsInformationViewmodel = "com.zalrilio.loan.paybyinstallment.PayWithInstallmentsInformationViewmodel";

      static String ftuVepViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.FtuVepViewModel";

      static String inputDniViewModel = "com.zalrilio.android.landing.ui.startup.input_dni.viewmodel.InputDniViewModel";

      static String cedearsReviewViewModel = "com.zalrilio.android.cedears.capital.review.ui.viewmodel.CedearsReviewViewModel";

      static String termsAndConditionsViewModel = "com.zalrilio.qr_pay.ui.viewmodels.TermsAndConditionsViewModel";

      static String pymesRouterViewModel = "com.zalrilio.android.pymes_onboarding.router.viewmodel.PymesRouterViewModel";

      static String fakeHomeViewmodel = "com.zalrilio.android.fakehome.ui.home.viewmodels.FakeHomeViewmodel";

      static String companyAddressViewModel = "com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.CompanyAddressViewModel";

      static String investorTestViewModel = "com.zalrilio.android.investments.investortest.ui.viewmodel.InvestorTestViewModel";

      static String documentationDetailViewModel = "com.zalrilio.android.documentation.detail.viewmodel.DocumentationDetailViewModel";

      static String searchContactTransactionsViewModel = "com.zalrilio.android.search.ui.detail.contact.transaction.ui.SearchContactTransactionsViewModel";

      static String imageShrinkViewModel = "com.zalrilio.android.core.ui.viewmodels.ImageShrinkViewModel";

      static String confirmEmailChangeViewModel = "com.zalrilio.android.my_account.ui.viewmodels.ConfirmEmailChangeViewModel";

      static String preRegisterSetEmailViewModel = "com.zalrilio.android.onboarding.presentation.pre_register.set_email.PreRegisterSetEmailViewModel";

      static String pymesCategoryPickerViewModel = "com.zalrilio.android.pymes_onboarding.picker.viewmodel.PymesCategoryPickerViewModel";

      static String changePinViewModel = "com.zalrilio.android.login.presentation.pin.change_pin.new_pin.ChangePinViewModel";

      static String accountReadyViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.ready.AccountReadyViewModel";

      static String loanUserEvaluationViewModel = "com.zalrilio.loan.evaluation.viewmodel.LoanUserEvaluationViewModel";

      static String refinanceInstallmentsViewModel = "com.zalrilio.loan.refinance.installments.presentation.RefinanceInstallmentsViewModel";

      static String cryptoOtherAmountViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoOtherAmountViewModel";

      static String cardPickerViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardPickerViewModel";

      static String paySummaryViewmodel = "com.zalrilio.android.cards.creditcard.paysummary.viewmodel.PaySummaryViewmodel";

      static String contactsViewModel = "com.zalrilio.android.contacts.ui.viewModels.ContactsViewModel";

      static String confirmRequestViewModel = "com.zalrilio.android.pymes_onboarding.confirm.ui.viewmodel.ConfirmRequestViewModel";

      static String cryptoFtuLiriumBottomSheetViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuLiriumBottomSheetViewModel";

      static String timeDepositSimulationViewModel = "com.zalrilio.time_deposit.simulation.ui.viewmodel.TimeDepositSimulationViewModel";

      static String pagoMisCuentasHomeViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.PagoMisCuentasHomeViewModel";

      static String updatePinViewModel = "com.zalrilio.android.login.presentation.pin.update_pin.new_pin.UpdatePinViewModel";

      static String installmentSelectorViewModel = "com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.InstallmentSelectorViewModel";

      static String recoverSendEmailViewModel = "com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel.RecoverSendEmailViewModel";

      static String pymesSubCategoryViewModel = "com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.PymesSubCategoryViewModel";

      static String receiptViewModel = "com.zalrilio.android.transactions.receipt.presentation.ReceiptViewModel";

      static String aliasAndCbuViewModel = "com.zalrilio.android.aliasandcbu.viewmodel.AliasAndCbuViewModel";

      static String recoverOurTurnViewModel = "com.zalrilio.android.recover_selfie.presentation.our_turn.viewmodel.RecoverOurTurnViewModel";

      static String debugConfigViewModel = "com.zalrilio.android.runtime_config.presentation.home.viewmodel.DebugConfigViewModel";

      static String singleDebtDetailViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.SingleDebtDetailViewModel";

      static String advanceMoneyResultSharedViewmodel = "com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyResultSharedViewmodel";

      static String creditCardHistoricStatementViewModel = "com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardHistoricStatementViewModel";

      static String changePinVerificationViewModel = "com.zalrilio.android.login.presentation.pin.change_pin.verification.ChangePinVerificationViewModel";

      static String fciHomeInvestmentViewModel = "com.zalrilio.android.fci.recipe.ui.viewModels.FciHomeInvestmentViewModel";

      static String invitationViewModel = "com.zalrilio.android.companies.onboarding.ui.invitation.InvitationViewModel";

      static String cardCongratsViewModel = "com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CardCongratsViewModel";

      static String onBoardingDniCameraViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.dni.OnBoardingDniCameraViewModel";

      static String pymesFtuQrViewModel = "com.zalrilio.android.pymes_qr.ftu.viewmodel.PymesFtuQrViewModel";

      static String creditCardAuthExclusionDetailViewModel = "com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionDetailViewModel";

      static String atmRecoverViewModel = "com.zalrilio.android.recover_selfie.v2.ui.atm.AtmRecoverViewModel";

      static String mepConfirmBuyViewModel = "com.zalrilio.android.dollar_mep.summary.ui.viewmodel.MepConfirmBuyViewModel";

      /**
       * This is the pre-v2 recover_selfie view model, distinct from v2RecoverVideoSelfieViewModel,
       * which sits under recover_selfie.v2.
       */
      static String recoverVideoSelfieViewModel = "com.zalrilio.android.recover_selfie.presentation.video_selfie.viewmodel.RecoverVideoSelfieViewModel";

      /**
       * This is the only entry whose package does not start with com.zalrilio. A bulk rewrite keyed
       * on that prefix would skip it, so it has to be checked on its own.
       */
      static String accountManagerViewModel = "manager.ui.viewModel.AccountManagerViewModel";

      static String gifViewModel = "com.zalrilio.android.transfers.gif.viewmodel.GifViewModel";

      static String reportingPartyPepViewModel = "com.zalrilio.android.ui.fragments.onboarding.ReportingPartyPepViewModel";

      static String recreateOrderViewModel = "com.zalrilio.crypto.ui.viewmodels.RecreateOrderViewModel";

      static String changeCategoryViewModel = "com.zalrilio.android.transactions.category.ui.ChangeCategoryViewModel";

      static String httpErrorActivityViewModel = "com.zalrilio.android.security.maintenance.presentation.viewmodel.HttpErrorActivityViewModel";

      static String fciHomeViewModel = "com.zalrilio.android.fci.home.ui.viewmodel.FciHomeViewModel";

      static String transferViewModel = "com.zalrilio.android.transfers.presentation.viewmodel.TransferViewModel";

      static String creditCardStatementTransactionHolderViewmodel = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardStatementTransactionHolderViewmodel";

      static String pendingPaymentsViewModel = "com.zalrilio.android.companies.operators.payment.payments.ui.viewmodel.PendingPaymentsViewModel";

      static String creditCardHomeViewModel = "com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.CreditCardHomeViewModel";

      static String pickReactionViewModel = "com.zalrilio.android.transactions.reactions.ui.PickReactionViewModel";

      static String enterAmountInvestViewModel = "com.zalrilio.android.fci.investment.ui.viewModels.EnterAmountInvestViewModel";

      static String uploadUsdDocumentationViewModel = "com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.UploadUsdDocumentationViewModel";

      static String pymesQRViewModel = "com.zalrilio.android.pymes_qr.myqr.ui.viewmodel.PymesQRViewModel";

      static String linkAccountTokenViewModel = "com.zalrilio.android.linkaccounts.ui.LinkAccountTokenViewModel";

      static String searchViewModel = "com.zalrilio.android.search.ui.viewmodel.SearchViewModel";

      static String accountStatusViewModel = "com.zalrilio.android.summary.acountstatus.ui.viewmodel.AccountStatusViewModel";

      static String searchContactDetailViewModel = "com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailViewModel";

      static String patearHomeViewModel = "com.zalrilio.android.patear.ui.home.PatearHomeViewModel";

      static String patearDebtViewModel = "com.zalrilio.android.patear.ui.debts.viewmodel.PatearDebtViewModel";

      static String preRegisterNameSexViewModel = "com.zalrilio.android.onboarding.presentation.pre_register.name_sex.PreRegisterNameSexViewModel";

      /**
       * This shares the "viemodels" package segment with invitesUnderAgeViewModel.
       */
      static String invitesFTUViewModel = "com.zalrilio.android.invites.ui.viemodels.InvitesFTUViewModel";

      static String validateIdentityViewModel = "com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityViewModel";

      static String informationMessageViewModel = "com.zalrilio.android.security.maintenance.presentation.viewmodel.InformationMessageViewModel";

      static String cryptoDetailViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoDetailViewModel";

      static String cedearsCategoryDetailViewModel = "com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel.CedearsCategoryDetailViewModel";

      /**
       * This shares the "viemwodel" package segment with pdfFetcherViewModel.
       */
      static String utilityCompanyDetailViewModel = "com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailViewModel";

      static String preRegisterUnderAgeWarningViewModel = "com.zalrilio.android.onboarding.presentation.under_age.warning.PreRegisterUnderAgeWarningViewModel";

      static String pymesNameViewModel = "com.zalrilio.android.pymes_onboarding.name.viewmodel.PymesNameViewModel";

      static String homeBalanceViewModel = "com.zalrilio.android.home.balance.viewmodel.HomeBalanceViewModel";

      static String promotionsBackViewModel = "com.zalrilio.android.deals.ui.viewmodels.PromotionsBackViewModel";

      static String onBoardingPinViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.pin.OnBoardingPinViewModel";

      static String purchasedInsuranceDetailViewModel = "com.zalrilio.android.insurances.detail.ui.viewmodel.PurchasedInsuranceDetailViewModel";

      static String defaultDniCameraViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.dni.general.DefaultDniCameraViewModel";

      static String creditCardCurrentStatementSettingsViewModel = "com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardCurrentStatementSettingsViewModel";

      static String myQrViewModel = "com.zalrilio.android.pymes_qr.myqr.ui.viewmodel.MyQrViewModel";

      static String creditCardHomeWishlistViewModel = "com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.viewmodel.CreditCardHomeWishlistViewModel";

      static String inAppUpdatesViewModel = "com.zalrilio.android.home.behaviour.in_app_update.InAppUpdatesViewModel";

      static String timeDepositCreationViewModel = "com.zalrilio.time_deposit.creation.ui.viewmodel.TimeDepositCreationViewModel";

      static String currentDebtViewModel = "com.zalrilio.android.cards.ui.viewmodels.CurrentDebtViewModel";

      static String pendingAuthorizationViewmodel = "com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.PendingAuthorizationViewmodel";

      static String patearTransactionsViewModel = "com.zalrilio.android.patear.ui.detail.transaction.ui.PatearTransactionsViewModel";

      static String paymentViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.PaymentViewModel";

      static String operationDollarsTypeViewModel = "com.zalrilio.android.exchange.ui.home.bottomsheet.OperationDollarsTypeViewModel";

      static String loanPaymentHistoryViewModel = "com.zalrilio.loan.history.viewmodel.LoanPaymentHistoryViewModel";

      static String linkedAccountsViewModel = "com.zalrilio.android.linkaccounts.ui.LinkedAccountsViewModel";
    }
  }
}
