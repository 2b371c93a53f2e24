package com.zalrilio.android.application;

/**
 * Root of the singleton scope. Hilt's SingletonComponent lives as long as the Application, so any
 * singleton-scoped binding it holds is shared by every screen and view model.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * One instance backs one ViewModel, because Hilt creates a ViewModelComponent per view model.
   * Bindings scoped to it are never shared between two view models, even two of the same class.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {

    // Class names of the view models, used as lazy class keys.
    private static final class LazyClassKeyProvider {
      /**
       * Each value must equal its view model's binary class name, as Class.getName returns it,
       * character for character. A key that differs in package, case or separator never matches,
       * so that view model is not found under its key. Holding names as strings rather than class
       * literals means none of these classes has to be loaded to build the key set. The trade-off
       * is that javac never checks a string against a class. Moving or renaming a view model class
       * without changing its string here still compiles, but the lookup fails at run time. Because
       * the fields are not final, javac does not inline them as constants, so every reader takes
       * the current field value.
       */
      static String refinanceInstallmentsViewModelClass = "com.zalrilio.loan.refinance.installments.presentation.RefinanceInstallmentsViewModel";

      /**
       * Fields are read by name, never by position, so new entries can go anywhere and reordering
       * changes nothing.
       */
      static String patearTransactionsViewModelClass = "com.zalrilio.android.patear.ui.detail.transaction.ui.PatearTransactionsViewModel";

      /**
       * No two fields may hold the same string. Each string is one key, and two view models under
       * the same key would collide on a single entry.
       */
      static String createExpenseMembersViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.CreateExpenseMembersViewModel";

      /**
       * The class name ends in Viewmodel with a lowercase m, while the field name says ViewModel.
       * Only the string serves as the key, so the field name's casing has no effect on lookup.
       */
      static String pendingAuthorizationViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.PendingAuthorizationViewmodel";

      static String programInterestRatesViewModelClass = "com.zalrilio.android.cards.creditcard.interestrates.ui.ProgramInterestRatesViewModel";

      static String cryptoDetailTransactionsViewModelClass = "com.zalrilio.crypto.ui.fragments.detail.transactions.ui.CryptoDetailTransactionsViewModel";

      /**
       * All names here use dots only. A view model declared as a nested class would need the '$'
       * separator that Class.getName produces, not a dot.
       */
      static String creditCardStoriesViewModelClass = "com.zalrilio.android.cards.creditcard.ftu.ui.viewmodel.CreditCardStoriesViewModel";

      static String cardPickerViewModelClass = "com.zalrilio.android.cards.ui.viewmodels.CardPickerViewModel";

      static String homeBalanceViewModelClass = "com.zalrilio.android.home.balance.viewmodel.HomeBalanceViewModel";

      static String unblockViewModelClass = "com.zalrilio.android.login.presentation.pin.unblock.UnblockViewModel";

      static String companiesHomeNavigationViewModelClass = "com.zalrilio.android.companies.home.ui.presentation.viewmodel.CompaniesHomeNavigationViewModel";

      static String pymesLinkDetailViewModelClass = "com.zalrilio.android.pymespaymentslink.home.viewmodel.PymesLinkDetailViewModel";

      static String myAccountViewModelClass = "com.zalrilio.android.my_account.ui.myaccountV2.viewmodel.MyAccountViewModel";

      static String qrErrorViewModelClass = "com.zalrilio.qr_pay.ui.viewmodels.QRErrorViewModel";

      static String dollarBuyCurrencyViewModelClass = "com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.DollarBuyCurrencyViewModel";

      static String interactableCardMapViewModelClass = "com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.InteractableCardMapViewModel";

      static String searchStoreTransactionsViewModelClass = "com.zalrilio.android.search.ui.detail.store.transaction.ui.SearchStoreTransactionsViewModel";

      static String userDetailTopViewModelClass = "com.zalrilio.android.my_account.ui.viewmodels.UserDetailTopViewModel";

      static String creditCardDeliveryViewModelClass = "com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CreditCardDeliveryViewModel";

      static String transactionLinkedTaxesViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.taxes.vm.TransactionLinkedTaxesViewModel";

      static String cardInternationalAccountSelectionViewModelClass = "com.zalrilio.android.cards.ui.viewmodels.CardInternationalAccountSelectionViewModel";

      static String groupDetailPagerViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailPagerViewModel";

      static String revokeLinkedAccountViewModelClass = "com.zalrilio.android.linkaccounts.ui.RevokeLinkedAccountViewModel";

      static String ftuVepViewModelClass = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.FtuVepViewModel";

      static String brusplitGroupsViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.BrusplitGroupsViewModel";

      static String homeNavigationViewModelV1Class = "com.zalrilio.android.home.homev1.viewModel.HomeNavigationViewModelV1";

      static String dollarSellCurrencyViewModelClass = "com.zalrilio.android.exchange.ui.sellCurrency.viewmodel.DollarSellCurrencyViewModel";

      static String invitationViewModelClass = "com.zalrilio.android.companies.onboarding.ui.invitation.InvitationViewModel";

      static String pymesQRViewModelClass = "com.zalrilio.android.pymes_qr.myqr.ui.viewmodel.PymesQRViewModel";

      static String creditCardStatementPdfViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.pdf.ui.CreditCardStatementPdfViewModel";

      static String cardBillDateConfigViewModelClass = "com.zalrilio.android.cards.creditcard.billingdueduate.ui.viewmodel.CardBillDateConfigViewModel";

      static String pymesRequestStateViewModelClass = "com.zalrilio.android.pymes_onboarding.request.viewmodel.PymesRequestStateViewModel";

      static String useFormInputViewModelClass = "com.zalrilio.android.forms.ui.viewmodel.UseFormInputViewModel";

      static String addressViewModelClass = "com.zalrilio.android.forms.address.viewmodel.AddressViewModel";

      static String createGroupViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.CreateGroupViewModel";

      /**
       * The package segment is viemwodel as it stands. The key matches only that exact spelling,
       * so correcting the package without this string, or the reverse, breaks the lookup.
       */
      static String pdfFetcherViewModelClass = "com.zalrilio.android.pagomiscuentas.viemwodel.PdfFetcherViewModel";

      static String securitySettingsViewModelClass = "com.zalrilio.android.security.setting.ui.SecuritySettingsViewModel";

      static String recoverAtmViewModelClass = "com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel";

      /**
       * The string ends in Viewmodel with a lowercase m; the key follows the string, not the field
       * name.
       */
      static String onboardingFeaturesViewModelClass = "com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingFeaturesViewmodel";

      static String verificationCvvDebitCardViewModelClass = "com.zalrilio.qr_pay.ui.viewmodels.VerificationCvvDebitCardViewModel";

      static String promotionsBackViewModelClass = "com.zalrilio.android.deals.ui.viewmodels.PromotionsBackViewModel";

      static String loanFtuViewModelClass = "com.zalrilio.loan.ftu.presentation.LoanFtuViewModel";

      static String enterAmountParentViewModelClass = "com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountParentViewModel";

      static String sentEmailViewModelClass = "com.zalrilio.android.landing.ui.startup.email_sent.viewmodel.SentEmailViewModel";

      static String startupPinViewModelClass = "com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel";

      static String calendarDetailViewModelClass = "com.zalrilio.android.pymespaymentslink.schedule.calendar.viewmodel.CalendarDetailViewModel";

      static String paymentLinkViewModelClass = "com.zalrilio.android.pymespaymentslink.home.viewmodel.PaymentLinkViewModel";

      static String onBoardingVideoSelfieViewModelClass = "com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding.OnBoardingVideoSelfieViewModel";

      static String cryptoSelectCurrencyViewModelClass = "com.zalrilio.crypto.ui.viewmodels.CryptoSelectCurrencyViewModel";

      /**
       * The package segment is viemodels as it stands, and the key must keep that spelling for as
       * long as the package does.
       */
      static String invitesFTUViewModelClass = "com.zalrilio.android.invites.ui.viemodels.InvitesFTUViewModel";

      static String creditCardLastStatementTransactionListViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardLastStatementTransactionListViewModel";

      static String groupMembersViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.GroupMembersViewModel";

      static String pymesFtuQrViewModelClass = "com.zalrilio.android.pymes_qr.ftu.viewmodel.PymesFtuQrViewModel";

      static String pinFirstLoginViewModelClass = "com.zalrilio.android.login.presentation.pin.first_login.PinFirstLoginViewModel";

      static String selectCreditCardColorViewModelClass = "com.zalrilio.android.cards.creditcard.selectcardcolor.ui.viewmodels.SelectCreditCardColorViewModel";

      static String confirmPhoneNumberViewModelClass = "com.zalrilio.qr_pay.ui.viewmodels.ConfirmPhoneNumberViewModel";

      static String loanSimulationViewModelClass = "com.zalrilio.loan.simulation.viewmodel.LoanSimulationViewModel";

      static String dollarMepFtuViewModelClass = "com.zalrilio.android.dollar_mep.ftu.ui.viewmodel.DollarMepFtuViewModel";

      /**
       * As with the other Viewmodel entries, the lowercase m in the string is what lookup
       * compares.
       */
      static String historicalStatementsViewModelClass = "com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.HistoricalStatementsViewmodel";

      /**
       * This name begins with manager.ui.viewModel rather than a com.zalrilio package. The key
       * matches only a class whose full name is exactly this, so moving that class under another
       * package means changing this string with it.
       */
      static String accountManagerViewModelClass = "manager.ui.viewModel.AccountManagerViewModel";

      static String promotionsListViewModelClass = "com.zalrilio.android.promotions.presentation.promotions_list.PromotionsListViewModel";

      static String localizationViewModelClass = "com.zalrilio.android.forms.ui.viewmodel.LocalizationViewModel";

      static String homeViewModelClass = "com.zalrilio.android.home.presentation.viewmodel.HomeViewModel";

      static String finalSettingsViewModelClass = "com.zalrilio.android.cards.creditcard.finalsettings.ui.viewmodel.FinalSettingsViewModel";

      static String inviteContactsViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.InviteContactsViewModel";

      static String loanRefinanceViewModelClass = "com.zalrilio.loan.refinance.options.presentation.LoanRefinanceViewModel";

      static String v2RecoverVideoSelfieViewModelClass = "com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieViewModel";

      static String patearPickerViewModelClass = "com.zalrilio.android.patear.ui.picker.viewmodel.PatearPickerViewModel";

      static String timeDepositReviewViewModelClass = "com.zalrilio.time_deposit.review.ui.viewmodel.TimeDepositReviewViewModel";

      static String googleWalletViewModelClass = "com.zalrilio.android.cards.ui.viewmodels.GoogleWalletViewModel";

      static String preRegisterChangeEmailViewModelClass = "com.zalrilio.android.onboarding.presentation.pre_register.change_email.PreRegisterChangeEmailViewModel";

      static String deleteGroupViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.DeleteGroupViewModel";

      static String pymesAddressViewModelClass = "com.zalrilio.android.pymes_onboarding.address.viewmodel.PymesAddressViewModel";

      static String remuneratedAccountHistoryViewModelClass = "com.zalrilio.android.remunerated_account.history.ui.viewmodel.RemuneratedAccountHistoryViewModel";

      static String creditCardLimitsViewModelClass = "com.zalrilio.android.cards.creditcard.limits.ui.CreditCardLimitsViewModel";

      static String formDataViewModelClass = "com.zalrilio.android.forms.ui.viewmodel.FormDataViewModel";

      static String informationMessageViewModelClass = "com.zalrilio.android.security.maintenance.presentation.viewmodel.InformationMessageViewModel";

      static String pickReactionViewModelClass = "com.zalrilio.android.transactions.reactions.ui.PickReactionViewModel";

      static String updatePinViewModelClass = "com.zalrilio.android.login.presentation.pin.update_pin.new_pin.UpdatePinViewModel";

      static String verificationCodeViewModelClass = "com.zalrilio.qr_pay.ui.viewmodels.VerificationCodeViewModel";

      static String closeAccountWithDebtsViewModelClass = "com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountWithDebtsViewModel";

      static String searchStoreViewModelClass = "com.zalrilio.android.search.ui.home.store.viewmodel.SearchStoreViewModel";

      static String creditCardHomeWishlistViewModelClass = "com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.viewmodel.CreditCardHomeWishlistViewModel";

      static String purchasedInsuranceDetailViewModelClass = "com.zalrilio.android.insurances.detail.ui.viewmodel.PurchasedInsuranceDetailViewModel";

      static String creditCardCurrentStatementHomeTransactionListViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeTransactionListViewModel";

      static String sessionViewModelClass = "com.zalrilio.android.security.session.base.SessionViewModel";

      static String shortcutsViewModelClass = "com.zalrilio.android.shortcuts_section.ui.viewmodels.ShortcutsViewModel";

      static String pymesPaymentDetailViewModelClass = "com.zalrilio.android.pymespaymentslink.detail.viewmodel.PymesPaymentDetailViewModel";

      static String cryptoFtuViewModelClass = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuViewModel";

      /**
       * Same viemwodel package spelling as the PdfFetcherViewModel entry. Both strings must change
       * together with the package.
       */
      static String utilityCompanyRenameViewModelClass = "com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyRenameViewModel";

      static String creditCardSelectorViewModelClass = "com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardSelectorViewModel";

      static String debinViewModelClass = "com.zalrilio.notification.debin.ui.viewmodel.DebinViewModel";

      static String onBoardingAddressMapViewModelClass = "com.zalrilio.android.onboarding.presentation.onboarding.address.OnBoardingAddressMapViewModel";

      static String loanInstallmentViewModelClass = "com.zalrilio.loan.installments.viewmodel.LoanInstallmentViewModel";

      static String expensesListViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.ExpensesListViewModel";

      static String exchangeReviewViewModelClass = "com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.ExchangeReviewViewModel";

      static String searchContactDetailViewModelClass = "com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailViewModel";

      static String bottomAmountViewModelClass = "com.zalrilio.android.depositwithdraw.ui.bottom_amount.BottomAmountViewModel";

      static String singleDebtDetailViewModelClass = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.SingleDebtDetailViewModel";

      static String editRemoteConfigViewModelClass = "com.zalrilio.android.runtime_config.presentation.firebase.edit.viewmodel.EditRemoteConfigViewModel";

      static String lookUpViewModelClass = "com.zalrilio.android.transfers.lookup.viewmodel.LookUpViewModel";

      static String onBoardingDniCameraViewModelClass = "com.zalrilio.android.onboarding.presentation.onboarding.dni.OnBoardingDniCameraViewModel";

      static String debtListViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.DebtListViewModel";

      static String mainActivityViewModelClass = "com.zalrilio.android.home.presentation.viewmodel.MainActivityViewModel";

      static String cameraViewModelClass = "com.zalrilio.validatormodule.ui.viewmodel.CameraViewModel";

      static String timeDepositCreationViewModelClass = "com.zalrilio.time_deposit.creation.ui.viewmodel.TimeDepositCreationViewModel";

      static String expenseDetailViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.ExpenseDetailViewModel";

      static String addToGoogleWalletViewModelClass = "com.zalrilio.android.cards.ui.viewmodels.AddToGoogleWalletViewModel";

      static String creditCardNotificationViewModelClass = "com.zalrilio.android.cards.creditcard.notification.ui.viewmodel.CreditCardNotificationViewModel";

      static String recreateOrderViewModelClass = "com.zalrilio.crypto.ui.viewmodels.RecreateOrderViewModel";

      static String searchContactsViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.SearchContactsViewModel";

      static String groupOptionsViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.GroupOptionsViewModel";

      static String recoverSendEmailViewModelClass = "com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel.RecoverSendEmailViewModel";

      static String comboDebtDetailViewModelClass = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboDebtDetailViewModel";

      static String cardDetailViewModelClass = "com.zalrilio.android.cards.ui.viewmodels.CardDetailViewModel";

      static String mutualFundDetailViewModelClass = "com.zalrilio.android.fci.funddetail.ui.viewmodel.MutualFundDetailViewModel";

      static String fciHomeViewModelClass = "com.zalrilio.android.fci.home.ui.viewmodel.FciHomeViewModel";

      static String creditCardCurrentStatementSettingsViewModelClass = "com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardCurrentStatementSettingsViewModel";

      static String accountStatusViewModelClass = "com.zalrilio.android.summary.acountstatus.ui.viewmodel.AccountStatusViewModel";

      static String warningProfileViewModelClass = "com.zalrilio.android.fci.recipe.ui.viewModels.WarningProfileViewModel";

      /**
       * The key keeps Viewmodel with a lowercase m, matching the string rather than the field
       * name.
       */
      static String youDidntPayPrevDebtViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.YouDidntPayPrevDebtViewmodel";

      static String creditCardLastStatementSettingsViewModelClass = "com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardLastStatementSettingsViewModel";

      static String extracashViewModelClass = "com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel";

      static String underAgeWarningViewModelClass = "com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.viewmodel.UnderAgeWarningViewModel";

      static String cryptoFtuLiriumBottomSheetViewModelClass = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuLiriumBottomSheetViewModel";

      static String recipeDetailViewModelClass = "com.zalrilio.android.fci.recipedetail.ui.viewModels.RecipeDetailViewModel";

      static String searchFiltersViewModelClass = "com.zalrilio.android.search.ui.filter.viewmodel.SearchFiltersViewModel";

      static String onBoardingMainViewModelClass = "com.zalrilio.android.onboarding.navigation.presentation.OnBoardingMainViewModel";

      static String recoverNewPinViewModelClass = "com.zalrilio.android.recover_selfie.presentation.new_pin.viewmodel.RecoverNewPinViewModel";

      static String documentationPreviewFileViewModelClass = "com.zalrilio.android.documentation.chooser.ui.viewmodel.DocumentationPreviewFileViewModel";

      static String initialDeeplinkViewModelClass = "com.zalrilio.android.landing.ui.deeplink.InitialDeeplinkViewModel";

      static String creditCardHistoricStatementViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardHistoricStatementViewModel";

      static String contributorVepViewModelClass = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.ContributorVepViewModel";

      static String startRecoverViewModelClass = "com.zalrilio.android.recover_selfie.v2.ui.start.StartRecoverViewModel";

      static String gifViewModelClass = "com.zalrilio.android.transfers.gif.viewmodel.GifViewModel";

      static String cardCongratsViewModelClass = "com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CardCongratsViewModel";

      static String changePinViewModelClass = "com.zalrilio.android.login.presentation.pin.change_pin.new_pin.ChangePinViewModel";

      static String insurancePurchaseViewModelClass = "com.zalrilio.android.insurances.purchase.ui.viewmodel.InsurancePurchaseViewModel";

      static String invitesUnderAgeViewModelClass = "com.zalrilio.android.invites.ui.viemodels.InvitesUnderAgeViewModel";

      static String cryptoFtuListViewModelClass = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuListViewModel";

      static String cryptoInfoBottomSheetViewModelClass = "com.zalrilio.crypto.ui.viewmodels.CryptoInfoBottomSheetViewModel";

      static String firebaseRemoteConfigViewModelClass = "com.zalrilio.android.runtime_config.presentation.firebase.list.viewmodel.FirebaseRemoteConfigViewModel";

      static String currentDebtViewModelClass = "com.zalrilio.android.cards.ui.viewmodels.CurrentDebtViewModel";

      static String loanConfirmViewModelClass = "com.zalrilio.loan.confirm.ui.LoanConfirmViewModel";

      static String myInfoViewModelClass = "com.zalrilio.android.my_account.ui.viewmodels.MyInfoViewModel";

      static String errorExpiredOrderViewModelClass = "com.zalrilio.crypto.ui.viewmodels.ErrorExpiredOrderViewModel";

      static String premiumAccountViewModelClass = "com.zalrilio.android.premium_account.ui.viewmodel.PremiumAccountViewModel";

      static String creditCardCurrentStatementViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardCurrentStatementViewModel";

      static String mepOrderDetailViewModelClass = "com.zalrilio.android.dollar_mep.orderdetail.viewmodel.MepOrderDetailViewModel";

      static String homeScreenViewModelV2Class = "com.zalrilio.android.home.homeV2.viewmodel.HomeScreenViewModelV2";

      static String preRegisterBirthDniViewModelClass = "com.zalrilio.android.onboarding.presentation.pre_register.birth_dni.PreRegisterBirthDniViewModel";

      static String documentationVideoselfieViewModelClass = "com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieViewModel";

      /**
       * Lookup compares the string, so its lowercase m in Viewmodel must match the class exactly.
       */
      static String advanceMoneyViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyViewmodel";

      static String creditCardAuthExclusionDetailViewModelClass = "com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionDetailViewModel";

      static String paymentMethodSelectorBottomSheetViewModelClass = "com.zalrilio.qr_pay.paymentmethodselection.ui.vm.PaymentMethodSelectorBottomSheetViewModel";

      static String confirmInvestViewModelClass = "com.zalrilio.android.fci.investment.ui.viewModels.ConfirmInvestViewModel";

      static String pymesAccountViewModelClass = "com.zalrilio.android.pymes_onboarding.account.viewmodel.PymesAccountViewModel";

      static String registerBiometricViewModelClass = "com.zalrilio.android.login.presentation.pin.register_biometric.RegisterBiometricViewModel";

      static String pymesCategoryPickerViewModelClass = "com.zalrilio.android.pymes_onboarding.picker.viewmodel.PymesCategoryPickerViewModel";

      static String onBoardingOccupationViewModelClass = "com.zalrilio.android.onboarding.presentation.onboarding.occupation.OnBoardingOccupationViewModel";

      static String debitCardRequestViewModelClass = "com.zalrilio.android.cards.ui.viewmodels.DebitCardRequestViewModel";

      static String fciHomeInvestmentViewModelClass = "com.zalrilio.android.fci.recipe.ui.viewModels.FciHomeInvestmentViewModel";

      static String depositWithdrawDetailViewModelClass = "com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailViewModel";

      static String notifyUsdStatusViewModelClass = "com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.NotifyUsdStatusViewModel";

      static String pymesHeadingBusinessViewModelClass = "com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.PymesHeadingBusinessViewModel";

      static String changeEmailViewModelClass = "com.zalrilio.android.my_account.ui.viewmodels.ChangeEmailViewModel";

      static String onBoardingNationalityViewModelClass = "com.zalrilio.android.onboarding.presentation.onboarding.nationality.OnBoardingNationalityViewModel";

      static String cryptoFtuTopViewModelClass = "com.zalrilio.crypto.ui.viewmodels.CryptoFtuTopViewModel";

      static String documentationDetailViewModelClass = "com.zalrilio.android.documentation.detail.viewmodel.DocumentationDetailViewModel";

      static String pymesPosFtuViewModelClass = "com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPosFtuViewModel";

      static String coreFtuViewModelClass = "com.zalrilio.android.core.ui.ftu.viewmodel.CoreFtuViewModel";

      static String cedearsCategoryDetailViewModelClass = "com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel.CedearsCategoryDetailViewModel";

      static String pendingInviteViewModelClass = "com.zalrilio.android.brusplit.ui.viewmodels.PendingInviteViewModel";

      static String successfulPaidViewModelClass = "com.zalrilio.qr_pay.ui.viewmodels.SuccessfulPaidViewModel";

      static String loanUserEvaluationViewModelClass = "com.zalrilio.loan.evaluation.viewmodel.LoanUserEvaluationViewModel";

      static String homeSearchTransactionsViewModelClass = "com.zalrilio.android.search.ui.home.transaction.ui.viewmodel.HomeSearchTransactionsViewModel";

      static String inAppUpdatesViewModelClass = "com.zalrilio.android.home.behaviour.in_app_update.InAppUpdatesViewModel";

      static String creditCardLastStatementViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardLastStatementViewModel";

      static String pinLoginViewModelClass = "com.zalrilio.android.login.presentation.pin.login.PinLoginViewModel";

      static String validatorModuleViewModelClass = "com.zalrilio.validatormodule.ui.viewmodel.ValidatorModuleViewModel";

      static String formViewModelClass = "com.zalrilio.android.forms.ui.viewmodel.FormViewModel";

      static String signUpViewModelClass = "com.zalrilio.android.fci.signup.viewmodel.SignUpViewModel";

      static String onBoardingRegulationViewModelClass = "com.zalrilio.android.onboarding.presentation.onboarding.regulation.OnBoardingRegulationViewModel";

      static String transferContactDetailViewModelClass = "com.zalrilio.android.contacts.ui.viewModels.TransferContactDetailViewModel";

      static String cardlessTransactionsViewModelClass = "com.zalrilio.android.depositwithdraw.ui.cardless.CardlessTransactionsViewModel";

      /**
       * Same lowercase m in Viewmodel. This class also sits directly in the taxes package, unlike
       * TransactionLinkedTaxesViewModel in taxes.vm, so the two strings differ in package as well
       * as name.
       */
      static String taxesExplanationViewModelClass = "com.zalrilio.android.cards.creditcard.home.summary.taxes.TaxesExplanationViewmodel";

      static String dollarsHomeViewModelClass = "com.zalrilio.android.exchange.ui.home.DollarsHomeViewModel";

      static String cardFtuViewModelClass = "com.zalrilio.android.cards.ui.viewmodels.CardFtuViewModel";

      static String onBoardingPhoneNumberViewModelClass = "com.zalrilio.android.onboarding.presentation.onboarding.phone.OnBoardingPhoneNumberViewModel";

      static String pymesNameViewModelClass = "com.zalrilio.android.pymes_onboarding.name.viewmodel.PymesNameViewModel";

      static String updatePinVerificationViewModelClass = "com.zalrilio.android.login.presentation.pin.update_pin.verification.UpdatePinVerificationViewModel";

      static String homeTransactionSeeAllViewModelClass = "com.zalrilio.android.search.ui.all.viewModel.HomeTransactionSeeAllViewModel";

      static String cryptoSellSummaryViewModelClass = "com.zalrilio.crypto.ui.viewmodels.CryptoSellSummaryViewModel";

      static String cedearsOrderViewModelClass = "com.zalrilio.android.cedears.order.historical.ui.viewmodel.CedearsOrderViewModel";

      static String imageShrinkViewModelClass = "com.zalrilio.android.core.ui.viewmodels.ImageShrinkViewModel";

      static String loanListViewModelClass = "com.zalrilio.loan.list.ui.viewmodel.LoanListViewModel";

      static String contactsViewModelClass = "com.zalrilio.android.contacts.ui.viewModels.ContactsViewModel";
    }
  }
}
