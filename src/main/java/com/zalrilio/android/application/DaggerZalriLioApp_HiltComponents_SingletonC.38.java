package com.zalrilio.android.application;

import androidx.fragment.app.Fragment;
import com.zalrilio.android.analysis.ui.AnalysisFragment;
import com.zalrilio.android.brusplit.ui.fragments.CreateExpenseMembersFragment;
import com.zalrilio.android.brusplit.ui.fragments.CreateGroupFragment;
import com.zalrilio.android.brusplit.ui.fragments.DebtsFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupMembersFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupsFragmentImpl;
import com.zalrilio.android.brusplit.ui.fragments.MemberDetailFragment;
import com.zalrilio.android.brusplit.ui.fragments.PendingInviteBottomSheet;
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CardSetUpCongratsBottomSheet;
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CreditCardAddressDetailFragment;
import com.zalrilio.android.cards.creditcard.home.mycards.ui.CreditCardMyCardsFragment;
import com.zalrilio.android.cards.creditcard.home.mycards.ui.CreditCardSelectorBottomSheet;
import com.zalrilio.android.cards.creditcard.home.summary.pdf.ui.CreditCardStatementPdfBottomSheet;
import com.zalrilio.android.cards.creditcard.requestcard.ui.RequestCreditCardsBottomSheet;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule;
import com.zalrilio.android.cards.di.CardsModule;
import com.zalrilio.android.cards.ui.fragments.AddressFormFragment;
import com.zalrilio.android.cards.ui.fragments.BlockedPhysicalCardFragment;
import com.zalrilio.android.cards.ui.fragments.CardInternationalAccountSelectionFragment;
import com.zalrilio.android.cards.ui.fragments.CardPickAddressFragment;
import com.zalrilio.android.cards.ui.fragments.ReportCardBottomSheet;
import com.zalrilio.android.cedears.di.CedearsModule;
import com.zalrilio.android.certificates.ui.fragments.PaycheckCompanyNameFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountDebtsFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountMoneyLeftFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountMutualFundsFragment;
import com.zalrilio.android.companies.home.di.CompaniesHomeDataModule;
import com.zalrilio.android.contacts.ui.fragments.ContactDetailFragment;
import com.zalrilio.android.contacts.ui.fragments.LookUpDetailFragment;
import com.zalrilio.android.core.dagger.CoreDataModule;
import com.zalrilio.android.core.ui.bottomsheets.ZalrilioBaseBottomSheet;
import com.zalrilio.android.core.ui.fragments.BaseFtuBottomSheet;
import com.zalrilio.android.depositwithdraw.ui.bottom_amount.BottomAmountFragment;
import com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailFragment;
import com.zalrilio.android.depositwithdraw.ui.map.DepositWithdrawMapFragment;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.documentation.detail.ui.fragment.DocumentationDetailFragment;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationHomeFragment;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationRejectedBottomSheet;
import com.zalrilio.android.dollar_mep.di.MepModule;
import com.zalrilio.android.dollar_mep.signup.ui.fragment.SignUpFragment;
import com.zalrilio.android.dollar_mep.statusaccount.ui.MepStatusBottomSheet;
import com.zalrilio.android.dollar_mep.summary.ui.bottomsheet.BuyMepExpiredOrderBottomSheet;
import com.zalrilio.android.exchange.ui.buyCurrency.fragment.ExchangeReviewFragment;
import com.zalrilio.android.exchange.ui.congrats.fragment.ExchangeCongratsFragment;
import com.zalrilio.android.exchange.ui.home.bottomsheet.BuyDollarsTypeBottomSheet;
import com.zalrilio.android.exchange.ui.openAccount.DollarsOpenSavingPotFragment;
import com.zalrilio.android.exchange.ui.sellCurrency.fragment.DollarSellCurrencyFragment;
import com.zalrilio.android.extracash.ui.fragments.DetailTransactionBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.SuccessFragment;
import com.zalrilio.android.fci.funddetail.ui.fragment.InfoBottomSheet;
import com.zalrilio.android.fci.inprogressorders.ui.fragment.InProgressOrdersFragment;
import com.zalrilio.android.fci.inprogressorders.ui.fragment.OrderDetailBottomSheet;
import com.zalrilio.android.fci.investment.ui.fragments.OrderAcceptedFragment;
import com.zalrilio.android.fci.investment.ui.fragments.RescueUnitsFragment;
import com.zalrilio.android.fci.investment.ui.fragments.WarningOutOfTimeBottomSheet;
import com.zalrilio.android.forms.ui.fragments.AbstractFormBottomSheetFragment;
import com.zalrilio.android.forms.ui.fragments.AddressFormBottomSheet;
import com.zalrilio.android.home.homeV2.fragment.HomeFragmentV2;
import com.zalrilio.android.insurances.home.ui.fragment.InsuranceOptionsBottomSheet;
import com.zalrilio.android.insurances.purchase.ui.fragment.InsuranceConfirmPurchaseBottomSheet;
import com.zalrilio.android.invites.ui.fragments.InvitesShareActivityFragment;
import com.zalrilio.android.login.di.LoginModule;
import com.zalrilio.android.login.presentation.pin.change_pin.information.ChangePinInformationFragment;
import com.zalrilio.android.login.presentation.pin.first_login.LoginFirstPinFragment;
import com.zalrilio.android.login.presentation.pin.update_pin.new_pin.UpdatePinFragment;
import com.zalrilio.android.my_account.ui.fragments.UserDetailTopFragment;
import com.zalrilio.android.my_account.ui.myaccountV2.MyAccountBottomSheet;
import com.zalrilio.android.onboarding.di.OnBoardingModule;
import com.zalrilio.android.pagomiscuentas.di.PagoMisCuentasModule;
import com.zalrilio.android.pagomiscuentas.ui.fragment.AbstractSharePdfBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompaniesSearchFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.EmptyStateDebtFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.SingleDebtDetailBottomSheet;
import com.zalrilio.android.patear.di.PatearModule;
import com.zalrilio.android.patear.ui.debts.ui.home.PatearDebtBottomSheet;
import com.zalrilio.android.patear.ui.history.detail.PatearHistoryDetailFragment;
import com.zalrilio.android.premium_account.di.PremiumModule;
import com.zalrilio.android.premium_account.ui.fragment.BenefitDetailBottomSheet;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.pymes_onboarding.account.ui.fragment.PymesAccountInfoFragment;
import com.zalrilio.android.pymes_onboarding.di.PymesObModule;
import com.zalrilio.android.pymes_onboarding.posFtu.ui.MyCompanyAddressBottomSheet;
import com.zalrilio.android.pymes_onboarding.request.ui.fragment.PymesRequestStateFragment;
import com.zalrilio.android.pymes_qr.di.PymesQrDataModule;
import com.zalrilio.android.pymespaymentslink.di.PymesLinkGeneratorDataModule;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverTokenInputFragment;
import com.zalrilio.android.recover_atm.ui.fragments.TokenValidationStatusFragment;
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule;
import com.zalrilio.android.recover_selfie.v2.di.RecoverDataModule;
import com.zalrilio.android.remunerated_account.di.BruPlusModule;
import com.zalrilio.android.runtime_config.di.RuntimeConfigModule;
import com.zalrilio.android.search.di.SearchModule;
import com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailFragment;
import com.zalrilio.android.security.di.SecurityDataModule;
import com.zalrilio.android.security.pin.ui.fragment.PinInfoBottomSheet;
import com.zalrilio.android.security.session.base.AuthenticatedFragment;
import com.zalrilio.android.security.session.base.AuthenticatedKeyboardBottomSheet;
import com.zalrilio.android.startup.firebase.RemoteConfigManagerInitializer;
import com.zalrilio.android.summary.savingsaccount.ui.bottomsheet.MonthPickerBottomSheet;
import com.zalrilio.android.transactions.di.TransactionModule;
import com.zalrilio.android.transactions.receipt.presentation.ReceiptFragment;
import com.zalrilio.android.transfers.di.TransferDataModule;
import com.zalrilio.android.transfers.lookup.ui.LookUpFragment;
import com.zalrilio.announcements.di.AnnouncementDataModule;
import com.zalrilio.crypto.ui.fragments.CryptoInfoBottomSheet;
import com.zalrilio.crypto.ui.fragments.detail.CryptoDetailFragment;
import com.zalrilio.crypto.ui.fragments.exchange.CryptoSellFragment;
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuBottomSheet;
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuTopFragment;
import com.zalrilio.crypto.ui.fragments.home.CryptoHomeBalanceFragment;
import com.zalrilio.crypto.ui.fragments.home.CryptoListFragment;
import com.zalrilio.loan.commons.di.LoanDataModule;
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorFragment;
import com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthFragment;
import com.zalrilio.notification.di.NotificationDeclarationModule;
import com.zalrilio.notification.prompts.di.PromptsModule;
import com.zalrilio.notification.ui.fragment.DebinBottomSheet;
import com.zalrilio.notification.ui.fragment.NotificationsFragment;
import com.zalrilio.qr_pay.di.QrDataModule;
import com.zalrilio.time_deposit.home.ui.fragment.TimeDepositHomeFragment;
import com.zalrilio.validatormodule.di.ValidatorDataModule;
import com.zalrilio.validatormodule.ui.fragment.WithPictureValidationFragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Holds the app's component implementations and their builders as nested classes. Only the
 * fragment-level component, its builder and the top-level Builder appear in this file.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  // Injects the members of fragments and bottom sheets hosted by an activity.
  private static final class FragmentCImpl extends ZalriLioApp_HiltComponents.FragmentC {
    /**
     * References to the enclosing components this fragment component was created under. All three
     * come from the FragmentCBuilder that built it, so every fragment component from one builder
     * points at the same parents.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The instance passed to FragmentCBuilder.fragment. It is never null here, because the builder
     * rejects null when it is set and again in build().
     */
    private final Fragment fragment;

    /**
     * Each public inject method forwards to a private helper named after it with "2" appended. For
     * HomeFragmentV2 that gives injectHomeFragmentV22; the second "2" is only that suffix, not a
     * version number.
     */
    @Override
    public void injectCardSetUpCongratsBottomSheet(CardSetUpCongratsBottomSheet sheet) {
      injectCardSetUpCongratsBottomSheet2(sheet);
    }

    @Override
    public void injectCryptoFtuBottomSheet(CryptoFtuBottomSheet sheet) {
      injectCryptoFtuBottomSheet2(sheet);
    }

    @Override
    public void injectEmptyStateDebtFragment(EmptyStateDebtFragment fragment) {
      injectEmptyStateDebtFragment2(fragment);
    }

    @Override
    public void injectDocumentationDetailFragment(DocumentationDetailFragment fragment) {
      injectDocumentationDetailFragment2(fragment);
    }

    @Override
    public void injectZalrilioBaseBottomSheet(ZalrilioBaseBottomSheet sheet) {
      injectZalrilioBaseBottomSheet2(sheet);
    }

    @Override
    public void injectPymesAccountInfoFragment(PymesAccountInfoFragment fragment) {
      injectPymesAccountInfoFragment2(fragment);
    }

    @Override
    public void injectDepositWithdrawDetailFragment(DepositWithdrawDetailFragment fragment) {
      injectDepositWithdrawDetailFragment2(fragment);
    }

    @Override
    public void injectBuyMepExpiredOrderBottomSheet(BuyMepExpiredOrderBottomSheet sheet) {
      injectBuyMepExpiredOrderBottomSheet2(sheet);
    }

    @Override
    public void injectBuyDollarsTypeBottomSheet(BuyDollarsTypeBottomSheet sheet) {
      injectBuyDollarsTypeBottomSheet2(sheet);
    }

    @Override
    public void injectInsuranceOptionsBottomSheet(InsuranceOptionsBottomSheet sheet) {
      injectInsuranceOptionsBottomSheet2(sheet);
    }

    @Override
    public void injectSignUpFragment(SignUpFragment fragment) {
      injectSignUpFragment2(fragment);
    }

    @Override
    public void injectLoginFirstPinFragment(LoginFirstPinFragment fragment) {
      injectLoginFirstPinFragment2(fragment);
    }

    @Override
    public void injectTokenValidationStatusFragment(TokenValidationStatusFragment fragment) {
      injectTokenValidationStatusFragment2(fragment);
    }

    @Override
    public void injectCardPickAddressFragment(CardPickAddressFragment fragment) {
      injectCardPickAddressFragment2(fragment);
    }

    @Override
    public void injectAuthenticatedKeyboardBottomSheet(AuthenticatedKeyboardBottomSheet sheet) {
      injectAuthenticatedKeyboardBottomSheet2(sheet);
    }

    @Override
    public void injectCryptoHomeBalanceFragment(CryptoHomeBalanceFragment fragment) {
      injectCryptoHomeBalanceFragment2(fragment);
    }

    @Override
    public void injectCryptoListFragment(CryptoListFragment fragment) {
      injectCryptoListFragment2(fragment);
    }

    @Override
    public void injectCreditCardAddressDetailFragment(CreditCardAddressDetailFragment fragment) {
      injectCreditCardAddressDetailFragment2(fragment);
    }

    /**
     * The helper name is "injectHomeFragmentV2" plus the usual "2" suffix.
     */
    @Override
    public void injectHomeFragmentV2(HomeFragmentV2 fragment) {
      injectHomeFragmentV22(fragment);
    }

    @Override
    public void injectCreditCardStatementPdfBottomSheet(CreditCardStatementPdfBottomSheet sheet) {
      injectCreditCardStatementPdfBottomSheet2(sheet);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment fragment) {
      injectNotificationsFragment2(fragment);
    }

    @Override
    public void injectPendingInviteBottomSheet(PendingInviteBottomSheet sheet) {
      injectPendingInviteBottomSheet2(sheet);
    }

    @Override
    public void injectGroupsFragmentImpl(GroupsFragmentImpl impl) {
      injectGroupsFragmentImpl2(impl);
    }

    @Override
    public void injectBlockedPhysicalCardFragment(BlockedPhysicalCardFragment fragment) {
      injectBlockedPhysicalCardFragment2(fragment);
    }

    @Override
    public void injectRecoverTokenInputFragment(RecoverTokenInputFragment fragment) {
      injectRecoverTokenInputFragment2(fragment);
    }

    @Override
    public void injectCreateGroupFragment(CreateGroupFragment fragment) {
      injectCreateGroupFragment2(fragment);
    }

    @Override
    public void injectAddressFormFragment(AddressFormFragment fragment) {
      injectAddressFormFragment2(fragment);
    }

    @Override
    public void injectPatearDebtBottomSheet(PatearDebtBottomSheet sheet) {
      injectPatearDebtBottomSheet2(sheet);
    }

    @Override
    public void injectBottomAmountFragment(BottomAmountFragment fragment) {
      injectBottomAmountFragment2(fragment);
    }

    @Override
    public void injectDocumentationRejectedBottomSheet(DocumentationRejectedBottomSheet sheet) {
      injectDocumentationRejectedBottomSheet2(sheet);
    }

    @Override
    public void injectSuccessFragment(SuccessFragment fragment) {
      injectSuccessFragment2(fragment);
    }

    @Override
    public void injectMonthPickerBottomSheet(MonthPickerBottomSheet sheet) {
      injectMonthPickerBottomSheet2(sheet);
    }

    @Override
    public void injectGroupMembersFragment(GroupMembersFragment fragment) {
      injectGroupMembersFragment2(fragment);
    }

    @Override
    public void injectWarningOutOfTimeBottomSheet(WarningOutOfTimeBottomSheet sheet) {
      injectWarningOutOfTimeBottomSheet2(sheet);
    }

    @Override
    public void injectCloseAccountDebtsFragment(CloseAccountDebtsFragment fragment) {
      injectCloseAccountDebtsFragment2(fragment);
    }

    @Override
    public void injectCloseAccountMoneyLeftFragment(CloseAccountMoneyLeftFragment fragment) {
      injectCloseAccountMoneyLeftFragment2(fragment);
    }

    @Override
    public void injectDollarsOpenSavingPotFragment(DollarsOpenSavingPotFragment fragment) {
      injectDollarsOpenSavingPotFragment2(fragment);
    }

    @Override
    public void injectRescueUnitsFragment(RescueUnitsFragment fragment) {
      injectRescueUnitsFragment2(fragment);
    }

    @Override
    public void injectSearchContactDetailFragment(SearchContactDetailFragment fragment) {
      injectSearchContactDetailFragment2(fragment);
    }

    @Override
    public void injectUpdatePinFragment(UpdatePinFragment fragment) {
      injectUpdatePinFragment2(fragment);
    }

    @Override
    public void injectDebtsFragment(DebtsFragment fragment) {
      injectDebtsFragment2(fragment);
    }

    @Override
    public void injectAnalysisFragment(AnalysisFragment fragment) {
      injectAnalysisFragment2(fragment);
    }

    @Override
    public void injectWithPictureValidationFragment(WithPictureValidationFragment fragment) {}

    @Override
    public void injectCryptoSellFragment(CryptoSellFragment fragment) {
      injectCryptoSellFragment2(fragment);
    }

    @Override
    public void injectMyAccountBottomSheet(MyAccountBottomSheet sheet) {
      injectMyAccountBottomSheet2(sheet);
    }

    @Override
    public void injectMyCompanyAddressBottomSheet(MyCompanyAddressBottomSheet sheet) {
      injectMyCompanyAddressBottomSheet2(sheet);
    }

    @Override
    public void injectReportCardBottomSheet(ReportCardBottomSheet sheet) {
      injectReportCardBottomSheet2(sheet);
    }

    @Override
    public void injectPinInfoBottomSheet(PinInfoBottomSheet sheet) {
      injectPinInfoBottomSheet2(sheet);
    }

    @Override
    public void injectInsuranceConfirmPurchaseBottomSheet(InsuranceConfirmPurchaseBottomSheet sheet) {
      injectInsuranceConfirmPurchaseBottomSheet2(sheet);
    }

    @Override
    public void injectChangePinInformationFragment(ChangePinInformationFragment fragment) {
      injectChangePinInformationFragment2(fragment);
    }

    @Override
    public void injectAbstractSharePdfBottomSheet(AbstractSharePdfBottomSheet sheet) {
      injectAbstractSharePdfBottomSheet2(sheet);
    }

    @Override
    public void injectCryptoInfoBottomSheet(CryptoInfoBottomSheet sheet) {
      injectCryptoInfoBottomSheet2(sheet);
    }

    @Override
    public void injectLookUpFragment(LookUpFragment fragment) {
      injectLookUpFragment2(fragment);
    }

    @Override
    public void injectRequestCreditCardsBottomSheet(RequestCreditCardsBottomSheet sheet) {
      injectRequestCreditCardsBottomSheet2(sheet);
    }

    @Override
    public void injectPymesRequestStateFragment(PymesRequestStateFragment fragment) {
      injectPymesRequestStateFragment2(fragment);
    }

    @Override
    public void injectCreditCardMyCardsFragment(CreditCardMyCardsFragment fragment) {
      injectCreditCardMyCardsFragment2(fragment);
    }

    @Override
    public void injectExchangeReviewFragment(ExchangeReviewFragment fragment) {
      injectExchangeReviewFragment2(fragment);
    }

    @Override
    public void injectContactDetailFragment(ContactDetailFragment fragment) {
      injectContactDetailFragment2(fragment);
    }

    @Override
    public void injectExchangeCongratsFragment(ExchangeCongratsFragment fragment) {
      injectExchangeCongratsFragment2(fragment);
    }

    @Override
    public void injectUserDetailTopFragment(UserDetailTopFragment fragment) {
      injectUserDetailTopFragment2(fragment);
    }

    @Override
    public void injectLoanRefinancePayLessEachMonthFragment(LoanRefinancePayLessEachMonthFragment fragment) {
      injectLoanRefinancePayLessEachMonthFragment2(fragment);
    }

    @Override
    public void injectCompaniesSearchFragment(CompaniesSearchFragment fragment) {
      injectCompaniesSearchFragment2(fragment);
    }

    @Override
    public void injectMemberDetailFragment(MemberDetailFragment fragment) {
      injectMemberDetailFragment2(fragment);
    }

    @Override
    public void injectAddressFormBottomSheet(AddressFormBottomSheet sheet) {
      injectAddressFormBottomSheet2(sheet);
    }

    @Override
    public void injectPatearHistoryDetailFragment(PatearHistoryDetailFragment fragment) {
      injectPatearHistoryDetailFragment2(fragment);
    }

    @Override
    public void injectBaseFtuBottomSheet(BaseFtuBottomSheet sheet) {
      injectBaseFtuBottomSheet2(sheet);
    }

    @Override
    public void injectReceiptFragment(ReceiptFragment fragment) {
      injectReceiptFragment2(fragment);
    }

    @Override
    public void injectPaycheckCompanyNameFragment(PaycheckCompanyNameFragment fragment) {
      injectPaycheckCompanyNameFragment2(fragment);
    }

    @Override
    public void injectDetailTransactionBottomSheet(DetailTransactionBottomSheet sheet) {
      injectDetailTransactionBottomSheet2(sheet);
    }

    @Override
    public void injectInProgressOrdersFragment(InProgressOrdersFragment fragment) {
      injectInProgressOrdersFragment2(fragment);
    }

    @Override
    public void injectCryptoDetailFragment(CryptoDetailFragment fragment) {
      injectCryptoDetailFragment2(fragment);
    }

    @Override
    public void injectCardInternationalAccountSelectionFragment(CardInternationalAccountSelectionFragment fragment) {
      injectCardInternationalAccountSelectionFragment2(fragment);
    }

    @Override
    public void injectCreditCardSelectorBottomSheet(CreditCardSelectorBottomSheet sheet) {
      injectCreditCardSelectorBottomSheet2(sheet);
    }

    @Override
    public void injectSingleDebtDetailBottomSheet(SingleDebtDetailBottomSheet sheet) {
      injectSingleDebtDetailBottomSheet2(sheet);
    }

    @Override
    public void injectAbstractFormBottomSheetFragment(AbstractFormBottomSheetFragment fragment) {
      injectAbstractFormBottomSheetFragment2(fragment);
    }

    @Override
    public void injectTimeDepositHomeFragment(TimeDepositHomeFragment fragment) {
      injectTimeDepositHomeFragment2(fragment);
    }

    @Override
    public void injectLoanUnexpectedErrorFragment(LoanUnexpectedErrorFragment fragment) {
      injectLoanUnexpectedErrorFragment2(fragment);
    }

    @Override
    public void injectCloseAccountMutualFundsFragment(CloseAccountMutualFundsFragment fragment) {
      injectCloseAccountMutualFundsFragment2(fragment);
    }

    @Override
    public void injectInvitesShareActivityFragment(InvitesShareActivityFragment fragment) {
      injectInvitesShareActivityFragment2(fragment);
    }

    @Override
    public void injectDepositWithdrawMapFragment(DepositWithdrawMapFragment fragment) {
      injectDepositWithdrawMapFragment2(fragment);
    }

    @Override
    public void injectOrderAcceptedFragment(OrderAcceptedFragment fragment) {
      injectOrderAcceptedFragment2(fragment);
    }

    @Override
    public void injectAuthenticatedFragment(AuthenticatedFragment fragment) {
      injectAuthenticatedFragment2(fragment);
    }

    @Override
    public void injectBenefitDetailBottomSheet(BenefitDetailBottomSheet sheet) {
      injectBenefitDetailBottomSheet2(sheet);
    }

    @Override
    public void injectCreateExpenseMembersFragment(CreateExpenseMembersFragment fragment) {
      injectCreateExpenseMembersFragment2(fragment);
    }

    @Override
    public void injectCryptoFtuTopFragment(CryptoFtuTopFragment fragment) {
      injectCryptoFtuTopFragment2(fragment);
    }

    @Override
    public void injectDocumentationHomeFragment(DocumentationHomeFragment fragment) {
      injectDocumentationHomeFragment2(fragment);
    }

    @Override
    public void injectDollarSellCurrencyFragment(DollarSellCurrencyFragment fragment) {
      injectDollarSellCurrencyFragment2(fragment);
    }

    /**
     * The parameter type is written out in full rather than imported, which ties this method to
     * the pagomiscuentas InstructionsFragment.
     */
    @Override
    public void injectPagoMisCuentasInstructionsFragment(com.zalrilio.android.pagomiscuentas.ui.fragment.InstructionsFragment fragment) {
      injectPagoMisCuentasInstructionsFragment2(fragment);
    }

    @Override
    public void injectMepStatusBottomSheet(MepStatusBottomSheet sheet) {
      injectMepStatusBottomSheet2(sheet);
    }

    @Override
    public void injectOrderDetailBottomSheet(OrderDetailBottomSheet sheet) {
      injectOrderDetailBottomSheet2(sheet);
    }

    @Override
    public void injectLookUpDetailFragment(LookUpDetailFragment fragment) {
      injectLookUpDetailFragment2(fragment);
    }

    @Override
    public void injectInfoBottomSheet(InfoBottomSheet sheet) {
      injectInfoBottomSheet2(sheet);
    }

    @Override
    public void injectDebinBottomSheet(DebinBottomSheet sheet) {
      injectDebinBottomSheet2(sheet);
    }

    /**
     * Private, so only code inside the enclosing class can create this component.
     * FragmentCBuilder.build() is the caller shown, and it checks the fragment first.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
    }
  }

  /**
   * Builds a fragment component under fixed singleton, retained and activity components. Only the
   * fragment varies between builds, and it must be supplied through fragment(...) before build()
   * is called.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    /**
     * Not final, because it is set after construction by fragment(...) and stays null until then.
     */
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Fails if fragment(...) was never called. Nothing is reset afterwards, so a second build()
     * call makes another, separate component for the same fragment.
     */
    @Override
    public ZalriLioApp_HiltComponents.FragmentC build() {
      // checkBuilderRequirement throws IllegalStateException naming Fragment when the field is
      // still null. This turns a forgotten setter call into an immediate error instead of a
      // component with no fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    /**
     * A null argument throws NullPointerException here, at the caller, rather than later in
     * build(). A repeated call overwrites the earlier fragment, so the last one wins.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      // Returns this builder so fragment(...) and build() can be chained.
      return this;
    }

    /**
     * The parent components are fixed here and cannot change for the lifetime of the builder.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Holds one instance slot per module or provider type the singleton component can take. Every
   * field starts out null.
   */
  public static final class Builder {
    private LoanDataModule loanDataModule;

    private LoginModule loginModule;

    private MepModule mepModule;

    /**
     * This is a nested provider type, not NotificationDeclarationModule itself, so it gets its own
     * slot.
     */
    private NotificationDeclarationModule.NotificationProvider notificationProvider;

    private OnBoardingModule onBoardingModule;

    /**
     * A nested provider of PagoMisCuentasModule, kept apart from the module type.
     */
    private PagoMisCuentasModule.PagoMisCuentasProvider pagoMisCuentasProvider;

    private PatearModule patearModule;

    private PremiumModule premiumModule;

    private PromotionsModule promotionsModule;

    private PromptsModule promptsModule;

    private PymesLinkGeneratorDataModule pymesLinkGeneratorDataModule;

    private PymesObModule pymesObModule;

    private PymesQrDataModule pymesQrDataModule;

    /**
     * QrDataModule and its nested QrPaymentConfigurationProvider are separate types, so each has
     * its own field (here and below).
     */
    private QrDataModule qrDataModule;

    private QrDataModule.QrPaymentConfigurationProvider qrPaymentConfigurationProvider;

    /**
     * Two different classes are both named RecoverDataModule. The imported one comes from
     * recover_selfie.v2, so this one is spelled out with its recover_atm package. Its field name,
     * recoverAtmDataModule, keeps the two apart.
     */
    private com.zalrilio.android.recover_atm.di.RecoverDataModule recoverAtmDataModule;

    /**
     * This is the recover_selfie.v2 RecoverDataModule brought in by the import, not the
     * recover_atm one above.
     */
    private RecoverDataModule recoverDataModule;

    private RecoverSelfieDataModule recoverSelfieDataModule;

    private RemoteConfigManagerInitializer remoteConfigManagerInitializer;

    private RuntimeConfigModule runtimeConfigModule;

    private SearchModule searchModule;

    private SecurityDataModule securityDataModule;

    private SelectCardColorModule selectCardColorModule;

    private TransactionModule transactionModule;

    private TransferDataModule transferDataModule;

    private ValidatorDataModule validatorDataModule;

    private AnnouncementDataModule announcementDataModule;

    private AppDataModule appDataModule;

    /**
     * Hilt's ApplicationContextModule supplies the application Context binding to the rest of the
     * graph.
     */
    private ApplicationContextModule applicationContextModule;

    private BruPlusModule bruPlusModule;

    /**
     * A nested provider inside CardsModule, held separately from the module type.
     */
    private CardsModule.ThalesTpcManagerProvider thalesTpcManagerProvider;

    private CedearsModule cedearsModule;

    private CompaniesHomeDataModule companiesHomeDataModule;

    private CoreDataModule coreDataModule;
  }
}
