package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.cards.ui.activities.CardActivateActivity;
import com.zalrilio.android.cards.ui.activities.CardAddressActivity;
import com.zalrilio.android.cards.ui.activities.CardAddressDetailActivity;
import com.zalrilio.android.cards.ui.activities.CardFTUActivity;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.activities.BaseActivity;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.core.ui.rateinapp.RateInAppActivity;
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationChooserActivity;
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationPreviewFileActivity;
import com.zalrilio.android.documentation.detail.ui.activity.DocumentationDetailActivity;
import com.zalrilio.android.documentation.home.ui.activity.DocumentationCameraActivity;
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity;
import com.zalrilio.android.documentation.home.ui.activity.DocumentationVideoActivity;
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity;
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity_MembersInjector;
import com.zalrilio.android.fci.recipedetail.ui.activity.RecipeDetailActivity;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.pymes_onboarding.category.ui.activity.PymesSubCategoryActivity;
import com.zalrilio.android.pymes_onboarding.router.ui.PymesRouterActivity;
import com.zalrilio.android.recover_selfie.presentation.access_ad.view.RecoverAccessAdActivity;
import com.zalrilio.android.recover_selfie.presentation.how_to.RecoverHowToActivity;
import com.zalrilio.android.recover_selfie.presentation.new_pin.view.RecoverNewPinActivity;
import com.zalrilio.android.recover_selfie.presentation.new_pin.view.RecoverNewPinActivity_MembersInjector;
import com.zalrilio.android.remunerated_account.summary.ui.BruPlusSummaryActivity;
import com.zalrilio.android.security.errors.ui.BaseErrorActivity;
import com.zalrilio.android.security.session.base.AuthenticatedActivity;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import com.zalrilio.loan.history.ui.activity.LoanPaymentHistoryActivity;
import com.zalrilio.loan.installments.ui.activity.LoanInstallmentActivity;
import com.zalrilio.loan.list.ui.activity.LoanListActivity;
import com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementActivity;
import com.zalrilio.loan.refinance.advancementinfo.LoanRefinanceAdvancementInfoActivity;
import com.zalrilio.loan.refinance.installments.presentation.LoanRefinanceInstallmentActivity;
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceActivity;

