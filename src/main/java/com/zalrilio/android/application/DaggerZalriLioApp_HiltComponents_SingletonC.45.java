package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.brusplit.ui.activities.GroupDetailActivity;
import com.zalrilio.android.brusplit.ui.activities.GroupsActivity;
import com.zalrilio.android.brusplit.ui.activities.PaymentDetailActivity;
import com.zalrilio.android.certificates.ui.activities.PaycheckCompanyNameActivity;
import com.zalrilio.android.certificates.ui.activities.PaycheckFTUActivity;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.BulkPaymentResumeMapper;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetBulkPaymentPaymentsUseCase;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetPaymentDetailsUseCase;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.ReviewPaymentUseCase;
import com.zalrilio.android.companies.operators.payment.confirmation.ui.PaymentConfirmationActivity;
import com.zalrilio.android.companies.operators.payment.confirmation.ui.PaymentConfirmationActivity_MembersInjector;
import com.zalrilio.android.companies.operators.payment.confirmation.ui.viewmodel.PaymentConfirmationViewModel;
import com.zalrilio.android.contacts.ui.activities.ContactsActivity;
import com.zalrilio.android.contacts.ui.activities.ContactsActivity_MembersInjector;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.di.AppDataModule_ProvideLookUpActivityProviderFactory;
import com.zalrilio.android.dollar_mep.summary.ui.activity.ConfirmMepActivity;
import com.zalrilio.android.extracash.ui.activities.SuccessActivity;
import com.zalrilio.android.fci.inprogressorders.ui.activity.InProgressOrdersActivity;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityIntentProviderDefault;
import com.zalrilio.android.onboarding.domain.factory.FormFactory;
import com.zalrilio.android.pagomiscuentas.ui.activity.ContributorVepActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.GeneratorVepActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.InputCuitActivity;
import com.zalrilio.android.patear.ui.ftu.ui.PatearFtuActivity;
import com.zalrilio.android.patear.ui.tyc.ui.PatearTyCActivity;
import com.zalrilio.android.pymes_onboarding.confirm.ui.activity.ConfirmRequestActivity;
import com.zalrilio.android.security.maintenance.presentation.ui.HttpErrorActivity;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.summary.activity.SummaryActivity;
import com.zalrilio.android.support.SupportOptionsProviderImpl;
import com.zalrilio.android.transfers.confirm.domain.service.TransferErrorHandler;
import com.zalrilio.android.transfers.confirm.ui.activity.ConfirmTransferActivity;
import com.zalrilio.android.transfers.confirm.ui.activity.ConfirmTransferActivity_MembersInjector;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import com.zalrilio.qr_pay.ui.activities.ConfirmPhoneNumberActivity;
import com.zalrilio.time_deposit.creation.ui.activity.TimeDepositCreationActivity;
import com.zalrilio.time_deposit.detail.ui.activity.TimeDepositDetailActivity;
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity;
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity_MembersInjector;
import com.zalrilio.time_deposit.precancellable.ui.activity.TimeDepositPrecancellableActivity;
import dagger.internal.Provider;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * This is the per-activity component. It is bound to one Activity and reaches shared bindings
     * through the singleton and activity-retained components it holds.
     */
    private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {

        /**
         * Holds this same component so that code needing it as a field value can read it without
         * passing this.
         */
        private final ActivityCImpl activityCImpl = this;

        private Provider<PaymentConfirmationViewModel.Factory> factoryProvider;

        /**
         * These three fields are final. A component stays tied to the same singleton component,
         * retained component and activity for its whole life.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final Activity activity;

        /**
         * These static accessors let code holding an ActivityCImpl reference reach its private
         * factory methods. Each one only delegates, so it returns exactly what the matching
         * instance method returns.
         */
        static BulkPaymentResumeMapper accessBulkPaymentResumeMapper(ActivityCImpl impl) {
            return impl.getBulkPaymentResumeMapper();
        }

        static FormFactory accessFormFactory(ActivityCImpl impl) {
            return impl.formFactory();
        }

        static GetBulkPaymentPaymentsUseCase accessGetBulkPaymentPaymentsUseCase(ActivityCImpl impl) {
            return impl.getBulkPaymentPaymentsUseCase();
        }

        static GetPaymentDetailsUseCase accessGetPaymentDetailsUseCase(ActivityCImpl impl) {
            return impl.getPaymentDetailsUseCase();
        }

        static ReviewPaymentUseCase accessReviewPaymentUseCase(ActivityCImpl impl) {
            return impl.reviewPaymentUseCase();
        }

        static SupportOptionsProviderImpl accessSupportOptionsProviderImpl(ActivityCImpl impl) {
            return impl.supportOptionsProviderImpl();
        }

        /**
         * The order follows the type hierarchy: first the BaseActivity members, then the
         * AuthenticatedActivity members, then the screen's own members. Keep this order when
         * adding members, so that supertype fields are already assigned before any
         * activity-specific member is set.
         */
        private ContactsActivity injectContactsActivity(ContactsActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            // The value from get() is cast to CoreAnalyticsSender. If the binding behind
            // coreAnalyticsSenderProvider ever yields another type, injection fails at this line
            // with ClassCastException while the activity is being created.
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            // The next three lines and their copies below use new, so every injected activity gets
            // its own IsLastActivityInStackDefault, PinIntentProviderDefault and
            // LandingIntentProviderDefault. No two screens share these objects, and any state they
            // keep lives only as long as the activity.
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            ContactsActivity_MembersInjector.injectConfigService(instance, SingletonCImpl.configService(singletonCImpl));
            // The module method is called directly on each ContactsActivity injection rather than
            // through a stored provider. Each instance therefore receives the result of a fresh
            // provideLookUpActivityProvider call on the shared appDataModule.
            ContactsActivity_MembersInjector.injectLookUpActivityProvider(
                    instance,
                    AppDataModule_ProvideLookUpActivityProviderFactory.provideLookUpActivityProvider(
                            SingletonCImpl.appDataModule(singletonCImpl)));
            // Returns the same object it was given, so the call can be used inline where the
            // injected activity is needed.
            return instance;
        }

        /**
         * Like most screens here, this one receives exactly the three base members and the four
         * session members, and nothing specific to the screen.
         */
        private GeneratorVepActivity injectGeneratorVepActivity(GeneratorVepActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private InputCuitActivity injectInputCuitActivity(InputCuitActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private ConfirmPhoneNumberActivity injectConfirmPhoneNumberActivity(
                ConfirmPhoneNumberActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private ContributorVepActivity injectContributorVepActivity(ContributorVepActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private GroupsActivity injectGroupsActivity(GroupsActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * HttpErrorActivity gets only the three BaseActivity members. The last-in-stack check,
         * authenticator, PIN provider and landing provider are never set here, so code on this
         * screen must not depend on them.
         */
        private HttpErrorActivity injectHttpErrorActivity(HttpErrorActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            return instance;
        }

        private PaymentDetailActivity injectPaymentDetailActivity(PaymentDetailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private PaycheckCompanyNameActivity injectPaycheckCompanyNameActivity(
                PaycheckCompanyNameActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private PaycheckFTUActivity injectPaycheckFTUActivity(PaycheckFTUActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * After the common seven members, this screen also receives its view-model factory. That
         * factory comes from factoryProvider, so its readiness rule applies.
         */
        private PaymentConfirmationActivity injectPaymentConfirmationActivity(
                PaymentConfirmationActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // factoryProvider is not final. It must be assigned before any
            // PaymentConfirmationActivity is injected, or get() throws NullPointerException. It is
            // the only member in these injectors read through a Provider field held by this
            // component rather than a direct method call.
            PaymentConfirmationActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
            return instance;
        }

        private PatearFtuActivity injectPatearFtuActivity(PatearFtuActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private PatearTyCActivity injectPatearTyCActivity(PatearTyCActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private ConfirmMepActivity injectConfirmMepActivity(ConfirmMepActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private SuccessActivity injectSuccessActivity(SuccessActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private InProgressOrdersActivity injectInProgressOrdersActivity(InProgressOrdersActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private ConfirmRequestActivity injectConfirmRequestActivity(ConfirmRequestActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        /**
         * This screen receives the common seven members plus three transfer-specific ones, which
         * are set last.
         */
        private ConfirmTransferActivity injectConfirmTransferActivity(ConfirmTransferActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // TransferErrorHandler and ValidateIdentityIntentProviderDefault are built with new,
            // so each ConfirmTransferActivity has its own. transferConfigService is read from the
            // singleton component like the authenticator and config service.
            ConfirmTransferActivity_MembersInjector.injectTransferErrorHandler(instance, new TransferErrorHandler());
            ConfirmTransferActivity_MembersInjector.injectTransferConfigService(
                    instance, SingletonCImpl.transferConfigService(singletonCImpl));
            ConfirmTransferActivity_MembersInjector.injectValidateIdentityIntentProvider(
                    instance, new ValidateIdentityIntentProviderDefault());
            return instance;
        }

        private TimeDepositCreationActivity injectTimeDepositCreationActivity(
                TimeDepositCreationActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private TimeDepositDetailActivity injectTimeDepositDetailActivity(
                TimeDepositDetailActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }

        private TimeDepositHomeActivity injectTimeDepositHomeActivity(
                TimeDepositHomeActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            // Only TimeDepositHomeActivity receives an announcement behavior provider. It comes
            // from this component's own method, called once per injection.
            TimeDepositHomeActivity_MembersInjector.injectAnnouncementBehaviorProvider(
                    instance, announcementBehaviorProvider());
            return instance;
        }

        private TimeDepositPrecancellableActivity injectTimeDepositPrecancellableActivity(
                TimeDepositPrecancellableActivity instance) {
            BaseActivity_MembersInjector.injectErrorManager(instance, errorManager());
            BaseActivity_MembersInjector.injectActivityHelper(instance, activityHelperImpl());
            BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance,
                    (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
            AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
            AuthenticatedActivity_MembersInjector.injectAuthenticator(instance, SingletonCImpl.authenticator(singletonCImpl));
            AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
            AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
            return instance;
        }
    }
}
