package com.zalrilio.android.application;

import androidx.fragment.app.Fragment;
import com.zalrilio.android.brusplit.ui.fragments.SearchContactsFragment;
import com.zalrilio.android.cards.creditcard.home.activatecard.ActivateCreditCardFragment;
import com.zalrilio.android.cards.creditcard.home.activatecard.ActivateCreditCardFragment_MembersInjector;
import com.zalrilio.android.cards.creditcard.home.activatecard.domain.GetNotSoLightColorUseCase;
import com.zalrilio.android.cards.creditcard.requestcard.ui.RequestCreditCardsBottomSheet;
import com.zalrilio.android.cards.ui.fragments.AddressFormFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountBaseFragment_MembersInjector;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountConfirmFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountConfirmFragment_MembersInjector;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountDebtsFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountHomeFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountMoneyLeftFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountMoneyLeftFragment_MembersInjector;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountMutualFundsFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountMutualFundsFragment_MembersInjector;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountUSDLeftFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountUSDLeftFragment_MembersInjector;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountUnpaidLoansFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountUnpaidLoansFragment_MembersInjector;
import com.zalrilio.android.companies.home.ui.presentation.fragment.CompaniesHomeFragment;
import com.zalrilio.android.contacts.ui.fragments.AccountSelectionFragment;
import com.zalrilio.android.contacts.ui.fragments.AccountSelectionFragment_MembersInjector;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.BaseFragment_MembersInjector;
import com.zalrilio.android.di.AppDataModule_ProvideEnterAmountActivityIntentProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideEnterAmountActivityProviderFactory;
import com.zalrilio.android.documentation.chooser.ui.fragment.DocumentationChooserFragment;
import com.zalrilio.android.documentation.chooser.ui.fragment.DocumentationPreviewFileFragment;
import com.zalrilio.android.documentation.detail.ui.fragment.DocumentationDetailFragment;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationBottomSheetFragment;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationHomeFragment;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationPendingReviewBottomSheet;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationRejectedBottomSheet;
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieFragment;
import com.zalrilio.android.exchange.ui.buyCurrency.fragment.DollarBuyCurrencyFragment;
import com.zalrilio.android.extracash.ui.fragments.DetailTransactionBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.InputDniBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.InstructionsFragment;
import com.zalrilio.android.fci.inprogressorders.ui.fragment.OrderDetailBottomSheet;
import com.zalrilio.android.fci.investedfund.ui.fragment.InvestedFundDetailFragment;
import com.zalrilio.android.fci.investment.ui.fragments.OrderAcceptedFragment;
import com.zalrilio.android.fci.investment.ui.fragments.RescueUnitsFragment;
import com.zalrilio.android.fci.investment.ui.fragments.RescueUnitsFragment_MembersInjector;
import com.zalrilio.android.fci.provider.FciHomeActivityIntentProvider;
import com.zalrilio.android.forms.address.ui.fragment.AddressFragment;
import com.zalrilio.android.forms.address.ui.fragment.AdressFormBottomSheet;
import com.zalrilio.android.forms.ui.fragments.AddressFormBottomSheet;
import com.zalrilio.android.home.balance.fragment.AccountBalancesBottomDialogFragment;
import com.zalrilio.android.insurances.home.ui.fragment.InsuranceHomeFragment;
import com.zalrilio.android.insurances.home.ui.fragment.InsuranceOptionsBottomSheet;
import com.zalrilio.android.insurances.purchase.ui.fragment.InsuranceConfirmPurchaseBottomSheet;
import com.zalrilio.android.insurances.purchase.ui.fragment.InsurancePurchaseFragment;
import com.zalrilio.android.investments.investortest.provider.InvestorTestActivityProvider;
import com.zalrilio.android.investments.investortest.ui.fragment.InvestorTestFragment;
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityIntentProviderDefault;
import com.zalrilio.android.login.presentation.pin.update_pin.UpdatePinProviderDefault;
import com.zalrilio.android.login.provider.RegisterBiometricProviderDefault;
import com.zalrilio.android.my_account.ui.activities.AccountHomeFragment;
import com.zalrilio.android.my_account.ui.activities.AccountHomeFragment_MembersInjector;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.OnBoardingPhoneNumberFragment;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.OnBoardingPhoneNumberFragment_MembersInjector;
import com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui.OnBoardingWaitingFragment;
import com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui.OnBoardingWaitingFragment_MembersInjector;
import com.zalrilio.android.pagomiscuentas.ui.fragment.AdheredServicesFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompaniesDiscoveryFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompaniesSearchFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompanyComboDebtDetailBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.InputCuitFragment;
import com.zalrilio.android.patear.ui.debts.ui.home.PatearDebtBottomSheet;
import com.zalrilio.android.patear.ui.debts.ui.home.PatearDebtFragment;
import com.zalrilio.android.patear.ui.detail.ui.PatearDetailFragment;
import com.zalrilio.android.patear.ui.history.detail.PatearHistoryDetailFragment;
import com.zalrilio.android.patear.ui.history.home.PatearHistoryHomeFragment;
import com.zalrilio.android.patear.ui.picker.ui.fragment.PatearPickerBottomSheet;
import com.zalrilio.android.providers.LookUpActivityProviderDefault;
import com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailFragment;
import com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailFragment_MembersInjector;
import com.zalrilio.android.search.ui.home.contact.SearchContactFragment;
import com.zalrilio.android.search.ui.home.initial.SearchInitialStateFragment;
import com.zalrilio.android.search.ui.home.store.fragment.SearchStoreFragment;
import com.zalrilio.android.search.ui.home.transaction.ui.fragment.SearchAllFragment;
import com.zalrilio.android.security.session.keep.ui.fragment.SelectSessionTimeBottomSheet;
import com.zalrilio.android.security.session.keep.ui.fragment.SelectSessionTimeBottomSheet_MembersInjector;
import com.zalrilio.android.security.setting.ui.SecuritySettingsFragment;
import com.zalrilio.android.security.setting.ui.SecuritySettingsFragment_MembersInjector;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.loan.provider.LoanListIntentProviderDefault;
import com.zalrilio.qr_pay.ui.fragments.AddNewPhoneNumberFragment;

