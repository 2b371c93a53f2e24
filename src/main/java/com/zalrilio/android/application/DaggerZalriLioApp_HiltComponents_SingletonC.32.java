package com.zalrilio.android.application;

import androidx.fragment.app.Fragment;
import com.zalrilio.android.brusplit.ui.fragments.BrusplitInvitationToGroupBottomSheet;
import com.zalrilio.android.brusplit.ui.fragments.BrusplitInvitationToGroupBottomSheetProviderImpl;
import com.zalrilio.android.brusplit.ui.fragments.ExpenseDetailFragment;
import com.zalrilio.android.brusplit.ui.fragments.FaqFragment;
import com.zalrilio.android.cards.creditcard.bonification.ui.BonusFragment;
import com.zalrilio.android.cards.creditcard.ftu.ui.CreditCardStoriesFragment;
import com.zalrilio.android.cards.creditcard.home.mycards.ui.CreditCardSelectorBottomSheet;
import com.zalrilio.android.cards.creditcard.home.summary.pdf.ui.CreditCardStatementPdfBottomSheet;
import com.zalrilio.android.cards.ui.fragments.BlockedPhysicalCardFragment;
import com.zalrilio.android.cards.ui.fragments.CardActivateFragment;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment_MembersInjector;
import com.zalrilio.android.core.ui.bottomsheets.ZalrilioBaseBottomSheet;
import com.zalrilio.android.core.ui.fragments.BaseFragment_MembersInjector;
import com.zalrilio.android.depositwithdraw.ui.bottom_amount.BottomAmountFragment;
import com.zalrilio.android.dollar_mep.simulation.buy.ui.fragment.BuyDollarMepAmountFragment;
import com.zalrilio.android.dollar_mep.summary.ui.bottomsheet.BuyMepExpiredOrderBottomSheet;
import com.zalrilio.android.dollar_mep.summary.ui.fragment.BuyDollarMepConfirmFragment;
import com.zalrilio.android.dollar_mep.summary.ui.fragment.BuyDollarMepConfirmFragment_MembersInjector;
import com.zalrilio.android.exchange.provider.DollarHomeActivityIntentProvider;
import com.zalrilio.android.exchange.ui.buyCurrency.fragment.ExchangeReviewFragment;
import com.zalrilio.android.exchange.ui.home.bottomsheet.BuyDollarsTypeBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.ExtraCashOptionsBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.TransactionsListFragment;
import com.zalrilio.android.fci.home.ui.fragment.FciHomeFragment;
import com.zalrilio.android.fci.investedfund.ui.fragment.ExpiredInvestorProfileBottomSheet;
import com.zalrilio.android.fci.investedfund.ui.fragment.ExpiredInvestorProfileBottomSheet_MembersInjector;
import com.zalrilio.android.forms.ui.fragments.FormFragmentNC;
import com.zalrilio.android.insurances.detail.ui.fragment.PurchasedInsuranceDetailFragment;
import com.zalrilio.android.investments.investortest.provider.InvestorTestActivityProvider;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityIntentProviderDefault;
import com.zalrilio.android.login.presentation.pin.unblock.UnblockPinFragment;
import com.zalrilio.android.login.presentation.pin.unblock.UnblockPinFragment_MembersInjector;
import com.zalrilio.android.login.presentation.pin.update_pin.information.UpdateInformationFragment;
import com.zalrilio.android.login.presentation.pin.update_pin.new_pin.UpdatePinFragment;
import com.zalrilio.android.login.presentation.pin.update_pin.verification.UpdatePinVerificationFragment;
import com.zalrilio.android.mediamodule.camerax.presentation.fragment.CameraFragment;
import com.zalrilio.android.premium_account.domian.provider.PremiumAccountIntentProviderImpl;
import com.zalrilio.android.pymes_onboarding.account.ui.fragment.PymesAccountFragment;
import com.zalrilio.android.pymes_onboarding.account.ui.fragment.PymesAccountInfoFragment;
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymeAdressFormBottomSheet;
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymesAddressFragment;
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymesAddressLandingFragment;
import com.zalrilio.android.pymes_onboarding.category.ui.fragment.PymesHeadingBusinessFragment;
import com.zalrilio.android.pymes_onboarding.confirm.ui.fragment.PymesConfirmRequestFragment;
import com.zalrilio.android.pymes_onboarding.inscription.ui.fragment.PymesInscriptionNumberFragment;
import com.zalrilio.android.pymes_onboarding.picker.ui.fragment.PymesCategoryPickerFragment;
import com.zalrilio.android.recover_atm.ui.fragments.TokenValidationStatusFragment;
import com.zalrilio.android.recover_atm.ui.fragments.TokenValidationStatusFragment_MembersInjector;
import com.zalrilio.android.recover_selfie.presentation.start_selfie.RecoverStartSelfieIntentProviderDefault;
import com.zalrilio.android.recover_selfie.provider.RecoverNewPinIntentProviderDefault;
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment;
import com.zalrilio.android.transfers.confirm.ui.fragment.TransferConfirmedFragment;
import com.zalrilio.android.transfers.news.ui.TransactionNewsBottomSheet;
import com.zalrilio.android.transfers.presentation.ui.fragment.TransferBottomSheet;
import com.zalrilio.crypto.ui.fragments.detail.CryptoDetailFragment;
import com.zalrilio.crypto.ui.fragments.exchange.CryptoBuyFragment;
import com.zalrilio.crypto.ui.fragments.exchange.CryptoExchangeBaseFragment;
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuBottomSheet;
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuLiriumBottomSheet;
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuListFragment;
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuTopFragment;
import com.zalrilio.crypto.ui.fragments.summary.CryptoBuySummaryFragment;
import com.zalrilio.loan.cancellation.ui.fragment.CancelLoanFragment;
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorFragment;
import com.zalrilio.loan.history.ui.fragment.LoanPaymentHistoryFragment;
import com.zalrilio.loan.list.ui.fragment.LoanListFragment;
import com.zalrilio.loan.list.ui.fragment.LoanListFragment_MembersInjector;
import com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementFragment;
import com.zalrilio.loan.refinance.commons.ui.fragment.LoanInsufficientInterestBalanceFragment;
import com.zalrilio.loan.refinance.commons.ui.fragment.LoanInsufficientInterestBalanceFragment_MembersInjector;
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceFragment;
import com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthFragment;
import com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthFragment_MembersInjector;
import com.zalrilio.loan.review.ui.fragment.LoanReviewFragment;
import com.zalrilio.loan.review.ui.fragment.LoanReviewFragment_MembersInjector;
import com.zalrilio.loan.review.ui.fragment.LoanReviewTermsFragment;
import com.zalrilio.loan.simulation.ui.LoanSimulationFragment;
import com.zalrilio.loan.simulation.ui.LoanSimulationSliderFragment;
import com.zalrilio.notification.prompts.ui.fragment.PromptsBottomFragment;
import com.zalrilio.notification.prompts.ui.fragment.PromptsBottomFragment_MembersInjector;
import com.zalrilio.qr_pay.ui.fragments.FailureScanBottomSheetDialog;
import com.zalrilio.time_deposit.home.ui.fragment.TimeDepositHomeFragment;
import com.zalrilio.time_deposit.home.ui.fragment.TimeDepositHomeFragment_MembersInjector;
import com.zalrilio.time_deposit.simulation.ui.fragment.TimeDepositSimulationFragment;
import com.zalrilio.time_deposit.simulation.ui.fragment.TimeDepositSimulationFragment_MembersInjector;
import com.zalrilio.validatormodule.errors.IdentityValidationErrorHandler;

