package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.aliasandcbu.ui.ChangeAliasActivity;
import com.zalrilio.android.brusplit.ui.activities.CreateGroupActivity;
import com.zalrilio.android.brusplit.ui.activities.GroupsActivity;
import com.zalrilio.android.brusplit.ui.activities.InviteContactActivity;
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.activity.CreditCardAuthorizationExclusionsActivity;
import com.zalrilio.android.cards.ui.activities.PlacePickerActivity;
import com.zalrilio.android.certificates.ui.activities.CertificateActivity;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetBulkPaymentPaymentsUseCase;
import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetPaymentDetailsUseCase;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.core.ui.modal.WarningModalActivity;
import com.zalrilio.android.documentation.detail.ui.activity.DocumentationDetailActivity;
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity;
import com.zalrilio.android.dollar_mep.simulation.common.MepAmountActivity;
import com.zalrilio.android.fci.fundlist.ui.activity.FundListActivity;
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity;
import com.zalrilio.android.fci.recipedetail.ui.activity.RecipeDetailActivity;
import com.zalrilio.android.home.behaviour.in_app_update.InAppUpdateBehaviour;
import com.zalrilio.android.investments.investortest.ui.activity.InvestorTestActivity;
import com.zalrilio.android.invites.ui.activities.InvitesActivity;
import com.zalrilio.android.invites.ui.activities.InvitesFtuActivity;
import com.zalrilio.android.invites.ui.activities.InvitesListActivity;
import com.zalrilio.android.invites.ui.activities.InvitesShareActivity;
import com.zalrilio.android.invites.ui.activities.YoungFTUActivity;
import com.zalrilio.android.invites.ui.activities.YoungFinishActivity;
import com.zalrilio.android.invites.ui.activities.YoungFormActivity;
import com.zalrilio.android.invites.ui.activities.YoungTycActivity;
import com.zalrilio.android.landing.ui.deeplink.InitialDeeplinkActivity;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.my_account.ui.activities.ChangeEmailActivity;
import com.zalrilio.android.my_account.ui.activities.MyInfoActivity;
import com.zalrilio.android.onboarding.domain.factory.FormFactory;
import com.zalrilio.android.pagomiscuentas.ui.activity.InputCuitActivity;
import com.zalrilio.android.pymes_onboarding.account.ui.activity.PymesAccountInfoActivity;
import com.zalrilio.android.pymes_onboarding.address.ui.activity.PymesAddressActivity;
import com.zalrilio.android.pymes_onboarding.category.ui.activity.PymesHeadingBusinessActivity;
import com.zalrilio.android.pymes_onboarding.category.ui.activity.PymesSubCategoryActivity;
import com.zalrilio.android.pymes_onboarding.ftu.ui.PymesFtuActivity;
import com.zalrilio.android.pymes_onboarding.picker.ui.activity.PymesCategoryPickerActivity;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmActivity;
import com.zalrilio.android.recover_selfie.presentation.our_turn.view.RecoverOurTurnActivity;
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieActivity;
import com.zalrilio.android.runtime_config.presentation.firebase.edit.EditRemoteConfigActivity;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import com.zalrilio.crypto.ui.activities.CryptoBuyActivity;
import com.zalrilio.crypto.ui.activities.CryptoBuySummaryActivity;
import com.zalrilio.crypto.ui.activities.CryptoDetailActivity;
import com.zalrilio.crypto.ui.activities.CryptoExchangeBaseActivity;
import com.zalrilio.crypto.ui.activities.CryptoFTUActivity;
import com.zalrilio.crypto.ui.activities.CryptoSellActivity;
import com.zalrilio.loan.confirm.ui.LoanConfirmActivity;
import com.zalrilio.loan.congrats.presentation.LoanCongratsActivity;
import com.zalrilio.loan.history.ui.activity.LoanPaymentHistoryActivity;
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceActivity;
import com.zalrilio.notification.ui.history.MyPromptsActivity;
import com.zalrilio.qr_pay.ui.activities.VerificationCvvDebitCardActivity;
import com.zalrilio.time_deposit.creation.ui.activity.TimeDepositCreationActivity;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Component scoped to one Activity. It reaches singleton bindings through singletonCImpl and
   * keeps the Activity it was created for, so any object built here from that field is tied to
   * that one screen.
   */
  private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity this component was created for. Only createInAppUpdateBehaviour reads it here,
     * so every behaviour from this component receives this same screen.
     */
    private final Activity activity;

    /**
     * Fills an authenticated screen in two groups. The three BaseActivity fields come first, then
     * the four AuthenticatedActivity fields. Every screen below that calls both injectors follows
     * the same sequence, so a field added to either base class must be added to each copy.
     */
    @SuppressWarnings("unchecked")
    private InviteContactActivity injectInviteContactActivityMembers(
        InviteContactActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      // The provider hands back an untyped value that is cast here. A binding of the wrong type
      // fails with ClassCastException only at injection time, not at compile time. The unchecked
      // warning suppressed on the method comes from this cast.
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      // A new IsLastActivityInStackDefault is created for each injected screen, so no state in it
      // is shared between activities.
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      // This is the only authenticated field taken from the singleton graph. Every authenticated
      // screen therefore receives the dependency that the singleton component provides.
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      // The pin and landing intent providers are created fresh per screen, like
      // IsLastActivityInStackDefault above, rather than taken from singletonCImpl.
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      // The instance is returned so the caller can chain calls, but the public inject methods
      // below discard it.
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PymesAccountInfoActivity injectPymesAccountInfoActivityMembers(
        PymesAccountInfoActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private VerificationCvvDebitCardActivity injectVerificationCvvDebitCardActivityMembers(
        VerificationCvvDebitCardActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Builds a FormFactory on each call, passing the StringUtil from the singleton component.
     * Callers do not share one factory.
     */
    @SuppressWarnings("unchecked")
    private FormFactory createFormFactory() {
      return new FormFactory(SingletonCImpl.getStringUtil(singletonCImpl));
    }

    @SuppressWarnings("unchecked")
    private CryptoBuyActivity injectCryptoBuyActivityMembers(CryptoBuyActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private InvitesActivity injectInvitesActivityMembers(InvitesActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PymesAddressActivity injectPymesAddressActivityMembers(PymesAddressActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * This modal receives only the three BaseActivity fields. It gets no pin, landing or
     * stack-check providers and no authenticated dependency, so it can be shown without the
     * authenticated setup.
     */
    @SuppressWarnings("unchecked")
    private WarningModalActivity injectWarningModalActivityMembers(WarningModalActivity instance) {
      // This uses the same createErrorManager and createActivityHelper calls as the authenticated
      // screens, so the modal gets whatever those return per call.
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      return instance;
    }

    /**
     * Wraps a new payments page provider on each call. Two use cases made here do not share paging
     * state through this method.
     */
    @SuppressWarnings("unchecked")
    private GetBulkPaymentPaymentsUseCase createGetBulkPaymentPaymentsUseCase() {
      return new GetBulkPaymentPaymentsUseCase(createPaymentsPageProvider());
    }

    @SuppressWarnings("unchecked")
    private CryptoBuySummaryActivity injectCryptoBuySummaryActivityMembers(
        CryptoBuySummaryActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private InvitesFtuActivity injectInvitesFtuActivityMembers(InvitesFtuActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PymesCategoryPickerActivity injectPymesCategoryPickerActivityMembers(
        PymesCategoryPickerActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private YoungFTUActivity injectYoungFTUActivityMembers(YoungFTUActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Combines the operators repository and the bulk payment mapper made by this component. Both
     * are requested anew on every call, like the other create methods here.
     */
    @SuppressWarnings("unchecked")
    private GetPaymentDetailsUseCase createGetPaymentDetailsUseCase() {
      return new GetPaymentDetailsUseCase(createOperatorsRepository(), createBulkPaymentMapper());
    }

    @SuppressWarnings("unchecked")
    private CryptoDetailActivity injectCryptoDetailActivityMembers(CryptoDetailActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private InvitesListActivity injectInvitesListActivityMembers(InvitesListActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PymesFtuActivity injectPymesFtuActivityMembers(PymesFtuActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private YoungFinishActivity injectYoungFinishActivityMembers(YoungFinishActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * The behaviour is built around this component's own Activity rather than one shared by the
     * singleton graph. Asking another component gives a behaviour for that component's screen.
     */
    @SuppressWarnings("unchecked")
    private InAppUpdateBehaviour createInAppUpdateBehaviour() {
      return new InAppUpdateBehaviour(activity);
    }

    @SuppressWarnings("unchecked")
    private CryptoExchangeBaseActivity injectCryptoExchangeBaseActivityMembers(
        CryptoExchangeBaseActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private InvitesShareActivity injectInvitesShareActivityMembers(InvitesShareActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PymesHeadingBusinessActivity injectPymesHeadingBusinessActivityMembers(
        PymesHeadingBusinessActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private YoungFormActivity injectYoungFormActivityMembers(YoungFormActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.dependencyProviderOf(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectAuthenticatedActivityDependency(instance, SingletonCImpl.getAuthenticatedActivityDependency(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Public entry points called once an Activity of the named type asks to be injected. Each one
     * forwards to its private inject method and ignores the returned instance.
     */
    @Override
    public void injectV2RecoverVideoSelfieActivity(V2RecoverVideoSelfieActivity activity) {
      injectV2RecoverVideoSelfieActivityMembers(activity);
    }

    @Override
    public void injectLoanConfirmActivity(LoanConfirmActivity activity) {
      injectLoanConfirmActivityMembers(activity);
    }

    @Override
    public void injectDocumentationHomeActivity(DocumentationHomeActivity activity) {
      injectDocumentationHomeActivityMembers(activity);
    }

    @Override
    public void injectLoanPaymentHistoryActivity(LoanPaymentHistoryActivity activity) {
      injectLoanPaymentHistoryActivityMembers(activity);
    }

    @Override
    public void injectFundListActivity(FundListActivity activity) {
      injectFundListActivityMembers(activity);
    }

    @Override
    public void injectLoanRefinanceActivity(LoanRefinanceActivity activity) {
      injectLoanRefinanceActivityMembers(activity);
    }

    @Override
    public void injectLoanCongratsActivity(LoanCongratsActivity activity) {
      injectLoanCongratsActivityMembers(activity);
    }

    @Override
    public void injectCryptoSellActivity(CryptoSellActivity activity) {
      injectCryptoSellActivityMembers(activity);
    }

    @Override
    public void injectTimeDepositCreationActivity(TimeDepositCreationActivity activity) {
      injectTimeDepositCreationActivityMembers(activity);
    }

    @Override
    public void injectInvestorTestActivity(InvestorTestActivity activity) {
      injectInvestorTestActivityMembers(activity);
    }

    /**
     * Two different classes named FaqActivity are injected here. The fully qualified parameter
     * types keep this overload apart from the extracash one below, and the method names carry the
     * package difference.
     */
    @Override
    public void injectPagoMisCuentasFaqActivity(
        com.zalrilio.android.pagomiscuentas.ui.activity.FaqActivity activity) {
      injectPagoMisCuentasFaqActivityMembers(activity);
    }

    @Override
    public void injectRecoverOurTurnActivity(RecoverOurTurnActivity activity) {
      injectRecoverOurTurnActivityMembers(activity);
    }

    @Override
    public void injectFciInvestActivity(FciInvestActivity activity) {
      injectFciInvestActivityMembers(activity);
    }

    @Override
    public void injectYoungTycActivity(YoungTycActivity activity) {
      injectYoungTycActivityMembers(activity);
    }

    /**
     * Nothing is injected into InitialDeeplinkActivity. Any member added to that class for
     * injection stays unset until this body assigns it.
     */
    @Override
    public void injectInitialDeeplinkActivity(InitialDeeplinkActivity activity) {}

    @Override
    public void injectMepAmountActivity(MepAmountActivity activity) {
      injectMepAmountActivityMembers(activity);
    }

    @Override
    public void injectMyPromptsActivity(MyPromptsActivity activity) {
      injectMyPromptsActivityMembers(activity);
    }

    @Override
    public void injectInputCuitActivity(InputCuitActivity activity) {
      injectInputCuitActivityMembers(activity);
    }

    @Override
    public void injectMyInfoActivity(MyInfoActivity activity) {
      injectMyInfoActivityMembers(activity);
    }

    @Override
    public void injectCertificateActivity(CertificateActivity activity) {
      injectCertificateActivityMembers(activity);
    }

    @Override
    public void injectTransferActivity(TransferActivity activity) {
      injectTransferActivityMembers(activity);
    }

    @Override
    public void injectRecipeDetailActivity(RecipeDetailActivity activity) {
      injectRecipeDetailActivityMembers(activity);
    }

    @Override
    public void injectDocumentationDetailActivity(DocumentationDetailActivity activity) {
      injectDocumentationDetailActivityMembers(activity);
    }

    @Override
    public void injectRecoverTokenAtmActivity(RecoverTokenAtmActivity activity) {
      injectRecoverTokenAtmActivityMembers(activity);
    }

    @Override
    public void injectPymesSubCategoryActivity(PymesSubCategoryActivity activity) {
      injectPymesSubCategoryActivityMembers(activity);
    }

    /**
     * Delegates to the reduced injector above, so this modal never gets the authenticated fields.
     */
    @Override
    public void injectWarningModalActivity(WarningModalActivity activity) {
      injectWarningModalActivityMembers(activity);
    }

    @Override
    public void injectCryptoFTUActivity(CryptoFTUActivity activity) {
      injectCryptoFTUActivityMembers(activity);
    }

    /**
     * This is the extracash FaqActivity, not the pagomiscuentas one above. A change to one
     * injector does not affect the other.
     */
    @Override
    public void injectExtraCashFaqActivity(
        com.zalrilio.android.extracash.ui.activities.FaqActivity activity) {
      injectExtraCashFaqActivityMembers(activity);
    }

    @Override
    public void injectChangeEmailActivity(ChangeEmailActivity activity) {
      injectChangeEmailActivityMembers(activity);
    }

    @Override
    public void injectPlacePickerActivity(PlacePickerActivity activity) {
      injectPlacePickerActivityMembers(activity);
    }

    @Override
    public void injectCreditCardAuthorizationExclusionsActivity(
        CreditCardAuthorizationExclusionsActivity activity) {
      injectCreditCardAuthorizationExclusionsActivityMembers(activity);
    }

    /**
     * As with InitialDeeplinkActivity, nothing is injected into EditRemoteConfigActivity, so
     * injected members declared on it receive no value from this component.
     */
    @Override
    public void injectEditRemoteConfigActivity(EditRemoteConfigActivity activity) {}

    @Override
    public void injectGroupsActivity(GroupsActivity activity) {
      injectGroupsActivityMembers(activity);
    }

    @Override
    public void injectChangeAliasActivity(ChangeAliasActivity activity) {
      injectChangeAliasActivityMembers(activity);
    }

    @Override
    public void injectPymesAccountInfoActivity(PymesAccountInfoActivity activity) {
      injectPymesAccountInfoActivityMembers(activity);
    }

    @Override
    public void injectCreateGroupActivity(CreateGroupActivity activity) {
      injectCreateGroupActivityMembers(activity);
    }
  }
}
