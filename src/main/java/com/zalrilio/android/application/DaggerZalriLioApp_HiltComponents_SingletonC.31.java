package com.zalrilio.android.application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.zalrilio.android.analysis.ui.AnalysisFragment;
import com.zalrilio.android.analysis.ui.AnalysisFragment_MembersInjector;
import com.zalrilio.android.analysis.ui.SummaryFragment;
import com.zalrilio.android.analysis.ui.SummaryFragment_MembersInjector;
import com.zalrilio.android.brusplit.ui.fragments.CreateExpenseMembersFragment;
import com.zalrilio.android.brusplit.ui.fragments.CreateGroupFragment;
import com.zalrilio.android.brusplit.ui.fragments.EditExpenseFragment;
import com.zalrilio.android.brusplit.ui.fragments.LeaveGroupErrorFragment;
import com.zalrilio.android.brusplit.ui.fragments.PaymentDetailFragment;
import com.zalrilio.android.brusplit.ui.fragments.PendingInviteBottomSheet;
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CreditCardAddressDetailFragment;
import com.zalrilio.android.cards.creditcard.home.mycards.ui.CreditCardMyCardsFragment;
import com.zalrilio.android.certificates.providers.PaycheckFTUActivityIntentProvider;
import com.zalrilio.android.contacts.ui.fragments.ContactDetailFragment;
import com.zalrilio.android.contacts.ui.fragments.ContactDetailFragment_MembersInjector;
import com.zalrilio.android.contacts.ui.fragments.ContactsFragment;
import com.zalrilio.android.contacts.ui.fragments.ContactsFragment_MembersInjector;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.errors.RequireNumberPhoneErrorHandler;
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment;
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.BaseDialogFragment;
import com.zalrilio.android.core.ui.fragments.BaseDialogFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.BaseFragment;
import com.zalrilio.android.core.ui.fragments.BaseFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.BaseFtuBottomSheet;
import com.zalrilio.android.deals.ui.fragments.PromotionsFragment;
import com.zalrilio.android.depositwithdraw.provider.PagoFacilIntentProviderDefault;
import com.zalrilio.android.di.AppDataModule_ProvideContactProfileActivityProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideDueToLoanHomeFragmentProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideEnterAmountActivityProviderFactory;
import com.zalrilio.android.di.AppDataModule_ProvideLookUpActivityProviderFactory;
import com.zalrilio.android.dollar_mep.signup.ui.fragment.SignUpFragment;
import com.zalrilio.android.dollar_mep.signup.ui.fragment.SignUpFragment_MembersInjector;
import com.zalrilio.android.exchange.ui.congrats.fragment.ExchangeCongratsFragment;
import com.zalrilio.android.exchange.ui.home.DollarsHomeFragment;
import com.zalrilio.android.exchange.ui.home.DollarsHomeFragment_MembersInjector;
import com.zalrilio.android.exchange.ui.openAccount.DollarsOpenSavingPotFragment;
import com.zalrilio.android.exchange.ui.sellCurrency.fragment.DollarSellCurrencyFragment;
import com.zalrilio.android.exchange.ui.uploadDocumentation.bottomsheet.TermsAndConditionBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.SuccessFragment;
import com.zalrilio.android.fci.investment.ui.fragments.ConfirmInvestFragment;
import com.zalrilio.android.fci.investment.ui.fragments.EnterAmountInvestFragment;
import com.zalrilio.android.fci.signup.ui.fragment.SignUpBrokerFragment;
import com.zalrilio.android.forms.ui.fragments.PlacePickerAuthFragment;
import com.zalrilio.android.forms.ui.fragments.PlacePickerFragment;
import com.zalrilio.android.investments.investortest.provider.InvestorTestActivityProvider;
import com.zalrilio.android.invites.ui.fragments.InvitesFtuFragment;
import com.zalrilio.android.invites.ui.fragments.InvitesListFragment;
import com.zalrilio.android.invites.ui.fragments.InvitesShareActivityFragment;
import com.zalrilio.android.invites.ui.fragments.InvitesShareActivityFragment_MembersInjector;
import com.zalrilio.android.landing.provider.SplashIntentProviderImpl;
import com.zalrilio.android.landing.ui.landing.fragment.LandingFragment;
import com.zalrilio.android.landing.ui.landing.fragment.LandingFragment_MembersInjector;
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityIntentProviderDefault;
import com.zalrilio.android.login.provider.LoginSetEmailIntentProviderDefault;
import com.zalrilio.android.onboarding.di.provider.OnBoardingIntentProviderDefault;
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompanySelectionFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.ContributorVepFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.EmptyStateDebtFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.EnterDebtAmountBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.SingleDebtDetailBottomSheet;
import com.zalrilio.android.premium_account.ui.fragment.BenefitDetailBottomSheet;
import com.zalrilio.android.premium_account.ui.fragment.PremiumAccountFragment;
import com.zalrilio.android.premium_account.ui.fragment.PremiumAccountFragment_MembersInjector;
import com.zalrilio.android.security.pin.ui.fragment.BaseKeyboardBottomSheet;
import com.zalrilio.android.security.pin.ui.fragment.PinInfoBottomSheet;
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet;
import com.zalrilio.android.security.session.base.AuthenticatedFragment;
import com.zalrilio.android.security.session.base.AuthenticatedKeyboardBottomSheet;
import com.zalrilio.android.support.ui.list.TicketsFragment;
import com.zalrilio.android.support.ui.list.TicketsFragment_MembersInjector;
import com.zalrilio.android.transactions.reactions.ui.PickReactionsFragment;
import com.zalrilio.android.transfers.enteramount.ui.fragment.EnterAmountFragment;
import com.zalrilio.android.transfers.enteramount.ui.fragment.EnterAmountFragment_MembersInjector;
import com.zalrilio.android.transfers.provider.ExchangeTransferIntentProvider;
import com.zalrilio.android.ui.fragments.ConfigurationInnerFragment;
import com.zalrilio.android.ui.fragments.ConfigurationInnerFragment_MembersInjector;
import com.zalrilio.android.ui.fragments.support.SupportOptionsBottomSheet;
import com.zalrilio.android.ui.fragments.support.SupportOptionsBottomSheet_MembersInjector;
import com.zalrilio.crypto.ui.fragments.ErrorExpiredOrderBottomSheet;
import com.zalrilio.loan.detail.ui.LoanDetailFragment;
import com.zalrilio.loan.detail.ui.LoanDetailFragment_MembersInjector;
import com.zalrilio.loan.error.maxedout.LoanCreditMaxedOutFragment;
import com.zalrilio.loan.installments.ui.fragment.LoanInstallmentFragment;
import com.zalrilio.loan.installments.ui.fragment.LoanInstallmentV2Fragment;
import com.zalrilio.notification.di.NotificationDeclarationModule_NotificationProvider_ProvideNotificationsStreamLocalSourceFactory;
import com.zalrilio.notification.service.FirebasePushNotificationsService;
import com.zalrilio.notification.service.FirebasePushNotificationsService_MembersInjector;
import com.zalrilio.qr_pay.paymentmethodselection.ui.PaymentMethodSelectorBottomSheet;
import com.zalrilio.qr_pay.ui.fragments.PreviewQrFragment;
import com.zalrilio.qr_pay.ui.fragments.PreviewQrFragment_MembersInjector;
import com.zalrilio.time_deposit.congrats.ui.fragment.TimeDepositCongratsFragment;
import com.zalrilio.validatormodule.ui.fragment.LivenessValidationFragment;
import com.google.common.base.Optional;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Root of the Hilt singleton component. The nested service and fragment components resolve their
 * own bindings and reach the singleton's bindings through the reference each of them holds.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * Service-level component. Every binding it hands out is either built fresh here or obtained
   * from the singleton component, so it carries no state of its own beyond that reference.
   */
  private static final class ServiceCImpl extends ZalriLioApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service instance is accepted so that the builder's requirement can be enforced. Nothing
     * in this component reads it after construction.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void inject(FirebasePushNotificationsService firebasePushNotificationsService) {
      injectFirebasePushNotificationsService(firebasePushNotificationsService);
    }

    /**
     * Both fields are set on every call. A service that is injected twice gets a new splash intent
     * provider and a fresh request for the stream source each time.
     */
    private FirebasePushNotificationsService injectFirebasePushNotificationsService(
        FirebasePushNotificationsService instance) {
      // The local stream source is not created here. It comes from the notification provider held
      // by the singleton component, so any sharing of that source is decided there and not per
      // service.
      FirebasePushNotificationsService_MembersInjector.injectNotificationsStreamLocalSource(instance, NotificationDeclarationModule_NotificationProvider_ProvideNotificationsStreamLocalSourceFactory.provideNotificationsStreamLocalSource(SingletonCImpl.getNotificationProvider(singletonCImpl)));
      // Constructed directly with no scoping. Each injected service gets its own instance.
      FirebasePushNotificationsService_MembersInjector.injectSplashIntentProvider(instance, new SplashIntentProviderImpl());
      return instance;
    }
  }

  /**
   * A builder serves one service. The service must be supplied through service() before build(),
   * and the singleton reference is fixed when the builder is created.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    @Override
    public ZalriLioApp_HiltComponents.ServiceC build() {
      // Fails with an IllegalStateException if service() was never called. This makes a missing
      // service an error at build time instead of leaving a null inside the component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here with a NullPointerException, when it is set, rather than
      // later in build().
      this.service = (Service) Preconditions.checkNotNull(service);
      return this;
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Fragment-level component. It keeps references to the singleton, activity-retained and activity
   * components so that a fragment can receive bindings from any of those lifetimes. One instance
   * is tied to one fragment.
   */
  private static final class FragmentCImpl extends ZalriLioApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment this component was built for.
     */
    private final Fragment fragment;

    /**
     * Supertype members are injected before the subclass's own. This follows the class hierarchy,
     * so moving a field between the base and the subclass changes which injector call must set it.
     */
    private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The module factory is called on each injection through the module instance held by the
      // singleton component. The provider is not cached in this component.
      AnalysisFragment_MembersInjector.injectDueToLoanHomeFragmentProvider(instance,
          AppDataModule_ProvideDueToLoanHomeFragmentProviderFactory.provideDueToLoanHomeFragmentProvider(SingletonCImpl.getAppDataModule(singletonCImpl)));
      return instance;
    }

    /**
     * Each inject method returns the same instance it was given, after its fields are set.
     * Fragments that only extend the base type receive nothing but the fragment helper.
     */
    private CompanySelectionFragment injectCompanySelectionFragment(CompanySelectionFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DollarSellCurrencyFragment injectDollarSellCurrencyFragment(DollarSellCurrencyFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InvitesFtuFragment injectInvitesFtuFragment(InvitesFtuFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PaymentDetailFragment injectPaymentDetailFragment(PaymentDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SignUpBrokerFragment injectSignUpBrokerFragment(SignUpBrokerFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Bottom sheets receive their helper through the bottom-sheet base injector, not the fragment
     * one. If a sheet's base class changes, this call has to change with it.
     */
    private AuthenticatedBottomSheet injectAuthenticatedBottomSheet(AuthenticatedBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * No fragment helper is set for this type, unlike the types around it. Only the optional
     * dependency is injected.
     */
    private ConfigurationInnerFragment injectConfigurationInnerFragment(ConfigurationInnerFragment instance) {
      // This component has no binding for the optional dependency, so the fragment always receives
      // an absent value here. Any code that reads it must handle absence.
      ConfigurationInnerFragment_MembersInjector.injectOptionalDependency(instance, Optional.absent());
      return instance;
    }

    private DollarsHomeFragment injectDollarsHomeFragment(DollarsHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The intent and activity providers are constructed directly on every injection. Only the
      // dollars-home dependency comes from the singleton component.
      DollarsHomeFragment_MembersInjector.injectExchangeTransferIntentProvider(instance, new ExchangeTransferIntentProvider());
      DollarsHomeFragment_MembersInjector.injectInvestorTestActivityProvider(instance, new InvestorTestActivityProvider());
      DollarsHomeFragment_MembersInjector.injectDollarsHomeDependency(instance, SingletonCImpl.dollarsHomeDependency(singletonCImpl));
      return instance;
    }

    private InvitesListFragment injectInvitesListFragment(InvitesListFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PaymentMethodSelectorBottomSheet injectPaymentMethodSelectorBottomSheet(
        PaymentMethodSelectorBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new error handler is created for each fragment instance, so no handler state carries
      // over between fragments.
      SignUpFragment_MembersInjector.injectRequireNumberPhoneErrorHandler(instance, new RequireNumberPhoneErrorHandler());
      return instance;
    }

    /**
     * This type is injected through the plain fragment base. The authenticated bottom sheets above
     * go through the bottom-sheet base instead.
     */
    private AuthenticatedFragment injectAuthenticatedFragment(AuthenticatedFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ConfirmInvestFragment injectConfirmInvestFragment(ConfirmInvestFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DollarsOpenSavingPotFragment injectDollarsOpenSavingPotFragment(
        DollarsOpenSavingPotFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InvitesShareActivityFragment injectInvitesShareActivityFragment(
        InvitesShareActivityFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Built by this component's own factory method, not taken from a parent component.
      InvitesShareActivityFragment_MembersInjector.injectInvitesAnalyticsSender(instance, createInvitesAnalyticsSender());
      return instance;
    }

    private PendingInviteBottomSheet injectPendingInviteBottomSheet(PendingInviteBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SingleDebtDetailBottomSheet injectSingleDebtDetailBottomSheet(
        SingleDebtDetailBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AuthenticatedKeyboardBottomSheet injectAuthenticatedKeyboardBottomSheet(
        AuthenticatedKeyboardBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ContactDetailFragment injectContactDetailFragment(ContactDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The same module factory also supplies ContactsFragment below. Both fragments go through
      // the singleton's module instance.
      ContactDetailFragment_MembersInjector.injectEnterAmountActivityProvider(instance,
          AppDataModule_ProvideEnterAmountActivityProviderFactory.provideEnterAmountActivityProvider(SingletonCImpl.getAppDataModule(singletonCImpl)));
      return instance;
    }

    private EditExpenseFragment injectEditExpenseFragment(EditExpenseFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LandingFragment injectLandingFragment(LandingFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // As with ConfigurationInnerFragment, the optional dependency is always absent in this
      // component.
      LandingFragment_MembersInjector.injectOptionalDependency(instance, Optional.absent());
      // Both intent providers use their default implementations and are created again on every
      // injection.
      LandingFragment_MembersInjector.injectLoginSetEmailIntentProvider(instance, new LoginSetEmailIntentProviderDefault());
      LandingFragment_MembersInjector.injectOnBoardingIntentProvider(instance, new OnBoardingIntentProviderDefault());
      return instance;
    }

    private PickReactionsFragment injectPickReactionsFragment(PickReactionsFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * Covers instances injected as the base bottom-sheet type itself. Only the helper is set.
     */
    private BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment(
        BaseBottomSheetDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Three activity providers come from the same module instance held by the singleton
      // component. Each is obtained through its own factory call.
      ContactsFragment_MembersInjector.injectEnterAmountActivityProvider(instance,
          AppDataModule_ProvideEnterAmountActivityProviderFactory.provideEnterAmountActivityProvider(SingletonCImpl.getAppDataModule(singletonCImpl)));
      ContactsFragment_MembersInjector.injectContactProfileActivityProvider(instance,
          AppDataModule_ProvideContactProfileActivityProviderFactory.provideContactProfileActivityProvider(SingletonCImpl.getAppDataModule(singletonCImpl)));
      ContactsFragment_MembersInjector.injectLookUpActivityProvider(instance,
          AppDataModule_ProvideLookUpActivityProviderFactory.provideLookUpActivityProvider(SingletonCImpl.getAppDataModule(singletonCImpl)));
      return instance;
    }

    private EmptyStateDebtFragment injectEmptyStateDebtFragment(EmptyStateDebtFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LeaveGroupErrorFragment injectLeaveGroupErrorFragment(LeaveGroupErrorFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PinInfoBottomSheet injectPinInfoBottomSheet(PinInfoBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The analytics sender is taken from the singleton component's provider. The cast is applied
      // to the provider's result before injection, and whether the sender is shared is decided by
      // that provider, not here.
      SummaryFragment_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Dialog fragments use their own base injector. They are separate from both the fragment base
     * and the bottom-sheet base.
     */
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ContributorVepFragment injectContributorVepFragment(ContributorVepFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private EnterAmountFragment injectEnterAmountFragment(EnterAmountFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new default identity-validation provider is created for each injection.
      EnterAmountFragment_MembersInjector.injectValidateIdentityIntentProvider(instance, new ValidateIdentityIntentProviderDefault());
      return instance;
    }

    private LivenessValidationFragment injectLivenessValidationFragment(
        LivenessValidationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PlacePickerAuthFragment injectPlacePickerAuthFragment(PlacePickerAuthFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private SupportOptionsBottomSheet injectSupportOptionsBottomSheet(SupportOptionsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // This is the only dependency here taken from the activity component. It ties this sheet's
      // injection to the hosting activity's component, not to the singleton.
      SupportOptionsBottomSheet_MembersInjector.injectSupportOptionsDependency(instance, ActivityCImpl.supportOptionsDependency(activityCImpl));
      return instance;
    }

    /**
     * Covers instances injected as the base fragment type itself. Only the helper is set.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CreateExpenseMembersFragment injectCreateExpenseMembersFragment(
        CreateExpenseMembersFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private EnterAmountInvestFragment injectEnterAmountInvestFragment(EnterAmountInvestFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanCreditMaxedOutFragment injectLoanCreditMaxedOutFragment(
        LoanCreditMaxedOutFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PlacePickerFragment injectPlacePickerFragment(PlacePickerFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private TermsAndConditionBottomSheet injectTermsAndConditionBottomSheet(
        TermsAndConditionBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * The first-time-use sheet base receives only the bottom-sheet helper.
     */
    private BaseFtuBottomSheet injectBaseFtuBottomSheet(BaseFtuBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private EnterDebtAmountBottomSheet injectEnterDebtAmountBottomSheet(
        EnterDebtAmountBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanDetailFragment injectLoanDetailFragment(LoanDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new default payment intent provider is created for each injection.
      LoanDetailFragment_MembersInjector.injectPagoFacilIntentProvider(instance, new PagoFacilIntentProviderDefault());
      return instance;
    }

    private PremiumAccountFragment injectPremiumAccountFragment(PremiumAccountFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new intent provider is created on every injection, so it is not shared across fragment
      // instances.
      PremiumAccountFragment_MembersInjector.injectPaycheckFTUActivityIntentProvider(instance, new PaycheckFTUActivityIntentProvider());
      return instance;
    }

    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Uses the same singleton provider as SummaryFragment, so both fragments get whatever that
      // provider returns.
      TicketsFragment_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The keyboard sheet base receives only the bottom-sheet helper. Its authenticated subclass
     * above is injected the same way.
     */
    private BaseKeyboardBottomSheet injectBaseKeyboardBottomSheet(BaseKeyboardBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CreditCardAddressDetailFragment injectCreditCardAddressDetailFragment(
        CreditCardAddressDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ErrorExpiredOrderBottomSheet injectErrorExpiredOrderBottomSheet(
        ErrorExpiredOrderBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanInstallmentFragment injectLoanInstallmentFragment(LoanInstallmentFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PreviewQrFragment injectPreviewQrFragment(PreviewQrFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The preview dependency comes from the singleton component. This keeps it independent of
      // the hosting activity.
      PreviewQrFragment_MembersInjector.injectPreviewQrDependency(instance, SingletonCImpl.previewQrDependency(singletonCImpl));
      return instance;
    }

    private TimeDepositCongratsFragment injectTimeDepositCongratsFragment(
        TimeDepositCongratsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private BenefitDetailBottomSheet injectBenefitDetailBottomSheet(BenefitDetailBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CreditCardMyCardsFragment injectCreditCardMyCardsFragment(CreditCardMyCardsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ExchangeCongratsFragment injectExchangeCongratsFragment(ExchangeCongratsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoanInstallmentV2Fragment injectLoanInstallmentV2Fragment(LoanInstallmentV2Fragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }
  }
}
