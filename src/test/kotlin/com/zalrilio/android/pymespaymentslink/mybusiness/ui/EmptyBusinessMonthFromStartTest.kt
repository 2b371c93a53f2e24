/*
 * Tests the home's business tab by finger. One test edits the DEMO_EMAIL user's record under the
 * state's lock to give her a business and an empty ARS account. It then places the tab's fragment
 * itself and waits for the empty month. The other logs in as the BUSINESS_EMAIL user, opens the
 * tab and avatar, and checks that two rows start a chooser. It also checks that the POS intro's
 * button leads to the place-to-send screen.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.button
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.pymes_onboarding.account.option.PymesAccountOptionRegistry
import com.zalrilio.android.pymes_onboarding.account.ui.activity.PymesAccountActivity
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPlaceToSendPosActivity
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosFtuActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.pymes_onboarding.R as OnboardingR
import com.zalrilio.android.pymespaymentslink.R as PaymentsLinkR

/**
 * The home's business tab in a month with no movements: it shows the empty month (its title hidden, the app bar flat); the
 * business user's tab avatar opens her account, whose commission terms and POS intro's costs open as PDFs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class EmptyBusinessMonthFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theTabShowsAnEmptyMonth() {
        val state = start.backend.state()
        synchronized(state) {
            val lucia = state.userByEmail(BankState.DEMO_EMAIL)
            // A business record with status CREATED and a POS terminal, attached to the user
            // before login so the home reads it.
            lucia.business = linkedMapOf("id" to "biz-1", "displayName" to "La Espiga", "status" to "CREATED", "hasPosTerminal" to true)
            // Clearing the ARS transactions leaves the current month with no movements.
            lucia.account("ARS").transactions.clear()
        }
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // The business tab shows this fragment in the home's frame.
        screen.get().supportFragmentManager.beginTransaction().replace(HomeR.id.fragmentContainer, MyBusinessFragment.newInstance(), "BUSINESS_TAG").commit()
        start.awaitFrames("the empty month") {
            // Passes once view x0 exists but is not VISIBLE, GONE or INVISIBLE alike, while
            // app_bar is shown.
            screen.get().findViewById<View>(PaymentsLinkR.id.x0)?.takeIf { screen.get().findViewById<View>(PaymentsLinkR.id.app_bar).isShown && it.visibility != View.VISIBLE }
        }
        start.close(screen)
    }

    @Test
    fun theTabsAvatarOpensTheAccountItsTermsAndThePosIntro() {
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart(BankState.BUSINESS_EMAIL, "741852")).setup()
        val main = screen.get()
        // Pops started intents until it finds a chooser. Each intent it pops is gone from the
        // queue, so intents started before the chooser are dropped. The sequence ends at null when
        // none is left, and the wait then retries.
        fun pdfOpened(from: Activity) = start.awaitFrames("a PDF opened") {
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        // The home adds the business item to its bar with id 5.
        start.awaitFrames("the business tab") { main.findViewById<View>(5) }.tap()
        // takeIf on isShown waits for the avatar to be on screen after the tab switch.
        start.awaitFrames("the tab's avatar") { main.findViewById<View>(PaymentsLinkR.id.myBusinessAvatarImage)?.takeIf { it.isShown } }.tap()
        val account = Robolectric.buildActivity(PymesAccountActivity::class.java, start.nextScreen(main)).setup()
        // The row is found by the title string of the COMMISSION option's model.
        val row = account.get().getString(PymesAccountOptionRegistry.COMMISSION.model.title)
        start.awaitFrames("the commission terms row") { account.get().window.decorView.shownText(row) }.tap()
        pdfOpened(account.get())
        // The account's fragment sits in its holder; its POS offer is the included view c.
        start.awaitFrames("the POS offer") {
            // The search is limited to layout_holder, so a view with id c elsewhere on the screen
            // is not matched.
            account.get().findViewById<View>(CoreR.id.layout_holder).findViewById<View>(OnboardingR.id.c)?.takeIf { it.isShown }
        }.tap()
        val intro = Robolectric.buildActivity(PymesPosFtuActivity::class.java, start.nextScreen(account.get())).setup()
        val seeCosts = intro.get().getString(OnboardingR.string.pymes_pos_ftu_see_cost_button)
        // Waits for the see-costs button to be shown and enabled before tapping it.
        start.awaitFrames("the intro's see-costs button") { intro.get().window.decorView.shownText(seeCosts)?.takeIf { it.isEnabled } }.tap()
        pdfOpened(intro.get())
        start.awaitFrames("the POS button") { intro.get().findViewById<View>(OnboardingR.id.q).button()?.takeIf { it.isShown && it.isEnabled } }.tap()
        // Only the started intent's target is checked; that screen is never built.
        check(start.nextScreen(intro.get()).component?.className == PymesPlaceToSendPosActivity::class.java.name)
        // Closes the screens in the reverse of their opening order.
        listOf(intro, account, screen).forEach { start.close(it) }
    }
}
