package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider;
import com.zalrilio.android.brusplit.provider.GroupsIntentProviderDefault;
import com.zalrilio.android.brusplit.ui.activities.CreateExpenseMembersActivity;
import com.zalrilio.android.brusplit.ui.activities.CreateGroupActivity;
import com.zalrilio.android.cards.creditcard.carddelivery.ui.activity.CreditCardAddressDetailActivity;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.activity.CreditCardAuthorizationExclusionDetailActivity;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.activity.CreditCardAuthorizationExclusionsActivity;
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardStatementActivity;
import com.zalrilio.android.cards.ui.activities.PlacePickerActivity;
import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler;
import com.zalrilio.android.companies.operators.home.ui.operators.provider.CompaniesOperatorsIntentProviderImpl;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.BulkPaymentMapper;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.BulkPaymentResumeMapper;
import com.zalrilio.android.companies.operators.payment.payments.ui.PendingPaymentsActivity;
import com.zalrilio.android.core.errors.ErrorManager;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.deals.ui.activities.PromotionsActivity;
import com.zalrilio.android.exchange.provider.DollarHomeActivityIntentProvider;
import com.zalrilio.android.extracash.ui.activities.InstructionsActivity;
import com.zalrilio.android.extracash.ui.activities.TransactionsListActivity;
import com.zalrilio.android.fci.investedfund.ui.activity.InvestedFundDetailActivity;
import com.zalrilio.android.insurances.status.ui.activity.InsuranceActivity;
import com.zalrilio.android.investments.home.ui.activity.InvestmentHomeActivity;
import com.zalrilio.android.investments.home.ui.activity.InvestmentHomeActivity_MembersInjector;
import com.zalrilio.android.investments.investortest.ui.activity.InvestorTestActivity;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.login.presentation.pin.unblock.UnblockPinActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.UtilityCompanyDetailActivity;
import com.zalrilio.android.promotions.presentation.PromotionsActivity_MembersInjector;
import com.zalrilio.android.pymes_onboarding.account.ui.activity.PymesAccountActivity;
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieActivity;
import com.zalrilio.android.security.permission.settings.PermissionSettingsActivity;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity;
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity_MembersInjector;
import com.zalrilio.android.ui.activities.ActivityHelperImpl;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import com.zalrilio.announcements.di.AnnouncementDataModule_AnnouncementObjectModule_ProvideAnnouncementBehaviorFactory;
import com.zalrilio.qr_pay.ui.activities.CameraQrIntentProviderDefault;
import com.zalrilio.time_deposit.review.ui.activity.TimeDepositReviewActivity;
import com.google.common.base.Optional;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Per-activity component. Each inject method fills the fields of one activity type and returns
   * the same instance it was given. Each create method builds a new object on every call, so no
   * two activities share an error manager, activity helper or announcement provider.
   */
  private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {
    /**
     * Always refers to this same component instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component serves. The activity helper and announcement provider are built
     * from it.
     */
    private final Activity activity;

    /**
     * This fills the extracash InstructionsActivity with the shared base and authenticated
     * members.
     */
    private InstructionsActivity injectInstructionsActivity2(InstructionsActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      // The analytics sender is taken from the singleton's provider once, when the activity is
      // injected. Later changes to what the provider yields do not reach an activity that is
      // already injected.
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      // A new IsLastActivityInStackDefault is made for each injection. The PIN and landing intent
      // providers below are also new per activity.
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      // The session dependency comes from the singleton component, so all authenticated screens
      // draw on the same source.
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private PendingPaymentsActivity injectPendingPaymentsActivity2(PendingPaymentsActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private TimeDepositReviewActivity injectTimeDepositReviewActivity2(TimeDepositReviewActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private ActivityHelperImpl createActivityHelper() {
      // The second argument is always Optional.absent() here, so every helper built by this
      // component goes without that optional collaborator. Each call builds a new helper bound to
      // this component's activity.
      return new ActivityHelperImpl(DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.resolveAppAnalyticsSender(singletonCImpl), Optional.absent(), activity, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getActivityHelperDependency(singletonCImpl));
    }

    /**
     * Same base and authenticated wiring. The error manager and activity helper are new for this
     * instance.
     */
    private CreateExpenseMembersActivity injectCreateExpenseMembersActivity2(
        CreateExpenseMembersActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * This fills the InstructionsActivity from the pagomiscuentas package. It is a different type
     * from the extracash InstructionsActivity handled above, which explains the different method
     * suffix. The wiring is the same.
     */
    private com.zalrilio.android.pagomiscuentas.ui.activity.InstructionsActivity injectInstructionsActivity4(
        com.zalrilio.android.pagomiscuentas.ui.activity.InstructionsActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private PermissionSettingsActivity injectPermissionSettingsActivity2(
        PermissionSettingsActivity instance) {
      // Only the three base members are set for this type. It never receives the session
      // dependency, PIN or landing intent providers or the last-activity check. If it came to rely
      // on those members, they would stay unset.
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private TransactionsListActivity injectTransactionsListActivity3(
        TransactionsListActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private AnnouncementBehaviorProvider createAnnouncementBehaviorProvider() {
      // Built from this component's activity, so the provider belongs to one screen only. A new
      // one is made on each call.
      return AnnouncementDataModule_AnnouncementObjectModule_ProvideAnnouncementBehaviorFactory.provideAnnouncementBehavior(activity);
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private CreateGroupActivity injectCreateGroupActivity2(CreateGroupActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private InsuranceActivity injectInsuranceActivity2(InsuranceActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private PlacePickerActivity injectPlacePickerActivity2(PlacePickerActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * TransferActivity gets the full authenticated set, then four members of its own. Members are
     * set base class first, then the subclass, all before the instance is returned.
     */
    private TransferActivity injectTransferActivity2(TransferActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      // The transfer dependency is read from the singleton once, at injection. The three intent
      // providers after it are new instances set only on TransferActivity.
      TransferActivity_MembersInjector.injectTransferDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getTransferDependency(singletonCImpl));
      TransferActivity_MembersInjector.injectGroupsIntentProvider(instance, new GroupsIntentProviderDefault());
      TransferActivity_MembersInjector.injectCameraQrIntentProvider(instance, new CameraQrIntentProviderDefault());
      TransferActivity_MembersInjector.injectCompaniesOperatorsIntentProvider(instance, new CompaniesOperatorsIntentProviderImpl());
      return instance;
    }

    private BulkPaymentMapper createBulkPaymentMapper() {
      // Both use cases come from the singleton component. The mapper itself is new per call.
      return new BulkPaymentMapper(DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getCompanyAvatarUseCase(singletonCImpl), DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getCompanyIdUseCase(singletonCImpl));
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private CreditCardAddressDetailActivity injectCreditCardAddressDetailActivity2(
        CreditCardAddressDetailActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private InvestedFundDetailActivity injectInvestedFundDetailActivity2(
        InvestedFundDetailActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * This fills the PromotionsActivity from the deals package. It gets only the shared base and
     * authenticated members, not the promotions sender.
     */
    private PromotionsActivity injectDealsPromotionsActivity(PromotionsActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private UnblockPinActivity injectUnblockPinActivity2(UnblockPinActivity instance) {
      // As with the permission settings screen, only the base members are injected. This screen
      // receives no session dependency.
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      return instance;
    }

    private BulkPaymentResumeMapper createBulkPaymentResumeMapper() {
      // The string util is read from the singleton on each call, and a new resume mapper wraps it.
      return new BulkPaymentResumeMapper(DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getStringUtil(singletonCImpl));
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private CreditCardAuthorizationExclusionDetailActivity injectCreditCardAuthorizationExclusionDetailActivity(
        CreditCardAuthorizationExclusionDetailActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same authenticated wiring as the other screens, plus an announcement behavior provider and a
     * dollar home intent provider.
     */
    private InvestmentHomeActivity injectInvestmentHomeActivity2(InvestmentHomeActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      // The announcement provider is created from this activity. It is not shared with any other
      // screen.
      InvestmentHomeActivity_MembersInjector.injectAnnouncementBehaviorProvider(instance, createAnnouncementBehaviorProvider());
      // A new intent provider is made per injection.
      InvestmentHomeActivity_MembersInjector.injectDollarHomeActivityIntentProvider(instance, new DollarHomeActivityIntentProvider());
      return instance;
    }

    /**
     * This fills the PromotionsActivity from the promotions.presentation package. It is a distinct
     * type from the deals one, so the two need separately named inject methods.
     */
    private com.zalrilio.android.promotions.presentation.PromotionsActivity injectZalrilioPromotionsActivity(
        com.zalrilio.android.promotions.presentation.PromotionsActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      // This is the only PromotionsActivity that receives a promotions sender. The value is read
      // once, at injection, from the singleton's getStringUtilProvider.
      PromotionsActivity_MembersInjector.injectPromotionsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getStringUtilProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private UtilityCompanyDetailActivity injectUtilityCompanyDetailActivity2(
        UtilityCompanyDetailActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private CompaniesRequestHandler createRequestHandler() {
      // The request dependency is reached through an instance method on the singleton component,
      // not through the static accessors the other create methods use.
      return new CompaniesRequestHandler(singletonCImpl.companiesRequestDependency());
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private CreditCardAuthorizationExclusionsActivity injectCreditCardAuthorizationExclusionsActivity2(
        CreditCardAuthorizationExclusionsActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private InvestorTestActivity injectInvestorTestActivity2(InvestorTestActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private PymesAccountActivity injectPymesAccountActivity2(PymesAccountActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private V2RecoverVideoSelfieActivity injectV2RecoverVideoSelfieActivity2(
        V2RecoverVideoSelfieActivity instance) {
      // Only the base members are injected here. The session, PIN and landing members set on most
      // other screens are left unset.
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      return instance;
    }

    private ErrorManager createErrorManager() {
      // Both error handler providers come from the singleton component. The ErrorManager wrapping
      // them is new per call, so every activity gets its own instance.
      return new ErrorManager(DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getErrorHandlerProvider(singletonCImpl), DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSecondErrorHandlerProvider(singletonCImpl));
    }

    /**
     * Same base and authenticated wiring as the other authenticated screens.
     */
    private CreditCardStatementActivity injectCreditCardStatementActivity2(
        CreditCardStatementActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionDependency(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }
  }
}
