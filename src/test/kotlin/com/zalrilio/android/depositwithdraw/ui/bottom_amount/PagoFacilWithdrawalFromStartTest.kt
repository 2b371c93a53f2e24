package com.zalrilio.android.depositwithdraw.ui.bottom_amount

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.all
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity
import com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailFragment
import com.zalrilio.android.depositwithdraw.ui.detail.DepositWithdrawDetailViewModel
import com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cash withdrawal code at Pago Fácil: an amount over the service's limit is refused, one within it gets its code. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PagoFacilWithdrawalFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun anAmountWithinTheLimitGetsItsCodeAndOneOverItIsRefused() {
        val state = start.backend.state()
        // Takes the element at index 1 of the PAGO_FACIL limits as the limit checked here. It is
        // divided by 100 for typing and formatted as cents for the message.
        val limit = synchronized(state) { state.cardlessLimits.getValue("PAGO_FACIL")[1] }
        start.loginFromStart()
        val screen = Robolectric.buildActivity(DepositWithdrawActivity::class.java, DepositWithdrawActivity.createIntent(start.app)).setup()
        start.awaitFrames("the Pago Fácil option") { screen.get().composeNode(start.app.getString(R.string.pago_facil_title)) }.tap()
        // The amount sheet takes the limits the detail has loaded by the time it opens.
        val detail = start.awaitFrames("the option's detail") { screen.get().supportFragmentManager.all().filterIsInstance<DepositWithdrawDetailFragment>().singleOrNull() }
        // Waits until the detail's view model holds a non-empty list of service types, so the
        // sheet has limits when it opens.
        start.awaitFrames("the Pago Fácil limits") { ViewModelProvider(detail)[DepositWithdrawDetailViewModel::class.java].getAtmServiceTypesState().value.takeIf { it.isNotEmpty() } }
        start.awaitFrames("the cash out action") { screen.get().composeNode(start.app.getString(R.string.cash_out)) }.tap()
        // The sheet's decor view is used, because its inputs live in the dialog's window.
        val sheet = start.awaitFrames("the amount sheet") { screen.get().supportFragmentManager.shownSheet()?.dialog?.window?.decorView }
        val amount = sheet.requireViewById<EditText>(R.id.amount_input)
        val confirm = sheet.requireViewById<TextView>(R.id.confirm_button)

        // Types an amount 500 whole units above the limit. For example, a limit of 10_000_00 gives
        // 10000 + 500 = 10500.
        amount.setText((limit / 100 + 500).toString())
        // The expected hint is the limit message with the limit formatted from cents.
        val refused = start.app.getString(R.string.withdraw_limit_message, limit.formatCentsLong())
        start.awaitFrames("the amount over the limit refused") { sheet.requireViewById<TextView>(R.id.amount_hint).text?.toString()?.takeIf { it == refused } }
        // An amount that is refused must also leave the confirm button disabled.
        assertFalse(confirm.isEnabled)

        // Types exactly the limit in whole units. Integer division gives 10000 for 10_000_00.
        amount.setText((limit / 100).toString())
        // The tap waits until the button becomes enabled for the new amount.
        start.awaitFrames("the amount accepted") { confirm.takeIf { it.isEnabled } }.tap()
        val codes = ViewModelProvider(screen.get())[DepositWithdrawViewModel::class.java].transactionsLiveData
        // Exactly one code is expected in the view model's list.
        val code = start.awaitFrames("the code") { codes.value?.data?.singleOrNull() }
        // The code's amount must equal the limit, and its service must be Pago Fácil.
        assertEquals(limit to CardlessService.PAGO_FACIL, code.amount to code.cardlessService)
        // The new code's token must be shown on screen.
        start.awaitFrames("the code shown") { screen.get().composeNode(code.token) }
        start.close(screen)
    }
}
