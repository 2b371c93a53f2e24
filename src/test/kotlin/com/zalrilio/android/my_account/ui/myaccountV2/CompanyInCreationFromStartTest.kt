/*
 * Drives the app from a real login to the My account sheet and checks that tapping a company still
 * in creation opens its notice screen. The backend state is edited first so that the demo user is
 * a member of that company. The login's home intent then starts the main activity, remote-config
 * defaults switch the companies feature on, and the sheet is shown over that activity. The test
 * waits for the company's Compose node, taps it, catches the intent the main activity started and
 * builds the activity it names, then closes both activities.
 */
package com.zalrilio.android.my_account.ui.myaccountV2

import android.os.Looper
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNodes
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.tap
import com.zalrilio.android.companies.core.data.dataSource.CompanyLocalDataSourceProvider
import com.zalrilio.android.my_account.ui.myaccountV2.company.activity.CompanyInCreationActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.backend.BankState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CompanyInCreationFromStartTest {
    /**
     * The rule starts the app with its backend for each test, and the test reads backend state and
     * the login helpers from it.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun aCompanyStillInCreationOpensItsNoticeFromMyAccount() {
        val state = start.backend.state()
        val taller = state.userByEmail("pagos@tallersur.example")
        // Under the state's lock, the demo user joins the company's members before login, so the
        // companies the app reads include this one. getValue throws if the company has no member
        // list.
        synchronized(state) { state.companyMembers.getValue(taller.id).add(state.userByEmail(BankState.DEMO_EMAIL)) }
        val home = start.loginFromStart()
        // The defaults are set before the main activity is built, so the sheet sees the companies
        // feature on and the home banners off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}", "IS_COMPANIES_FEATURE_ENABLED" to true))
        val main = Robolectric.buildActivity(MainActivityV1::class.java, home).setup()
        // The sheet is hosted by the main activity's fragment manager, so its dialog window is
        // where the Compose nodes are searched.
        val sheet = MyAccountBottomSheet.newInstance().also { it.show(main.get().supportFragmentManager, "MY_ACCOUNT_TAG") }

        // The block returns null until the merged semantics tree of the sheet's dialog holds a
        // node whose text starts with the company name. awaitFrames keeps advancing frames until
        // then and returns that node.
        val company = start.awaitFrames("the company in creation in My account") {
            sheet.dialog?.window?.decorView?.composeNodes(merged = true)
                ?.firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("Taller Sur") } == true }
        }
        // A tap counts half a second after the last one; the test's clock starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        company.tap()
        // nextScreen yields the intent the tap made the main activity start, and its component
        // class names the opened screen.
        val intent = start.nextScreen(main.get())
        assertEquals(CompanyInCreationActivity::class.java.name, intent.component?.className)
        // The notice activity is built from that same intent, so it gets whatever extras the tap
        // put in, and it must get through setup.
        val notice = Robolectric.buildActivity(CompanyInCreationActivity::class.java, intent).setup()
        start.close(notice)
        start.close(main)
        // The app keeps the companies it read for the whole process: the next test reads its own.
        CompanyLocalDataSourceProvider::class.java.getDeclaredField("cachedCompanies").apply { isAccessible = true }.set(null, null)
    }
}
