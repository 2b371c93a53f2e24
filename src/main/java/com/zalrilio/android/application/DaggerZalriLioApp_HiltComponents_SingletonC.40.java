package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.brusplit.ui.activities.DebtDetailActivity;
import com.zalrilio.android.brusplit.ui.activities.DeleteGroupActivity;
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository;
import com.zalrilio.android.companies.operators.data.repository.paging.PaymentsPageProvider;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.PaymentMapper;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.ReviewPaymentUseCase;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.deals.ui.activities.DealResultActivity;
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity;
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity_MembersInjector;
import com.zalrilio.android.home.behaviour.suggested_snackbar.SuggestedSnackbarBehaviour;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.my_account.ui.activities.AccountHomeActivity;
import com.zalrilio.android.my_account.ui.activities.AddressFormActivity;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.AuthEditPhoneActivity;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.AuthEditPhoneActivity_MembersInjector;
import com.zalrilio.android.onboarding.presentation.onboarding.ready.AccountReadyActivity;
import com.zalrilio.android.onboarding.presentation.onboarding.ready.AccountReadyActivity_MembersInjector;
import com.zalrilio.android.providers.AccountSelectionFragmentProviderDefault;
import com.zalrilio.android.providers.LookUpActivityProviderDefault;
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosAddressActivity;
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosFtuActivity;
import com.zalrilio.android.pymes_onboarding.request.ui.activity.PymesRequestStateActivity;
import com.zalrilio.android.pymes_qr.myqr.ui.activity.PymesQRActivity;
import com.zalrilio.android.pymespaymentslink.creation.ui.PymesPaymentCreationActivity;
import com.zalrilio.android.pymespaymentslink.detail.ui.activity.PymesPaymentDetailActivity;
import com.zalrilio.android.pymespaymentslink.home.ui.activity.PymesPaymentHomeActivity;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.support.SupportOptionsProviderImpl;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import com.zalrilio.announcements.section.AbstractAuthAnnouncementActivity;
import com.zalrilio.announcements.ui.activity.AnnouncementActivity;
import com.zalrilio.announcements.ui.activity.AnnouncementActivity_MembersInjector;
import com.zalrilio.crypto.ui.activities.CryptoSellSummaryActivity;
import com.zalrilio.crypto.ui.activities.CryptoSummaryBaseActivity;
import com.zalrilio.loan.congrats.presentation.LoanCongratsActivity;
import com.zalrilio.loan.creation.ui.LoanCreationActivity;
import com.zalrilio.loan.detail.ui.LoanDetailActivity;
import com.zalrilio.loan.error.loandelinquent.LoanDelinquentErrorActivity;
import com.zalrilio.loan.error.maxedout.LoanCreditMaxedOutActivity;
import com.zalrilio.loan.ftu.presentation.LoanFtuActivity;

