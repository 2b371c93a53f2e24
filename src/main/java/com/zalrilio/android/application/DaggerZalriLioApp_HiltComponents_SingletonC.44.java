package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.brusplit.ui.fragments.BrusplitInvitationToGroupBottomSheetProviderImpl;
import com.zalrilio.android.closeaccount.presentation.ui.activities.CloseAccountActivity;
import com.zalrilio.android.companies.home.provider.CompaniesHomeIntentProviderDefault;
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity;
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity_MembersInjector;
import com.zalrilio.android.companies.onboarding.ui.invitation.CompaniesInvitationActivity;
import com.zalrilio.android.companies.onboarding.ui.invitation.CompaniesInvitationActivity_MembersInjector;
import com.zalrilio.android.companies.operators.home.ui.operators.stories.StoriesComponentActivity;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.fakehome.provider.FakeHomeIntentProviderDefault;
import com.zalrilio.android.fci.funddetail.ui.activity.FundDetailActivity;
import com.zalrilio.android.fci.fundlist.ui.activity.FundListActivity;
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity;
import com.zalrilio.android.fci.investment.ui.activities.FciRedemptionActivity;
import com.zalrilio.android.fci.signup.ui.activity.SignUpBrokerActivity;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.landing.ui.splash.SplashActivity;
import com.zalrilio.android.landing.ui.splash.SplashActivity_MembersInjector;
import com.zalrilio.android.landing.ui.startup.StartupActivity;
import com.zalrilio.android.landing.ui.startup.StartupActivity_MembersInjector;
import com.zalrilio.android.my_account.ui.activities.ConfirmEmailChangeActivity;
import com.zalrilio.android.onboarding.di.provider.OnBoardingIntentProviderDefault;
import com.zalrilio.android.pagomiscuentas.domain.PagoMisCuentasHomeIntentProviderDefault;
import com.zalrilio.android.pagomiscuentas.ui.activity.CompaniesSearchActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.CompanyDebtAbstractActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.CompanyFoundDebtsActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.FtuFlowActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasDiscoveryActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasFTUActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasHomeActivity;
import com.zalrilio.android.patear.ui.detail.ui.PatearDetailActivity;
import com.zalrilio.android.search.ui.home.SearchHomeActivity;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.shortcuts_section.provider.ShortcutsFragmentProviderImpl;
import com.zalrilio.android.shortcuts_section.ui.ShortcutsActivity;
import com.zalrilio.android.transfers.provider.ExchangeTransferIntentProvider;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import com.zalrilio.notification.ui.activity.NotificationsActivity;
import com.zalrilio.notification.ui.history.MyPromptsActivity;
import com.zalrilio.notification.ui.history.MyPromptsActivity_MembersInjector;

