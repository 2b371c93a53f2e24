package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.aliasandcbu.ui.ChangeAliasActivity;
import com.zalrilio.android.brusplit.ui.activities.FaqActivity;
import com.zalrilio.android.brusplit.ui.activities.MemberDetailActivity;
import com.zalrilio.android.brusplit.ui.activities.SearchContactsActivity;
import com.zalrilio.android.cedears.home.ui.activity.CedearsHomeActivity;
import com.zalrilio.android.cedears.home.ui.activity.CedearsHomeActivity_MembersInjector;
import com.zalrilio.android.cedears.order.historical.ui.activity.CedearsOrderActivity;
import com.zalrilio.android.cedears.search.ui.activity.CedearsSearchActivity;
import com.zalrilio.android.certificates.ui.activities.CertificateActivity;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.dollar_mep.signup.ui.activity.MepSignUpActivity;
import com.zalrilio.android.dollar_mep.simulation.common.MepAmountActivity;
import com.zalrilio.android.fakehome.tracking.FakeHomeSender;
import com.zalrilio.android.fakehome.ui.FakeHomeActivity;
import com.zalrilio.android.fakehome.ui.FakeHomeActivity_MembersInjector;
import com.zalrilio.android.fci.ftu.ui.FciFtuActivity;
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity;
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity_MembersInjector;
import com.zalrilio.android.home.tracking.HomeSender;
import com.zalrilio.android.investments.investortest.provider.InvestmentHomeActivityIntentProvider;
import com.zalrilio.android.landing.provider.StartupActivityIntentProviderImpl;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.login.provider.LoginSetEmailIntentProviderDefault;
import com.zalrilio.android.my_account.ui.activities.ChangeEmailActivity;
import com.zalrilio.android.my_account.ui.activities.MyInfoActivity;
import com.zalrilio.android.onboarding.di.provider.OnBoardingIntentProviderDefault;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmActivity_MembersInjector;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInputActivity;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInstructionsActivity;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenValidationStatusActivity;
import com.zalrilio.android.recover_selfie.presentation.video_selfie.view.RecoverVideoSelfieActivity;
import com.zalrilio.android.search.ui.detail.SearchDetailActivity;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.shortcuts_section.provider.ShortcutsFragmentProviderImpl;
import com.zalrilio.android.summary.savingsaccount.ui.activity.SavingsAccountSummaryActivity;
import com.zalrilio.android.transfers.provider.ExchangeTransferIntentProvider;
import com.zalrilio.android.ui.activities.MainActivity;
import com.zalrilio.android.ui.activities.MainActivity_MembersInjector;
import com.zalrilio.android.ui.activities.homev1.MainActivityV1;
import com.zalrilio.android.ui.activities.homev1.MainActivityV1_MembersInjector;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import dagger.internal.Provider;

