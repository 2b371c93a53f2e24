/*
 * Checks that a user who belongs to a company can switch from the personal session to the
 * company's. The demo user is added to the company's members in backend state before login, and
 * the companies feature is switched on. MyAccountViewModel, scoped to the main activity, then
 * lists the companies and performs the switch. The result is read from switchAccountLiveData and
 * from the user the backend ties to the app's refresh token.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountStateUi
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class SwitchToCompanyFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aMemberSwitchesFromTheirPersonalAccountToTheirCompany() {
        val state = start.backend.state()
        val lucia = state.userByEmail(BankState.DEMO_EMAIL)
        val espiga = state.userByEmail("pagos@laespiga.example")
        // The membership is added under the state's lock and before login, so the company list
        // loaded afterwards contains this company.
        synchronized(state) { state.companyMembers.getValue(espiga.id).add(lucia) }
        val home = start.loginFromStart()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}", "IS_COMPANIES_FEATURE_ENABLED" to true))
        val main = Robolectric.buildActivity(MainActivityV1::class.java, home).setup().get()
        val viewModel = ViewModelProvider(main)[MyAccountViewModel::class.java]
        viewModel.init()
        // singleOrNull gives null while the list is empty or holds more than one entry, so the
        // wait ends only once exactly one company is listed.
        val company = start.await("my companies") {
            (viewModel.uiState.value as? MyAccountStateUi.Success)?.model?.companies?.singleOrNull()
        }
        assertEquals(espiga.id, company.userId)

        // The switch gets the id, avatar and name of the listed company entry.
        viewModel.switchAccount(company.userId, company.avatar, company.fullName)
        val switched = start.await("switched") { viewModel.switchAccountLiveData.value }
        // No event to open the personal home may be pending after a switch to a company.
        assertNull("no personal home", switched.showHome.getContentIfNotConsumed())
        // The wait goes on until the event to open the company home is delivered.
        start.await("the company home") { switched.showHomeCompanies.getContentIfNotConsumed() }
        // The backend maps the app's current refresh token to a user, and that user must now be
        // the company.
        assertEquals("the app's session is the company's", espiga, state.userForRequest(SessionManager.refreshToken, null))
    }
}