/**
 * Holds the app's Hilt components. Only the activity-level component is shown; it reaches the
 * singleton component through that class's static accessors, which take the instance as an
 * argument.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Activity-level component. Hilt builds one per activity instance, so every object made with new
   * in the inject methods below belongs to a single activity and is never shared with another one.
   */
  private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent singleton component, the same one for every activity component in the app. Anything
     * taken from it, such as the session dependency, the notifications router and the analytics
     * provider, is shared across screens and outlives this activity.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component was built for. It is fixed at construction and handed out
     * through getActivity.
     */
    private final Activity activity;

    /**
     * Wiring for an authenticated screen. The three BaseActivity members come first, then the four
     * AuthenticatedActivity members, and the instance passed in is returned so the caller can use
     * it directly. Most methods below repeat these seven calls. If a member is added to either
     * base class, every such method needs the matching call, or that screen goes without it.
     */
    private SignUpBrokerActivity injectSignUpBrokerActivity(SignUpBrokerActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      // The provider's value is cast to CoreAnalyticsSender. If the binding behind
      // getDataAnalyticSenderProvider stops producing that type, this fails at run time with
      // ClassCastException instead of at compile time.
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      // A fresh IsLastActivityInStackDefault is made on each injection, and so are the PIN and
      // landing intent providers below. None of the three is shared between activities.
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * FciHomeActivity from the recipe package is written out in full because no import covers it
     * in this file. It gets the same seven members as the other authenticated screens.
     */
    private com.zalrilio.android.fci.recipe.ui.activity.FciHomeActivity injectRecipeFciHomeActivity2(
        com.zalrilio.android.fci.recipe.ui.activity.FciHomeActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Authenticated screen with two extra members. The notifications router comes from the
     * singleton component and is shared, while the bottom-sheet provider is created new for this
     * activity.
     */
    private MyPromptsActivity injectMyPromptsActivity2(MyPromptsActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      // Members declared on the subclass are set only after every base-class member, following the
      // hierarchy from the top down.
      MyPromptsActivity_MembersInjector.b(instance, SingletonCImpl.getNotificationsRouter(singletonCImpl));
      MyPromptsActivity_MembersInjector.a(instance, new BrusplitInvitationToGroupBottomSheetProviderImpl());
      return instance;
    }

    /**
     * Gets the shared seven base and authenticated members only.
     */
    private SearchHomeActivity injectSearchHomeActivity(SearchHomeActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Authenticated screen with four extra members. Only the notifications router comes from the
     * singleton component; the exchange, bill-payment home and shortcuts providers are new objects
     * for this activity.
     */
    private CompaniesHomeActivity injectCompaniesHomeActivity2(CompaniesHomeActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      // The subclass injector's members are set in the order b, d, a, c, not alphabetically. Each
      // call sets its own member, so the order among them carries no meaning.
      CompaniesHomeActivity_MembersInjector.b(instance, SingletonCImpl.getNotificationsRouter(singletonCImpl));
      CompaniesHomeActivity_MembersInjector.d(instance, new ExchangeTransferIntentProvider());
      CompaniesHomeActivity_MembersInjector.a(instance, new PagoMisCuentasHomeIntentProviderDefault());
      CompaniesHomeActivity_MembersInjector.c(instance, new ShortcutsFragmentProviderImpl());
      return instance;
    }

    /**
     * Gets base and authenticated members only. FciRedemptionActivity further down is wired the
     * same way.
     */
    private FciInvestActivity injectFciInvestActivity2(FciInvestActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Gets the shared seven members and nothing from the notifications package's own injector,
     * unlike MyPromptsActivity above.
     */
    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Gets the shared seven members only.
     */
    private ShortcutsActivity injectShortcutsActivity(ShortcutsActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * After the shared seven, adds a CompaniesHomeIntentProviderDefault that is created new on
     * each injection.
     */
    private CompaniesInvitationActivity injectCompaniesInvitationActivity2(
        CompaniesInvitationActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      CompaniesInvitationActivity_MembersInjector.a(instance, new CompaniesHomeIntentProviderDefault());
      return instance;
    }

    /**
     * Wired the same as FciInvestActivity.
     */
    private FciRedemptionActivity injectFciRedemptionActivity(FciRedemptionActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Gets the shared seven members only. The other bill-payment screens below follow the same
     * pattern.
     */
    private PagoMisCuentasDiscoveryActivity injectPagoMisCuentasDiscoveryActivity2(
        PagoMisCuentasDiscoveryActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private CompaniesSearchActivity injectCompaniesSearchActivity(
        CompaniesSearchActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private FtuFlowActivity injectFtuFlowActivity(FtuFlowActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Gets the shared seven members, so changing the email requires the same session and PIN
     * wiring as the other authenticated screens.
     */
    private ConfirmEmailChangeActivity injectConfirmEmailChangeActivity(
        ConfirmEmailChangeActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private PagoMisCuentasFTUActivity injectPagoMisCuentasFTUActivity(
        PagoMisCuentasFTUActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Splash sets no BaseActivity or AuthenticatedActivity members, so it gets no error manager,
     * activity helper, analytics sender, PIN provider or landing provider. It takes the session
     * dependency directly from the singleton component, plus new onboarding and fake-home intent
     * providers.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // This is the same session dependency that the authenticated screens receive, taken from the
      // singleton component and not created here.
      SplashActivity_MembersInjector.b(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      SplashActivity_MembersInjector.c(instance, new OnBoardingIntentProviderDefault());
      SplashActivity_MembersInjector.a(instance, new FakeHomeIntentProviderDefault());
      return instance;
    }

    private CompanyDebtAbstractActivity injectCompanyDebtAbstractActivity(
        CompanyDebtAbstractActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Gets the shared seven members. FundListActivity below is wired the same way.
     */
    private FundDetailActivity injectFundDetailActivity2(FundDetailActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private PagoMisCuentasHomeActivity injectPagoMisCuentasHomeActivity2(
        PagoMisCuentasHomeActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Startup gets the three BaseActivity members plus its own landing intent provider. It
     * receives no session dependency, PIN provider or last-activity check, unlike the
     * authenticated screens.
     */
    private StartupActivity injectStartupActivity2(StartupActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      // A new LandingIntentProviderDefault is made here, separate from any that authenticated
      // screens receive.
      StartupActivity_MembersInjector.a(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private CompanyFoundDebtsActivity injectCompanyFoundDebtsActivity2(
        CompanyFoundDebtsActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private FundListActivity injectFundListActivity2(FundListActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Gets the shared seven members only.
     */
    private PatearDetailActivity injectPatearDetailActivity2(PatearDetailActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Only the three BaseActivity members are set. This activity receives no session dependency,
     * PIN, landing or last-activity members.
     */
    private StoriesComponentActivity injectStoriesComponentActivity(
        StoriesComponentActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      return instance;
    }

    // Accessor for the activity this component was created for.
    static Activity getActivity(ActivityCImpl impl) {
      return impl.activity;
    }

    /**
     * Gets the shared seven members, the same wiring as the other authenticated screens.
     */
    private CloseAccountActivity injectCloseAccountActivity(CloseAccountActivity instance) {
      BaseActivity_MembersInjector.c(instance, createErrorManager());
      BaseActivity_MembersInjector.a(instance, createActivityHelper());
      BaseActivity_MembersInjector.b(instance, (CoreAnalyticsSender) SingletonCImpl.getDataAnalyticSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.b(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.a(instance, SingletonCImpl.getSessionDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.d(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.c(instance, new LandingIntentProviderDefault());
      return instance;
    }
  }
}