/**
 * Holds the singleton component's nested implementations. This part shows only the activity-level
 * component and how it fills each screen's injected fields.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Activity-scoped component, one per Activity instance. It reaches shared bindings through
     * singletonCImpl and creates per-screen objects itself. Every inject method below sets members
     * in the same order: BaseActivity fields first, then AuthenticatedActivity fields where the
     * screen has them, then the screen's own fields. Keep that order when adding a screen, so the
     * supertype fields are set before the screen's own ones, as in every existing method.
     */
    private static final class ActivityCImpl extends ZalriLioApp_HiltComponents$ActivityC {
        /**
         * Self reference kept as a field, so nested code can reach this component through a field
         * rather than through this.
         */
        private final ActivityCImpl activityCImpl = this;

        private Provider permissionRequesterFactoryProvider;

        private Provider factoryProvider;

        /**
         * Source of the shared bindings, such as the analytics senders and the session manager. It
         * is never reassigned here, so every screen injected by this component draws from the same
         * singleton component.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The Activity this component was built for. The inject methods write into the instance
         * passed to them, not into this field.
         */
        private final Activity activity;

        /**
         * Fills RecoverTokenAtmInputActivity. It gets the three BaseActivity members plus the
         * RecoverTokenAtmActivity landing provider, and none of the AuthenticatedActivity members,
         * so no session manager or PIN provider reaches this screen. Returns the same instance it
         * was given.
         */
        private RecoverTokenAtmInputActivity injectRecoverTokenAtmInputActivity(
                RecoverTokenAtmInputActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            // The Provider is used as a raw type, so get() returns Object and the cast is
            // required. If a binding of another type were wired to this provider, the cast would
            // throw ClassCastException here, at injection time.
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            // A new LandingIntentProviderDefault is built on every call, so no two screens share
            // one.
            RecoverTokenAtmActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills CedearsHomeActivity with the base members and the four AuthenticatedActivity
         * members, then adds its announcement behavior provider last. FciHomeActivity takes the
         * same extra member.
         */
        private CedearsHomeActivity injectCedearsHomeActivity(CedearsHomeActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            // Start of the AuthenticatedActivity block. The stack check, PIN provider and landing
            // provider are new objects for every screen. The session manager instead comes from
            // the singleton component.
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // Set after the supertype members so the screen-level field is written last, matching
            // the order kept in every method here.
            CedearsHomeActivity_MembersInjector.injectAnnouncementBehaviorProvider(instance, createAnnouncementBehaviorProvider());
            return instance;
        }

        /**
         * Fills FakeHomeActivity. It takes only the base members plus its own sender and three
         * intent providers, and gets no AuthenticatedActivity members.
         */
        private FakeHomeActivity injectFakeHomeActivity(FakeHomeActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            // Cast needed for the same raw-Provider reason as the analytics sender. A mismatched
            // binding fails here with ClassCastException.
            FakeHomeActivity_MembersInjector.injectFakeHomeSender(instance, (FakeHomeSender) singletonCImpl.getFakeHomeSenderProvider.get());
            // The startup, login-email and onboarding intent providers are each built new for this
            // one screen.
            FakeHomeActivity_MembersInjector.injectStartupActivityIntentProvider(instance, new StartupActivityIntentProviderImpl());
            FakeHomeActivity_MembersInjector.injectLoginSetEmailIntentProvider(instance, new LoginSetEmailIntentProviderDefault());
            FakeHomeActivity_MembersInjector.injectOnBoardingIntentProvider(instance, new OnBoardingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills MainActivity with the base and authenticated members, then nine of its own. Unlike
         * MainActivityV1, it also gets the investment, exchange-transfer and shortcuts providers,
         * and no app analytics sender. Keep the two methods in step when a member is added to both
         * screens.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // Taken from the singleton component, like the session manager, rather than built
            // here.
            MainActivity_MembersInjector.injectNotificationsRouter(instance, singletonCImpl.getNotificationsRouter());
            // The in-app update and suggested snackbar behaviours are created for this screen by
            // this activity component.
            MainActivity_MembersInjector.injectInAppUpdateBehaviour(instance, createInAppUpdateBehaviour());
            MainActivity_MembersInjector.injectSuggestedSnackbarBehaviour(instance, createSuggestedSnackbarBehaviour());
            // Raw Provider again, hence the cast.
            MainActivity_MembersInjector.injectHomeSender(instance, (HomeSender) singletonCImpl.homeSenderProvider.get());
            MainActivity_MembersInjector.injectInvestmentHomeActivityIntentProvider(instance, new InvestmentHomeActivityIntentProvider());
            MainActivity_MembersInjector.injectExchangeTransferIntentProvider(instance, new ExchangeTransferIntentProvider());
            MainActivity_MembersInjector.injectShortcutsFragmentProvider(instance, new ShortcutsFragmentProviderImpl());
            return instance;
        }

        /**
         * Same member set as RecoverTokenAtmInputActivity: base members plus the
         * RecoverTokenAtmActivity landing provider only.
         */
        private RecoverTokenAtmInstructionsActivity injectRecoverTokenAtmInstructionsActivity(
                RecoverTokenAtmInstructionsActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            RecoverTokenAtmActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills CedearsOrderActivity with exactly the base and authenticated members and nothing
         * of its own. Several screens below share this shape.
         */
        private CedearsOrderActivity injectCedearsOrderActivity(CedearsOrderActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * FaqActivity here is the brusplit class named in the imports. The other FaqActivity
         * classes below are written with full package names so the three do not clash.
         */
        private FaqActivity injectFaqActivity(FaqActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills MainActivityV1. It shares the notifications router, update, snackbar and home
         * sender members with MainActivity, and additionally takes an app analytics sender.
         */
        private MainActivityV1 injectMainActivityV1(MainActivityV1 instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            MainActivityV1_MembersInjector.injectNotificationsRouter(instance, singletonCImpl.getNotificationsRouter());
            MainActivityV1_MembersInjector.injectInAppUpdateBehaviour(instance, createInAppUpdateBehaviour());
            MainActivityV1_MembersInjector.injectSuggestedSnackbarBehaviour(instance, createSuggestedSnackbarBehaviour());
            MainActivityV1_MembersInjector.injectHomeSender(instance, (HomeSender) singletonCImpl.homeSenderProvider.get());
            // The app analytics sender is obtained through a method on the singleton component,
            // not through a Provider field, so no cast is needed.
            MainActivityV1_MembersInjector.injectAppAnalyticsSender(instance, singletonCImpl.provideAppAnalyticsSender());
            return instance;
        }

        /**
         * Same member set as the other RecoverTokenAtm screens, with no authenticated members.
         */
        private RecoverTokenValidationStatusActivity injectRecoverTokenValidationStatusActivity(
                RecoverTokenValidationStatusActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            RecoverTokenAtmActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills CedearsSearchActivity with the base and authenticated members only.
         */
        private CedearsSearchActivity injectCedearsSearchActivity(CedearsSearchActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * The extracash FaqActivity, written with its full name because the short name FaqActivity
         * already refers to the brusplit class.
         */
        private com.zalrilio.android.extracash.ui.activities.FaqActivity injectExtracashFaqActivity(
                com.zalrilio.android.extracash.ui.activities.FaqActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills the brusplit MemberDetailActivity with the base and authenticated members only.
         */
        private MemberDetailActivity injectMemberDetailActivity2(MemberDetailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills RecoverVideoSelfieActivity with the three BaseActivity members only. No landing
         * provider and no session members are set on this screen.
         */
        private RecoverVideoSelfieActivity injectRecoverVideoSelfieActivity(
                RecoverVideoSelfieActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            return instance;
        }

        /**
         * Fills CertificateActivity with the base and authenticated members only.
         */
        private CertificateActivity injectCertificateActivity(CertificateActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * The pagomiscuentas FaqActivity, written with its full name for the same clash reason as
         * the extracash one.
         */
        private com.zalrilio.android.pagomiscuentas.ui.activity.FaqActivity injectPagomiscuentasFaqActivity(
                com.zalrilio.android.pagomiscuentas.ui.activity.FaqActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills MepAmountActivity with the base and authenticated members only.
         */
        private MepAmountActivity injectMepAmountActivity(MepAmountActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills SavingsAccountSummaryActivity with the base and authenticated members only.
         */
        private SavingsAccountSummaryActivity injectSavingsAccountSummaryActivity(
                SavingsAccountSummaryActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills ChangeAliasActivity with the base and authenticated members only.
         */
        private ChangeAliasActivity injectChangeAliasActivity(ChangeAliasActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills FciFtuActivity with the base and authenticated members only. It does not get the
         * announcement provider that FciHomeActivity takes.
         */
        private FciFtuActivity injectFciFtuActivity(FciFtuActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills MepSignUpActivity with the base and authenticated members only.
         */
        private MepSignUpActivity injectMepSignUpActivity(MepSignUpActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills SearchContactsActivity with the base and authenticated members only.
         */
        private SearchContactsActivity injectSearchContactsActivity(SearchContactsActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills ChangeEmailActivity with the base and authenticated members only.
         */
        private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills FciHomeActivity with the base and authenticated members, then its announcement
         * behavior provider, the same shape as CedearsHomeActivity.
         */
        private FciHomeActivity injectFciHomeActivity(FciHomeActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // Each call creates a separate announcement behavior provider for this screen.
            FciHomeActivity_MembersInjector.injectAnnouncementBehaviorProvider(instance, createAnnouncementBehaviorProvider());
            return instance;
        }

        /**
         * Fills MyInfoActivity with the base and authenticated members only.
         */
        private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Fills SearchDetailActivity with the base and authenticated members only.
         */
        private SearchDetailActivity injectSearchDetailActivity2(SearchDetailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) singletonCImpl.coreAnalyticsSenderProvider.get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.getSessionManager());
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }
    }
}
