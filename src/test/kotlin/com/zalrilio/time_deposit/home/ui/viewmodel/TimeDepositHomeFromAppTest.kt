/*
 * Puts deposits straight into the backend state for the demo user, logs in from the app's start
 * and opens TimeDepositHomeActivity. It then reads the home view model to check that only the
 * active deposits are listed, with the return amounts the backend holds. The deposits are added
 * under the state's lock and before login.
 */
package com.zalrilio.time_deposit.home.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.home.domain.model.TimeDepositHomeState
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class TimeDepositHomeFromAppTest {
    @get:Rule val start = StartedApp()

    /** A deposit as the stand-in keeps it on the account; returns its id. */
    private fun held(amount: Long, returnAmount: Long, days: Int, active: Boolean): String = synchronized(start.backend.state()) {
        val state = start.backend.state()
        // The keys follow how the backend keeps deposits on an account. The id is built from the
        // amount, so each held deposit needs a distinct amount. dueDate is now plus days times
        // 86_400; for example, 30 days adds 2_592_000.
        val deposit = linkedMapOf<String, Any>(
            "id" to "td-home-$amount", "originalAmount" to amount, "returnAmount" to returnAmount,
            "startDate" to state.now(), "dueDate" to state.now() + days * 86_400L, "currency" to "ARS",
            "interestRate" to 0.40, "active" to active, "isPreCancellable" to false,
        )
        // Appended to the demo user's ARS account, where the list request reads it back.
        state.userByEmail(BankState.DEMO_EMAIL).account("ARS").timeDeposits.add(deposit)
        deposit["id"] as String
    }

    @Test
    fun theHomeListsTheActiveDepositsTheBankHolds() {
        val first = held(1_000_000L, 1_032_877L, 30, active = true)
        val second = held(500_000L, 520_000L, 60, active = true)
        // This deposit is inactive, so it must not appear in the list.
        held(200_000L, 210_000L, 30, active = false)
        start.loginFromStart()

        val home = Robolectric.buildActivity(TimeDepositHomeActivity::class.java).setup().get()
        val fragment = start.await("deposits fragment") { home.supportFragmentManager.fragments.firstOrNull() as Fragment? }
        val viewModel = ViewModelProvider(fragment)[TimeDepositHomeViewModel::class.java]
        // A load is requested explicitly, and await polls until the state is Success.
        viewModel.getTimeDeposits()
        val shown = start.await("the deposits listed") { viewModel.state.value.state as? TimeDepositHomeState.Success }

        val deposits = shown.activeTimeDeposits!!
        // Sets are compared, so the list order is not checked. The inactive deposit of 200_000
        // must be missing.
        assertEquals(setOf(first, second), deposits.map { it.id }.toSet())
        assertEquals(setOf(1_032_877L, 520_000L), deposits.map { it.returnAmount }.toSet())
        // Every held deposit is ARS, so checking the first one is enough.
        assertEquals(TimeDepositCurrency.ARS, deposits.first().currency)
    }
}
