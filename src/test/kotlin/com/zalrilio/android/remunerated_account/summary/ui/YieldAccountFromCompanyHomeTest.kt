/*
 * Logs the demo customer in, adds them to a company's members in the backend, switches to that
 * company and opens the remunerated account summary from the company home's widget.
 * openCompanySummary sets Remote Config defaults so the companies feature is on and the company
 * home lays out a balance widget and a yield account widget. It returns the summary activity
 * together with every controller it built, newest first, for the test to close. One test checks
 * the summary's offer to a company that has no account. The other checks that focusing the amount
 * field on the add screen creates no account in the backend.
 */
package com.zalrilio.android.remunerated_account.summary.ui

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitCallsEnded
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.tap
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountStateUi
import com.zalrilio.android.my_account.ui.myaccountV2.viewmodel.MyAccountViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.compose.ui.semantics.SemanticsActions
import com.zalrilio.android.application.composeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.remunerated_account.R as YieldR

/** The remunerated account is a company product: a member switched to the company opens it from its widget on the company home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class YieldAccountFromCompanyHomeTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theCompanyHomeWidgetOpensTheSummaryWithTheRate() {
        val (shown, screens) = openCompanySummary()
        // The company has no remunerated account yet: the summary offers to open one at the bank's rate (35,00%).
        start.awaitFrames("the summary's offer") {
            // The wait ends only when the empty title and the rate title are on screen at the same
            // time.
            shown.composeNode(shown.getString(YieldR.string.bruplus_empty_title))?.takeIf { shown.composeNode(shown.getString(YieldR.string.bruplus_rate_title)) != null }
        }
        screens.forEach { start.close(it) }
    }

    @Test
    fun tappingTheAmountFieldOpensNoAccountBeforeTheButtonIsPressed() {
        val (shown, screens) = openCompanySummary()
        // The offer's action opens the add screen inside the same summary activity, so the nodes
        // below are still looked up on shown.
        start.awaitFrames("the summary's offer") { shown.composeNode(shown.getString(YieldR.string.bruplus_empty_action)) }.tap()
        // The add button shows its label once the company's pesos are loaded.
        start.awaitFrames("the add button") { shown.composeNode(shown.getString(YieldR.string.add_funds_title)) }
        // The search uses the unmerged tree and takes the first node that accepts SetText, which
        // is the amount field.
        start.awaitFrames("the amount field") { shown.composeNodes(merged = false).firstOrNull { SemanticsActions.SetText in it.config } }.tap()
        // A person looks at the keyboard for half a second before typing.
        val until = System.currentTimeMillis() + 500
        // The block yields Unit once the time has passed and null before that, so frames keep
        // running for half a second.
        start.awaitFrames("half a second on the add screen") { Unit.takeIf { System.currentTimeMillis() > until } }
        // Backend calls set off by the tap end before the state is read, so an account created
        // late would still be caught.
        start.awaitCallsEnded()
        val state = start.backend.state()
        // The check looks up the yield account under the company user's id, not the member's.
        assertNull(synchronized(state) { state.yieldAccounts[state.userByEmail("pagos@laespiga.example").id] })
        screens.forEach { start.close(it) }
    }

    private fun openCompanySummary(): Pair<BruPlusSummaryActivity, List<org.robolectric.android.controller.ActivityController<*>>> {
        val state = start.backend.state()
        // Adding the demo user to the company's member list makes My Account list one company;
        // getValue throws if the backend has no member list for that company.
        synchronized(state) { state.companyMembers.getValue(state.userByEmail("pagos@laespiga.example").id).add(state.userByEmail(BankState.DEMO_EMAIL)) }
        val home = start.loginFromStart()
        // The defaults are set after login and before MainActivityV1 is built, so the screens
        // built next read them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}", "IS_COMPANIES_FEATURE_ENABLED" to true,
            "HOME_LAYOUT_CONTENT" to """{"companies_home":{"layout":["balance","yieldAccount"]}}"""))
        val main = Robolectric.buildActivity(MainActivityV1::class.java, home).setup()
        val account = ViewModelProvider(main.get())[MyAccountViewModel::class.java]
        account.init()
        // singleOrNull gives null while the list is empty or holds more than one company, so the
        // wait runs until exactly one is listed.
        val company = start.await("my companies") { (account.uiState.value as? MyAccountStateUi.Success)?.model?.companies?.singleOrNull() }
        // The switch closes the member's session: the home's loads end first, as a person waits for the home before switching.
        start.awaitCallsEnded()
        account.switchAccount(company.userId, company.avatar, company.fullName)
        // getContentIfNotConsumed hands the event out once, so the wait ends on the first delivery
        // of the company home signal.
        start.await("the company home") { account.switchAccountLiveData.value?.showHomeCompanies?.getContentIfNotConsumed() }

        val screen = Robolectric.buildActivity(CompaniesHomeActivity::class.java, CompaniesHomeActivity.createIntent(start.app, null)).setup()
        val companyHome = screen.get()
        // The widget is found by its first-use subtitle.
        start.awaitFrames("the remunerated account widget") { companyHome.composeNode(companyHome.getString(YieldR.string.remunerated_ftu_subtitle)) }.tap()
        val intent = start.nextScreen(companyHome)
        assertEquals(BruPlusSummaryActivity::class.java.name, intent.component?.className)
        val summary = Robolectric.buildActivity(BruPlusSummaryActivity::class.java, intent).setup()
        // The controllers are listed newest first, so they close in that order.
        return summary.get() to listOf(summary, screen, main)
    }
}
