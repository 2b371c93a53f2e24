/*
 * Checks the investments home of a logged-in app. InvestmentHomeActivity is built, its
 * InvestmentViewModel is taken from the activity's ViewModelProvider, and loadedHome asks for a
 * fresh load and waits for a Success state that passes a predicate. The first test compares the
 * demo user's USD account in BankBackend with the dollars item and the header total, then zeroes
 * the balance and waits for a load showing zero. The second test answers the stocks_status query
 * with a resolver that reads a mutable reason, and checks that the paused CEDEARs sheet, opened
 * after a reload, shows the newer reason rather than the first one.
 */
package com.zalrilio.android.investments.home.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentModel
import com.zalrilio.android.investments.home.model.InvestmentOptionDefaultModel
import com.zalrilio.android.investments.home.model.InvestmentType
import com.zalrilio.android.investments.home.model.HomeInvestmentState
import com.zalrilio.android.investments.home.ui.activity.InvestmentHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class InvestmentHubFromStartTest {
    @get:Rule val start = StartedApp()

    /**
     * Starts a load on each call, then waits on uiState for a Success model for which until holds;
     * any other state, or a model failing until, keeps it waiting. With the default predicate, a
     * Success already held from an earlier load is returned at once.
     */
    private fun InvestmentViewModel.loadedHome(until: (HomeInvestmentModel) -> Boolean = { true }): HomeInvestmentModel {
        getInvestmentHome()
        return start.await("the investments home") { (uiState.value.homeInvestmentState as? HomeInvestmentState.Success)?.homeInvestmentModel?.takeIf(until) }
    }

    /**
     * single throws unless exactly one item is DOLLARS, and the cast inside it fails if any active
     * item is not an ActiveInvestmentModel.
     */
    private fun HomeInvestmentModel.dollars() =
        activeInvestmentSection.investmentItems.single { (it as ActiveInvestmentModel).investmentType == InvestmentType.DOLLARS } as ActiveInvestmentModel

    @Test
    fun investmentHubShowsTheDollarsHeldAndTheirPesoValue() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(InvestmentHomeActivity::class.java).setup()
        val hub = screen.get()
        // ViewModelProvider with the activity as owner returns the same instance the activity
        // uses, so the test drives the screen's own model.
        val viewModel = ViewModelProvider(hub)[InvestmentViewModel::class.java]
        val state = start.backend.state()
        // The demo user's USD account, the source of both the held dollars and, after conversion,
        // the peso amount.
        val dollars = state.userByEmail(BankState.DEMO_EMAIL).account("USD")

        val home = viewModel.loadedHome()
        val held = home.dollars()
        // The USD amount is the account balance unchanged.
        assertEquals(dollars.balance, held.amounts!!.single { it.currency == Currency.USD }.amount)
        val pesos = held.amounts!!.single { it.currency == Currency.ARS }.amount
        // This holds only while the balance is positive and the conversion rate is above one.
        assertTrue(pesos > dollars.balance)
        // The header's total invested equals the peso value of the dollars.
        assertEquals(pesos, home.investmentHeader.totalAmountInvested.amount)

        // The balance is zeroed under the state's lock, so later loads read zero.
        synchronized(state) { dollars.balance = 0 }
        // Loads already under way may still answer with the old balance; the refreshed one must follow.
        val spent = viewModel.loadedHome { it.dollars().amounts!!.all { amount -> amount.amount == 0L } }
        // With the dollars at zero, the header total drops to 0 as well.
        assertEquals(0L, spent.investmentHeader.totalAmountInvested.amount)
        start.close(screen)
    }

    @Test
    fun thePausedCedearsSheetOpensWithTheReasonOfTheLastLoad() {
        start.loginFromStart()
        var reason = "Cedears en pausa."
        // The resolver ignores its arguments and builds the map on each call, capturing reason by
        // reference, so changing reason changes every later answer.
        start.backend.query("stocks_status", BankBackend.Resolver { _, _ ->
            mapOf("featureEnabled" to false, "featureDisabledReason" to reason, "featureDisabledDescription" to "Pronto",
                "workingHours" to mapOf("isOnline" to true, "from" to "11:00", "to" to "17:00"), "isFirstUse" to false,
                "needsInvestorTest" to false, "needsOnboarding" to false, "needsToAcceptTermsAndConditions" to false,
                "account" to mapOf("status" to mapOf("code" to "APPROVED", "description" to "Cuenta comitente activa.")))
        })
        val screen = Robolectric.buildActivity(InvestmentHomeActivity::class.java).setup()
        val hub = screen.get()
        val viewModel = ViewModelProvider(hub)[InvestmentViewModel::class.java]
        // The description on the first default option item that has a bottom sheet, or null if
        // none does.
        fun HomeInvestmentModel.pausedReason() = investmentOptionSection.investmentItems
            .filterIsInstance<InvestmentOptionDefaultModel>().firstNotNullOfOrNull { it.bottomsheetModel?.description }
        // Waits for a load that carries the first reason before touching the screen.
        viewModel.loadedHome { it.pausedReason() == reason }
        // Each idleFor advances the main looper's clock by 16 ms, about one frame at 60 Hz;
        // frames(60) covers roughly 960 ms.
        fun frames(count: Int) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        start.awaitFrames("the paused CEDEARs") { hub.composeNode("Cedears title") }.tap()
        // The reason node must exist and have non-empty bounds, meaning the sheet is laid out on
        // screen.
        start.awaitFrames("the first reason") { hub.composeNode("Cedears en pausa.")?.takeUnless { it.boundsInWindow.isEmpty } }
        // The sheet's action button closes it.
        hub.composeNode("CEDEARS FEATURE DISABLED ACTION")!!.tap()
        // Once hidden, the node stays in the tree but its bounds become empty.
        start.awaitFrames("the sheet closed") { hub.composeNode("Cedears en pausa.")?.takeIf { it.boundsInWindow.isEmpty } }
        reason = "Vuelven el lunes."
        // Reloads until the resolver's new reason reaches the model.
        viewModel.loadedHome { it.pausedReason() == reason }
        // The list fades from the old load to the new one.
        frames(60)
        hub.composeNode("Cedears title")!!.tap()
        // The sheet is still sliding up: it already shows this load's reason.
        frames(3)
        // Three frames after the tap, the new reason is already present and the old one is gone.
        assertNotNull(hub.composeNode("Vuelven el lunes."))
        assertNull(hub.composeNode("Cedears en pausa."))
        start.close(screen)
    }
}
