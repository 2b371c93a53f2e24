/*
 * Walks a time deposit through the app from login. The creation screen takes 50.000,00, the
 * simulation screen is tapped through, and the review screen's view model confirms the deposit.
 * Each step reads the intent the previous activity started and builds the next activity from it.
 * The test then checks the backend state for the new deposit and the lowered balance, and opens
 * the home screen to see that deposit listed. All four activities are closed at the end through
 * StartedApp.
 */
package com.zalrilio.time_deposit.creation.ui.screen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.composeNodes
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.tap
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.congrats.ui.activity.TimeDepositCongratsActivity
import com.zalrilio.time_deposit.creation.ui.activity.TimeDepositCreationActivity
import com.zalrilio.time_deposit.home.domain.model.TimeDepositHomeState
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity
import com.zalrilio.time_deposit.home.ui.viewmodel.TimeDepositHomeViewModel
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.review.ui.activity.TimeDepositReviewActivity
import com.zalrilio.time_deposit.review.ui.viewmodel.TimeDepositReviewViewModel
import com.zalrilio.time_deposit.simulation.ui.activity.TimeDepositSimulationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CreateTimeDepositFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theCheckedAmountIsDepositedAndListed() {
        start.loginFromStart()
        // The account object is taken once and read again later under the lock, so the later
        // checks see its balance and deposits after they change.
        val account = synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.DEMO_EMAIL).account("ARS") }
        val before = synchronized(start.backend.state()) { account.balance }
        val creation = Robolectric.buildActivity(TimeDepositCreationActivity::class.java).setup()
        // Unmerged nodes are searched because the text field's SetText action sits on its own
        // node. The first node that carries it is taken as the amount field.
        val field = start.awaitFrames("the amount field") { creation.get().composeNodes(merged = false).firstOrNull { SemanticsActions.SetText in it.config } }
        // Typing 50000 gives 50.000,00 in the screen's format, which is 50_000_00 in the minor
        // units the backend stores.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50000"))
        // The screen describes the amount its view model holds, which the Continue checks.
        start.awaitFrames("the amount taken") {
            creation.get().composeNodes(merged = true).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> "50.000,00" in d } == true }
        }
        val next = creation.get().getString(R.string.time_deposit_creation_title_button)
        // The buttons take a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The wait looks up the button by its label text, then taps it.
        start.awaitFrames("the continue button") { creation.get().composeNode(next) }.tap()

        // nextScreen gives the intent the creation activity started, and its component names the
        // activity it targets.
        val simulationIntent = start.nextScreen(creation.get())
        assertEquals(TimeDepositSimulationActivity::class.java.name, simulationIntent.component?.className)
        val simulation = Robolectric.buildActivity(TimeDepositSimulationActivity::class.java, simulationIntent).setup()
        val simulate = simulation.get().getString(R.string.time_deposit_simulate)
        // Another second passes so that the Simulate tap is not dropped by the gap after the
        // Continue tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        start.awaitFrames("the simulated terms") { simulation.get().composeNode(simulate) }.tap()

        val reviewIntent = start.nextScreen(simulation.get())
        assertEquals(TimeDepositReviewActivity::class.java.name, reviewIntent.component?.className)
        val review = Robolectric.buildActivity(TimeDepositReviewActivity::class.java, reviewIntent).setup()
        // The untyped getParcelableExtra is deprecated, hence the suppression. The argument it
        // returns is the one the review screen was started with.
        @Suppress("DEPRECATION")
        val argument = reviewIntent.getParcelableExtra<TimeDepositReviewArgument>(TimeDepositReviewArgument.simpleName)!!
        // The slide to confirm.
        val reviewModel = ViewModelProvider(review.get())[TimeDepositReviewViewModel::class.java]
        // Calling the view model directly runs the confirmation with the same argument the review
        // screen received.
        reviewModel.confirmTimeDeposit(argument)
        assertEquals(TimeDepositCongratsActivity::class.java.name, start.nextScreen(review.get()).component?.className)
        // The slide's spinner is off once the deposit is confirmed.
        assertFalse("the review still shows its spinner", reviewModel.uiState.value.showButtonLoading)

        // The block asserts, under the lock, that exactly one deposit of 50_000_00 exists and that
        // the balance fell by that much, then returns the deposit's id. single throws if there is
        // not exactly one deposit.
        val created = synchronized(start.backend.state()) {
            assertEquals(listOf(50_000_00L), account.timeDeposits.map { it["originalAmount"] })
            assertEquals(before - 50_000_00L, account.balance)
            account.timeDeposits.single()["id"]
        }
        val home = Robolectric.buildActivity(TimeDepositHomeActivity::class.java).setup()
        // The home activity's first fragment owns the list view model, and await retries until a
        // fragment is attached.
        val fragment = start.await("deposits fragment") { home.get().supportFragmentManager.fragments.firstOrNull() as Fragment? }
        // The list is null until the view model's state becomes Success, so await keeps polling
        // until the deposits have loaded.
        val listed = start.await("the deposit listed") {
            (ViewModelProvider(fragment)[TimeDepositHomeViewModel::class.java].state.value.state as? TimeDepositHomeState.Success)?.activeTimeDeposits
        }
        assertEquals(listOf(created), listed.map { it.id })
        // Activities are closed newest first.
        listOf(home, review, simulation, creation).forEach(start::close)
    }
}
