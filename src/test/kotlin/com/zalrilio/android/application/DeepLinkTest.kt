/*
 * Checks that links the app builds, opened through its own IntentUtils.openDeepLink, resolve
 * against the manifest to the expected activity, and that an outside link leaves the app. Each
 * case opens a link, takes the intent Robolectric recorded as started and resolves it with the
 * package manager, whose API 33+ lookups the custom shadow answers from the manifest. The last
 * case resolves the Firebase messaging action to the app's push service.
 */
package com.zalrilio.android.application

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.domain.GetLinkHostNameUseCase
import com.zalrilio.android.core.home.IsHomeV2Enabled
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.core.util.decorateIfInHouse
import com.zalrilio.android.di.LinkHostNameProviderDefault
import com.zalrilio.android.invites.ui.activities.InvitesActivity
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.landing.ui.startup.input_dni.router.InputDniRouter
import com.zalrilio.android.login.presentation.pin.first_pin_v2.StartupPinRouter
import com.zalrilio.android.my_account.ui.activities.AccountHomeActivity
import com.zalrilio.android.my_account.ui.activities.MyInfoActivity
import com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase.GetRowSectionsUserUseCase
import com.zalrilio.android.premium_account.ui.activity.PremiumAccountActivity
import com.zalrilio.android.promotions.presentation.PromotionsActivity
import com.zalrilio.android.security.session.keep.ui.SecuritySettingsActivity
import com.zalrilio.android.ui.activities.MainActivity
import com.zalrilio.loan.list.ui.activity.LoanListActivity
import com.zalrilio.notification.service.FirebasePushNotificationsService
import com.zalrilio.notification.ui.activity.NotificationsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Links the app builds, opened with its own IntentUtils, land on the manifest's activity (ZalriLioApp wires the decorator). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class DeepLinkTest {
    /**
     * One application context for every case; each started intent is recorded on its shadow.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The activity the opened link resolves to; IntentUtils pins the package only when an own filter takes it. */
    private fun open(link: String): String? {
        IntentUtils.openDeepLink(app, link)
        // nextStartedActivity takes the intent off the shadow's queue, so each call sees only the
        // link just opened.
        val intent = shadowOf(app).nextStartedActivity
        // A null package is read as leaving the app, so such a link answers null whatever outside
        // activity could take it.
        if (intent.`package` == null) return null
        // Resolves the intent's action and data against the manifest's filters with no flags; null
        // when no activity matches.
        return app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
    }

    @Test
    fun myAccountRowsOpenTheirScreens() = runBlocking {
        // Both home versions are tried, since the support row is expected on MainActivity with
        // home V2 and on AccountHomeActivity without it.
        for (homeV2 in listOf(false, true)) {
            // The use case is built by hand with a fixed flag instead of through injection.
            val rows = GetRowSectionsUserUseCase(GetStringUtil(app), object : IsHomeV2Enabled {
                override fun invoke() = homeV2
            }).getRowSections()
            val support = if (homeV2) MainActivity::class.java else AccountHomeActivity::class.java
            val expected = listOf(support, MyInfoActivity::class.java, SecuritySettingsActivity::class.java,
                InvitesActivity::class.java, NotificationsActivity::class.java)
            // Rows are compared in order; a row whose link no own filter takes maps to null and
            // fails the list.
            assertEquals(expected.map { it.name }, rows.map { open(it.deeplink) })
        }
    }

    @Test
    fun startupNavLinksOpenStartupOverHttpAndHttps() {
        val links = StartupPinRouter.deepLinks() + InputDniRouter.deeplinks
        // Both routers together give four links; one added or dropped fails here before any link
        // is opened.
        assertEquals(4, links.size)
        for (navLink in links) {
            // The {token} placeholder is filled with a fixed value so the pattern is a concrete
            // link; the pattern itself is the failure message, naming the link that missed.
            assertEquals(navLink.uriPattern, StartupActivity::class.java.name, open(navLink.uriPattern!!.replace("{token}", "t0k3n")))
        }
    }

    @Test
    fun builtLinksOpenTheirScreensAndOutsideLinksLeaveTheApp() {
        // The host comes from the default provider, so the built link matches what the app itself
        // would produce.
        val host = GetLinkHostNameUseCase(LinkHostNameProviderDefault()).getLinkHostName()
        // LoanSimulationViewModel's loans link (README's AppRun example)
        assertEquals(LoanListActivity::class.java.name, open("https://$host/app/loans"))
        assertEquals(MainActivity::class.java.name, open("https://bank.example/app/debitcards"))
        // The link is decorated before opening, and the expected activity is the one the decorated
        // link resolves to.
        assertEquals(PremiumAccountActivity::class.java.name, open("https://bank.example/app/account_plans".decorateIfInHouse()))
        assertEquals(PromotionsActivity::class.java.name,
            open("https://zalrilio.com/app/promotions_list?comesFromBanner=true".decorateIfInHouse()))
        // An outside link must come back without the app's package, so open answers null.
        assertNull(open("https://wa.me/5491100000000"))
    }

    @Test
    fun firebaseMessagesReachThePushService() {
        // Firebase Messaging hands each message to the app's service that takes this action.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The package is set, so only the app's own services are matched against the action.
        assertEquals(FirebasePushNotificationsService::class.java.name,
            app.packageManager.resolveService(intent, 0)?.serviceInfo?.name)
    }
}
