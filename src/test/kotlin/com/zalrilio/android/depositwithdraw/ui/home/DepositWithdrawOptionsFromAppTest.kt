/*
 * Checks the deposit and withdraw screen through its view model and its UI. The first test expects
 * the home state to list every option and count pending orders, going from 0 to 1 after a cardless
 * code is created. The second test opens the screen with the alias sheet, dismisses it, goes into
 * an option and back, and checks that the sheet does not show again.
 */
package com.zalrilio.android.depositwithdraw.ui.home

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.ui.viewmodels.Resource.Status
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.data.api.queries.CreateCardlessTransactionObjects
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawState
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity
import com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** The deposit and withdraw screen lists every way in and out and counts the user's open cardless codes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class DepositWithdrawOptionsFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theScreenShowsTheOptionsAndCountsAnOpenCode() {
        val state = start.backend.state()
        val ars = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).account("ARS") }
        start.loginFromStart()
        val screen = Robolectric.buildActivity(DepositWithdrawActivity::class.java, DepositWithdrawActivity.createIntent(start.app)).setup()
        val viewModel = ViewModelProvider(screen.get())[DepositWithdrawViewModel::class.java]
        // Gives null until the state is Success, so the waits below keep polling through any other
        // state.
        fun home() = viewModel.stateFlow.value as? DepositWithdrawState.Success
        val first = start.await("the options") { home() }
        // Every option is expected, in the enum's declaration order.
        assertEquals(DepositWithdrawOption.values().toList(), first.dwOptions)
        // Before any code is created, no pending orders are counted.
        assertEquals(0, first.pendingOrders)

        viewModel.createCardlessTransaction(CreateCardlessTransactionObjects(CardlessTransactionType.CASHOUT, CardlessService.BANELCO, 5_000_00L, ars.id))
        // The list must hold exactly one code. single() fails if there are more.
        val code = start.await("the code") { viewModel.transactionsLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data?.single() }
        assertEquals(5_000_00L, code.amount)
        // Home data is requested again, so the count is fetched after the code exists on the
        // backend.
        viewModel.getHomeData()
        // Waits for exactly one pending order.
        start.await("the open code counted") { home()?.takeIf { it.pendingOrders == 1 } }
        start.close(screen)
    }

    @Test
    fun theAliasSheetOpensOnceAndNotAgainBackFromAnOption() {
        start.loginFromStart()
        // This intent opens the screen together with the alias sheet.
        val screen = Robolectric.buildActivity(DepositWithdrawActivity::class.java, DepositWithdrawActivity.createBottomSheetIntent(start.app)).setup()
        val home = screen.get()
        // The sheet is dismissed by hand, as a user would close it.
        start.awaitFrames("the alias sheet") { home.supportFragmentManager.shownSheet() }.dismiss()
        // The option is tapped only once the sheet is gone, so the tap lands on the screen and not
        // the sheet.
        start.awaitFrames("the Pago Fácil option") { home.composeNode(home.getString(R.string.pago_facil_title))?.takeIf { home.supportFragmentManager.shownSheet() == null } }.tap()
        start.awaitFrames("the option's detail") { home.supportFragmentManager.all().filterIsInstance<DepositWithdrawDetailFragment>().singleOrNull() }
        // Back leaves the detail and returns to the options.
        home.onBackPressedDispatcher.onBackPressed()
        start.awaitFrames("the options again") { home.composeNode(home.getString(R.string.bank_transfer_title)) }
        // Coming back from an option must not open the alias sheet again.
        assertNull(home.supportFragmentManager.shownSheet())
        start.close(screen)
    }
}