/**
 * Holds the Hilt component implementations for the app; only the fragment-level component is
 * shown, and it reaches app-wide bindings through the singleton component it keeps.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Every inject method fills the fields of one fragment type and
   * returns the same instance it was given, so a caller can inject and use the result in one
   * expression. Fragments built on BaseBottomSheetDialogFragment go through that base injector and
   * all others through BaseFragment_MembersInjector. Moving a fragment to the other base class
   * means switching which injector its method calls.
   */
  private static final class FragmentCImpl extends ZalriLioApp_HiltComponents.FragmentC {
    /**
     * Source of app-wide bindings. It is passed into the static SingletonCImpl helpers below
     * rather than called directly.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment this component instance was created for.
     */
    private final Fragment fragment;

    /**
     * Sets only the fragment helper declared on the bottom sheet base class; this sheet gets
     * nothing of its own.
     */
    private AccountBalancesBottomDialogFragment injectAccountBalancesBottomDialogFragment2(
        AccountBalancesBottomDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Base class members go in first and subclass members after, matching the
     * supertype-before-subtype order of javax.inject members injection. Keep that order when
     * adding fields.
     */
    private AccountHomeFragment injectAccountHomeFragment2(AccountHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      AccountHomeFragment_MembersInjector.injectBankInfoProvider(instance, SingletonCImpl.bankInfoProviderDefault(singletonCImpl));
      // The scope comes from the singleton component, so this fragment shares it with everything
      // else that takes it from there; it is not tied to this fragment's lifetime by anything in
      // this method.
      AccountHomeFragment_MembersInjector.injectMainScope(instance, SingletonCImpl.isMainScope(singletonCImpl));
      return instance;
    }

    /**
     * A bottom sheet despite the Fragment name, which is why it takes the bottom sheet base
     * injector and not BaseFragment_MembersInjector.
     */
    private AccountSelectionFragment injectAccountSelectionFragment2(
        AccountSelectionFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The module method is called again on every injection and nothing here caches its result.
      AccountSelectionFragment_MembersInjector.injectEnterAmountActivityProvider(instance,
          AppDataModule_ProvideEnterAmountActivityProviderFactory.provideEnterAmountActivityProvider(
              SingletonCImpl.appDataModule(singletonCImpl)));
      return instance;
    }

    private ActivateCreditCardFragment injectActivateCreditCardFragment2(
        ActivateCreditCardFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A fresh use case is constructed for every fragment instance, so it holds no state shared
      // between fragments.
      ActivateCreditCardFragment_MembersInjector.injectGetNotSoLightColorUseCase(instance, new GetNotSoLightColorUseCase());
      return instance;
    }

    private AddNewPhoneNumberFragment injectAddNewPhoneNumberFragment2(
        AddNewPhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Same shape as the other bottom sheet methods; only the fragment helper is set.
     */
    private AddressFormBottomSheet injectAddressFormBottomSheet(AddressFormBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AddressFormFragment injectAddressFormFragment2(AddressFormFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AddressFragment injectAddressFragment2(AddressFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AdheredServicesFragment injectAdheredServicesFragment2(
        AdheredServicesFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AdressFormBottomSheet injectAdressFormBottomSheet2(AdressFormBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Close-account screens get three layers in order: the BaseFragment helper, then the analytics
     * sender from the shared close-account base, then the fields of the concrete screen.
     */
    private CloseAccountConfirmFragment injectCloseAccountConfirmFragment2(
        CloseAccountConfirmFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // get() is cast to CoreAnalyticsSender. If the bound object is not one, a ClassCastException
      // is thrown here during injection, not later when the sender is used.
      CloseAccountBaseFragment_MembersInjector.injectAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.provideAnalyticsProvider(singletonCImpl).get());
      // A new identity-validation provider per fragment; SelectSessionTimeBottomSheet builds its
      // own separate one the same way.
      CloseAccountConfirmFragment_MembersInjector.injectValidateIdentityIntentProvider(instance, new ValidateIdentityIntentProviderDefault());
      return instance;
    }

    private CloseAccountDebtsFragment injectCloseAccountDebtsFragment(
        CloseAccountDebtsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CloseAccountHomeFragment injectCloseAccountHomeFragment2(
        CloseAccountHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Gets both a look-up provider and an enter-amount provider. The enter-amount provider comes
     * from the same module method used for AccountSelectionFragment.
     */
    private CloseAccountMoneyLeftFragment injectCloseAccountMoneyLeftFragment2(
        CloseAccountMoneyLeftFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      CloseAccountBaseFragment_MembersInjector.injectAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.provideAnalyticsProvider(singletonCImpl).get());
      CloseAccountMoneyLeftFragment_MembersInjector.injectLookUpActivityProvider(instance, new LookUpActivityProviderDefault());
      // Goes through the app data module factory instead of a direct constructor, unlike the
      // look-up provider above.
      CloseAccountMoneyLeftFragment_MembersInjector.injectEnterAmountActivityProvider(instance,
          AppDataModule_ProvideEnterAmountActivityProviderFactory.provideEnterAmountActivityProvider(
              SingletonCImpl.appDataModule(singletonCImpl)));
      return instance;
    }

    /**
     * The mutual funds screen also takes the close-account analytics sender before its own
     * navigation provider.
     */
    private CloseAccountMutualFundsFragment injectCloseAccountMutualFundsFragment(
        CloseAccountMutualFundsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      CloseAccountBaseFragment_MembersInjector.injectAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.provideAnalyticsProvider(singletonCImpl).get());
      CloseAccountMutualFundsFragment_MembersInjector.injectFciHomeActivityIntentProvider(instance, new FciHomeActivityIntentProvider());
      return instance;
    }

    /**
     * The navigation action is built by a method of this component, not taken from the singleton
     * one, so each injection asks for a new action.
     */
    private CloseAccountUSDLeftFragment injectCloseAccountUSDLeftFragment2(
        CloseAccountUSDLeftFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      CloseAccountBaseFragment_MembersInjector.injectAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.provideAnalyticsProvider(singletonCImpl).get());
      CloseAccountUSDLeftFragment_MembersInjector.injectInvestmentsNavigationAction(instance, createCloseAccountInvestmentsNavigationAction());
      return instance;
    }

    /**
     * Follows the close-account pattern: helper, analytics sender, then the loan list provider
     * created directly.
     */
    private CloseAccountUnpaidLoansFragment injectCloseAccountUnpaidLoansFragment2(
        CloseAccountUnpaidLoansFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      CloseAccountBaseFragment_MembersInjector.injectAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.provideAnalyticsProvider(singletonCImpl).get());
      CloseAccountUnpaidLoansFragment_MembersInjector.injectLoanListIntentProvider(instance, new LoanListIntentProviderDefault());
      return instance;
    }

    /**
     * Named with its full package because this file also imports the extracash
     * InstructionsFragment. The two types share a simple name and cannot both be imported.
     */
    private com.zalrilio.android.pagomiscuentas.ui.fragment.InstructionsFragment injectPagomiscuentasInstructionsFragment(
        com.zalrilio.android.pagomiscuentas.ui.fragment.InstructionsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CompaniesDiscoveryFragment injectCompaniesDiscoveryFragment2(
        CompaniesDiscoveryFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CompaniesHomeFragment injectCompaniesHomeFragment2(CompaniesHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CompaniesSearchFragment injectCompaniesSearchFragment2(
        CompaniesSearchFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CompanyComboDebtDetailBottomSheet injectCompanyComboDebtDetailBottomSheet2(
        CompanyComboDebtDetailBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DetailTransactionBottomSheet injectDetailTransactionBottomSheet(
        DetailTransactionBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DocumentationBottomSheetFragment injectDocumentationBottomSheetFragment2(
        DocumentationBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DocumentationChooserFragment injectDocumentationChooserFragment2(
        DocumentationChooserFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DocumentationDetailFragment injectDocumentationDetailFragment2(
        DocumentationDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DocumentationHomeFragment injectDocumentationHomeFragment(
        DocumentationHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DocumentationPendingReviewBottomSheet injectDocumentationPendingReviewBottomSheet2(
        DocumentationPendingReviewBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DocumentationPreviewFileFragment injectDocumentationPreviewFileFragment2(
        DocumentationPreviewFileFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DocumentationRejectedBottomSheet injectDocumentationRejectedBottomSheet2(
        DocumentationRejectedBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DocumentationVideoselfieFragment injectDocumentationVideoselfieFragment2(
        DocumentationVideoselfieFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DollarBuyCurrencyFragment injectDollarBuyCurrencyFragment2(
        DollarBuyCurrencyFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InputCuitFragment injectInputCuitFragment2(InputCuitFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InputDniBottomSheet injectInputDniBottomSheet2(InputDniBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InsuranceConfirmPurchaseBottomSheet injectInsuranceConfirmPurchaseBottomSheet2(
        InsuranceConfirmPurchaseBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InsuranceHomeFragment injectInsuranceHomeFragment2(InsuranceHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InsuranceOptionsBottomSheet injectInsuranceOptionsBottomSheet2(
        InsuranceOptionsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InsurancePurchaseFragment injectInsurancePurchaseFragment2(
        InsurancePurchaseFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * This is the extracash InstructionsFragment from the imports, not the pagomiscuentas one
     * injected further up.
     */
    private InstructionsFragment injectInstructionsFragment2(InstructionsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InvestedFundDetailFragment injectInvestedFundDetailFragment2(
        InvestedFundDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InvestorTestFragment injectInvestorTestFragment2(InvestorTestFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Analytics here comes from the activity component, while the close-account screens take
     * theirs from the singleton component. Changing the source changes which binding this fragment
     * receives.
     */
    private OnBoardingPhoneNumberFragment injectOnBoardingPhoneNumberFragment2(
        OnBoardingPhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A static helper on ActivityCImpl resolves it from the component instance held in this
      // class.
      OnBoardingPhoneNumberFragment_MembersInjector.injectAnalyticsProvider(instance, ActivityCImpl.provideAnalyticsProvider(activityCImpl));
      return instance;
    }

    /**
     * Besides the helper, this fragment gets a new PIN intent provider built directly, with no
     * module involved.
     */
    private OnBoardingWaitingFragment injectOnBoardingWaitingFragment2(
        OnBoardingWaitingFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      OnBoardingWaitingFragment_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      return instance;
    }

    private OrderAcceptedFragment injectOrderAcceptedFragment(OrderAcceptedFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private OrderDetailBottomSheet injectOrderDetailBottomSheet(OrderDetailBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PatearDebtBottomSheet injectPatearDebtBottomSheet2(PatearDebtBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PatearDebtFragment injectPatearDebtFragment2(PatearDebtFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PatearDetailFragment injectPatearDetailFragment2(PatearDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PatearHistoryDetailFragment injectPatearHistoryDetailFragment2(
        PatearHistoryDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PatearHistoryHomeFragment injectPatearHistoryHomeFragment2(
        PatearHistoryHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PatearPickerBottomSheet injectPatearPickerBottomSheet2(PatearPickerBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private RequestCreditCardsBottomSheet injectRequestCreditCardsBottomSheet(
        RequestCreditCardsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Unlike most investment screens, this one also gets an investor test provider, constructed
     * fresh for each fragment.
     */
    private RescueUnitsFragment injectRescueUnitsFragment(RescueUnitsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      RescueUnitsFragment_MembersInjector.injectInvestorTestActivityProvider(instance, new InvestorTestActivityProvider());
      return instance;
    }

    private SearchAllFragment injectSearchAllFragment2(SearchAllFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Uses the intent-provider factory of the app data module. That is a different method from the
     * enter-amount activity provider factory used by the account selection and close-account
     * screens.
     */
    private SearchContactDetailFragment injectSearchContactDetailFragment2(
        SearchContactDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Resolved through the module instance held by the singleton component; a new call is made
      // for every fragment injected.
      SearchContactDetailFragment_MembersInjector.injectEnterAmountActivityIntentProvider(instance,
          AppDataModule_ProvideEnterAmountActivityIntentProviderFactory.provideEnterAmountActivityIntentProvider(
              SingletonCImpl.appDataModule(singletonCImpl)));
      return instance;
    }

    private SearchContactFragment injectSearchContactFragment2(SearchContactFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SearchContactsFragment injectSearchContactsFragment2(SearchContactsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SearchInitialStateFragment injectSearchInitialStateFragment2(
        SearchInitialStateFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SearchStoreFragment injectSearchStoreFragment2(SearchStoreFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Three providers after the helper: two constructed directly, and the linked accounts one
     * taken from the singleton component. The one from the singleton component is the only one
     * here that may be shared.
     */
    private SecuritySettingsFragment injectSecuritySettingsFragment2(
        SecuritySettingsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      SecuritySettingsFragment_MembersInjector.injectRegisterBiometricProvider(instance, new RegisterBiometricProviderDefault());
      SecuritySettingsFragment_MembersInjector.injectUpdatePinProvider(instance, new UpdatePinProviderDefault());
      // Obtained through a static accessor on SingletonCImpl instead of the module factories used
      // elsewhere.
      SecuritySettingsFragment_MembersInjector.injectLinkedAccountsProvider(instance, SingletonCImpl.getLinkedAccountsProvider(singletonCImpl));
      return instance;
    }

    /**
     * A bottom sheet, so it takes the bottom sheet base injector, then its own identity-validation
     * provider.
     */
    private SelectSessionTimeBottomSheet injectSelectSessionTimeBottomSheet2(
        SelectSessionTimeBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Constructed here independently of the one given to CloseAccountConfirmFragment, so the two
      // screens never share an instance.
      SelectSessionTimeBottomSheet_MembersInjector.injectValidateIdentityIntentProvider(instance, new ValidateIdentityIntentProviderDefault());
      return instance;
    }
  }
}
