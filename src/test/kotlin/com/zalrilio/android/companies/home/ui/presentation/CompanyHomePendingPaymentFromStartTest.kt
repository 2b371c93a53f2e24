/*
 * An end-to-end Robolectric test of a company payroll approved by a member. It makes the demo user
 * a member of the company in the backend state, logs in from the start, turns the companies
 * feature on in Remote Config defaults and switches the session to the company through
 * MyAccountViewModel. It then opens the company home, waits for its pending-payments section to
 * show one prompt, opens the payment confirmation with that prompt's data and accepts it. Last, it
 * waits for the company's ARS balance to drop by the payroll's total. Each wait waits for its
 * lambda to give a non-null value and returns it.
 */
package com.zalrilio.android.companies.home.ui.presentation

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity
import com.zalrilio.android.companies.home.ui.presentation.fragment.CompaniesHomeFragment
import com.zalrilio.android.companies.operators.payment.confirmation.ui.PaymentConfirmationActivity
import com.zalrilio.android.companies.operators.payment.confirmation.ui.viewmodel.PaymentConfirmationViewModel
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountStateUi
import com.zalrilio.android.my_account.ui.myaccountV2.viewmodel.MyAccountViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.zalrilio.notification.home_component.component.model.HomePromptsModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CompanyHomePendingPaymentFromStartTest {
    /**
     * Rule that gives the test a started app (start.app) and its backend (start.backend); every
     * wait below goes through it.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun aMemberSwitchedToTheCompanySeesThePendingPayrollOnItsHomeAndApprovesIt() {
        val state = start.backend.state()
        val lucia = state.userByEmail(BankState.DEMO_EMAIL)
        val espiga = state.userByEmail("pagos@laespiga.example")
        // The state is shared with the backend answering the app, so it is changed under its lock;
        // being a member is what lets Lucía's account list La Espiga.
        synchronized(state) { state.companyMembers.getValue(espiga.id).add(lucia) }
        val home = start.loginFromStart()
        // Turns off the cross-selling banners and turns on the companies feature before
        // MainActivityV1 is built from the intent the login returned.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}", "IS_COMPANIES_FEATURE_ENABLED" to true))
        val main = Robolectric.buildActivity(MainActivityV1::class.java, home).setup()
        val account = ViewModelProvider(main.get())[MyAccountViewModel::class.java]
        account.init()
        // singleOrNull keeps the wait going unless the account lists exactly one company.
        val company = start.await("my companies") { (account.uiState.value as? MyAccountStateUi.Success)?.model?.companies?.singleOrNull() }
        account.switchAccount(company.userId, company.avatar, company.fullName)
        // getContentIfNotConsumed takes the one-shot event, so the wait ends on the first read
        // that finds it.
        start.await("the company home") { account.switchAccountLiveData.value?.showHomeCompanies?.getContentIfNotConsumed() }

        // Opens the company home directly from its createIntent with a null argument rather than
        // through the home's navigation.
        val screen = Robolectric.buildActivity(CompaniesHomeActivity::class.java, CompaniesHomeActivity.createIntent(start.app, null)).setup()
        val fragment = start.await("the company home's sections") {
            // The fragment may attach after setup, so its presence is awaited.
            screen.get().supportFragmentManager.fragments.filterIsInstance<CompaniesHomeFragment>().firstOrNull()
        }
        val sections = ViewModelProvider(fragment)[HomeScreenViewModel::class.java]
        // Ends only once the OPERATORS_PENDINGS section is Success and its HomePromptsModel holds
        // at least one prompt, so a loading or empty section keeps waiting.
        val pending = start.awaitFrames("the pending payments on the company home") {
            (sections.uiState.value.firstOrNull { it.type == HomeComponentType.OPERATORS_PENDINGS }?.state as? HomeComponentState.Success)
                ?.model?.let { it as HomePromptsModel }?.prompts?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Pago de sueldos"), pending.map { it.title })

        // Read under the state's lock, since the backend changes this balance when it pays.
        val before = synchronized(state) { espiga.account("ARS").balance }
        // The single prompt's data, as a string, is what the confirmation screen is built from.
        val review = Robolectric.buildActivity(PaymentConfirmationActivity::class.java,
            PaymentConfirmationActivity.createIntent(start.app, pending.single().data.toString())).setup()
        ViewModelProvider(review.get())[PaymentConfirmationViewModel::class.java].acceptPayment()
        // Waits for exactly 47_000_000 less, the same total ReviewBulkPaymentTest sees the company
        // pay for this payroll.
        start.await("the payroll paid from the company's account") {
            synchronized(state) { espiga.account("ARS").balance }.takeIf { it == before - 47_000_000L }
        }
        // Closes the screens in the reverse order of opening.
        start.close(review)
        start.close(screen)
        start.close(main)
    }
}
