/*
 * Checks, from a logged-in start, that two entry points launch Intercom's activities and that
 * those screens render Compose content under Robolectric. Each test opens a view intent aimed at
 * its screen, waits for the option it needs and taps it, then hands over to opensIntercom. That
 * method reads the next activity started on the application, checks that its class lies in the
 * Intercom SDK package, builds that class with the same intent and waits until it lays out Compose
 * nodes. The Intercom screen is closed inside the helper, before the screen that launched it.
 */
package com.zalrilio.android.support

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.R
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.composeNodes
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.insurances.status.ui.activity.InsuranceActivity
import com.zalrilio.android.my_account.ui.activities.AccountHomeActivity
import com.zalrilio.android.ui.fragments.support.SupportOptionsBottomSheet
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The support sheet's chat and an insurance's FAQ open Intercom's own screens, which lay out their Compose content. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class IntercomScreensFromStartTest {
    @get:Rule val start = StartedApp()

    /** Intercom starts its screens from the application's context, as a new task. */
    private fun opensIntercom() {
        // Polls the application's shadow until an intent is recorded; nextStartedActivity removes
        // the intent from the queue, so each call sees the next launch.
        val intent = start.awaitFrames("Intercom's screen started") { shadowOf(start.app as Application).nextStartedActivity }
        // check throws IllegalStateException with the class name as its message when some other
        // activity was started.
        check(intent.component!!.className.startsWith("io.intercom.android.sdk.")) { intent.component!!.className }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // composeNodes with merged = false reads the unmerged semantics tree, and an empty list
        // becomes null so that the wait goes on.
        start.awaitFrames("Intercom's screen laid out") { screen.get().composeNodes(merged = false).ifEmpty { null } }
        start.close(screen)
    }

    @Test
    fun theSupportSheetsChatOpensIntercom() {
        start.loginFromStart()
        // A view intent for the support path, bound explicitly to AccountHomeActivity; after
        // launch, the test waits for the support sheet to appear.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app/soporte")).setClass(start.app, AccountHomeActivity::class.java)
        val account = Robolectric.buildActivity(AccountHomeActivity::class.java, link).setup()
        val sheet = start.awaitFrames("the support sheet") {
            (account.get().supportFragmentManager.findFragmentByTag(SupportOptionsBottomSheet.getTag()) as? DialogFragment)?.dialog?.window?.decorView
        }
        // The chat option is found in the sheet's Compose tree by the text of R.string.i.
        start.awaitFrames("the chat option") { sheet.composeNode(start.app.getString(R.string.i)) }.tap()
        opensIntercom()
        start.close(account)
    }

    @Test
    fun anInsurancesFaqOpensIntercom() {
        start.loginFromStart()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app/insurances")).setClass(start.app, InsuranceActivity::class.java)
        val screen = Robolectric.buildActivity(InsuranceActivity::class.java, link).setup()
        val insurances = screen.get()
        start.awaitFrames("the phone insurance on offer") { insurances.window.decorView.shownText("Seguro de celular") }.tap()
        start.awaitFrames("the offer's FAQ") {
            // While the FAQ entry is not shown, every recycler is scrolled 200 pixels down and
            // null keeps the wait going, so each poll scrolls further until the text appears.
            insurances.window.decorView.shownText("Faq text") ?: run { insurances.window.decorView.recyclers().forEach { it.scrollBy(0, 200) }; null }
        }.tap()
        opensIntercom()
        start.close(screen)
    }
}
