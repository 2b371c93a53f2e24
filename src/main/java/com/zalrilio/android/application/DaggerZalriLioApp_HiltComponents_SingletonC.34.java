package com.zalrilio.android.application;

import androidx.fragment.app.Fragment;

import com.zalrilio.android.brusplit.ui.fragments.DebtDetailFragment;
import com.zalrilio.android.brusplit.ui.fragments.DebtPaymentOptionsBottomSheet;
import com.zalrilio.android.brusplit.ui.fragments.DebtsFragment;
import com.zalrilio.android.brusplit.ui.fragments.DeleteGroupFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupMembersFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupMembersFragment_MembersInjector;
import com.zalrilio.android.brusplit.ui.fragments.GroupsFragmentImpl;
import com.zalrilio.android.cards.ui.fragments.CleanPINBottomSheet;
import com.zalrilio.android.cards.ui.fragments.ReportCardBottomSheet;
import com.zalrilio.android.certificates.ui.fragments.CertificateFragment;
import com.zalrilio.android.closeaccount.presentation.ui.activities.CloseAccountIntentProviderDefault;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountActiveTDFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountActiveTDFragment_MembersInjector;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountBaseFragment;
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountBaseFragment_MembersInjector;
import com.zalrilio.android.companies.home.provider.CompaniesHomeIntentProviderDefault;
import com.zalrilio.android.companies.onboarding.provider.CompaniesInvitationIntentProviderImpl;
import com.zalrilio.android.core.domain.GetLinkHostNameUseCase;
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.BaseFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.core.ui.ftu.fragment.AbstractFtuFragment;
import com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailFragment;
import com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailFragment_MembersInjector;
import com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawFragment;
import com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawFragment_MembersInjector;
import com.zalrilio.android.depositwithdraw.ui.map.DepositWithdrawMapFragment;
import com.zalrilio.android.depositwithdraw.ui.map.DepositWithdrawMapFragment_MembersInjector;
import com.zalrilio.android.di.ShowVersionNameProviderDefault;
import com.zalrilio.android.dollar_mep.ftu.ui.bottomsheet.HowWorkingMepBottomSheet;
import com.zalrilio.android.extracash.ui.fragments.InputAmountBottomSheet;
import com.zalrilio.android.fci.funddetail.ui.fragment.InfoBottomSheet;
import com.zalrilio.android.fci.inprogressorders.ui.fragment.InProgressOrdersFragment;
import com.zalrilio.android.fci.investedfund.ui.fragment.RedemptionAdviceBottomSheet;
import com.zalrilio.android.fci.recipedetail.ui.fragment.RecipeDetailFragment;
import com.zalrilio.android.forms.ui.fragments.AbstractAddressFormBottomSheet;
import com.zalrilio.android.forms.ui.fragments.AbstractAuthAddressFormBottomSheet;
import com.zalrilio.android.forms.ui.fragments.AbstractFormBottomSheetFragment;
import com.zalrilio.android.forms.ui.fragments.AbstractFormFragment;
import com.zalrilio.android.home.domain.model.primary_actions.InvestmentsNavigationAction;
import com.zalrilio.android.home.homeV2.fragment.HomeFragmentV2;
import com.zalrilio.android.home.homeV2.fragment.HomeFragmentV2_MembersInjector;
import com.zalrilio.android.home.presentation.fragment.HomeFragment;
import com.zalrilio.android.home.presentation.fragment.HomeFragment_MembersInjector;
import com.zalrilio.android.investments.investortest.provider.InvestmentHomeActivityIntentProvider;
import com.zalrilio.android.invites.analytics.InvitesAmplitudeTracker;
import com.zalrilio.android.invites.analytics.InvitesAnalyticsSender;
import com.zalrilio.android.invites.ui.fragments.YoungFormFragment;
import com.zalrilio.android.invites.ui.fragments.YoungTyCFragment;
import com.zalrilio.android.login.presentation.pin.change_pin.information.ChangePinInformationFragment;
import com.zalrilio.android.login.presentation.pin.change_pin.new_pin.ChangePinFragment;
import com.zalrilio.android.login.presentation.pin.change_pin.verification.ChangePinVerificationFragment;
import com.zalrilio.android.login.presentation.pin.register_biometric.RegisterBiometricFragment;
import com.zalrilio.android.my_account.provider.MyAccountBottomSheetProviderImpl;
import com.zalrilio.android.my_account.ui.fragments.MyAccountFragment;
import com.zalrilio.android.my_account.ui.fragments.MyAccountFragment_MembersInjector;
import com.zalrilio.android.my_account.ui.fragments.MyInfoFragment;
import com.zalrilio.android.my_account.ui.fragments.MyInfoFragment_MembersInjector;
import com.zalrilio.android.my_account.ui.myaccountV2.MyAccountBottomSheet;
import com.zalrilio.android.my_account.ui.myaccountV2.MyAccountBottomSheet_MembersInjector;
import com.zalrilio.android.pagomiscuentas.ui.fragment.AbstractSharePdfBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.DebtPaymentBottomSheet;
import com.zalrilio.android.pagomiscuentas.ui.fragment.DebtPaymentBottomSheet_MembersInjector;
import com.zalrilio.android.pagomiscuentas.ui.fragment.MultipleDebtPaymentBottomSheet;
import com.zalrilio.android.promotions.domain.provider.PromotionsIntentProviderDefault;
import com.zalrilio.android.providers.ExtraCashOptionsBottomSheetProviderImpl;
import com.zalrilio.android.providers.PymesAccountActivityProvider;
import com.zalrilio.android.providers.SearchHomeIntentProviderImpl;
import com.zalrilio.android.pymes_onboarding.posFtu.ui.MyCompanyAddressBottomSheet;
import com.zalrilio.android.pymespaymentslink.mybusiness.ui.MyBusinessFragment;
import com.zalrilio.android.pymespaymentslink.mybusiness.ui.MyBusinessFragment_MembersInjector;
import com.zalrilio.android.pymespaymentslink.mybusiness.ui.MyBusinessTransactionsFragment;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverAtmHelpBottomSheet;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverAtmInstructionsFragment;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverOptionsBottomSheet;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverOptionsBottomSheet_MembersInjector;
import com.zalrilio.android.recover_atm.ui.fragments.RecoverTokenInputFragment;
import com.zalrilio.android.recover_selfie.presentation.start_selfie.RecoverStartSelfieIntentProviderDefault;
import com.zalrilio.android.search.provider.SearchTransactionsIntentProviderDefault;
import com.zalrilio.android.security.maintenance.presentation.ui.InformationMessageFragment;
import com.zalrilio.android.summary.provider.SummaryActivityIntentProviderDefault;
import com.zalrilio.android.summary.savingsaccount.ui.fragment.YearsFragment;
import com.zalrilio.android.transactions.category.ui.ChangeCategoryBottomSheet;
import com.zalrilio.android.transfers.lookup.domain.actions.TransferInvestmentsNavigationAction;
import com.zalrilio.android.ui.fragments.PromptsBottomFragmentProviderDefault;
import com.zalrilio.android.ui.fragments.onboarding.ReportingPartyPepFragment;
import com.zalrilio.announcements.section.AbstractAuthAnnouncementFragment;
import com.zalrilio.notification.ui.fragment.NotificationsFragment;
import com.zalrilio.notification.ui.fragment.NotificationsFragment_MembersInjector;
import com.zalrilio.qr_pay.ui.fragments.NewQrPaymentFragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Per-fragment injector. Every inject method here fills the fields of one fragment or bottom
   * sheet, using this component's own fragment plus objects reached through the singleton and
   * activity components. Objects built here belong to the fragment that received them, so nothing
   * is shared between fragments unless it is fetched from a parent component.
   */
  private static final class FragmentCImpl extends ZalriLioApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment this component was created for. Every FragmentHelper built below wraps it, so a
     * component must never inject a different fragment than the one it was built with.
     */
    private final Fragment fragment;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Each inject method follows one order: the base-class field first, then the subclass fields.
     * This matches Dagger's supertype-first members injection, so the base helper is already set
     * when any subclass setter runs. Each method returns the same instance it was given, after
     * changing it.
     */
    private MyInfoFragment injectMyInfoFragment2(MyInfoFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A fresh provider object is made on every injection. Nothing shown caches it, so two
      // fragments never hold the same instance.
      MyInfoFragment_MembersInjector.injectSummaryActivityIntentProvider(instance, new SummaryActivityIntentProviderDefault());
      return instance;
    }

    private RecoverAtmInstructionsFragment injectRecoverAtmInstructionsFragment2(
        RecoverAtmInstructionsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DepositWithdrawFragment injectDepositWithdrawFragment2(DepositWithdrawFragment instance)
        {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // Here the repository comes from a static accessor on the singleton component, not from a
      // Provider.get(). Whatever scoping it has is decided there, not in this class.
      DepositWithdrawFragment_MembersInjector.injectAccountRepository(instance, SingletonCImpl.accountRepository(singletonCImpl));
      return instance;
    }

    private DepositWithdrawDetailFragment injectDepositWithdrawDetailFragment2(
        DepositWithdrawDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The location helper comes from the activity component. Fragments in the same activity can
      // therefore reach whatever that accessor returns, unlike the per-call objects built here.
      DepositWithdrawDetailFragment_MembersInjector.injectLocationHelper(instance, ActivityCImpl.locationHelper(activityCImpl));
      DepositWithdrawDetailFragment_MembersInjector.injectExtraCashOptionsBottomSheetProvider(instance, new ExtraCashOptionsBottomSheetProviderImpl());
      return instance;
    }

    /**
     * Abstract types get their own inject method, so subclasses that are injected through the base
     * type still get the helper.
     */
    private AbstractFormFragment injectAbstractFormFragment2(AbstractFormFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      GroupMembersFragment_MembersInjector.injectSearchTransactionsIntentProvider(instance, new SearchTransactionsIntentProviderDefault());
      return instance;
    }

    private DepositWithdrawMapFragment injectDepositWithdrawMapFragment(
        DepositWithdrawMapFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      DepositWithdrawMapFragment_MembersInjector.injectLocationHelper(instance, ActivityCImpl.locationHelper(activityCImpl));
      return instance;
    }

    private AbstractAddressFormBottomSheet injectAbstractAddressFormBottomSheet2(
        AbstractAddressFormBottomSheet instance) {
      // Bottom sheets use the bottom-sheet base injector and plain fragments use the fragment one.
      // Both receive the same kind of FragmentHelper, so moving a screen between the two kinds
      // means switching the injector called here.
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DeleteGroupFragment injectDeleteGroupFragment2(DeleteGroupFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private RegisterBiometricFragment injectRegisterBiometricFragment2(
        RegisterBiometricFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AbstractFtuFragment injectAbstractFtuFragment2(AbstractFtuFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private NewQrPaymentFragment injectNewQrPaymentFragment2(NewQrPaymentFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AbstractSharePdfBottomSheet injectAbstractSharePdfBottomSheet(
        AbstractSharePdfBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private YearsFragment injectYearsFragment2(YearsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DebtPaymentBottomSheet injectDebtPaymentBottomSheet2(DebtPaymentBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The analytics sender is resolved at injection time through the provider. Changing the
      // binding's scope changes whether sheets share one sender.
      DebtPaymentBottomSheet_MembersInjector.injectAnalyticsSender(instance, SingletonCImpl.pmcAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    private RecoverAtmHelpBottomSheet injectRecoverAtmHelpBottomSheet2(
        RecoverAtmHelpBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private GroupsFragmentImpl injectGroupsFragmentImpl(GroupsFragmentImpl instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private YoungTyCFragment injectYoungTyCFragment2(YoungTyCFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MultipleDebtPaymentBottomSheet injectMultipleDebtPaymentBottomSheet2(
        MultipleDebtPaymentBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The DebtPaymentBottomSheet injector is used here. It takes a
      // MultipleDebtPaymentBottomSheet, so the analytics sender field is declared on a type both
      // sheets share. Renaming or moving that field affects both methods.
      DebtPaymentBottomSheet_MembersInjector.injectAnalyticsSender(instance, SingletonCImpl.pmcAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      MyAccountFragment_MembersInjector.injectCloseAccountIntentProvider(instance, new CloseAccountIntentProviderDefault());
      return instance;
    }

    private InputAmountBottomSheet injectInputAmountBottomSheet2(InputAmountBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private YoungFormFragment injectYoungFormFragment2(YoungFormFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private RedemptionAdviceBottomSheet injectRedemptionAdviceBottomSheet2(
        RedemptionAdviceBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MyBusinessTransactionsFragment injectMyBusinessTransactionsFragment2(
        MyBusinessTransactionsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * This sheet needs five collaborators besides the helper. The two company providers are
     * created fresh per injection, while the repository, onboarding provider and sender come from
     * the singleton component.
     */
    private MyAccountBottomSheet injectMyAccountBottomSheet(MyAccountBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      MyAccountBottomSheet_MembersInjector.injectAccountRepository(instance, SingletonCImpl.accountRepository(singletonCImpl));
      MyAccountBottomSheet_MembersInjector.injectPymesOnboardingIntentProvider(instance, SingletonCImpl.pymesOnboardingIntentProvider(singletonCImpl));
      MyAccountBottomSheet_MembersInjector.injectMyAccountSender(instance, SingletonCImpl.myAccountSender(singletonCImpl));
      MyAccountBottomSheet_MembersInjector.injectCompaniesHomeIntentProvider(instance, new CompaniesHomeIntentProviderDefault());
      MyAccountBottomSheet_MembersInjector.injectCompaniesInvitationIntentProvider(instance, new CompaniesInvitationIntentProviderImpl());
      return instance;
    }

    private RecoverTokenInputFragment injectRecoverTokenInputFragment(
        RecoverTokenInputFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CloseAccountBaseFragment injectCloseAccountBaseFragment2(
        CloseAccountBaseFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The core analytics sender is injected directly and also passed into every FragmentHelper.
      // Both resolve through the same singleton provider.
      CloseAccountBaseFragment_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    private InfoBottomSheet injectInfoBottomSheet(InfoBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DebtsFragment injectDebtsFragment(DebtsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ChangePinVerificationFragment injectChangePinVerificationFragment2(
        ChangePinVerificationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private RecipeDetailFragment injectRecipeDetailFragment2(RecipeDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * The use case is built on each call around the singleton's link host name repository.
     */
    private GetLinkHostNameUseCase createGetLinkHostNameUseCase() {
      return new GetLinkHostNameUseCase(SingletonCImpl.linkHostNameRepository(singletonCImpl));
    }

    private CleanPINBottomSheet injectCleanPINBottomSheet2(CleanPINBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AbstractFormBottomSheetFragment injectAbstractFormBottomSheetFragment(
        AbstractFormBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MyCompanyAddressBottomSheet injectMyCompanyAddressBottomSheet(
        MyCompanyAddressBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ReportCardBottomSheet injectReportCardBottomSheet(ReportCardBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      NotificationsFragment_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      NotificationsFragment_MembersInjector.injectNotificationsRepository(instance, SingletonCImpl.notificationsRepository(singletonCImpl));
      return instance;
    }

    private DebtPaymentOptionsBottomSheet injectDebtPaymentOptionsBottomSheet2(
        DebtPaymentOptionsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CertificateFragment injectCertificateFragment2(CertificateFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private InvestmentsNavigationAction createHomeInvestmentsNavigationAction() {
      // Home variant of the navigation action. Each call builds a new action with its own intent
      // provider, so HomeFragment and HomeFragmentV2 never share one action object.
      return new InvestmentsNavigationAction(SingletonCImpl.homeSenderProvider(singletonCImpl).get(), SingletonCImpl.investmentsRepository(singletonCImpl), new InvestmentHomeActivityIntentProvider());
    }

    private AbstractAuthAddressFormBottomSheet injectAbstractAuthAddressFormBottomSheet2(
        AbstractAuthAddressFormBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CloseAccountActiveTDFragment injectCloseAccountActiveTDFragment2(
        CloseAccountActiveTDFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // This fragment also receives the CloseAccountBaseFragment field through that type's
      // injector. The order is helper, then base sender, then its own navigation action, mirroring
      // the class hierarchy.
      CloseAccountBaseFragment_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      // This uses the close-account InvestmentsNavigationAction, which is a different class from
      // the home one imported at the top of the file.
      CloseAccountActiveTDFragment_MembersInjector.injectInvestmentsNavigationAction(instance, createCloseAccountInvestmentsNavigationAction());
      return instance;
    }

    private RecoverOptionsBottomSheet injectRecoverOptionsBottomSheet2(
        RecoverOptionsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      RecoverOptionsBottomSheet_MembersInjector.injectRecoverStartSelfieIntentProvider(instance, new RecoverStartSelfieIntentProviderDefault());
      return instance;
    }

    private ChangePinInformationFragment injectChangePinInformationFragment(
        ChangePinInformationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DebtDetailFragment injectDebtDetailFragment2(DebtDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MyBusinessFragment injectMyBusinessFragment2(MyBusinessFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      MyBusinessFragment_MembersInjector.injectPymesAccountActivityProvider(instance, new PymesAccountActivityProvider());
      return instance;
    }

    private InformationMessageFragment injectInformationMessageFragment2(
        InformationMessageFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ChangePinFragment injectChangePinFragment2(ChangePinFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ReportingPartyPepFragment injectReportingPartyPepFragment2(
        ReportingPartyPepFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private HowWorkingMepBottomSheet injectHowWorkingMepBottomSheet2(
        HowWorkingMepBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * HomeFragmentV2 gets only the helper and the navigation action. HomeFragment gets seven
     * collaborators, so adding a field to one does not wire it into the other.
     */
    private HomeFragmentV2 injectHomeFragmentV2(HomeFragmentV2 instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      HomeFragmentV2_MembersInjector.injectInvestmentsNavigationAction(instance, createHomeInvestmentsNavigationAction());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The action built here pulls the home sender through the singleton provider. The direct
      // home-sender injection a few lines down goes through the same provider, but whether both
      // calls return one object depends on that provider's scope.
      HomeFragment_MembersInjector.injectInvestmentsNavigationAction(instance, createHomeInvestmentsNavigationAction());
      HomeFragment_MembersInjector.injectPromptsBottomFragmentProvider(instance, new PromptsBottomFragmentProviderDefault());
      HomeFragment_MembersInjector.injectSearchHomeIntentProvider(instance, new SearchHomeIntentProviderImpl());
      HomeFragment_MembersInjector.injectPromotionsIntentProvider(instance, new PromotionsIntentProviderDefault());
      HomeFragment_MembersInjector.injectHomeSender(instance, SingletonCImpl.homeSenderProvider(singletonCImpl).get());
      HomeFragment_MembersInjector.injectMyAccountBottomSheetProvider(instance, new MyAccountBottomSheetProviderImpl());
      HomeFragment_MembersInjector.injectShowVersionNameProvider(instance, new ShowVersionNameProviderDefault());
      return instance;
    }

    private InProgressOrdersFragment injectInProgressOrdersFragment(
        InProgressOrdersFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private AbstractAuthAnnouncementFragment injectAbstractAuthAnnouncementFragment2(
        AbstractAuthAnnouncementFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ChangeCategoryBottomSheet injectChangeCategoryBottomSheet2(
        ChangeCategoryBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * The fully qualified name is needed because the simple name InvestmentsNavigationAction
     * already refers to the imported home class. This one takes only an intent provider and no
     * sender or repository.
     */
    private com.zalrilio.android.closeaccount.navigation.InvestmentsNavigationAction createCloseAccountInvestmentsNavigationAction()
        {
      return new com.zalrilio.android.closeaccount.navigation.InvestmentsNavigationAction(new InvestmentHomeActivityIntentProvider());
    }

    /**
     * A new helper is built for every injection. So each fragment gets its own FragmentHelper tied
     * to this component's fragment, with the analytics sender fetched from the singleton provider
     * at that moment.
     */
    private FragmentHelper getFragmentHelper() {
      return new FragmentHelper(fragment, SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
    }

    private TransferInvestmentsNavigationAction createTransferInvestmentsNavigationAction() {
      // The argument order is sender, intent provider, repository. This differs from the home
      // action's order of sender, repository, intent provider, so the two constructors must not be
      // swapped.
      return new TransferInvestmentsNavigationAction(SingletonCImpl.transfersSender(singletonCImpl), new InvestmentHomeActivityIntentProvider(), SingletonCImpl.investmentsRepository(singletonCImpl));
    }

    private InvitesAnalyticsSender createInvitesAnalyticsSender() {
      // The context passed here is the application context from Hilt's ApplicationContextModule,
      // not the fragment. The sender therefore holds no reference to this component's fragment.
      return new InvitesAnalyticsSender(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), createInvitesAmplitudeTracker());
    }

    private InvitesAmplitudeTracker createInvitesAmplitudeTracker() {
      // The Amplitude client is taken from the singleton provider, while the tracker that wraps it
      // is new on each call.
      return new InvitesAmplitudeTracker(SingletonCImpl.amplitudeClientProvider(singletonCImpl).get());
    }
  }
}
