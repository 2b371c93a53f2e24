package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.analysis.ui.CategoryAnalysisActivity;
import com.zalrilio.android.brusplit.ui.activities.CreateExpenseMembersActivity;
import com.zalrilio.android.brusplit.ui.activities.DebtDetailActivity;
import com.zalrilio.android.brusplit.ui.activities.DeleteGroupActivity;
import com.zalrilio.android.brusplit.ui.activities.EditExpenseActivity;
import com.zalrilio.android.brusplit.ui.activities.ExpenseDetailActivity;
import com.zalrilio.android.brusplit.ui.activities.GroupDetailActivity;
import com.zalrilio.android.brusplit.ui.activities.InviteContactActivity;
import com.zalrilio.android.brusplit.ui.activities.MemberDetailActivity;
import com.zalrilio.android.brusplit.ui.activities.PaymentDetailActivity;
import com.zalrilio.android.cards.creditcard.carddelivery.ui.activity.CreditCardAddressDetailActivity;
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardStatementActivity;
import com.zalrilio.android.cards.ui.activities.CardActivateActivity;
import com.zalrilio.android.cards.ui.activities.CardAddressActivity;
import com.zalrilio.android.cards.ui.activities.CardAddressDetailActivity;
import com.zalrilio.android.cards.ui.activities.CardFTUActivity;
import com.zalrilio.android.cards.ui.activities.CardInternationalAccountSelectionActivity;
import com.zalrilio.android.cards.ui.activities.CardRequestActivity;
import com.zalrilio.android.cedears.capital.activity.CedearsCapitalActivity;
import com.zalrilio.android.cedears.detail.ui.activity.CedearsDetailActivity;
import com.zalrilio.android.cedears.ftu.ui.activity.CedearsFtuActivity;
import com.zalrilio.android.cedears.search.ui.activity.CedearsSearchActivity;
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity;
import com.zalrilio.android.companies.onboarding.ui.invitation.CompaniesInvitationActivity;
import com.zalrilio.android.companies.operators.payment.confirmation.ui.PaymentConfirmationActivity;
import com.zalrilio.android.companies.operators.payment.payments.ui.PendingPaymentsActivity;
import com.zalrilio.android.contacts.ui.activities.ContactsActivity;
import com.zalrilio.android.core.ui.activities.BaseActivity;
import com.zalrilio.android.deals.ui.activities.DealResultActivity;
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity;
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationPreviewFileActivity;
import com.zalrilio.android.dollar_mep.ftu.ui.activity.DollarMepFtuActivity;
import com.zalrilio.android.dollar_mep.signup.ui.activity.MepSignUpActivity;
import com.zalrilio.android.dollar_mep.summary.ui.activity.ConfirmMepActivity;
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity;
import com.zalrilio.android.extracash.ui.activities.InstructionsActivity;
import com.zalrilio.android.extracash.ui.activities.SuccessActivity;
import com.zalrilio.android.fakehome.ui.FakeHomeActivity;
import com.zalrilio.android.fci.ftu.ui.FciFtuActivity;
import com.zalrilio.android.fci.funddetail.ui.activity.FundDetailActivity;
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity;
import com.zalrilio.android.fci.inprogressorders.ui.activity.InProgressOrdersActivity;
import com.zalrilio.android.fci.investedfund.ui.activity.InvestedFundDetailActivity;
import com.zalrilio.android.fci.signup.ui.activity.SignUpBrokerActivity;
import com.zalrilio.android.forms.address.ui.activity.AbstractAddressActivity;
import com.zalrilio.android.insurances.status.ui.activity.InsuranceActivity;
import com.zalrilio.android.investments.home.ui.activity.InvestmentHomeActivity;
import com.zalrilio.android.invites.ui.activities.InvitesListActivity;
import com.zalrilio.android.invites.ui.activities.InvitesShareActivity;
import com.zalrilio.android.invites.ui.activities.YoungFTUActivity;
import com.zalrilio.android.invites.ui.activities.YoungFinishActivity;
import com.zalrilio.android.invites.ui.activities.YoungFormActivity;
import com.zalrilio.android.landing.ui.splash.SplashActivity;
import com.zalrilio.android.landing.ui.startup.StartupActivity;
import com.zalrilio.android.login.presentation.pin.unblock.UnblockPinActivity;
import com.zalrilio.android.my_account.ui.activities.AccountHomeActivity;
import com.zalrilio.android.my_account.ui.activities.AddressFormActivity;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.AuthEditPhoneActivity;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.EditPhoneActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.CompaniesSearchActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.CompanyDebtAbstractActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.CompanyFoundDebtsActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.FtuFlowActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.GeneratorVepActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasDiscoveryActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasHomeActivity;
import com.zalrilio.android.pagomiscuentas.ui.activity.UtilityCompanyDetailActivity;
import com.zalrilio.android.patear.ui.detail.ui.PatearDetailActivity;
import com.zalrilio.android.patear.ui.ftu.ui.PatearFtuActivity;
import com.zalrilio.android.pymes_onboarding.address.ui.activity.PymesAddressActivity;
import com.zalrilio.android.pymes_onboarding.category.ui.activity.PymesHeadingBusinessActivity;
import com.zalrilio.android.pymes_onboarding.ftu.ui.PymesFtuActivity;
import com.zalrilio.android.pymes_onboarding.inscription.ui.activity.PymesInsciptionNumberActivity;
import com.zalrilio.android.pymes_onboarding.picker.ui.activity.PymesCategoryPickerActivity;
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosFtuActivity;
import com.zalrilio.android.pymes_onboarding.router.ui.PymesRouterActivity;
import com.zalrilio.android.pymes_qr.myqr.ui.activity.PymesQRActivity;
import com.zalrilio.android.pymespaymentslink.creation.ui.PymesPaymentCreationActivity;
import com.zalrilio.android.pymespaymentslink.detail.ui.activity.PymesPaymentDetailActivity;
import com.zalrilio.android.pymespaymentslink.home.ui.activity.PymesPaymentHomeActivity;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInputActivity;
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenValidationStatusActivity;
import com.zalrilio.android.recover_selfie.presentation.selfie_verification.RecoverSelfieVerificationActivity;
import com.zalrilio.android.recover_selfie.presentation.send_email.view.RecoverSendEmailActivity;
import com.zalrilio.android.recover_selfie.presentation.start_selfie.RecoverStartSelfieActivity;
import com.zalrilio.android.recover_selfie.presentation.video_selfie.view.RecoverVideoSelfieActivity;
import com.zalrilio.android.remunerated_account.summary.ui.BruPlusSummaryActivity;
import com.zalrilio.android.runtime_config.presentation.firebase.list.FirebaseRemoteConfigActivity;
import com.zalrilio.android.search.ui.detail.SearchDetailActivity;
import com.zalrilio.android.search.ui.home.SearchHomeActivity;
import com.zalrilio.android.shortcuts_section.ui.ShortcutsActivity;
import com.zalrilio.android.summary.activity.SummaryActivity;
import com.zalrilio.android.summary.savingsaccount.ui.activity.SavingsAccountSummaryActivity;
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity;
import com.zalrilio.android.ui.activities.homev1.MainActivityV1;
import com.zalrilio.announcements.section.AbstractAnnouncementActivity;
import com.zalrilio.announcements.section.AbstractAuthAnnouncementActivity;
import com.zalrilio.announcements.ui.activity.AnnouncementActivity;
import com.zalrilio.crypto.ui.activities.CryptoBuySummaryActivity;
import com.zalrilio.crypto.ui.activities.CryptoExchangeBaseActivity;
import com.zalrilio.crypto.ui.activities.CryptoHomeActivity;
import com.zalrilio.crypto.ui.activities.CryptoSellSummaryActivity;
import com.zalrilio.crypto.ui.activities.CryptoSummaryBaseActivity;
import com.zalrilio.loan.creation.ui.LoanCreationActivity;
import com.zalrilio.loan.error.loandelinquent.LoanDelinquentErrorActivity;
import com.zalrilio.loan.error.maxedout.LoanCreditMaxedOutActivity;
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity;
import com.zalrilio.loan.evaluation.ui.LoanUserEvaluationActivity;
import com.zalrilio.loan.ftu.presentation.LoanFtuActivity;
import com.zalrilio.loan.installments.ui.activity.LoanInstallmentActivity;
import com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementActivity;
import com.zalrilio.loan.refinance.advancementinfo.LoanRefinanceAdvancementInfoActivity;
import com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthActivity;
import com.zalrilio.loan.review.ui.activity.LoanReviewActivity;
import com.zalrilio.notification.ui.activity.NotificationsActivity;
import com.zalrilio.qr_pay.ui.activities.ConfirmPhoneNumberActivity;
import com.zalrilio.time_deposit.detail.ui.activity.TimeDepositDetailActivity;
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity;
import com.zalrilio.time_deposit.review.ui.activity.TimeDepositReviewActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Provider;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Activity-level component. It holds the singleton and activity-retained parents plus the
     * activity it belongs to, and passes those parents on to the child builders it creates. Every
     * public inject method only forwards to a private helper that sets that activity's fields, so
     * the public methods own no injection logic themselves.
     */
    private static final class ActivityCImpl extends ZalriLioApp_HiltComponents.ActivityC {

        private Provider provider;

        private Provider secondProvider;

        /**
         * Holds the same reference as this for the component's lifetime. It is passed to
         * FragmentCBuilder alongside the two parent references, so child builders take all three
         * ancestors the same way.
         */
        private final ActivityCImpl activityCImpl = this;

        /**
         * Root parent. It is passed unchanged to every child builder created here, so fragments
         * and view models share its singleton bindings with this activity.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Retained parent. Both child builders receive it, which lets retained-scope bindings
         * survive alongside a new activity component.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The activity this component was created for. It is final, so one component serves
         * exactly one activity instance and is never rebound to another.
         */
        private final Activity activity;

        @Override
        public void injectExpenseDetailActivity(ExpenseDetailActivity activity) {
            injectExpenseDetailActivity2(activity);
        }

        @Override
        public void injectPymesPaymentCreationActivity2(PymesPaymentCreationActivity activity) {
            injectPymesPaymentCreationActivity(activity);
        }

        @Override
        public void injectPymesInsciptionNumberActivity2(PymesInsciptionNumberActivity activity) {
            injectPymesInsciptionNumberActivity(activity);
        }

        @Override
        public void injectCryptoExchangeBaseActivity(CryptoExchangeBaseActivity activity) {
            // The helper uses a Members suffix instead of a number. A private method with the same
            // name and parameter type as this public one would be a duplicate signature in Java,
            // so the two names must stay distinct.
            injectCryptoExchangeBaseActivityMembers(activity);
        }

        @Override
        public void injectCryptoSellSummaryActivity2(CryptoSellSummaryActivity activity) {
            injectCryptoSellSummaryActivity(activity);
        }

        @Override
        public void injectLoanCreditMaxedOutActivity2(LoanCreditMaxedOutActivity activity) {
            injectLoanCreditMaxedOutActivity(activity);
        }

        @Override
        public void injectAbstractAddressActivity2(AbstractAddressActivity activity) {
            injectAbstractAddressActivity(activity);
        }

        @Override
        public void injectUnblockPinActivity(UnblockPinActivity activity) {
            injectUnblockPinActivity2(activity);
        }

        @Override
        public void injectGroupDetailActivity(GroupDetailActivity activity) {
            injectGroupDetailActivity2(activity);
        }

        @Override
        public void injectCardAddressActivity(CardAddressActivity activity) {
            injectCardAddressActivity2(activity);
        }

        @Override
        public void injectMainActivityV1(MainActivityV1 activity) {
            injectMainActivityV1Members(activity);
        }

        @Override
        public void injectAuthEditPhoneActivity2(AuthEditPhoneActivity activity) {
            injectAuthEditPhoneActivity(activity);
        }

        @Override
        public void injectPendingPaymentsActivity(PendingPaymentsActivity activity) {
            injectPendingPaymentsActivity2(activity);
        }

        @Override
        public void injectPagoMisCuentasHomeActivity(PagoMisCuentasHomeActivity activity) {
            injectPagoMisCuentasHomeActivity2(activity);
        }

        @Override
        public void injectRecoverVideoSelfieActivity(RecoverVideoSelfieActivity activity) {
            injectRecoverVideoSelfieActivity2(activity);
        }

        @Override
        public void injectEnterAmountActivity(EnterAmountActivity activity) {
            injectEnterAmountActivity2(activity);
        }

        @Override
        public void injectPromotionsActivity(
                com.zalrilio.android.promotions.presentation.PromotionsActivity activity) {
            injectZalrilioPromotionsActivity(activity);
        }

        @Override
        public void injectDollarMepFtuActivity(DollarMepFtuActivity activity) {
            injectDollarMepFtuActivity2(activity);
        }

        @Override
        public void injectFakeHomeActivity(FakeHomeActivity activity) {
            injectFakeHomeActivity2(activity);
        }

        @Override
        public void injectConfirmMepActivity(ConfirmMepActivity activity) {
            injectConfirmMepActivity2(activity);
        }

        @Override
        public void injectCryptoSummaryBaseActivity2(CryptoSummaryBaseActivity activity) {
            injectCryptoSummaryBaseActivity(activity);
        }

        @Override
        public void injectConfirmPhoneNumberActivity(ConfirmPhoneNumberActivity activity) {
            injectConfirmPhoneNumberActivity2(activity);
        }

        @Override
        public void injectLoanReviewActivity(LoanReviewActivity activity) {
            injectLoanReviewActivity2(activity);
        }

        @Override
        public void injectSummaryActivity(SummaryActivity activity) {
            injectSummaryActivity2(activity);
        }

        @Override
        public void injectPymesPaymentHomeActivity2(PymesPaymentHomeActivity activity) {
            injectPymesPaymentHomeActivity(activity);
        }

        @Override
        public void injectPatearFtuActivity(PatearFtuActivity activity) {
            injectPatearFtuActivity2(activity);
        }

        @Override
        public void injectCryptoBuySummaryActivity(CryptoBuySummaryActivity activity) {
            injectCryptoBuySummaryActivityMembers(activity);
        }

        @Override
        public void injectUtilityCompanyDetailActivity(UtilityCompanyDetailActivity activity) {
            injectUtilityCompanyDetailActivity2(activity);
        }

        @Override
        public void injectCreateExpenseMembersActivity(CreateExpenseMembersActivity activity) {
            injectCreateExpenseMembersActivity2(activity);
        }

        @Override
        public void injectPatearDetailActivity(PatearDetailActivity activity) {
            injectPatearDetailActivity2(activity);
        }

        @Override
        public void injectPymesFtuActivity(PymesFtuActivity activity) {
            injectPymesFtuActivityMembers(activity);
        }

        @Override
        public void injectCryptoHomeActivity2(CryptoHomeActivity activity) {
            injectCryptoHomeActivity(activity);
        }

        @Override
        public void injectTimeDepositReviewActivity(TimeDepositReviewActivity activity) {
            injectTimeDepositReviewActivity2(activity);
        }

        @Override
        public void injectCardInternationalAccountSelectionActivity(
                CardInternationalAccountSelectionActivity activity) {
            injectCardInternationalAccountSelectionActivity2(activity);
        }

        @Override
        public void injectCompanyFoundDebtsActivity(CompanyFoundDebtsActivity activity) {
            injectCompanyFoundDebtsActivity2(activity);
        }

        @Override
        public void injectAccountHomeActivity2(AccountHomeActivity activity) {
            injectAccountHomeActivity(activity);
        }

        @Override
        public void injectPymesPosFtuActivity2(PymesPosFtuActivity activity) {
            injectPymesPosFtuActivity(activity);
        }

        @Override
        public void injectNotificationsActivity(NotificationsActivity activity) {
            injectNotificationsActivity2(activity);
        }

        @Override
        public void injectInsuranceActivity(InsuranceActivity activity) {
            injectInsuranceActivity2(activity);
        }

        @Override
        public void injectInstructionsActivity(InstructionsActivity activity) {
            // This InstructionsActivity is the extracash class brought in by the import. The
            // pagomiscuentas class with the same simple name has its own entry point,
            // injectPagoMisCuentasInstructionsActivity, and a separate helper.
            injectInstructionsActivity2(activity);
        }

        @Override
        public void injectPymesHeadingBusinessActivity(PymesHeadingBusinessActivity activity) {
            injectPymesHeadingBusinessActivityMembers(activity);
        }

        @Override
        public void injectCedearsSearchActivity(CedearsSearchActivity activity) {
            injectCedearsSearchActivity2(activity);
        }

        @Override
        public void injectPagoMisCuentasInstructionsActivity(
                com.zalrilio.android.pagomiscuentas.ui.activity.InstructionsActivity activity) {
            injectPagoMisCuentasInstructionsActivity2(activity);
        }

        @Override
        public void injectDocumentationPreviewFileActivity2(DocumentationPreviewFileActivity activity) {
            injectDocumentationPreviewFileActivity(activity);
        }

        @Override
        public void injectCreditCardStatementActivity(CreditCardStatementActivity activity) {
            injectCreditCardStatementActivity2(activity);
        }

        @Override
        public void injectCompaniesSearchActivity(CompaniesSearchActivity activity) {
            injectCompaniesSearchActivity2(activity);
        }

        @Override
        public void injectPymesAddressActivity(PymesAddressActivity activity) {
            injectPymesAddressActivityMembers(activity);
        }

        @Override
        public void injectGeneratorVepActivity(GeneratorVepActivity activity) {
            injectGeneratorVepActivity2(activity);
        }

        @Override
        public void injectDealResultActivity2(DealResultActivity activity) {
            injectDealResultActivity(activity);
        }

        @Override
        public void injectRecoverSelfieVerificationActivity2(RecoverSelfieVerificationActivity activity) {
            injectRecoverSelfieVerificationActivity(activity);
        }

        @Override
        public void injectInvestedFundDetailActivity(InvestedFundDetailActivity activity) {
            injectInvestedFundDetailActivity2(activity);
        }

        @Override
        public void injectEditExpenseActivity2(EditExpenseActivity activity) {
            injectEditExpenseActivity(activity);
        }

        @Override
        public void injectRecoverTokenValidationStatusActivity(
                RecoverTokenValidationStatusActivity activity) {
            injectRecoverTokenValidationStatusActivity2(activity);
        }

        @Override
        public void injectCompaniesHomeActivity(CompaniesHomeActivity activity) {
            injectCompaniesHomeActivity2(activity);
        }

        @Override
        public void injectLoanUnexpectedErrorActivity2(LoanUnexpectedErrorActivity activity) {
            injectLoanUnexpectedErrorActivity(activity);
        }

        @Override
        public void injectPagoMisCuentasDiscoveryActivity(
                PagoMisCuentasDiscoveryActivity activity) {
            injectPagoMisCuentasDiscoveryActivity2(activity);
        }

        @Override
        public void injectPaymentDetailActivity(PaymentDetailActivity activity) {
            injectPaymentDetailActivity2(activity);
        }

        @Override
        public void injectFciFtuActivity(FciFtuActivity activity) {
            injectFciFtuActivity2(activity);
        }

        @Override
        public void injectBaseActivity2(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectAbstractAnnouncementActivity2(AbstractAnnouncementActivity activity) {
            injectAbstractAnnouncementActivity(activity);
        }

        @Override
        public void injectCardRequestActivity2(CardRequestActivity activity) {
            injectCardRequestActivity(activity);
        }

        @Override
        public void injectLoanCreationActivity2(LoanCreationActivity activity) {
            injectLoanCreationActivity(activity);
        }

        @Override
        public void injectPymesQRActivity2(PymesQRActivity activity) {
            injectPymesQRActivity(activity);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectStartupActivity(StartupActivity activity) {
            injectStartupActivity2(activity);
        }

        @Override
        public void injectLoanRefinanceAdvancementActivity2(
                LoanRefinanceAdvancementActivity activity) {
            injectLoanRefinanceAdvancementActivity(activity);
        }

        @Override
        public void injectCreditCardAddressDetailActivity2(CreditCardAddressDetailActivity activity) {
            injectCreditCardAddressDetailActivity(activity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
            // Builds a new ViewModelCBuilder on every call, bound only to the singleton and
            // retained parents. This means view models created through this factory can never
            // receive bindings scoped to this activity. The view-model provider set and the
            // builder must come from the same component pair, or the factory could see keys it
            // cannot build.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.b(getViewModelProviders(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public void injectDepositWithdrawActivity2(DepositWithdrawActivity activity) {
            injectDepositWithdrawActivity(activity);
        }

        @Override
        public void injectAddressFormActivity2(AddressFormActivity activity) {
            injectAddressFormActivity(activity);
        }

        @Override
        public void injectTimeDepositHomeActivity(TimeDepositHomeActivity activity) {
            injectTimeDepositHomeActivity2(activity);
        }

        @Override
        public void injectRecipeFciHomeActivity(
                com.zalrilio.android.fci.recipe.ui.activity.FciHomeActivity activity) {
            injectRecipeFciHomeActivity2(activity);
        }

        @Override
        public void injectInvitesListActivity(InvitesListActivity activity) {
            injectInvitesListActivityMembers(activity);
        }

        @Override
        public void injectFirebaseRemoteConfigActivity(FirebaseRemoteConfigActivity activity) {
            // nothing to inject
        }

        @Override
        public void injectYoungFTUActivity(YoungFTUActivity activity) {
            injectYoungFTUActivityMembers(activity);
        }

        @Override
        public void injectContactsActivity(ContactsActivity activity) {
            injectContactsActivity2(activity);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // This builder is separate from the one inside getInternalFactoryFactory, and every
            // call returns a new one. Both get the same two parents and never activityCImpl, so a
            // view model stays independent of the activity instance it was requested from.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public void injectPaymentConfirmationActivity(PaymentConfirmationActivity activity) {
            injectPaymentConfirmationActivity2(activity);
        }

        @Override
        public void injectAnnouncementActivity2(AnnouncementActivity activity) {
            injectAnnouncementActivity(activity);
        }

        @Override
        public void injectEditPhoneActivity2(EditPhoneActivity activity) {
            injectEditPhoneActivity(activity);
        }

        @Override
        public void injectRecoverSendEmailActivity2(RecoverSendEmailActivity activity) {
            injectRecoverSendEmailActivity(activity);
        }

        @Override
        public void injectInviteContactActivity(InviteContactActivity activity) {
            injectInviteContactActivityMembers(activity);
        }

        @Override
        public void injectInProgressOrdersActivity(InProgressOrdersActivity activity) {
            injectInProgressOrdersActivity2(activity);
        }

        @Override
        public void injectLoanFtuActivity2(LoanFtuActivity activity) {
            injectLoanFtuActivity(activity);
        }

        @Override
        public void injectFtuFlowActivity(FtuFlowActivity activity) {
            injectFtuFlowActivity2(activity);
        }

        @Override
        public void injectCardAddressDetailActivity2(CardAddressDetailActivity activity) {
            injectCardAddressDetailActivity(activity);
        }

        @Override
        public FragmentComponentBuilder getFragmentComponentBuilder() {
            // Unlike the view-model builder, this one also receives activityCImpl. Fragments built
            // from it can therefore use this activity's bindings as well as the singleton and
            // retained ones. Each call returns a new builder.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void injectAbstractAuthAnnouncementActivity2(AbstractAuthAnnouncementActivity activity) {
            injectAbstractAuthAnnouncementActivity(activity);
        }

        @Override
        public void injectLoanInstallmentActivity2(LoanInstallmentActivity activity) {
            injectLoanInstallmentActivity(activity);
        }

        @Override
        public void injectCategoryAnalysisActivity2(CategoryAnalysisActivity activity) {
            injectCategoryAnalysisActivity(activity);
        }

        @Override
        public void injectRecoverTokenAtmInputActivity(RecoverTokenAtmInputActivity activity) {
            injectRecoverTokenAtmInputActivity2(activity);
        }

        @Override
        public void injectDeleteGroupActivity2(DeleteGroupActivity activity) {
            injectDeleteGroupActivity(activity);
        }

        @Override
        public void injectSearchDetailActivity(SearchDetailActivity activity) {
            injectSearchDetailActivity2(activity);
        }

        @Override
        public void injectFundDetailActivity(FundDetailActivity activity) {
            injectFundDetailActivity2(activity);
        }

        @Override
        public void injectCompaniesInvitationActivity(CompaniesInvitationActivity activity) {
            injectCompaniesInvitationActivity2(activity);
        }

        @Override
        public void injectSearchHomeActivity2(SearchHomeActivity activity) {
            injectSearchHomeActivity(activity);
        }

        @Override
        public void injectCardFTUActivity2(CardFTUActivity activity) {
            injectCardFTUActivity(activity);
        }

        @Override
        public void injectMemberDetailActivity(MemberDetailActivity activity) {
            injectMemberDetailActivity2(activity);
        }

        @Override
        public void injectCedearsFtuActivity2(CedearsFtuActivity activity) {
            injectCedearsFtuActivity(activity);
        }

        @Override
        public void injectPymesPaymentDetailActivity2(PymesPaymentDetailActivity activity) {
            injectPymesPaymentDetailActivity(activity);
        }

        @Override
        public void injectDollarHomeActivity2(DollarHomeActivity activity) {
            injectDollarHomeActivity(activity);
        }

        @Override
        public void injectLoanDelinquentErrorActivity2(LoanDelinquentErrorActivity activity) {
            injectLoanDelinquentErrorActivity(activity);
        }

        @Override
        public void injectShortcutsActivity2(ShortcutsActivity activity) {
            injectShortcutsActivity(activity);
        }

        @Override
        public void injectLoanUserEvaluationActivity2(LoanUserEvaluationActivity activity) {
            injectLoanUserEvaluationActivity(activity);
        }

        @Override
        public void injectLoanRefinancePayLessEachMonthActivity2(
                LoanRefinancePayLessEachMonthActivity activity) {
            injectLoanRefinancePayLessEachMonthActivity(activity);
        }

        @Override
        public void injectInvestmentHomeActivity(InvestmentHomeActivity activity) {
            injectInvestmentHomeActivity2(activity);
        }

        @Override
        public void injectSuccessActivity(SuccessActivity activity) {
            injectSuccessActivity2(activity);
        }

        @Override
        public void injectRecoverStartSelfieActivity2(RecoverStartSelfieActivity activity) {
            injectRecoverStartSelfieActivity(activity);
        }

        @Override
        public void injectBruPlusSummaryActivity2(BruPlusSummaryActivity activity) {
            injectBruPlusSummaryActivity(activity);
        }

        @Override
        public void injectCedearsCapitalActivity2(CedearsCapitalActivity activity) {
            injectCedearsCapitalActivity(activity);
        }

        @Override
        public void injectYoungFormActivity(YoungFormActivity activity) {
            injectYoungFormActivityMembers(activity);
        }

        @Override
        public void injectLoanRefinanceAdvancementInfoActivity2(
                LoanRefinanceAdvancementInfoActivity activity) {
            injectLoanRefinanceAdvancementInfoActivity(activity);
        }

        @Override
        public void injectSignUpBrokerActivity2(SignUpBrokerActivity activity) {
            injectSignUpBrokerActivity(activity);
        }

        @Override
        public void injectDebtDetailActivity2(DebtDetailActivity activity) {
            injectDebtDetailActivity(activity);
        }

        @Override
        public void injectPymesRouterActivity2(PymesRouterActivity activity) {
            injectPymesRouterActivity(activity);
        }

        @Override
        public void injectFciHomeActivity(FciHomeActivity activity) {
            injectFciHomeActivity2(activity);
        }

        @Override
        public void injectInvitesShareActivity(InvitesShareActivity activity) {
            injectInvitesShareActivityMembers(activity);
        }

        @Override
        public void injectTimeDepositDetailActivity(TimeDepositDetailActivity activity) {
            injectTimeDepositDetailActivity2(activity);
        }

        @Override
        public void injectPymesCategoryPickerActivity(PymesCategoryPickerActivity activity) {
            injectPymesCategoryPickerActivityMembers(activity);
        }

        @Override
        public void injectSavingsAccountSummaryActivity(SavingsAccountSummaryActivity activity) {
            injectSavingsAccountSummaryActivity2(activity);
        }

        @Override
        public void injectCompanyDebtAbstractActivity2(CompanyDebtAbstractActivity activity) {
            injectCompanyDebtAbstractActivity(activity);
        }

        @Override
        public void injectCedearsDetailActivity2(CedearsDetailActivity activity) {
            injectCedearsDetailActivity(activity);
        }

        @Override
        public void injectMepSignUpActivity(MepSignUpActivity activity) {
            injectMepSignUpActivity2(activity);
        }

        @Override
        public void injectCardActivateActivity2(CardActivateActivity activity) {
            injectCardActivateActivity(activity);
        }

        @Override
        public void injectYoungFinishActivity(YoungFinishActivity activity) {
            injectYoungFinishActivityMembers(activity);
        }
    }
}
