package com.zalrilio.android.deals.ui.viewmodels

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.deals.data.models.VoucherType
import com.zalrilio.android.deals.ui.activities.PromotionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RedeemVoucherFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun holdingTheButtonRedeemsTheTransfersWinningVoucherIntoTheAccount() {
        val state = start.backend.state()
        val lucia = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) }
        val transaction = synchronized(state) {
            state.transfer(lucia, lucia.account("ARS"), state.userByEmail(BankState.OTHER_EMAIL).account("ARS").alias, 1_000_00L, "Café", null, null)
            lucia.account("ARS").transactions.first().also { state.offerDeal(it, "WinnerVoucher", 250_00L) }["id"] as String
        }
        val before = synchronized(state) { lucia.account("ARS").balance }
        start.loginFromStart()

        val screen = Robolectric.buildActivity(PromotionsActivity::class.java, PromotionsActivity.createIntent(start.app, transaction)).setup().get()
        val fragment = start.await("promotions fragment") { screen.supportFragmentManager.fragments.firstOrNull() as Fragment? }
        val viewModel = ViewModelProvider(fragment)[PromotionsViewModel::class.java]
        val voucher = start.await("the transfer's voucher") { viewModel.uiState.value?.emitVoucher?.peekContent() }
        assertEquals(VoucherType.WinnerVoucher, voucher.voucherType)

        // Frames are paused: lay the screen out once, as a drawn screen is, so the wheel has cards to spin.
        screen.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        viewModel.animFinished(100)
        start.await("the reward credited") { synchronized(state) { lucia.account("ARS").balance }.takeIf { it == before + 250_00L } }
        // Once the wheel spins, back no longer leaves the screen.
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
    }
}