/**
 * Holds the fragment-level injection code for the singleton component. Each nested scope keeps a
 * reference to its parent, so anything bound higher up is reached through that parent and not
 * built again here.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Injects one fragment or bottom sheet. Every method takes an instance the framework has already
   * created and sets its members in place. It returns the same instance, so a caller can assign or
   * chain the result without a separate lookup.
   */
  private static final class FragmentCImpl extends ZalriLioApp_HiltComponents.FragmentC {
    /**
     * Parent component. Singleton-scoped bindings such as the notifications router, the alias
     * bottom-sheet provider and the analytics sender are read through it, so all fragments share
     * what it hands out.
     */
    private final SingletonCImpl singletonCImpl;

    private final Fragment fragment;

    /**
     * Every method follows the same order. The member declared on the shared base class is set
     * first, then the members declared on the concrete class. This matches Dagger's rule that
     * supertype members are injected before subtype members, so subclass fields can rely on the
     * base field being set. Keep that order when adding a member.
     */
    private TimeDepositHomeFragment injectTimeDepositHomeFragment2(TimeDepositHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new provider object is built on every injection. Two fragments, or the same fragment
      // injected twice, never share this instance.
      TimeDepositHomeFragment_MembersInjector.injectPremiumIntentProvider(instance, new PremiumAccountIntentProviderImpl());
      return instance;
    }

    private BlockedPhysicalCardFragment injectBlockedPhysicalCardFragment2(
        BlockedPhysicalCardFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CreditCardSelectorBottomSheet injectCreditCardSelectorBottomSheet2(
        CreditCardSelectorBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ExchangeReviewFragment injectExchangeReviewFragment2(ExchangeReviewFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanInsufficientInterestBalanceFragment injectLoanInsufficientInterestBalanceFragment2(
        LoanInsufficientInterestBalanceFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Read from the parent component at injection time, not from anything held by this fragment
      // scope. Its lifetime therefore follows the singleton component, not this fragment.
      LoanInsufficientInterestBalanceFragment_MembersInjector.injectAliasBottomSheetProvider(instance, SingletonCImpl.aliasBottomSheetProvider(singletonCImpl));
      return instance;
    }

    private PromptsBottomFragment injectPromptsBottomFragment2(PromptsBottomFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Routed through the parent component, like the alias provider. The next line builds its
      // provider fresh instead, so these two members differ in sharing: the router comes from the
      // parent, while the invitation provider is never shared.
      PromptsBottomFragment_MembersInjector.injectNotificationsRouter(instance, SingletonCImpl.getNotificationsRouter(singletonCImpl));
      PromptsBottomFragment_MembersInjector.injectBrusplitInvitationProvider(instance, new BrusplitInvitationToGroupBottomSheetProviderImpl());
      return instance;
    }

    private TimeDepositSimulationFragment injectTimeDepositSimulationFragment2(
        TimeDepositSimulationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      TimeDepositSimulationFragment_MembersInjector.injectPremiumIntentProvider(instance, new PremiumAccountIntentProviderImpl());
      return instance;
    }

    private BonusFragment injectBonusFragment2(BonusFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CreditCardStatementPdfBottomSheet injectCreditCardStatementPdfBottomSheet2(
        CreditCardStatementPdfBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ExpenseDetailFragment injectExpenseDetailFragment2(ExpenseDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanListFragment injectLoanListFragment2(LoanListFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Each injection gets its own handler instance. The same type is built separately in
      // injectLoanReviewFragment2, so the two fragments never share one.
      LoanListFragment_MembersInjector.injectIdentityValidationErrorHandler(instance, new IdentityValidationErrorHandler());
      return instance;
    }

    private PurchasedInsuranceDetailFragment injectPurchasedInsuranceDetailFragment2(
        PurchasedInsuranceDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private TokenValidationStatusFragment injectTokenValidationStatusFragment2(
        TokenValidationStatusFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Both intent providers are created new here and kept only by this fragment. Their order
      // does not matter, because neither call reads the other's field.
      TokenValidationStatusFragment_MembersInjector.injectNewPinIntentProvider(instance, new RecoverNewPinIntentProviderDefault());
      TokenValidationStatusFragment_MembersInjector.injectSelfieIntentProvider(instance, new RecoverStartSelfieIntentProviderDefault());
      return instance;
    }

    private BottomAmountFragment injectBottomAmountFragment2(BottomAmountFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CreditCardStoriesFragment injectCreditCardStoriesFragment2(
        CreditCardStoriesFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ExpiredInvestorProfileBottomSheet injectExpiredInvestorProfileBottomSheet2(
        ExpiredInvestorProfileBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Uses the bottom-sheet base injector for the shared member, then the class's own injector
      // for the intent provider. Both are needed; dropping the first leaves the base field unset.
      ExpiredInvestorProfileBottomSheet_MembersInjector.injectIntentProvider(instance, new InvestorTestActivityProvider());
      return instance;
    }

    private LoanPaymentHistoryFragment injectLoanPaymentHistoryFragment2(
        LoanPaymentHistoryFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymeAdressFormBottomSheet injectPymeAdressFormBottomSheet2(
        PymeAdressFormBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * The type name says Fragment, but the shared member is set through the bottom-sheet base
     * injector. That injector's static method only accepts a subtype of its base class, so
     * changing this class's superclass means switching this call to the matching base injector.
     */
    private TransactionDetailFragment injectTransactionDetailFragment2(
        TransactionDetailFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Injects the bottom-sheet base type itself. Only the base member exists at this level, so no
     * class-specific injector runs.
     */
    private ZalrilioBaseBottomSheet injectZalrilioBaseBottomSheet2(ZalrilioBaseBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoBuyFragment injectCryptoBuyFragment2(CryptoBuyFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ExtraCashOptionsBottomSheet injectExtraCashOptionsBottomSheet2(
        ExtraCashOptionsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanRefinanceAdvancementFragment injectLoanRefinanceAdvancementFragment2(
        LoanRefinanceAdvancementFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesAccountFragment injectPymesAccountFragment2(PymesAccountFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private TransactionNewsBottomSheet injectTransactionNewsBottomSheet2(
        TransactionNewsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private BrusplitInvitationToGroupBottomSheet injectBrusplitInvitationToGroupBottomSheet2(
        BrusplitInvitationToGroupBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoBuySummaryFragment injectCryptoBuySummaryFragment2(CryptoBuySummaryFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private FailureScanBottomSheetDialog injectFailureScanBottomSheetDialog2(
        FailureScanBottomSheetDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanRefinanceFragment injectLoanRefinanceFragment2(LoanRefinanceFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesAccountInfoFragment injectPymesAccountInfoFragment2(PymesAccountInfoFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private TransactionsListFragment injectTransactionsListFragment2(TransactionsListFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private BuyDollarMepAmountFragment injectBuyDollarMepAmountFragment2(
        BuyDollarMepAmountFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoDetailFragment injectCryptoDetailFragment2(CryptoDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private FaqFragment injectFaqFragment2(FaqFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanRefinancePayLessEachMonthFragment injectLoanRefinancePayLessEachMonthFragment2(
        LoanRefinancePayLessEachMonthFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The sender is pulled through the parent component's provider on each injection. Whether
      // callers share one sender depends on how that provider is scoped. The cast narrows the
      // value returned by get() to the type the field expects.
      LoanRefinancePayLessEachMonthFragment_MembersInjector.injectAnalyticsSender(instance,
          (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    private PymesAddressFragment injectPymesAddressFragment2(PymesAddressFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * The type name says BottomSheet, but the shared member goes through the plain fragment base
     * injector, unlike the other bottom sheets in this class. The injector has to match the
     * class's actual base type, not its name.
     */
    private TransferBottomSheet injectTransferBottomSheet2(TransferBottomSheet instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private BuyDollarMepConfirmFragment injectBuyDollarMepConfirmFragment2(
        BuyDollarMepConfirmFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new intent provider is built per injection. No state from a previous confirm screen
      // carries over through this member.
      BuyDollarMepConfirmFragment_MembersInjector.injectInvestmentIntentProvider(instance, new DollarHomeActivityIntentProvider());
      return instance;
    }

    private CryptoExchangeBaseFragment injectCryptoExchangeBaseFragment2(
        CryptoExchangeBaseFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Three classes in different packages share the simple name FaqFragment. This one and the
     * pagomiscuentas one are written fully qualified, and each method name carries a distinct
     * prefix, so their overloads cannot collide with injectFaqFragment2.
     */
    private com.zalrilio.android.extracash.ui.fragments.FaqFragment injectExtraCashFaqFragment2(
        com.zalrilio.android.extracash.ui.fragments.FaqFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanReviewFragment injectLoanReviewFragment2(LoanReviewFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Both members are created new for each injection. The handler is set before the intent
      // provider, but neither call reads the other's field, so swapping them changes nothing.
      LoanReviewFragment_MembersInjector.injectIdentityValidationErrorHandler(instance, new IdentityValidationErrorHandler());
      LoanReviewFragment_MembersInjector.injectValidateIdentityIntentProvider(instance, new ValidateIdentityIntentProviderDefault());
      return instance;
    }

    private PymesAddressLandingFragment injectPymesAddressLandingFragment2(
        PymesAddressLandingFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private TransferConfirmedFragment injectTransferConfirmedFragment2(
        TransferConfirmedFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private BuyDollarsTypeBottomSheet injectBuyDollarsTypeBottomSheet2(
        BuyDollarsTypeBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoFtuBottomSheet injectCryptoFtuBottomSheet2(CryptoFtuBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * The fully qualified type keeps this FaqFragment apart from the brusplit and extracash ones.
     * Importing it by simple name would clash with the import already in use.
     */
    private com.zalrilio.android.pagomiscuentas.ui.fragment.FaqFragment injectPagoMisCuentasFaqFragment2(
        com.zalrilio.android.pagomiscuentas.ui.fragment.FaqFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanReviewTermsFragment injectLoanReviewTermsFragment2(LoanReviewTermsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesCategoryPickerFragment injectPymesCategoryPickerFragment2(
        PymesCategoryPickerFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private UnblockPinFragment injectUnblockPinFragment2(UnblockPinFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The landing intent provider is built new per injection and owned by this fragment alone.
      UnblockPinFragment_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private BuyMepExpiredOrderBottomSheet injectBuyMepExpiredOrderBottomSheet2(
        BuyMepExpiredOrderBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoFtuLiriumBottomSheet injectCryptoFtuLiriumBottomSheet2(
        CryptoFtuLiriumBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private FciHomeFragment injectFciHomeFragment2(FciHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanSimulationFragment injectLoanSimulationFragment2(LoanSimulationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesConfirmRequestFragment injectPymesConfirmRequestFragment2(
        PymesConfirmRequestFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private UpdateInformationFragment injectUpdateInformationFragment2(
        UpdateInformationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CameraFragment injectCameraFragment2(CameraFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoFtuListFragment injectCryptoFtuListFragment2(CryptoFtuListFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Shares its simple name with the FciHomeFragment imported from the home package. The full
     * name and the "Recipe" prefix keep the two injection methods apart.
     */
    private com.zalrilio.android.fci.recipe.ui.fragment.FciHomeFragment injectRecipeFciHomeFragment2(
        com.zalrilio.android.fci.recipe.ui.fragment.FciHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanSimulationSliderFragment injectLoanSimulationSliderFragment2(
        LoanSimulationSliderFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesHeadingBusinessFragment injectPymesHeadingBusinessFragment2(
        PymesHeadingBusinessFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private UpdatePinFragment injectUpdatePinFragment2(UpdatePinFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CancelLoanFragment injectCancelLoanFragment2(CancelLoanFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoFtuTopFragment injectCryptoFtuTopFragment2(CryptoFtuTopFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private FormFragmentNC injectFormFragmentNC2(FormFragmentNC instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanUnexpectedErrorFragment injectLoanUnexpectedErrorFragment2(
        LoanUnexpectedErrorFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesInscriptionNumberFragment injectPymesInscriptionNumberFragment2(
        PymesInscriptionNumberFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private UpdatePinVerificationFragment injectUpdatePinVerificationFragment2(
        UpdatePinVerificationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardActivateFragment injectCardActivateFragment2(CardActivateFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }
  }
}
