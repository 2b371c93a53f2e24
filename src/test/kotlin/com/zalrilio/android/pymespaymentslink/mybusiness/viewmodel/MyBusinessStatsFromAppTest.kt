/*
 * Checks the month's stats the business tab's view model computes from the backend. The DEMO_EMAIL
 * user gets a business and an ARS account with one sale and one purchase. The test then logs in
 * and builds the home. It collects every UI model the activity-scoped view model emits and waits
 * for the first one carrying stats and the link button.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.pymespaymentslink.mybusiness.model.MyBusinessUiModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** The home's business tab: this month's net, income and expenses of the business owner's account. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class MyBusinessStatsFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theTabShowsTheMonthsIncomeAndExpenses() {
        val state = start.backend.state()
        synchronized(state) {
            val lucia = state.userByEmail(BankState.DEMO_EMAIL)
            lucia.business = linkedMapOf("id" to "biz-1", "displayName" to "La Espiga", "status" to "CREATED", "hasPosTerminal" to true)
            // A month with one sale and one purchase only.
            lucia.account("ARS").transactions.clear()
            // A 10_000_00 cents sale, shown below as "$ 10.000,00".
            state.book(lucia.account("ARS"), "PaymentLinkTransaction", "Torta", 10_000_00L, null)
            // A -2_500_00 cents purchase at a store, shown below as "$ -2.500,00".
            state.book(lucia.account("ARS"), "StoreTransaction", "Harina", -2_500_00L, mapOf("store" to mapOf("id" to "st-1", "name" to "Molino")))
        }
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // Scoped to the activity, so this is the view model the home holds, if the home made one.
        val viewModel = ViewModelProvider(screen.get())[MyBusinessViewModel::class.java]
        val seen = mutableListOf<MyBusinessUiModel>()
        // observeForever needs no lifecycle owner, so emissions are collected whether or not the
        // screen is resumed.
        viewModel.getUiModelState().observeForever { seen += it }
        viewModel.initView()
        val stats = start.await("the month's stats") { seen.firstNotNullOfOrNull { it.statsInCurrentMonthUiModel } }
        // The net is 1_000_000 - 250_000 = 750_000 cents, shown as "$ 7.500,00", with a dot for
        // thousands and a comma for decimals.
        assertEquals(listOf("$ 7.500,00", "$ 10.000,00", "$ -2.500,00"), listOf(stats.total, stats.incomes, stats.outgoing))
        // A business with status CREATED gets the link button.
        assertEquals("an approved business may create payment links", true, start.await("the link button") { seen.firstNotNullOfOrNull { it.showLinkButton } })
        start.close(screen)
    }
}
