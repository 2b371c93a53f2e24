/*
 * A Robolectric test that follows a tapped "company created" push from the splash through PIN
 * login into the company home. It makes the demo user a member of La Espiga, pairs the app, builds
 * the splash with a push naming the company's user id, takes each next started intent to build the
 * following screen and types the PIN. It then checks that the screen opened is the company home,
 * that the backend maps the session's refresh token to the company user, and that the home's
 * router hands the push to a handler that opens nothing.
 */
package com.zalrilio.android.companies.onboarding.notification

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.pair
import com.zalrilio.android.application.typePin
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A tapped "company created" push: the PIN logs the member in as the company the push names, whose home opens and routes the push. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CompanyCreatedPushTest {
    @get:Rule val start = StartedApp()

    @Test
    fun thePushLogsTheMemberInAsTheCompanyItNames() {
        val state = start.backend.state()
        // Under the state's lock, adds Lucía as a member of La Espiga and keeps the company user
        // for the checks below.
        val espiga = synchronized(state) {
            state.userByEmail("pagos@laespiga.example").also { state.companyMembers.getValue(it.id).add(state.userByEmail(BankState.DEMO_EMAIL)) }
        }
        start.pair()
        // The push names the company by its user id.
        val push = mapOf("action" to "company-created?companyUserID=${espiga.id}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, SplashActivity.createIntent(start.app, push)).setup()
        // Takes the intent the splash started, which must lead to the PIN login.
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, start.nextStarted(splash.get())).setup()
        start.typePin(login.get(), BankState.DEMO_PIN)
        val companyHome = start.nextStarted(login.get())
        assertEquals(CompaniesHomeActivity::class.java.name, companyHome.component?.className)
        // The backend resolves the refresh token the app now holds to the company user, not to
        // Lucía.
        assertEquals("the app's session is the company's", espiga, synchronized(state) { state.userForRequest(SessionManager.refreshToken, null) })

        val home = Robolectric.buildActivity(CompaniesHomeActivity::class.java, companyHome).setup()
        // The company home hands the push to the app's router: its company-created handler takes it and opens nothing over the home.
        var routed: NotificationIntent? = null
        home.get().router.sendNotificationData(push) { routed = it }
        // routed!! fails if the callback was never called; null intent, fragment and transaction
        // id mean nothing was opened.
        assertEquals(listOf(null, null, null), routed!!.run { listOf(intent, fragment, transactionId) })
        listOf(home, login, splash).forEach { start.close(it) }
    }
}
