package com.zalrilio.android.application;

import com.zalrilio.android.aliasandcbu.ui.AliasAndCbuBottomSheet;
import com.zalrilio.android.aliasandcbu.ui.AliasAndCbuBottomSheet_MembersInjector;
import com.zalrilio.android.analysis.ui.GraphicCategoryPagerFragment;
import com.zalrilio.android.analysis.ui.GraphicPagerFragment;
import com.zalrilio.android.brusplit.ui.fragments.DebtPaymentOptionsBottomSheet;
import com.zalrilio.android.brusplit.ui.fragments.DeleteGroupFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupDetailFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupExpensesFragment;
import com.zalrilio.android.brusplit.ui.fragments.InviteContactsFragment;
import com.zalrilio.android.brusplit.ui.fragments.SearchContactsFragment;
import com.zalrilio.android.cards.creditcard.bonification.ui.BonusFragment;
import com.zalrilio.android.cards.creditcard.home.activatecard.ActivateCreditCardFragment;
import com.zalrilio.android.cards.ui.fragments.CardActivateFragment;
import com.zalrilio.android.cards.ui.fragments.CardBottomSheet;
import com.zalrilio.android.cards.ui.fragments.CardDeliveryFragment;
import com.zalrilio.android.cards.ui.fragments.CardLimitsBottomSheet;
import com.zalrilio.android.cards.ui.fragments.DebitCardPickDeliveryFragment;
import com.zalrilio.android.certificates.providers.PaycheckFTUActivityIntentProvider;
import com.zalrilio.android.certificates.ui.fragments.CertificateFragment;
import com.zalrilio.android.certificates.ui.fragments.PaycheckCompanyNameFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountActiveTDFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountHomeFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountUnpaidLoansFragment;
import com.zalrilio.android.companies.home.ui.presentation.fragment.CompaniesHomeFragment;
import com.zalrilio.android.contacts.ui.fragments.AccountSelectionFragment;
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment;
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.BaseFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.BottomOptionsFragment;
import com.zalrilio.android.core.ui.ftu.fragment.AbstractFtuFragment;
import com.zalrilio.android.core.ui.modals.ZalrilioDialog;
import com.zalrilio.android.deals.ui.fragments.DealResultFragment;
import com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawFragment;
import com.zalrilio.android.documentation.chooser.ui.fragment.DocumentationChooserFragment;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationPendingReviewBottomSheet;
import com.zalrilio.android.dollar_mep.ftu.ui.bottomsheet.HowWorkingMepBottomSheet;
import com.zalrilio.android.dollar_mep.ftu.ui.fragment.DollarMepFtuFragment;
import com.zalrilio.android.dollar_mep.ftu.ui.fragment.DollarMepFtuFragment_MembersInjector;
import com.zalrilio.android.dollar_mep.simulation.sell.ui.fragment.SellDollarMepAmountFragment;
import com.zalrilio.android.dollar_mep.summary.ui.fragment.BuyDollarMepConfirmFragment;
import com.zalrilio.android.exchange.ui.buyCurrency.fragment.DollarBuyCurrencyFragment;
import com.zalrilio.android.exchange.ui.router.fragment.DollarRouterFragment;
import com.zalrilio.android.exchange.ui.uploadDocumentation.fragment.UploadUsdDocumentationFragment;
import com.zalrilio.android.extracash.ui.fragments.InputDniBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.TransactionsListFragment;
import com.zalrilio.android.fci.home.ui.fragment.FciHomeFragment;
import com.zalrilio.android.fci.investedfund.ui.fragment.RedemptionAdviceBottomSheet;
import com.zalrilio.android.fci.investment.ui.fragments.ConfirmInvestFragment;
import com.zalrilio.android.forms.address.ui.fragment.AdressFormBottomSheet;
import com.zalrilio.android.forms.ui.fragments.AbstractAuthAddressFormBottomSheet;
import com.zalrilio.android.forms.ui.fragments.AbstractFormFragment;
import com.zalrilio.android.forms.ui.fragments.FormFragmentNC;
import com.zalrilio.android.forms.ui.fragments.PlacePickerAuthFragment;
import com.zalrilio.android.forms.ui.fragments.PlacePickerFragment;
import com.zalrilio.android.home.balance.fragment.AccountBalancesBottomDialogFragment;
import com.zalrilio.android.home.presentation.fragment.HomeFragment;
import com.zalrilio.android.insurances.detail.ui.fragment.PurchasedInsuranceDetailFragment;
import com.zalrilio.android.insurances.purchase.ui.fragment.InsurancePurchaseFragment;
import com.zalrilio.android.investments.investortest.provider.InvestorTestActivityProvider;
import com.zalrilio.android.investments.investortest.ui.fragment.InvestorTestFragment;
import com.zalrilio.android.invites.ui.fragments.InvitesFragment;
import com.zalrilio.android.invites.ui.fragments.InvitesListFragment;
import com.zalrilio.android.invites.ui.fragments.YoungTyCFragment;
import com.zalrilio.android.login.presentation.pin.change_pin.verification.ChangePinVerificationFragment;
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityFragment;
import com.zalrilio.android.login.presentation.pin.unblock.UnblockPinFragment;
import com.zalrilio.android.my_account.ui.fragments.MyAccountFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.AdheredServicesFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompaniesDiscoveryFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompanyComboDebtDetailBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompanyFoundDebtsFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompanySelectionFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.InputCuitFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.MultipleDebtPaymentBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.UtilityCompanyDetailFragment;
import com.zalrilio.android.patear.ui.debts.ui.home.PatearDebtFragment;
import com.zalrilio.android.patear.ui.detail.ui.PatearDetailFragment;
import com.zalrilio.android.patear.ui.history.home.PatearHistoryHomeFragment;
import com.zalrilio.android.pymes_onboarding.category.ui.fragment.PymesHeadingBusinessFragment;
import com.zalrilio.android.pymes_onboarding.name.ui.PymesNameFragment;
import com.zalrilio.android.pymes_onboarding.picker.ui.fragment.PymesCategoryPickerFragment;
import com.zalrilio.android.pymes_qr.myqr.ui.fragment.PymesMyQrFragment;
import com.zalrilio.android.pymespaymentslink.home.ui.fragment.PymesPaymentHomeFragment;
import com.zalrilio.android.pymespaymentslink.mybusiness.ui.MyBusinessTransactionsFragment;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverOptionsBottomSheet;
import com.zalrilio.android.search.ui.home.contact.SearchContactFragment;
import com.zalrilio.android.search.ui.home.initial.SearchInitialStateFragment;
import com.zalrilio.android.security.pin.ui.fragment.BaseKeyboardBottomSheet;
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet;
import com.zalrilio.android.security.session.keep.ui.fragment.SelectSessionTimeBottomSheet;
import com.zalrilio.android.shortcuts_section.ui.ShortcutsFragment;
import com.zalrilio.android.summary.savingsaccount.ui.fragment.YearsFragment;
import com.zalrilio.android.support.ui.list.TicketsFragment;
import com.zalrilio.android.transactions.category.ui.ChangeCategoryBottomSheet;
import com.zalrilio.android.transfers.confirm.ui.fragment.TransferConfirmedFragment;
import com.zalrilio.android.transfers.news.ui.TransactionNewsBottomSheet;
import com.zalrilio.android.transfers.presentation.ui.fragment.TransferBottomSheet;
import com.zalrilio.android.ui.fragments.ConfigurationInnerFragment;
import com.zalrilio.android.ui.fragments.support.SupportOptionsBottomSheet;
import com.zalrilio.crypto.ui.fragments.ErrorExpiredOrderBottomSheet;
import com.zalrilio.crypto.ui.fragments.exchange.CryptoExchangeBaseFragment;
import com.zalrilio.crypto.ui.fragments.summary.CryptoBuySummaryFragment;
import com.zalrilio.crypto.ui.fragments.summary.CryptoSummaryBaseFragment;
import com.zalrilio.loan.history.ui.fragment.LoanPaymentHistoryFragment;
import com.zalrilio.loan.installments.ui.fragment.LoanInstallmentFragment;
import com.zalrilio.loan.installments.ui.fragment.LoanInstallmentV2Fragment;
import com.zalrilio.loan.paybyinstallment.PayWithInstallmentsInformationFragment;
import com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementFragment;
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceFragment;
import com.zalrilio.loan.simulation.ui.LoanSimulationSliderFragment;
import com.zalrilio.qr_pay.ui.fragments.FailureScanBottomSheetDialog;
import com.zalrilio.qr_pay.ui.fragments.MiQrBottomSheetFragment;
import com.zalrilio.qr_pay.ui.fragments.NewQrPaymentFragment;
import com.zalrilio.qr_pay.ui.fragments.PreviewQrFragment;
import com.zalrilio.time_deposit.congrats.ui.fragment.TimeDepositCongratsFragment;