// Member-injection helpers of the activity component, each one wiring an activity's
// dependencies onto it.
public final class DaggerZalriLioApp_HiltComponents_SingletonC  {
  /**
   * Activity-level component that sets the injected fields on each activity. Every method below
   * fills a field only through its MembersInjector and returns the same instance it was given, so
   * a caller can inject and keep using the reference in one expression.
   */
  private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {
    /**
     * Refers to this same component instance.
     */
    private final ActivityCImpl activityCImpl = this;
    /**
     * The singleton component that supplies the analytics sender and the authentication dependency
     * to every activity wired here.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The activity this component was created for. The inject methods take their target as a
     * parameter and do not use this field.
     */
    private final Activity activity;

    /**
     * Seven steps: the BaseActivity members first, then the AuthenticatedActivity members. This
     * follows the class hierarchy base to derived.
     */
    private CardActivateActivity injectCardActivateActivity(CardActivateActivity instance) {
      // createErrorManager() and createActivityHelper() are called once per injection. Nothing in
      // this class keeps one result to reuse across activities, so any sharing depends on those
      // methods alone.
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      // The sender comes from the singleton component's provider, so every activity gets what that
      // one provider hands out rather than a per-activity value. The cast narrows the provider's
      // result; if it were bound to another type, the cast would throw ClassCastException here
      // during injection.
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      // The stack check, pin provider and landing provider are built with `new` on each call. Each
      // activity gets its own instance, and no state passes between activities through these three
      // fields.
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      // Read from the singleton component, so all authenticated activities share whatever that
      // component returns. Only the activity-side fields differ between screens.
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps as the card activation screen. Only the activity type
     * differs.
     */
    private CardAddressActivity injectCardAddressActivity2(CardAddressActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps. No member of CardAddressDetailActivity's own is set here.
     */
    private CardAddressDetailActivity injectCardAddressDetailActivity(
        CardAddressDetailActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps, with no extra member for this screen.
     */
    private CardFTUActivity injectCardFTUActivity(CardFTUActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps, plus one member of DollarHomeActivity's own injector. That
     * member is set last, after everything the base classes hold.
     */
    private DollarHomeActivity injectDollarHomeActivity(DollarHomeActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      // Unlike the fixed defaults, this comes from the component's
      // createAnnouncementBehaviorProvider(), so changing that method changes what this screen
      // gets.
      DollarHomeActivity_MembersInjector.injectAnnouncementBehaviorProvider(instance, createAnnouncementBehaviorProvider());
      return instance;
    }

    /**
     * Canonical authenticated sequence: the three BaseActivity members, then the four
     * AuthenticatedActivity members. Every method below that calls
     * AuthenticatedActivity_MembersInjector repeats these seven steps. A member added to that
     * injector must be added to each of those methods, or the activities they wire keep it unset.
     */
    private AuthenticatedActivity injectAuthenticatedActivity(AuthenticatedActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps. The loan screens below all follow this sequence with no
     * screen-specific member.
     */
    private LoanInstallmentActivity injectLoanInstallmentActivity(LoanInstallmentActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps as the installment screen.
     */
    private LoanListActivity injectLoanListActivity(LoanListActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps. The 2 suffix is part of the method name only; the wiring
     * matches the others.
     */
    private LoanPaymentHistoryActivity injectLoanPaymentHistoryActivity2(
        LoanPaymentHistoryActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private LoanRefinanceActivity injectLoanRefinanceActivity2(LoanRefinanceActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private LoanRefinanceAdvancementActivity injectLoanRefinanceAdvancementActivity(
        LoanRefinanceAdvancementActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private LoanRefinanceAdvancementInfoActivity injectLoanRefinanceAdvancementInfoActivity(
        LoanRefinanceAdvancementInfoActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private LoanRefinanceInstallmentActivity injectLoanRefinanceInstallmentActivity(
        LoanRefinanceInstallmentActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps. The documentation screens below share this sequence
     * unchanged.
     */
    private DocumentationChooserActivity injectDocumentationChooserActivity(
        DocumentationChooserActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private DocumentationDetailActivity injectDocumentationDetailActivity2(
        DocumentationDetailActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private DocumentationPreviewFileActivity injectDocumentationPreviewFileActivity(
        DocumentationPreviewFileActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps, with no extra member for the camera screen.
     */
    private DocumentationCameraActivity injectDocumentationCameraActivity(
        DocumentationCameraActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps, with no extra member for the video screen.
     */
    private DocumentationVideoActivity injectDocumentationVideoActivity(
        DocumentationVideoActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private DocumentationHomeActivity injectDocumentationHomeActivity2(
        DocumentationHomeActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private RecipeDetailActivity injectRecipeDetailActivity2(RecipeDetailActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Gets only the three BaseActivity members. No authentication dependency, pin provider or
     * last-in-stack check is set here, so this screen must work without the authenticated-session
     * members.
     */
    private RecoverAccessAdActivity injectRecoverAccessAdActivity(RecoverAccessAdActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Gets only the BaseActivity members, like the access-ad screen, with none of the
     * authenticated-session fields.
     */
    private RecoverHowToActivity injectRecoverHowToActivity(RecoverHowToActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Gets the three BaseActivity members plus a landing intent provider set through
     * RecoverNewPinActivity's own injector, not AuthenticatedActivity's. It receives no pin
     * provider, stack check or authentication dependency, so it must not rely on a session being
     * present.
     */
    private RecoverNewPinActivity injectRecoverNewPinActivity(RecoverNewPinActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      RecoverNewPinActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps. Both Pymes screens get the full session set.
     */
    private PymesRouterActivity injectPymesRouterActivity(PymesRouterActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Same seven authenticated steps as the router screen.
     */
    private PymesSubCategoryActivity injectPymesSubCategoryActivity2(
        PymesSubCategoryActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Gets only the BaseActivity members. Any AuthenticatedActivity field it reads stays unset.
     */
    private RateInAppActivity injectRateInAppActivity(RateInAppActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same seven authenticated steps.
     */
    private BruPlusSummaryActivity injectBruPlusSummaryActivity(BruPlusSummaryActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Base wiring shared by every method in this class. A member added to BaseActivity's injector
     * has to be set in each method here, or that activity keeps the field unset.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Receives the full AuthenticatedActivity set, not just the BaseActivity members. Its error
     * screens therefore get the same session, pin and landing members as the feature screens.
     */
    private BaseErrorActivity injectBaseErrorActivity(BaseErrorActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }
  }
}
