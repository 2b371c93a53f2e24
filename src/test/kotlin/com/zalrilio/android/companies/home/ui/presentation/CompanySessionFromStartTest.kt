/*
 * Two Robolectric tests of a member acting as their company. switchToTheCompany is the shared
 * setup: it makes the demo user a member of La Espiga, logs in, turns on the companies feature,
 * switches to the company through MyAccountViewModel and closes the personal home. companyHome and
 * operators open a screen and return its controller with its view model, leaving the caller to
 * close it; section waits for one home section's model. One test finds no operators, invites one
 * and reopens the operators screen to find her listed. The other reads the company header,
 * switches back to Lucía and checks that the backend maps the app's refresh token to her.
 */
package com.zalrilio.android.companies.home.ui.presentation

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitCallsEnded
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity
import com.zalrilio.android.companies.home.ui.presentation.fragment.CompaniesHomeFragment
import com.zalrilio.android.companies.operators.home.ui.operators.OperatorsActivity
import com.zalrilio.android.companies.operators.home.ui.operators.compose.OperatorsState
import com.zalrilio.android.companies.operators.home.ui.operators.viewModel.OperatorsViewModel
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountStateUi
import com.zalrilio.android.my_account.ui.myaccountV2.viewmodel.MyAccountViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A member switched to their company works as the company: its operators and its home's header, and back to their own account. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CompanySessionFromStartTest {
    /**
     * Rule that starts the app and its backend for each test.
     */
    @get:Rule val start = StartedApp()
    /**
     * Lazy, so the backend's state is read only once a test runs under the rule, not when JUnit
     * builds the class.
     */
    private val state by lazy { start.backend.state() }
    private val espiga by lazy { state.userByEmail("pagos@laespiga.example") }

    /** Lucía, a member of La Espiga, logs in and switches to it from My account; gives her (closed) home. */
    private fun switchToTheCompany() {
        // Under the state's lock, since the backend answering the app shares it; being a member is
        // what makes Lucía's account list La Espiga.
        synchronized(state) { state.companyMembers.getValue(espiga.id).add(state.userByEmail(BankState.DEMO_EMAIL)) }
        val home = start.loginFromStart()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}", "IS_COMPANIES_FEATURE_ENABLED" to true))
        val main = Robolectric.buildActivity(MainActivityV1::class.java, home).setup()
        val account = ViewModelProvider(main.get())[MyAccountViewModel::class.java]
        account.init()
        // singleOrNull keeps the wait going unless exactly one company is listed.
        val company = start.await("my companies") { (account.uiState.value as? MyAccountStateUi.Success)?.model?.companies?.singleOrNull() }
        // The switch ends the personal session: the home's loads end first.
        start.awaitCallsEnded()
        account.switchAccount(company.userId, company.avatar, company.fullName)
        // peekContent reads the event without consuming it.
        start.await("the company home") { account.switchAccountLiveData.value?.showHomeCompanies?.peekContent() }
        // Only the personal home is closed here; each test opens the company screens it needs.
        start.close(main)
    }

    /**
     * Builds the company home, waits for its fragment to attach and returns the controller with
     * the fragment-scoped HomeScreenViewModel; the caller closes the controller.
     */
    private fun companyHome(): Pair<ActivityController<CompaniesHomeActivity>, HomeScreenViewModel> {
        val screen = Robolectric.buildActivity(CompaniesHomeActivity::class.java, CompaniesHomeActivity.createIntent(start.app, null)).setup()
        val fragment = start.await("the company home's sections") {
            screen.get().supportFragmentManager.fragments.filterIsInstance<CompaniesHomeFragment>().firstOrNull()
        }
        return screen to ViewModelProvider(fragment)[HomeScreenViewModel::class.java]
    }

    /**
     * Waits until the section of the given type is Success and returns its model as T; the cast is
     * unchecked, so a wrong T only fails where the caller uses the value.
     */
    private fun <T> HomeScreenViewModel.section(type: HomeComponentType): T = start.awaitFrames("the home's $type") {
        @Suppress("UNCHECKED_CAST")
        ((uiState.value.firstOrNull { it.type == type }?.state as? HomeComponentState.Success)?.model as T?)
    }

    /**
     * Builds the operators screen and returns its controller with the activity-scoped
     * OperatorsViewModel; the caller closes the controller.
     */
    private fun operators(): Pair<ActivityController<OperatorsActivity>, OperatorsViewModel> {
        val screen = Robolectric.buildActivity(OperatorsActivity::class.java, OperatorsActivity.createIntent(start.app)).setup()
        return screen to ViewModelProvider(screen.get())[OperatorsViewModel::class.java]
    }

    @Test
    fun theCompanyListsItsOperatorsAndAddsOne() {
        switchToTheCompany()
        val (screen, viewModel) = operators()
        // The company starts with no operators.
        assertEquals(emptyList<Any>(), start.awaitFrames("the operators") { (viewModel.uiState.value as? OperatorsState.Success)?.model?.listOperators })
        viewModel.createOperators("sofia@laespiga.example")
        // Ends when the operators dialog event is set, and throws with the error's content if an
        // error event comes first, so a refused invitation fails the test at once.
        start.await("the operator invited") { viewModel.eventsState.value.let { it.showOperatorsDialog ?: it.showErrors?.peekContent()?.let { e -> error(e.toString()) } } }
        start.close(screen)

        // A fresh screen and view model, so the list comes from a new load rather than the earlier
        // one.
        val (again, listed) = operators()
        val shown = start.awaitFrames("the operators again") { (listed.uiState.value as? OperatorsState.Success)?.model?.listOperators }
        assertEquals(listOf("sofia@laespiga.example"), shown.map { it.email })
        start.close(again)
    }

    @Test
    fun theCompanyHomesHeaderSwitchesBackToThePersonalAccount() {
        switchToTheCompany()
        val (screen, sections) = companyHome()
        // The header's model names the account the session is using.
        val header = start.awaitFrames("the company home's header") { (sections.getHeaderState().value as? HomeComponentState.Success)?.model }
        assertEquals("La Espiga", header.currentAccount.name)
        // MyAccountViewModel scoped to the company home activity, which drives the switch back.
        val account = ViewModelProvider(screen.get())[MyAccountViewModel::class.java]
        account.init()
        val me = start.await("my account") { (account.uiState.value as? MyAccountStateUi.Success)?.model?.user }
        // As in switchToTheCompany, the switch waits until the pending calls have ended.
        start.awaitCallsEnded()
        account.switchAccount(me.userId, me.avatar, me.fullName)
        // Ends on the showHome event, and throws if the account state turns to SwitchError.
        start.await("the personal home") { account.switchAccountLiveData.value?.showHome?.peekContent() ?: (account.uiState.value as? MyAccountStateUi.SwitchError)?.let { error(it.toString()) } }
        // The backend resolves the app's current refresh token to the user it belongs to; after
        // the switch that user must be Lucía.
        assertEquals("the app's session is Lucía's", BankState.DEMO_EMAIL, synchronized(state) { state.userForRequest(SessionManager.refreshToken, null) }.email)
        start.close(screen)
    }
}