/**
 * Holds the application's Hilt component implementations. Only the fragment-level implementation
 * appears in this class body.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Each public inject override is the entry point for one fragment or
   * bottom-sheet type. Most forward to a private helper with the same name plus "2", which sets
   * that type's fields in place. Because this class is final and not abstract, every entry point
   * declared on FragmentC needs an override here, or the class does not compile. A new injectable
   * fragment therefore needs both the override and its helper.
   */
  private static final class FragmentCImpl extends ZalriLioApp_HiltComponents.FragmentC {
    /**
     * Sets the inherited FragmentHelper first and the DollarMepFtuFragment field second. Dagger
     * injects inherited members before a subclass's own, so code that reads the helper can rely on
     * it being set. The instance is returned for chaining, but the public overrides ignore the
     * return value.
     */
    private DollarMepFtuFragment injectDollarMepFtuFragment2(DollarMepFtuFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new InvestorTestActivityProvider is built on every call. No instance is shared between
      // fragments or kept when a fragment is injected again.
      DollarMepFtuFragment_MembersInjector.injectInvestorTestActivityProvider(instance, new InvestorTestActivityProvider());
      return instance;
    }

    /**
     * Only the base FragmentHelper is set here. The fragment has no members of its own for this
     * component to fill. The single-line helpers that follow work the same way.
     */
    private InviteContactsFragment injectInviteContactsFragment2(InviteContactsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PayWithInstallmentsInformationFragment injectPayWithInstallmentsInformationFragment2(
        PayWithInstallmentsInformationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SellDollarMepAmountFragment injectSellDollarMepAmountFragment2(
        SellDollarMepAmountFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * This bottom sheet gets its FragmentHelper through the bottom-sheet base injector, not
     * BaseFragment_MembersInjector. Both calls pass the same getFragmentHelper() result, so the
     * sheet and plain fragments are wired to the helper in the same way.
     */
    private AliasAndCbuBottomSheet injectAliasAndCbuBottomSheet2(AliasAndCbuBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // As with the investor-test provider, a fresh PaycheckFTUActivityIntentProvider is made each
      // time the sheet is injected.
      AliasAndCbuBottomSheet_MembersInjector.injectPaycheckFtuActivityIntentProvider(instance, new PaycheckFTUActivityIntentProvider());
      return instance;
    }

    private CompanyFoundDebtsFragment injectCompanyFoundDebtsFragment2(
        CompanyFoundDebtsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DollarRouterFragment injectDollarRouterFragment2(DollarRouterFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InvitesFragment injectInvitesFragment2(InvitesFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PaycheckCompanyNameFragment injectPaycheckCompanyNameFragment2(
        PaycheckCompanyNameFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ShortcutsFragment injectShortcutsFragment2(ShortcutsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Each entry point below hands its fragment to the matching private helper. The helper's
     * return value is dropped because injection changes the passed object directly. A null
     * fragment is not checked here, so whatever the helper does with null applies.
     */
    @Override
    public void injectInsurancePurchaseFragment(InsurancePurchaseFragment fragment) {
      injectInsurancePurchaseFragment2(fragment);
    }

    @Override
    public void injectCryptoBuySummaryFragment(CryptoBuySummaryFragment fragment) {
      injectCryptoBuySummaryFragment2(fragment);
    }

    @Override
    public void injectCardBottomSheet(CardBottomSheet fragment) {
      injectCardBottomSheet2(fragment);
    }

    @Override
    public void injectCompanyComboDebtDetailBottomSheet(CompanyComboDebtDetailBottomSheet fragment) {
      injectCompanyComboDebtDetailBottomSheet2(fragment);
    }

    @Override
    public void injectChangePinVerificationFragment(ChangePinVerificationFragment fragment) {
      injectChangePinVerificationFragment2(fragment);
    }

    @Override
    public void injectSearchContactsFragment(SearchContactsFragment fragment) {
      injectSearchContactsFragment2(fragment);
    }

    @Override
    public void injectPymesMyQrFragment(PymesMyQrFragment fragment) {
      injectPymesMyQrFragment2(fragment);
    }

    @Override
    public void injectPreviewQrFragment(PreviewQrFragment fragment) {
      injectPreviewQrFragment2(fragment);
    }

    @Override
    public void injectFciHomeFragment(FciHomeFragment fragment) {
      injectFciHomeFragment2(fragment);
    }

    @Override
    public void injectMyBusinessTransactionsFragment(MyBusinessTransactionsFragment fragment) {
      injectMyBusinessTransactionsFragment2(fragment);
    }

    @Override
    public void injectCardActivateFragment(CardActivateFragment fragment) {
      injectCardActivateFragment2(fragment);
    }

    @Override
    public void injectActivateCreditCardFragment(ActivateCreditCardFragment fragment) {
      injectActivateCreditCardFragment2(fragment);
    }

    @Override
    public void injectFormFragmentNC(FormFragmentNC fragment) {
      injectFormFragmentNC2(fragment);
    }

    @Override
    public void injectValidateIdentityFragment(ValidateIdentityFragment fragment) {
      injectValidateIdentityFragment2(fragment);
    }

    @Override
    public void injectYearsFragment(YearsFragment fragment) {
      injectYearsFragment2(fragment);
    }

    @Override
    public void injectNewQrPaymentFragment(NewQrPaymentFragment fragment) {
      injectNewQrPaymentFragment2(fragment);
    }

    /**
     * This entry point takes the base exchange type. Only the members its helper knows about get
     * set, so a subclass with its own entry point should be injected through that one instead.
     */
    @Override
    public void injectCryptoExchangeBaseFragment(CryptoExchangeBaseFragment fragment) {
      injectCryptoExchangeBaseFragment2(fragment);
    }

    /**
     * This entry point takes the keyboard sheet's base type. A subclass passed here gets only the
     * members that this helper sets.
     */
    @Override
    public void injectBaseKeyboardBottomSheet(BaseKeyboardBottomSheet fragment) {
      injectBaseKeyboardBottomSheet2(fragment);
    }

    @Override
    public void injectDeleteGroupFragment(DeleteGroupFragment fragment) {
      injectDeleteGroupFragment2(fragment);
    }

    @Override
    public void injectPymesCategoryPickerFragment(PymesCategoryPickerFragment fragment) {
      injectPymesCategoryPickerFragment2(fragment);
    }

    @Override
    public void injectLoanRefinanceAdvancementFragment(LoanRefinanceAdvancementFragment fragment) {
      injectLoanRefinanceAdvancementFragment2(fragment);
    }

    @Override
    public void injectInputDniBottomSheet(InputDniBottomSheet fragment) {
      injectInputDniBottomSheet2(fragment);
    }

    @Override
    public void injectPurchasedInsuranceDetailFragment(PurchasedInsuranceDetailFragment fragment) {
      injectPurchasedInsuranceDetailFragment2(fragment);
    }

    @Override
    public void injectMiQrBottomSheetFragment(MiQrBottomSheetFragment fragment) {
      injectMiQrBottomSheetFragment2(fragment);
    }

    @Override
    public void injectInputCuitFragment(InputCuitFragment fragment) {
      injectInputCuitFragment2(fragment);
    }

    /**
     * FaqFragment is spelled out with its full package because it is not imported. The helper it
     * calls has to accept this same extracash type.
     */
    @Override
    public void injectFaqFragment(com.zalrilio.android.extracash.ui.fragments.FaqFragment fragment) {
      injectFaqFragment2(fragment);
    }

    @Override
    public void injectHowWorkingMepBottomSheet(HowWorkingMepBottomSheet fragment) {
      injectHowWorkingMepBottomSheet2(fragment);
    }

    @Override
    public void injectSupportOptionsBottomSheet(SupportOptionsBottomSheet fragment) {
      injectSupportOptionsBottomSheet2(fragment);
    }

    /**
     * This entry point is for the abstract address-form sheet type. Concrete sheets that declare
     * extra fields need their own entry point, or those fields stay unset.
     */
    @Override
    public void injectAbstractAuthAddressFormBottomSheet(AbstractAuthAddressFormBottomSheet fragment) {
      injectAbstractAuthAddressFormBottomSheet2(fragment);
    }

    @Override
    public void injectCompaniesHomeFragment(CompaniesHomeFragment fragment) {
      injectCompaniesHomeFragment2(fragment);
    }

    /**
     * Injecting through the base bottom-sheet type sets only what the base-type helper covers.
     * Sheets with their own entry point, such as AliasAndCbuBottomSheet, must go through that one
     * so that their extra provider is filled.
     */
    @Override
    public void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment fragment) {
      injectBaseBottomSheetDialogFragment2(fragment);
    }

    @Override
    public void injectRedemptionAdviceBottomSheet(RedemptionAdviceBottomSheet fragment) {
      injectRedemptionAdviceBottomSheet2(fragment);
    }

    @Override
    public void injectInvestorTestFragment(InvestorTestFragment fragment) {
      injectInvestorTestFragment2(fragment);
    }

    @Override
    public void injectCloseAccountHomeFragment(CloseAccountHomeFragment fragment) {
      injectCloseAccountHomeFragment2(fragment);
    }

    /**
     * This entry point takes the base summary type. A subclass like CryptoBuySummaryFragment has
     * its own entry point, which is the one that fills that subclass's members.
     */
    @Override
    public void injectCryptoSummaryBaseFragment(CryptoSummaryBaseFragment fragment) {
      injectCryptoSummaryBaseFragment2(fragment);
    }

    @Override
    public void injectPymesNameFragment(PymesNameFragment fragment) {
      injectPymesNameFragment2(fragment);
    }

    @Override
    public void injectDollarBuyCurrencyFragment(DollarBuyCurrencyFragment fragment) {
      injectDollarBuyCurrencyFragment2(fragment);
    }

    // Nothing to inject into this dialog.
    @Override
    public void injectZalrilioDialog(ZalrilioDialog fragment) {
    }

    @Override
    public void injectMultipleDebtPaymentBottomSheet(MultipleDebtPaymentBottomSheet fragment) {
      injectMultipleDebtPaymentBottomSheet2(fragment);
    }

    @Override
    public void injectAccountBalancesBottomDialogFragment(AccountBalancesBottomDialogFragment fragment) {
      injectAccountBalancesBottomDialogFragment2(fragment);
    }

    @Override
    public void injectInvitesListFragment(InvitesListFragment fragment) {
      injectInvitesListFragment2(fragment);
    }

    @Override
    public void injectConfirmInvestFragment(ConfirmInvestFragment fragment) {
      injectConfirmInvestFragment2(fragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment fragment) {
      injectMyAccountFragment2(fragment);
    }

    @Override
    public void injectGroupDetailFragment(GroupDetailFragment fragment) {
      injectGroupDetailFragment2(fragment);
    }

    @Override
    public void injectCertificateFragment(CertificateFragment fragment) {
      injectCertificateFragment2(fragment);
    }

    @Override
    public void injectLoanRefinanceFragment(LoanRefinanceFragment fragment) {
      injectLoanRefinanceFragment2(fragment);
    }

    @Override
    public void injectPymesPaymentHomeFragment(PymesPaymentHomeFragment fragment) {
      injectPymesPaymentHomeFragment2(fragment);
    }

    @Override
    public void injectPatearDebtFragment(PatearDebtFragment fragment) {
      injectPatearDebtFragment2(fragment);
    }

    /**
     * This is served by the helper near the top of the class. That helper sets only the
     * FragmentHelper.
     */
    @Override
    public void injectShortcutsFragment(ShortcutsFragment fragment) {
      injectShortcutsFragment2(fragment);
    }

    /**
     * This entry point takes the abstract form type, so only base-form members are set.
     * FormFragmentNC has its own entry point for its members.
     */
    @Override
    public void injectAbstractFormFragment(AbstractFormFragment fragment) {
      injectAbstractFormFragment2(fragment);
    }

    @Override
    public void injectTransferBottomSheet(TransferBottomSheet fragment) {
      injectTransferBottomSheet2(fragment);
    }

    @Override
    public void injectSearchInitialStateFragment(SearchInitialStateFragment fragment) {
      injectSearchInitialStateFragment2(fragment);
    }

    @Override
    public void injectFailureScanBottomSheetDialog(FailureScanBottomSheetDialog fragment) {
      injectFailureScanBottomSheetDialog2(fragment);
    }

    @Override
    public void injectCardLimitsBottomSheet(CardLimitsBottomSheet fragment) {
      injectCardLimitsBottomSheet2(fragment);
    }

    @Override
    public void injectSelectSessionTimeBottomSheet(SelectSessionTimeBottomSheet fragment) {
      injectSelectSessionTimeBottomSheet2(fragment);
    }

    @Override
    public void injectConfigurationInnerFragment(ConfigurationInnerFragment fragment) {
      injectConfigurationInnerFragment2(fragment);
    }

    @Override
    public void injectCompaniesDiscoveryFragment(CompaniesDiscoveryFragment fragment) {
      injectCompaniesDiscoveryFragment2(fragment);
    }

    @Override
    public void injectTransferConfirmedFragment(TransferConfirmedFragment fragment) {
      injectTransferConfirmedFragment2(fragment);
    }

    @Override
    public void injectAdressFormBottomSheet(AdressFormBottomSheet fragment) {
      injectAdressFormBottomSheet2(fragment);
    }

    @Override
    public void injectLoanInstallmentFragment(LoanInstallmentFragment fragment) {
      injectLoanInstallmentFragment2(fragment);
    }

    @Override
    public void injectTimeDepositCongratsFragment(TimeDepositCongratsFragment fragment) {
      injectTimeDepositCongratsFragment2(fragment);
    }

    @Override
    public void injectCloseAccountActiveTDFragment(CloseAccountActiveTDFragment fragment) {
      injectCloseAccountActiveTDFragment2(fragment);
    }

    @Override
    public void injectPatearDetailFragment(PatearDetailFragment fragment) {
      injectPatearDetailFragment2(fragment);
    }

    @Override
    public void injectAccountSelectionFragment(AccountSelectionFragment fragment) {
      injectAccountSelectionFragment2(fragment);
    }

    /**
     * This forwards to the helper near the top of the class, which sets only the base
     * FragmentHelper.
     */
    @Override
    public void injectPayWithInstallmentsInformationFragment(
        PayWithInstallmentsInformationFragment fragment) {
      injectPayWithInstallmentsInformationFragment2(fragment);
    }

    @Override
    public void injectBonusFragment(BonusFragment fragment) {
      injectBonusFragment2(fragment);
    }

    @Override
    public void injectUnblockPinFragment(UnblockPinFragment fragment) {
      injectUnblockPinFragment2(fragment);
    }

    @Override
    public void injectPlacePickerAuthFragment(PlacePickerAuthFragment fragment) {
      injectPlacePickerAuthFragment2(fragment);
    }

    @Override
    public void injectLoanInstallmentV2Fragment(LoanInstallmentV2Fragment fragment) {
      injectLoanInstallmentV2Fragment2(fragment);
    }

    @Override
    public void injectLoanPaymentHistoryFragment(LoanPaymentHistoryFragment fragment) {
      injectLoanPaymentHistoryFragment2(fragment);
    }

    @Override
    public void injectErrorExpiredOrderBottomSheet(ErrorExpiredOrderBottomSheet fragment) {
      injectErrorExpiredOrderBottomSheet2(fragment);
    }

    @Override
    public void injectTransactionsListFragment(TransactionsListFragment fragment) {
      injectTransactionsListFragment2(fragment);
    }

    @Override
    public void injectUploadUsdDocumentationFragment(UploadUsdDocumentationFragment fragment) {
      injectUploadUsdDocumentationFragment2(fragment);
    }

    @Override
    public void injectDebtPaymentOptionsBottomSheet(DebtPaymentOptionsBottomSheet fragment) {
      injectDebtPaymentOptionsBottomSheet2(fragment);
    }

    @Override
    public void injectGraphicPagerFragment(GraphicPagerFragment fragment) {
      injectGraphicPagerFragment2(fragment);
    }

    /**
     * This entry point takes the abstract FTU type. A subclass such as DollarMepFtuFragment needs
     * its own entry point to receive its investor-test provider.
     */
    @Override
    public void injectAbstractFtuFragment(AbstractFtuFragment fragment) {
      injectAbstractFtuFragment2(fragment);
    }

    /**
     * This forwards to the helper near the top of the class, which sets only the FragmentHelper.
     */
    @Override
    public void injectInvitesFragment(InvitesFragment fragment) {
      injectInvitesFragment2(fragment);
    }

    @Override
    public void injectBuyDollarMepConfirmFragment(BuyDollarMepConfirmFragment fragment) {
      injectBuyDollarMepConfirmFragment2(fragment);
    }

    @Override
    public void injectGroupExpensesFragment(GroupExpensesFragment fragment) {
      injectGroupExpensesFragment2(fragment);
    }

    @Override
    public void injectPymesHeadingBusinessFragment(PymesHeadingBusinessFragment fragment) {
      injectPymesHeadingBusinessFragment2(fragment);
    }

    @Override
    public void injectDealResultFragment(DealResultFragment fragment) {
      injectDealResultFragment2(fragment);
    }

    @Override
    public void injectAdheredServicesFragment(AdheredServicesFragment fragment) {
      injectAdheredServicesFragment2(fragment);
    }

    @Override
    public void injectCloseAccountUnpaidLoansFragment(CloseAccountUnpaidLoansFragment fragment) {
      injectCloseAccountUnpaidLoansFragment2(fragment);
    }

    @Override
    public void injectRecoverOptionsBottomSheet(RecoverOptionsBottomSheet fragment) {
      injectRecoverOptionsBottomSheet2(fragment);
    }

    @Override
    public void injectPatearHistoryHomeFragment(PatearHistoryHomeFragment fragment) {
      injectPatearHistoryHomeFragment2(fragment);
    }

    @Override
    public void injectPlacePickerFragment(PlacePickerFragment fragment) {
      injectPlacePickerFragment2(fragment);
    }

    @Override
    public void injectTransactionNewsBottomSheet(TransactionNewsBottomSheet fragment) {
      injectTransactionNewsBottomSheet2(fragment);
    }

    @Override
    public void injectSearchContactFragment(SearchContactFragment fragment) {
      injectSearchContactFragment2(fragment);
    }

    @Override
    public void injectChangeCategoryBottomSheet(ChangeCategoryBottomSheet fragment) {
      injectChangeCategoryBottomSheet2(fragment);
    }

    @Override
    public void injectTicketsFragment(TicketsFragment fragment) {
      injectTicketsFragment2(fragment);
    }

    // Nothing to inject into this fragment.
    @Override
    public void injectBottomOptionsFragment(BottomOptionsFragment fragment) {
    }

    @Override
    public void injectGraphicCategoryPagerFragment(GraphicCategoryPagerFragment fragment) {
      injectGraphicCategoryPagerFragment2(fragment);
    }

    @Override
    public void injectLoanSimulationSliderFragment(LoanSimulationSliderFragment fragment) {
      injectLoanSimulationSliderFragment2(fragment);
    }

    @Override
    public void injectDocumentationPendingReviewBottomSheet(
        DocumentationPendingReviewBottomSheet fragment) {
      injectDocumentationPendingReviewBottomSheet2(fragment);
    }

    @Override
    public void injectCompanySelectionFragment(CompanySelectionFragment fragment) {
      injectCompanySelectionFragment2(fragment);
    }

    @Override
    public void injectUtilityCompanyDetailFragment(UtilityCompanyDetailFragment fragment) {
      injectUtilityCompanyDetailFragment2(fragment);
    }

    @Override
    public void injectAuthenticatedBottomSheet(AuthenticatedBottomSheet fragment) {
      injectAuthenticatedBottomSheet2(fragment);
    }

    @Override
    public void injectCardDeliveryFragment(CardDeliveryFragment fragment) {
      injectCardDeliveryFragment2(fragment);
    }

    @Override
    public void injectDepositWithdrawFragment(DepositWithdrawFragment fragment) {
      injectDepositWithdrawFragment2(fragment);
    }

    @Override
    public void injectDocumentationChooserFragment(DocumentationChooserFragment fragment) {
      injectDocumentationChooserFragment2(fragment);
    }

    /**
     * The helper sets the FragmentHelper through the bottom-sheet injector and then a new paycheck
     * intent provider, in that order.
     */
    @Override
    public void injectAliasAndCbuBottomSheet(AliasAndCbuBottomSheet fragment) {
      injectAliasAndCbuBottomSheet2(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      injectHomeFragment2(fragment);
    }

    @Override
    public void injectDebitCardPickDeliveryFragment(DebitCardPickDeliveryFragment fragment) {
      injectDebitCardPickDeliveryFragment2(fragment);
    }

    /**
     * This forwards to the helper near the top of the class, which sets only the base
     * FragmentHelper.
     */
    @Override
    public void injectSellDollarMepAmountFragment(SellDollarMepAmountFragment fragment) {
      injectSellDollarMepAmountFragment2(fragment);
    }

    @Override
    public void injectYoungTyCFragment(YoungTyCFragment fragment) {
      injectYoungTyCFragment2(fragment);
    }
  }
}