/**
 * Component graph for the Hilt app entry point; ActivityCImpl below builds the per-activity
 * bindings and fills activity fields before the activity is used.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * One instance per activity. Singleton-scoped bindings are reached through singletonCImpl, and
   * the activity passed in at creation is the one handed to activity-bound objects built here.
   */
  private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference kept next to the parent components, so nested bindings can reach this
     * component the same way they reach singletonCImpl and activityRetainedCImpl.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity this component serves; createSuggestedSnackbarBehaviour and
     * createSupportOptionsProviderImpl pass it to their constructors.
     */
    private final Activity activity;

    /**
     * Fills the fields declared by the base activity, then the four declared by the authenticated
     * activity, and returns the same instance it was given. Most inject methods below repeat this
     * sequence exactly; the ones that differ say so.
     */
    private PymesPaymentCreationActivity injectPymesPaymentCreationActivity2(
        PymesPaymentCreationActivity instance) {
      // The error manager and activity helper come from createErrorManager and
      // createActivityHelper on every injection; neither is held in a field of this component.
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      // The analytics sender is fetched from the singleton component's provider on each injection.
      // The cast throws ClassCastException if that provider yields any other type.
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      // These three providers are built with new on every call, so no two activities ever share
      // one of these objects.
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      // The authentication dependency comes from the singleton component rather than being built
      // here.
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      // The caller gets back the very object it passed in, not a copy.
      return instance;
    }

    /**
     * Same base plus authenticated sequence. Every subclass of this activity that is injected
     * through here gets exactly these seven members.
     */
    private AbstractAuthAnnouncementActivity injectAbstractAuthAnnouncementActivity2(
        AbstractAuthAnnouncementActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private CryptoSellSummaryActivity injectCryptoSellSummaryActivity2(
        CryptoSellSummaryActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private LoanCongratsActivity injectLoanCongratsActivity2(LoanCongratsActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private PymesPaymentDetailActivity injectPymesPaymentDetailActivity2(
        PymesPaymentDetailActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private PymesPaymentHomeActivity injectPymesPaymentHomeActivity2(
        PymesPaymentHomeActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Differs from the authenticated screens. It gets the three base members and then only a
     * landing intent provider, through its own injector. No authentication dependency, pin
     * provider or last-activity check is set here.
     */
    private AccountReadyActivity injectAccountReadyActivity2(AccountReadyActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      // A fresh landing intent provider, as on the authenticated screens, but passed through this
      // activity's own injector.
      AccountReadyActivity_MembersInjector.a(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private DealResultActivity injectDealResultActivity2(DealResultActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private PymesQRActivity injectPymesQRActivity2(PymesQRActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private PymesPosAddressActivity injectPymesPosAddressActivity2(PymesPosAddressActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private PymesPosFtuActivity injectPymesPosFtuActivity2(PymesPosFtuActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private AddressFormActivity injectAddressFormActivity2(AddressFormActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Differs from the authenticated screens. After the base members, only the authentication
     * dependency is set, through this activity's own injector. No pin, landing or last-activity
     * providers are set.
     */
    private AnnouncementActivity injectAnnouncementActivity2(AnnouncementActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AnnouncementActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private LoanDetailActivity injectLoanDetailActivity2(LoanDetailActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private AccountHomeActivity injectAccountHomeActivity2(AccountHomeActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * The full authenticated sequence plus one screen-specific member.
     */
    private AuthEditPhoneActivity injectAuthEditPhoneActivity2(AuthEditPhoneActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      // The form factory is set last, after everything the parent classes declare, and comes from
      // createFormFactory on each injection.
      AuthEditPhoneActivity_MembersInjector.a(instance, createFormFactory());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private DebtDetailActivity injectDebtDetailActivity2(DebtDetailActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private DeleteGroupActivity injectDeleteGroupActivity2(DeleteGroupActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence. Every subclass of this activity that is injected
     * through here gets exactly these seven members.
     */
    private CryptoSummaryBaseActivity injectCryptoSummaryBaseActivity2(
        CryptoSummaryBaseActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * The full authenticated sequence plus one screen-specific member.
     */
    private DepositWithdrawActivity injectDepositWithdrawActivity2(DepositWithdrawActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      // The deposit and withdraw dependency is taken from the singleton component and set after
      // the inherited members.
      DepositWithdrawActivity_MembersInjector.a(instance, SingletonCImpl.depositWithdrawDependencyOf(singletonCImpl));
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private LoanFtuActivity injectLoanFtuActivity2(LoanFtuActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private LoanCreditMaxedOutActivity injectLoanCreditMaxedOutActivity2(
        LoanCreditMaxedOutActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private PymesRequestStateActivity injectPymesRequestStateActivity2(
        PymesRequestStateActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private LoanCreationActivity injectLoanCreationActivity(LoanCreationActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base plus authenticated sequence, with no screen-specific members.
     */
    private LoanDelinquentErrorActivity injectLoanDelinquentErrorActivity2(
        LoanDelinquentErrorActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Each call builds a new repository around whatever provideOperatorsApi returns, so nothing in
     * this component holds the repository between calls.
     */
    private OperatorsRepository createOperatorsRepository() {
      return new OperatorsRepository(provideOperatorsApi());
    }

    /**
     * The page provider gets its own repository and a fresh mapper. It never shares a repository
     * object with the review use case below.
     */
    private PaymentsPageProvider createPaymentsPageProvider() {
      return new PaymentsPageProvider(createOperatorsRepository(), new PaymentMapper());
    }

    /**
     * The use case also gets a repository of its own from a separate createOperatorsRepository
     * call.
     */
    private ReviewPaymentUseCase createReviewPaymentUseCase() {
      return new ReviewPaymentUseCase(createOperatorsRepository());
    }

    /**
     * Built around this component's activity, so each activity component yields its own behaviour.
     * The lookup and account-selection providers are new objects on every call.
     */
    private SuggestedSnackbarBehaviour createSuggestedSnackbarBehaviour() {
      return new SuggestedSnackbarBehaviour(activity, new LookUpActivityProviderDefault(),
          new AccountSelectionFragmentProviderDefault());
    }

    /**
     * Built around this component's activity, with a new provider on every call.
     */
    private SupportOptionsProviderImpl createSupportOptionsProviderImpl() {
      return new SupportOptionsProviderImpl(activity);
    }
  }
}
