/*
 * Checks that cancelling a redemption order that was scheduled out of hours gives the fund units
 * back and leaves the peso balance unchanged. The test closes the fund for the whole day, seeds
 * the demo user with 200 units, and reads the held fund from the funds home. It then redeems half
 * through the redemption screen, where the out-of-hours warning must appear before the order is
 * confirmed. Finally it reopens the home with the same intent, loads the orders in progress and
 * cancels the single order through its list screen. All backend reads and writes go through the
 * backend state's lock.
 */
package com.zalrilio.android.fci.home.data.repository

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.fci.home.ui.viewmodel.FciHomeViewModel
import com.zalrilio.android.fci.inprogressorders.ui.activity.InProgressOrdersActivity
import com.zalrilio.android.fci.inprogressorders.ui.viewmodel.InProgressOrdersViewModel
import com.zalrilio.android.fci.investment.ui.activities.FciRedemptionActivity
import com.zalrilio.android.fci.investment.ui.fragments.ConfirmInvestFragment
import com.zalrilio.android.fci.investment.ui.fragments.WarningOutOfTimeBottomSheet
import com.zalrilio.android.fci.investment.ui.viewModels.ConfirmInvestViewModel
import com.zalrilio.android.fci.investment.ui.viewModels.RescueUnitsViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CancelInProgressOrderTest {
    @get:Rule val start = StartedApp()

    private fun <T> lucia(read: BankState.User.() -> T) = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).read() } }

    @Test
    fun cancellingARedemptionScheduledOutOfHoursGivesTheUnitsBack() {
        // Renta Mixta's hours close it all day.
        synchronized(start.backend.state()) { start.backend.state().fundHours = arrayOf("00:00", "00:00") }
        lucia {
            // SALTY profile valid for a year, one broker and 200 units of fci-renta, the fund
            // whose hours were just closed.
            investorProfile = "SALTY"
            investorProfileExpiresAt = start.backend.state().bankDate().plusYears(1).toString()
            fciBrokers += "ZalriLio Inversiones"
            fciUnits["fci-renta"] = 200.0
        }
        // The intent is kept so the home can be reopened after the redemption screen.
        val homeIntent = start.loginFromStart()
        var home = Robolectric.buildActivity(MainActivityV1::class.java, homeIntent).setup()
        // The peso balance before the redemption, which must be the same again after the
        // cancellation.
        val pesos = lucia { account("ARS").balance }
        var funds = ViewModelProvider(home.get())[FciHomeViewModel::class.java]
        funds.getMyFunds()
        // single() fails the test unless exactly one fund is held.
        val held = start.await("my funds") { funds.uiState.value?.showDetail?.peekContent() }.mutualFundItems.single()
        // The home is left before the next screen draws (its transaction rows do not lay out here).
        start.close(home)

        // Redeem half; the fund is closed, so the confirmation warns of it and the order is accepted as scheduled.
        val redeem = Robolectric.buildActivity(FciRedemptionActivity::class.java, FciRedemptionActivity.createIntent(start.app, held)).setup()
        val rescue = ViewModelProvider(redeem.get())[RescueUnitsViewModel::class.java]
        // Half of 200 units is 100.
        rescue.mutualFundPreviewRedemption(mutualFundId = held.detail.id, percentage = 50)
        val preview = start.await("the preview") { rescue.uiModelLiveData.value?.showResume?.peekContent() }
        // Lets 20 ms of main-looper time pass so the screen can move on to the confirmation
        // fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val confirmScreen = start.await("the confirmation") { redeem.get().supportFragmentManager.fragments.firstOrNull { it is ConfirmInvestFragment } as Fragment? }
        val confirm = ViewModelProvider(confirmScreen)[ConfirmInvestViewModel::class.java]
        // The warning sheet is shown in the confirmation fragment's child fragment manager and
        // must appear before the redemption is confirmed.
        start.awaitFrames("the out-of-hours warning") { confirmScreen.childFragmentManager.findFragmentByTag(WarningOutOfTimeBottomSheet.getLogTag()) }
        confirm.confirmRedemption(preview, true)
        start.await("the order accepted") { confirm.liveUiModel.value?.showSuccess }
        start.close(redeem)
        // Although the fund is closed, the accepted order already takes the units from 200 down to
        // 100.
        assertEquals(100.0, lucia { fciUnits["fci-renta"]!! }, 1e-9)

        // The home is rebuilt from the saved login intent, and a fresh funds view model is taken
        // from it.
        home = Robolectric.buildActivity(MainActivityV1::class.java, homeIntent).setup()
        funds = ViewModelProvider(home.get())[FciHomeViewModel::class.java]
        funds.getInProgressOrders()
        // Exactly one order is expected in progress: the scheduled redemption.
        val waiting = start.await("the orders in progress") { funds.uiState.value?.showInProgressOrders }.mutualFundsOrdersModel.single()
        val list = Robolectric.buildActivity(InProgressOrdersActivity::class.java,
            InProgressOrdersActivity.createIntent(start.app, start.await("the orders") { funds.uiState.value?.showInProgressOrders })).setup()
        val orders = ViewModelProvider(list.get())[InProgressOrdersViewModel::class.java]
        orders.cancelOrder(waiting)
        start.await("the order cancelled") { orders.getUiState().value?.showSuccess?.peekContent() }
        start.close(list)

        // Cancelling puts all 200 units back.
        assertEquals(200.0, lucia { fciUnits["fci-renta"]!! }, 1e-9)
        // No pesos moved, because the order never ran.
        assertEquals(pesos, lucia { account("ARS").balance })
        start.close(home)
    }
}
