package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.analysis.ui.CategoryAnalysisActivity;
import com.zalrilio.android.brusplit.ui.activities.EditExpenseActivity;
import com.zalrilio.android.brusplit.ui.activities.ExpenseDetailActivity;
import com.zalrilio.android.cards.ui.activities.CardInternationalAccountSelectionActivity;
import com.zalrilio.android.cards.ui.activities.CardRequestActivity;
import com.zalrilio.android.cedears.capital.activity.CedearsCapitalActivity;
import com.zalrilio.android.cedears.detail.ui.activity.CedearsDetailActivity;
import com.zalrilio.android.cedears.detail.ui.activity.CedearsDetailActivity_MembersInjector;
import com.zalrilio.android.cedears.ftu.ui.activity.CedearsFtuActivity;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.dollar_mep.ftu.ui.activity.DollarMepFtuActivity;
import com.zalrilio.android.dollar_mep.provider.InvestmentAccountStatusProviderImpl;
import com.zalrilio.android.dollar_mep.provider.InvestmentSignupIntentProviderImpl;
import com.zalrilio.android.exchange.ui.buyCurrency.activity.ExchangeReviewActivity;
import com.zalrilio.android.investments.investortest.provider.InvestorTestActivityProvider;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.EditPhoneActivity;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.EditPhoneActivity_MembersInjector;
import com.zalrilio.android.pagomiscuentas.ui.activity.EnterClientIdActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.EnterClientIdActivity_MembersInjector;
import com.zalrilio.android.recover_atm.ui.activities.RecoverStartConfirmationActivity;
import com.zalrilio.android.recover_atm.ui.activities.RecoverStartConfirmationActivity_MembersInjector;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmActivity;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmActivity_MembersInjector;
import com.zalrilio.android.recover_selfie.presentation.our_turn.view.RecoverOurTurnActivity;
import com.zalrilio.android.recover_selfie.presentation.our_turn.view.RecoverOurTurnActivity_MembersInjector;
import com.zalrilio.android.recover_selfie.presentation.selfie_verification.RecoverSelfieVerificationActivity;
import com.zalrilio.android.recover_selfie.presentation.selfie_verification.RecoverSelfieVerificationActivity_MembersInjector;
import com.zalrilio.android.recover_selfie.presentation.selfie_verification.RecoverVerificationIntentProviderDefault;
import com.zalrilio.android.recover_selfie.presentation.send_email.view.RecoverSendEmailActivity;
import com.zalrilio.android.recover_selfie.presentation.start_selfie.RecoverStartSelfieActivity;
import com.zalrilio.android.recover_selfie.presentation.start_selfie.RecoverStartSelfieIntentProviderDefault;
import com.zalrilio.android.recover_selfie.provider.RecoverNewPinIntentProviderDefault;
import com.zalrilio.android.recover_selfie.provider.RecoverOurTurnIntentProviderDefault;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity;
import com.zalrilio.loan.evaluation.ui.LoanUserEvaluationActivity;
import com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthActivity;
import com.zalrilio.loan.refinance.review.presentation.LoanRefinanceReviewActivity;
import com.zalrilio.loan.review.ui.activity.LoanReviewActivity;
import com.zalrilio.loan.review.ui.activity.LoanReviewTermsActivity;
import com.zalrilio.loan.simulation.ui.LoanSimulationActivity;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Activity-level component: one instance serves a single Activity, and its inject methods fill
     * that activity's fields. Singleton-level values are reached through singletonCImpl rather
     * than held here.
     */
    private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {

        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The Activity this component was built for.
         */
        private final Activity activity;

        /**
         * Every inject method follows one order: BaseActivity fields first, then
         * AuthenticatedActivity fields, then those declared by the concrete class. That way
         * superclass state is filled before subclass state. Each method returns the same instance
         * it was given, so a caller can inject and use the result in one expression.
         */
        private DollarMepFtuActivity injectDollarMepFtuActivity2(DollarMepFtuActivity instance) {
            // createErrorManager() and createActivityHelper() are called once per injection, and
            // whatever they return is what this activity keeps.
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            // The analytics sender is taken from the singleton provider once, at injection time.
            // The activity keeps that object, not the provider, for as long as it lives.
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            // IsLastActivityInStackDefault, PinIntentProviderDefault and
            // LandingIntentProviderDefault are constructed anew for every injected activity, so
            // two screens never hold the same instance of them.
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            // The authentication dependency is resolved through the singleton component rather
            // than constructed here, unlike the default providers around it.
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * This is the same authenticated sequence as the other authenticated screens. Keep the
         * four AuthenticatedActivity calls together and after the three base calls.
         */
        private LoanRefinancePayLessEachMonthActivity injectLoanRefinancePayLessEachMonthActivity(LoanRefinancePayLessEachMonthActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Recover screens like this one get only the three base fields plus their own extras. They
         * get no authentication dependency, PIN provider or last-in-stack check. If one of them is
         * made to extend the authenticated base, the four AuthenticatedActivity calls must be
         * added here, or those fields stay unset.
         */
        private RecoverOurTurnActivity injectRecoverOurTurnActivity2(RecoverOurTurnActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            RecoverOurTurnActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private CardInternationalAccountSelectionActivity injectCardInternationalAccountSelectionActivity2(CardInternationalAccountSelectionActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private EditExpenseActivity injectEditExpenseActivity(EditExpenseActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private LoanRefinanceReviewActivity injectLoanRefinanceReviewActivity(LoanRefinanceReviewActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private RecoverSelfieVerificationActivity injectRecoverSelfieVerificationActivity(RecoverSelfieVerificationActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            // Only the landing provider is added on top of the base fields. This screen has no
            // authenticated setup.
            RecoverSelfieVerificationActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private CardRequestActivity injectCardRequestActivity(CardRequestActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * EditPhoneActivity also skips the authenticated setup. Besides the base fields it gets
         * only the form factory that createFormFactory() returns when this runs.
         */
        private EditPhoneActivity injectEditPhoneActivity(EditPhoneActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            EditPhoneActivity_MembersInjector.injectFormFactory(instance, createFormFactory());
            return instance;
        }

        private LoanReviewActivity injectLoanReviewActivity2(LoanReviewActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Base fields only: there is no authenticated setup and no screen-specific field. Anything
         * else this activity needs is not supplied by this component.
         */
        private RecoverSendEmailActivity injectRecoverSendEmailActivity(RecoverSendEmailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            return instance;
        }

        private CategoryAnalysisActivity injectCategoryAnalysisActivity(CategoryAnalysisActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private EnterAmountActivity injectEnterAmountActivity2(EnterAmountActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private LoanReviewTermsActivity injectLoanReviewTermsActivity(LoanReviewTermsActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * This screen combines the base fields, a landing provider inherited through the token-ATM
         * injector, and four recover navigation providers. It has no authenticated setup.
         */
        private RecoverStartConfirmationActivity injectRecoverStartConfirmationActivity(RecoverStartConfirmationActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            // The landing provider is set through the RecoverTokenAtmActivity injector, not one of
            // this activity's own. This compiles only while RecoverStartConfirmationActivity stays
            // assignable to the type that injector accepts. Moving it out of that hierarchy means
            // giving it its own landing field and injector call.
            RecoverTokenAtmActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // The four recover intent providers are each a fresh default object for this one
            // activity instance. Nothing built here is shared with any other screen.
            RecoverStartConfirmationActivity_MembersInjector.injectRecoverOurTurnIntentProvider(instance, new RecoverOurTurnIntentProviderDefault());
            RecoverStartConfirmationActivity_MembersInjector.injectRecoverNewPinIntentProvider(instance, new RecoverNewPinIntentProviderDefault());
            RecoverStartConfirmationActivity_MembersInjector.injectRecoverStartSelfieIntentProvider(instance, new RecoverStartSelfieIntentProviderDefault());
            RecoverStartConfirmationActivity_MembersInjector.injectRecoverVerificationIntentProvider(instance, new RecoverVerificationIntentProviderDefault());
            return instance;
        }

        private CedearsCapitalActivity injectCedearsCapitalActivity(CedearsCapitalActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private EnterClientIdActivity injectEnterClientIdActivity(EnterClientIdActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // The PMC analytics sender is read from its singleton provider at injection time,
            // after the authenticated fields are set. It is the only field this screen adds beyond
            // the shared ones.
            EnterClientIdActivity_MembersInjector.injectPmcAnalyticsSender(instance, SingletonCImpl.pmcAnalyticsSenderProviderOf(singletonCImpl).get());
            return instance;
        }

        private LoanSimulationActivity injectLoanSimulationActivity(LoanSimulationActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * Base fields only, like the send-email screen. There is no authenticated setup and no
         * screen-specific field.
         */
        private RecoverStartSelfieActivity injectRecoverStartSelfieActivity(RecoverStartSelfieActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            return instance;
        }

        /**
         * Authenticated screen with three extra investment-related providers. These are set last,
         * after the base and authenticated fields.
         */
        private CedearsDetailActivity injectCedearsDetailActivity(CedearsDetailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // The investor test, signup and account status providers are plain new instances made
            // for this activity alone.
            CedearsDetailActivity_MembersInjector.injectInvestorTestActivityProvider(instance, new InvestorTestActivityProvider());
            CedearsDetailActivity_MembersInjector.injectInvestmentSignupIntentProvider(instance, new InvestmentSignupIntentProviderImpl());
            CedearsDetailActivity_MembersInjector.injectInvestmentAccountStatusProvider(instance, new InvestmentAccountStatusProviderImpl());
            return instance;
        }

        private ExchangeReviewActivity injectExchangeReviewActivity(ExchangeReviewActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private LoanUnexpectedErrorActivity injectLoanUnexpectedErrorActivity(LoanUnexpectedErrorActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * RecoverTokenAtmActivity declares the landing field that RecoverStartConfirmationActivity
         * also fills through this same injector.
         */
        private RecoverTokenAtmActivity injectRecoverTokenAtmActivity2(RecoverTokenAtmActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            // A fresh LandingIntentProviderDefault per activity, matching the other screens.
            RecoverTokenAtmActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private CedearsFtuActivity injectCedearsFtuActivity(CedearsFtuActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private ExpenseDetailActivity injectExpenseDetailActivity2(ExpenseDetailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private LoanUserEvaluationActivity injectLoanUserEvaluationActivity(LoanUserEvaluationActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticationDependency(instance, SingletonCImpl.authenticationDependencyOf(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }
    }
}
