package com.zalrilio.android.application;

import androidx.fragment.app.Fragment;
import com.zalrilio.android.analysis.ui.CategoryAnalysisDetailFragment;
import com.zalrilio.android.analysis.ui.GraphicSummaryPagerFragment;
import com.zalrilio.android.analysis.ui.SummaryFragment;
import com.zalrilio.android.brusplit.ui.fragments.BrusplitInvitationToGroupBottomSheet;
import com.zalrilio.android.brusplit.ui.fragments.DebtDetailFragment;
import com.zalrilio.android.brusplit.ui.fragments.EditExpenseFragment;
import com.zalrilio.android.brusplit.ui.fragments.ExpenseDetailFragment;
import com.zalrilio.android.brusplit.ui.fragments.FaqFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupDetailTopFragment;
import com.zalrilio.android.brusplit.ui.fragments.InviteContactsFragment;
import com.zalrilio.android.brusplit.ui.fragments.LeaveGroupErrorFragment;
import com.zalrilio.android.brusplit.ui.fragments.PaymentDetailFragment;
import com.zalrilio.android.cards.creditcard.ftu.ui.CreditCardStoriesFragment;
import com.zalrilio.android.cards.ui.fragments.CardAddressDetailFragment;
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment;
import com.zalrilio.android.cards.ui.fragments.CleanPINBottomSheet;
import com.zalrilio.android.cards.ui.views.CurrentDebtBottomSheet;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountBaseFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountConfirmFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountUSDLeftFragment;
import com.zalrilio.android.contacts.ui.fragments.ContactsFragment;
import com.zalrilio.android.core.ui.fragments.BaseDialogFragment;
import com.zalrilio.android.core.ui.fragments.BaseFragment;
import com.zalrilio.android.deals.ui.fragments.PromotionsFragment;
import com.zalrilio.android.depositwithdraw.ui.cardless.CardlessTransactionsFragment;
import com.zalrilio.android.documentation.chooser.ui.fragment.DocumentationPreviewFileFragment;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationBottomSheetFragment;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieFragment;
import com.zalrilio.android.dollar_mep.ftu.ui.fragment.DollarMepFtuFragment;
import com.zalrilio.android.dollar_mep.orderdetail.ui.MepOrderDetailBottomSheet;
import com.zalrilio.android.dollar_mep.simulation.buy.ui.fragment.BuyDollarMepAmountFragment;
import com.zalrilio.android.exchange.ui.home.DollarsHomeFragment;
import com.zalrilio.android.exchange.ui.router.fragment.DollarRouterFragment;
import com.zalrilio.android.exchange.ui.uploadDocumentation.bottomsheet.TermsAndConditionBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.ExtraCashOptionsBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.InputAmountBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.InstructionsFragment;
import com.zalrilio.android.fci.ftu.ui.WhyInvestorTestBottomSheet;
import com.zalrilio.android.fci.funddetail.ui.fragment.FundDetailFragment;
import com.zalrilio.android.fci.fundlist.ui.fragment.FundListFragment;
import com.zalrilio.android.fci.investedfund.ui.fragment.ExpiredInvestorProfileBottomSheet;
import com.zalrilio.android.fci.investedfund.ui.fragment.InvestedFundDetailFragment;
import com.zalrilio.android.fci.investment.ui.fragments.EnterAmountInvestFragment;
import com.zalrilio.android.fci.recipe.ui.fragment.WarningProfileBottomSheet;
import com.zalrilio.android.fci.recipedetail.ui.fragment.RecipeDetailFragment;
import com.zalrilio.android.fci.signup.ui.fragment.SignUpBrokerFragment;
import com.zalrilio.android.forms.address.ui.fragment.AddressFragment;
import com.zalrilio.android.forms.ui.fragments.AbstractAddressFormBottomSheet;
import com.zalrilio.android.forms.ui.fragments.UsePlacePickerFragment;
import com.zalrilio.android.insurances.home.ui.fragment.InsuranceHomeFragment;
import com.zalrilio.android.invites.ui.fragments.InvitesFtuFragment;
import com.zalrilio.android.invites.ui.fragments.YoungFormFragment;
import com.zalrilio.android.landing.ui.landing.fragment.LandingFragment;
import com.zalrilio.android.login.presentation.pin.change_pin.new_pin.ChangePinFragment;
import com.zalrilio.android.login.presentation.pin.login.LoginPinFragment;
import com.zalrilio.android.login.presentation.pin.register_biometric.RegisterBiometricFragment;
import com.zalrilio.android.login.presentation.pin.update_pin.information.UpdateInformationFragment;
import com.zalrilio.android.login.presentation.pin.update_pin.verification.UpdatePinVerificationFragment;
import com.zalrilio.android.login.presentation.set_email.ui.LoginSetEmailFragment;
import com.zalrilio.android.mediamodule.camerax.presentation.fragment.CameraFragment;
import com.zalrilio.android.my_account.ui.activities.AccountHomeFragment;
import com.zalrilio.android.my_account.ui.fragments.MyInfoFragment;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.OnBoardingPhoneNumberFragment;
import com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui.OnBoardingWaitingFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompanyFoundDebtsFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.ContributorVepFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.DebtPaymentBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.EnterDebtAmountBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.GeneratorVepFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.UtilityCompanyRenameBottomSheet;
import com.zalrilio.android.patear.ui.picker.ui.fragment.PatearPickerBottomSheet;
import com.zalrilio.android.premium_account.ui.fragment.PremiumAccountFragment;
import com.zalrilio.android.pymes_onboarding.account.ui.fragment.PymesAccountFragment;
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymeAdressFormBottomSheet;
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymesAddressFragment;
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymesAddressLandingFragment;
import com.zalrilio.android.pymes_onboarding.confirm.ui.fragment.PymesConfirmRequestFragment;
import com.zalrilio.android.pymes_onboarding.inscription.ui.fragment.PymesInscriptionNumberFragment;
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosSuccessRequestBottomSheet;
import com.zalrilio.android.pymespaymentslink.creation.ui.PymesPaymentCreationFragment;
import com.zalrilio.android.pymespaymentslink.detail.ui.fragment.PymesPaymentDetailFragment;
import com.zalrilio.android.pymespaymentslink.home.ui.fragment.PymesLinkDetailBottomSheet;
import com.zalrilio.android.pymespaymentslink.mybusiness.ui.MyBusinessFragment;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverAtmHelpBottomSheet;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverAtmInstructionsFragment;
import com.zalrilio.android.search.ui.home.store.fragment.SearchStoreFragment;
import com.zalrilio.android.search.ui.home.transaction.ui.fragment.SearchAllFragment;
import com.zalrilio.android.security.maintenance.presentation.ui.InformationMessageFragment;
import com.zalrilio.android.security.setting.ui.SecuritySettingsFragment;
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment;
import com.zalrilio.android.transactions.reactions.ui.PickReactionsFragment;
import com.zalrilio.android.transfers.enteramount.ui.fragment.EnterAmountFragment;
import com.zalrilio.android.transfers.gif.ui.fragment.GifPickerFragment;
import com.zalrilio.android.ui.fragments.onboarding.ReportingPartyPepFragment;
import com.zalrilio.announcements.section.AbstractAuthAnnouncementFragment;
import com.zalrilio.crypto.ui.fragments.exchange.CryptoBuyFragment;
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuLiriumBottomSheet;
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuListFragment;
import com.zalrilio.crypto.ui.fragments.home.CryptoSelectCurrencyBottomSheet;
import com.zalrilio.crypto.ui.fragments.summary.CryptoSellSummaryFragment;
import com.zalrilio.loan.cancellation.ui.fragment.CancelLoanFragment;
import com.zalrilio.loan.detail.ui.LoanDetailFragment;
import com.zalrilio.loan.error.maxedout.LoanCreditMaxedOutFragment;
import com.zalrilio.loan.list.ui.fragment.LoanListFragment;
import com.zalrilio.loan.refinance.commons.ui.fragment.LoanInsufficientInterestBalanceFragment;
import com.zalrilio.loan.review.ui.fragment.LoanReviewFragment;
import com.zalrilio.loan.review.ui.fragment.LoanReviewTermsFragment;
import com.zalrilio.loan.simulation.ui.LoanSimulationFragment;
import com.zalrilio.notification.prompts.ui.fragment.PromptsBottomFragment;
import com.zalrilio.qr_pay.paymentmethodselection.ui.PaymentMethodSelectorBottomSheet;
import com.zalrilio.qr_pay.ui.fragments.AddNewPhoneNumberFragment;
import com.zalrilio.qr_pay.ui.fragments.QRPayTermsAndConditionsBottomSheet;
import com.zalrilio.qr_pay.ui.fragments.VerificationCvvDebitCardFragment;
import com.zalrilio.time_deposit.simulation.ui.fragment.TimeDepositSimulationFragment;
import com.zalrilio.validatormodule.ui.fragment.LivenessValidationFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Fragment component: each injection entry point forwards the fragment or sheet to its
// member injector.
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * Fragment-level component, one instance per fragment it serves. Every inject method here only
   * hands its argument to a private helper with a different name. No null check or other work
   * happens at this level, so a null argument reaches the helper unchanged.
   */
  private static final class FragmentCImpl extends ZalriLioApp_HiltComponents.FragmentC {
    /**
     * Always the same object as this. It is held as a field like the three parent references
     * below.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent components, from the app-wide level down to the activity. A fragment component sits
     * under the activity component, so bindings from any of these levels can be reached from here.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment this component instance was created for.
     */
    private final Fragment fragment;

    /**
     * The entry point name is fixed by the FragmentC interface. Its helper cannot share that name,
     * because two methods with the same name and parameter type in one class do not compile. When
     * the interface name already ends in 2, as here, the helper takes the bare name. If either
     * side is renamed, the two names must stay distinct.
     */
    @Override
    public void injectPaymentMethodSelectorBottomSheet2(PaymentMethodSelectorBottomSheet arg0) {
      injectPaymentMethodSelectorBottomSheet(arg0);
    }

    /**
     * This is the mirror case. The interface name is bare, so the helper carries the 2 suffix.
     */
    @Override
    public void injectMyBusinessFragment(MyBusinessFragment arg0) {
      injectMyBusinessFragment2(arg0);
    }

    @Override
    public void injectRecoverAtmHelpBottomSheet(RecoverAtmHelpBottomSheet arg0) {
      injectRecoverAtmHelpBottomSheet2(arg0);
    }

    @Override
    public void injectEnterAmountFragment2(EnterAmountFragment arg0) {
      injectEnterAmountFragment(arg0);
    }

    @Override
    public void injectCreditCardStoriesFragment2(CreditCardStoriesFragment arg0) {
      injectCreditCardStoriesFragment(arg0);
    }

    @Override
    public void injectTransactionDetailFragment2(TransactionDetailFragment arg0) {
      injectTransactionDetailFragment(arg0);
    }

    @Override
    public void injectRegisterBiometricFragment(RegisterBiometricFragment arg0) {
      injectRegisterBiometricFragment2(arg0);
    }

    /**
     * Some helpers use a Members suffix instead of 2. The same rule applies: the suffix exists
     * only to keep the helper name apart from this override.
     */
    @Override
    public void injectInviteContactsFragment(InviteContactsFragment arg0) {
      injectInviteContactsFragmentMembers(arg0);
    }

    @Override
    public void injectCloseAccountBaseFragment(CloseAccountBaseFragment arg0) {
      injectCloseAccountBaseFragment2(arg0);
    }

    @Override
    public void injectCryptoBuyFragment2(CryptoBuyFragment arg0) {
      injectCryptoBuyFragment(arg0);
    }

    @Override
    public void injectGifPickerFragment(GifPickerFragment arg0) {
      injectGifPickerFragment2(arg0);
    }

    @Override
    public void injectLoanCreditMaxedOutFragment2(LoanCreditMaxedOutFragment arg0) {
      injectLoanCreditMaxedOutFragment(arg0);
    }

    @Override
    public void injectInstructionsFragment(InstructionsFragment arg0) {
      injectInstructionsFragment2(arg0);
    }

    @Override
    public void injectPymesPaymentDetailFragment(PymesPaymentDetailFragment arg0) {
      injectPymesPaymentDetailFragment2(arg0);
    }

    @Override
    public void injectExpiredInvestorProfileBottomSheet2(ExpiredInvestorProfileBottomSheet arg0) {
      injectExpiredInvestorProfileBottomSheet(arg0);
    }

    @Override
    public void injectSearchStoreFragment(SearchStoreFragment arg0) {
      injectSearchStoreFragment2(arg0);
    }

    @Override
    public void injectSecuritySettingsFragment(SecuritySettingsFragment arg0) {
      injectSecuritySettingsFragment2(arg0);
    }

    @Override
    public void injectTermsAndConditionBottomSheet2(TermsAndConditionBottomSheet arg0) {
      injectTermsAndConditionBottomSheet(arg0);
    }

    @Override
    public void injectFundListFragment(FundListFragment arg0) {
      injectFundListFragment2(arg0);
    }

    @Override
    public void injectMepOrderDetailBottomSheet(MepOrderDetailBottomSheet arg0) {
      injectMepOrderDetailBottomSheet2(arg0);
    }

    @Override
    public void injectPymesPaymentCreationFragment(PymesPaymentCreationFragment arg0) {
      injectPymesPaymentCreationFragment2(arg0);
    }

    @Override
    public void injectAbstractAuthAnnouncementFragment(AbstractAuthAnnouncementFragment arg0) {
      injectAbstractAuthAnnouncementFragment2(arg0);
    }

    @Override
    public void injectPromptsBottomFragment2(PromptsBottomFragment arg0) {
      injectPromptsBottomFragment(arg0);
    }

    @Override
    public void injectInformationMessageFragment(InformationMessageFragment arg0) {
      injectInformationMessageFragment2(arg0);
    }

    /**
     * BaseDialogFragment and BaseFragment have entry points of their own, separate from the
     * concrete screens. Each entry point forwards only to the helper for its own declared
     * parameter type.
     */
    @Override
    public void injectBaseDialogFragment2(BaseDialogFragment arg0) {
      injectBaseDialogFragment(arg0);
    }

    @Override
    public void injectCleanPINBottomSheet(CleanPINBottomSheet arg0) {
      injectCleanPINBottomSheet2(arg0);
    }

    @Override
    public void injectDocumentationBottomSheetFragment(DocumentationBottomSheetFragment arg0) {
      injectDocumentationBottomSheetFragment2(arg0);
    }

    @Override
    public void injectPremiumAccountFragment2(PremiumAccountFragment arg0) {
      injectPremiumAccountFragment(arg0);
    }

    @Override
    public void injectContactsFragment2(ContactsFragment arg0) {
      injectContactsFragment(arg0);
    }

    @Override
    public void injectEnterDebtAmountBottomSheet2(EnterDebtAmountBottomSheet arg0) {
      injectEnterDebtAmountBottomSheet(arg0);
    }

    @Override
    public void injectDocumentationVideoselfieFragment(DocumentationVideoselfieFragment arg0) {
      injectDocumentationVideoselfieFragment2(arg0);
    }

    @Override
    public void injectPymesAddressFragment2(PymesAddressFragment arg0) {
      injectPymesAddressFragment(arg0);
    }

    @Override
    public void injectFaqFragment2(FaqFragment arg0) {
      injectFaqFragment(arg0);
    }

    @Override
    public void injectWhyInvestorTestBottomSheet(WhyInvestorTestBottomSheet arg0) {
      injectWhyInvestorTestBottomSheet2(arg0);
    }

    @Override
    public void injectVerificationCvvDebitCardFragment(VerificationCvvDebitCardFragment arg0) {
      injectVerificationCvvDebitCardFragment2(arg0);
    }

    @Override
    public void injectAccountHomeFragment(AccountHomeFragment arg0) {
      injectAccountHomeFragment2(arg0);
    }

    @Override
    public void injectDollarMepFtuFragment(DollarMepFtuFragment arg0) {
      injectDollarMepFtuFragmentMembers(arg0);
    }

    @Override
    public void injectInvitesFtuFragment2(InvitesFtuFragment arg0) {
      injectInvitesFtuFragment(arg0);
    }

    @Override
    public void injectChangePinFragment(ChangePinFragment arg0) {
      injectChangePinFragment2(arg0);
    }

    @Override
    public void injectPymesLinkDetailBottomSheet(PymesLinkDetailBottomSheet arg0) {
      injectPymesLinkDetailBottomSheet2(arg0);
    }

    @Override
    public void injectGroupDetailTopFragment(GroupDetailTopFragment arg0) {
      injectGroupDetailTopFragment2(arg0);
    }

    @Override
    public void injectPymeAdressFormBottomSheet2(PymeAdressFormBottomSheet arg0) {
      injectPymeAdressFormBottomSheet(arg0);
    }

    @Override
    public void injectCryptoSellSummaryFragment(CryptoSellSummaryFragment arg0) {
      injectCryptoSellSummaryFragment2(arg0);
    }

    @Override
    public void injectUpdatePinVerificationFragment2(UpdatePinVerificationFragment arg0) {
      injectUpdatePinVerificationFragment(arg0);
    }

    @Override
    public void injectSummaryFragment2(SummaryFragment arg0) {
      injectSummaryFragment(arg0);
    }

    @Override
    public void injectLeaveGroupErrorFragment2(LeaveGroupErrorFragment arg0) {
      injectLeaveGroupErrorFragment(arg0);
    }

    @Override
    public void injectMyInfoFragment(MyInfoFragment arg0) {
      injectMyInfoFragment2(arg0);
    }

    @Override
    public void injectPymesAccountFragment2(PymesAccountFragment arg0) {
      injectPymesAccountFragment(arg0);
    }

    @Override
    public void injectUtilityCompanyRenameBottomSheet(UtilityCompanyRenameBottomSheet arg0) {
      injectUtilityCompanyRenameBottomSheet2(arg0);
    }

    @Override
    public void injectLoanListFragment2(LoanListFragment arg0) {
      injectLoanListFragment(arg0);
    }

    @Override
    public void injectCryptoFtuListFragment2(CryptoFtuListFragment arg0) {
      injectCryptoFtuListFragment(arg0);
    }

    /**
     * This is not an injection. It delegates to the activity component, so fragments served here
     * get the activity's internal factory factory rather than one built at this level.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectBaseFragment2(BaseFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectPymesAddressLandingFragment2(PymesAddressLandingFragment arg0) {
      injectPymesAddressLandingFragment(arg0);
    }

    @Override
    public void injectTimeDepositSimulationFragment2(TimeDepositSimulationFragment arg0) {
      injectTimeDepositSimulationFragment(arg0);
    }

    @Override
    public void injectDollarsHomeFragment2(DollarsHomeFragment arg0) {
      injectDollarsHomeFragment(arg0);
    }

    @Override
    public void injectLoginSetEmailFragment2(LoginSetEmailFragment arg0) {
      injectLoginSetEmailFragment(arg0);
    }

    @Override
    public void injectYoungFormFragment(YoungFormFragment arg0) {
      injectYoungFormFragment2(arg0);
    }

    @Override
    public void injectBrusplitInvitationToGroupBottomSheet2(
        BrusplitInvitationToGroupBottomSheet arg0) {
      injectBrusplitInvitationToGroupBottomSheet(arg0);
    }

    @Override
    public void injectGeneratorVepFragment2(GeneratorVepFragment arg0) {
      injectGeneratorVepFragment(arg0);
    }

    @Override
    public void injectCompanyFoundDebtsFragment(CompanyFoundDebtsFragment arg0) {
      injectCompanyFoundDebtsFragmentMembers(arg0);
    }

    @Override
    public void injectBuyDollarMepAmountFragment2(BuyDollarMepAmountFragment arg0) {
      injectBuyDollarMepAmountFragment(arg0);
    }

    @Override
    public void injectDebtPaymentBottomSheet(DebtPaymentBottomSheet arg0) {
      injectDebtPaymentBottomSheet2(arg0);
    }

    @Override
    public void injectGraphicSummaryPagerFragment(GraphicSummaryPagerFragment arg0) {
      injectGraphicSummaryPagerFragment2(arg0);
    }

    @Override
    public void injectContributorVepFragment2(ContributorVepFragment arg0) {
      injectContributorVepFragment(arg0);
    }

    @Override
    public void injectSearchAllFragment(SearchAllFragment arg0) {
      injectSearchAllFragment2(arg0);
    }

    @Override
    public void injectLoginPinFragment2(LoginPinFragment arg0) {
      injectLoginPinFragment(arg0);
    }

    @Override
    public void injectOnBoardingPhoneNumberFragment(OnBoardingPhoneNumberFragment arg0) {
      injectOnBoardingPhoneNumberFragment2(arg0);
    }

    @Override
    public void injectInputAmountBottomSheet(InputAmountBottomSheet arg0) {
      injectInputAmountBottomSheet2(arg0);
    }

    @Override
    public void injectRecoverAtmInstructionsFragment(RecoverAtmInstructionsFragment arg0) {
      injectRecoverAtmInstructionsFragment2(arg0);
    }

    @Override
    public void injectFundDetailFragment2(FundDetailFragment arg0) {
      injectFundDetailFragment(arg0);
    }

    @Override
    public void injectCryptoFtuLiriumBottomSheet2(CryptoFtuLiriumBottomSheet arg0) {
      injectCryptoFtuLiriumBottomSheet(arg0);
    }

    @Override
    public void injectCardAddressDetailFragment(CardAddressDetailFragment arg0) {
      injectCardAddressDetailFragment2(arg0);
    }

    @Override
    public void injectCardHomeFragment2(CardHomeFragment arg0) {
      injectCardHomeFragment(arg0);
    }

    /**
     * Two different classes named FaqFragment are in use: the brusplit one, imported above and
     * handled by injectFaqFragment2, and this pagomiscuentas one. That is why this one is written
     * fully qualified and its entry point carries the Pagomiscuentas prefix. Changing either
     * import could make the simple name FaqFragment resolve to the other class.
     */
    @Override
    public void injectPagomiscuentasFaqFragment(
        com.zalrilio.android.pagomiscuentas.ui.fragment.FaqFragment arg0) {
      injectPagomiscuentasFaqFragmentMembers(arg0);
    }

    @Override
    public void injectRecipeDetailFragment(RecipeDetailFragment arg0) {
      injectRecipeDetailFragment2(arg0);
    }

    @Override
    public void injectPromotionsFragment2(PromotionsFragment arg0) {
      injectPromotionsFragment(arg0);
    }

    @Override
    public void injectEnterAmountInvestFragment2(EnterAmountInvestFragment arg0) {
      injectEnterAmountInvestFragment(arg0);
    }

    @Override
    public void injectUsePlacePickerFragment2(UsePlacePickerFragment arg0) {
      injectUsePlacePickerFragment(arg0);
    }

    @Override
    public void injectInsuranceHomeFragment(InsuranceHomeFragment arg0) {
      injectInsuranceHomeFragment2(arg0);
    }

    @Override
    public void injectCameraFragment2(CameraFragment arg0) {
      injectCameraFragment(arg0);
    }

    @Override
    public void injectExpenseDetailFragment2(ExpenseDetailFragment arg0) {
      injectExpenseDetailFragment(arg0);
    }

    @Override
    public void injectCloseAccountConfirmFragment(CloseAccountConfirmFragment arg0) {
      injectCloseAccountConfirmFragment2(arg0);
    }

    @Override
    public void injectCancelLoanFragment2(CancelLoanFragment arg0) {
      injectCancelLoanFragment(arg0);
    }

    @Override
    public void injectPickReactionsFragment2(PickReactionsFragment arg0) {
      injectPickReactionsFragment(arg0);
    }

    @Override
    public void injectAbstractAddressFormBottomSheet(AbstractAddressFormBottomSheet arg0) {
      injectAbstractAddressFormBottomSheet2(arg0);
    }

    @Override
    public void injectLoanReviewTermsFragment2(LoanReviewTermsFragment arg0) {
      injectLoanReviewTermsFragment(arg0);
    }

    @Override
    public void injectLoanDetailFragment2(LoanDetailFragment arg0) {
      injectLoanDetailFragment(arg0);
    }

    @Override
    public void injectPymesPosSuccessRequestBottomSheet2(PymesPosSuccessRequestBottomSheet arg0) {
      injectPymesPosSuccessRequestBottomSheet(arg0);
    }

    @Override
    public void injectQRPayTermsAndConditionsBottomSheet2(QRPayTermsAndConditionsBottomSheet arg0) {
      injectQRPayTermsAndConditionsBottomSheet(arg0);
    }

    @Override
    public void injectWarningProfileBottomSheet2(WarningProfileBottomSheet arg0) {
      injectWarningProfileBottomSheet(arg0);
    }

    @Override
    public void injectSignUpBrokerFragment2(SignUpBrokerFragment arg0) {
      injectSignUpBrokerFragment(arg0);
    }

    @Override
    public void injectLoanSimulationFragment2(LoanSimulationFragment arg0) {
      injectLoanSimulationFragment(arg0);
    }

    @Override
    public void injectLoanReviewFragment2(LoanReviewFragment arg0) {
      injectLoanReviewFragment(arg0);
    }

    /**
     * FciHomeFragment is written fully qualified and is not imported. Its entry point name adds
     * FciRecipe, and its helper uses the Members suffix so that it stays distinct from this
     * override.
     */
    @Override
    public void injectFciRecipeHomeFragment(
        com.zalrilio.android.fci.recipe.ui.fragment.FciHomeFragment arg0) {
      injectFciRecipeHomeFragmentMembers(arg0);
    }

    @Override
    public void injectPatearPickerBottomSheet(PatearPickerBottomSheet arg0) {
      injectPatearPickerBottomSheet2(arg0);
    }

    @Override
    public void injectDebtDetailFragment(DebtDetailFragment arg0) {
      injectDebtDetailFragment2(arg0);
    }

    @Override
    public void injectDollarRouterFragment(DollarRouterFragment arg0) {
      injectDollarRouterFragmentMembers(arg0);
    }

    @Override
    public void injectEditExpenseFragment2(EditExpenseFragment arg0) {
      injectEditExpenseFragment(arg0);
    }

    @Override
    public void injectAddNewPhoneNumberFragment(AddNewPhoneNumberFragment arg0) {
      injectAddNewPhoneNumberFragment2(arg0);
    }

    @Override
    public void injectCloseAccountUSDLeftFragment(CloseAccountUSDLeftFragment arg0) {
      injectCloseAccountUSDLeftFragment2(arg0);
    }

    @Override
    public void injectReportingPartyPepFragment(ReportingPartyPepFragment arg0) {
      injectReportingPartyPepFragment2(arg0);
    }

    @Override
    public void injectLivenessValidationFragment2(LivenessValidationFragment arg0) {
      injectLivenessValidationFragment(arg0);
    }

    @Override
    public void injectUpdateInformationFragment2(UpdateInformationFragment arg0) {
      injectUpdateInformationFragment(arg0);
    }

    @Override
    public void injectPaymentDetailFragment2(PaymentDetailFragment arg0) {
      injectPaymentDetailFragment(arg0);
    }

    @Override
    public void injectPymesInscriptionNumberFragment2(PymesInscriptionNumberFragment arg0) {
      injectPymesInscriptionNumberFragment(arg0);
    }

    @Override
    public void injectInvestedFundDetailFragment(InvestedFundDetailFragment arg0) {
      injectInvestedFundDetailFragment2(arg0);
    }

    @Override
    public void injectLoanInsufficientInterestBalanceFragment2(
        LoanInsufficientInterestBalanceFragment arg0) {
      injectLoanInsufficientInterestBalanceFragment(arg0);
    }

    @Override
    public void injectAddressFragment(AddressFragment arg0) {
      injectAddressFragment2(arg0);
    }

    @Override
    public void injectDocumentationPreviewFileFragment(DocumentationPreviewFileFragment arg0) {
      injectDocumentationPreviewFileFragment2(arg0);
    }

    @Override
    public void injectCategoryAnalysisDetailFragment2(CategoryAnalysisDetailFragment arg0) {
      injectCategoryAnalysisDetailFragment(arg0);
    }

    @Override
    public void injectCryptoSelectCurrencyBottomSheet2(CryptoSelectCurrencyBottomSheet arg0) {
      injectCryptoSelectCurrencyBottomSheet(arg0);
    }

    @Override
    public void injectCurrentDebtBottomSheet2(CurrentDebtBottomSheet arg0) {
      injectCurrentDebtBottomSheet(arg0);
    }

    @Override
    public void injectPymesConfirmRequestFragment2(PymesConfirmRequestFragment arg0) {
      injectPymesConfirmRequestFragment(arg0);
    }

    @Override
    public void injectCardlessTransactionsFragment2(CardlessTransactionsFragment arg0) {
      injectCardlessTransactionsFragment(arg0);
    }

    @Override
    public void injectExtraCashOptionsBottomSheet2(ExtraCashOptionsBottomSheet arg0) {
      injectExtraCashOptionsBottomSheet(arg0);
    }

    @Override
    public void injectOnBoardingWaitingFragment(OnBoardingWaitingFragment arg0) {
      injectOnBoardingWaitingFragment2(arg0);
    }

    @Override
    public void injectLandingFragment2(LandingFragment arg0) {
      injectLandingFragment(arg0);
    }
  }
}
