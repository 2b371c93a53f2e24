/*
 * Checks that redeeming half of a held savings fund credits its value in pesos and halves the
 * units. The demo user is seeded as a LIGHT investor with a broker and 200 units, and the held
 * fund and its balance are read from the funds home, which is then closed. The redemption screen
 * asks for a 50% preview, lets a frame pass so the screen moves to confirmation, and confirms. The
 * test then compares the backend's balance and units.
 */
package com.zalrilio.android.fci.investment.data.repository

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.fci.home.ui.viewmodel.FciHomeViewModel
import com.zalrilio.android.fci.investment.ui.activities.FciRedemptionActivity
import com.zalrilio.android.fci.investment.ui.fragments.ConfirmInvestFragment
import com.zalrilio.android.fci.investment.ui.fragments.RescueUnitsFragment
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
class FciInvestAndRedeemTest {
    @get:Rule val start = StartedApp()

    private fun <T> lucia(read: BankState.User.() -> T) = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).read() } }

    /**
     * Waits until the activity's fragment manager holds a fragment of type F and returns it,
     * naming the wait after the class. reified is needed for the is F check.
     */
    private inline fun <reified F : Fragment> fragmentOf(activity: Activity) = start.await(F::class.java.simpleName) {
        (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is F }
    }

    /** A light investor (profile taken today) with a broker account and units of the savings fund. */
    private fun investor(units: Double) = lucia {
        investorProfile = "LIGHT"
        investorProfileExpiresAt = start.backend.state().bankDate().plusYears(1).toString()
        fciBrokers += "ZalriLio Inversiones"
        // Sets the units directly, replacing whatever amount was there.
        fciUnits["fci-ahorro"] = units
    }

    @Test
    fun redeemingHalfFromTheFundsHomePaysBackTheirValue() {
        investor(units = 200.0)
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val before = lucia { account("ARS").balance }
        val funds = ViewModelProvider(home.get())[FciHomeViewModel::class.java]
        funds.getMyFunds()
        val mine = start.await("my funds") { funds.uiState.value?.showDetail?.peekContent() }
        val held = mine.mutualFundItems.single()
        // 200 units are valued at 30_000_00 cents, that is 150.00 per unit.
        assertEquals(30_000_00L, held.balance.total.amount)
        start.close(home)

        val screen = Robolectric.buildActivity(FciRedemptionActivity::class.java, FciRedemptionActivity.createIntent(start.app, held)).setup()
        // Waits for the redemption fragment before the activity's view model is used.
        fragmentOf<RescueUnitsFragment>(screen.get())
        val rescue = ViewModelProvider(screen.get())[RescueUnitsViewModel::class.java]
        rescue.mutualFundPreviewRedemption(mutualFundId = held.detail.id, percentage = 50)
        // The preview awaited here is passed unchanged to the confirmation.
        val preview = start.await("the preview") { rescue.uiModelLiveData.value?.showResume?.peekContent() }
        // Frames are paused: let one pass, as on a phone, for the screen's move to the confirmation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The confirmation view model is scoped to the confirmation fragment, not to the activity.
        val confirm = ViewModelProvider(fragmentOf<ConfirmInvestFragment>(screen.get()))[ConfirmInvestViewModel::class.java]
        confirm.confirmRedemption(preview, false)
        start.await("the order accepted") { confirm.liveUiModel.value?.showSuccess }

        // Half of 30_000_00 is 15_000_00 cents credited to the peso account.
        assertEquals(before + 15_000_00L, lucia { account("ARS").balance })
        // 200 units minus half leaves 100.
        assertEquals(100.0, lucia { fciUnits["fci-ahorro"]!! }, 1e-9)
        start.close(screen)
    }
}
