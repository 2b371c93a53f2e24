package com.zalrilio.android.investments.home.ui.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentModel
import com.zalrilio.android.investments.home.model.InvestmentType
import com.zalrilio.android.investments.home.model.HomeInvestmentState
import com.zalrilio.android.investments.home.ui.activity.InvestmentHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class InvestmentHubFromStartTest {
    @get:Rule val start = StartedApp()

    private fun InvestmentViewModel.loadedHome(until: (HomeInvestmentModel) -> Boolean = { true }): HomeInvestmentModel {
        getInvestmentHome()
        return start.await("the investments home") { (uiState.value.homeInvestmentState as? HomeInvestmentState.Success)?.homeInvestmentModel?.takeIf(until) }
    }

    private fun HomeInvestmentModel.dollars() =
        activeInvestmentSection.investmentItems.single { (it as ActiveInvestmentModel).investmentType == InvestmentType.DOLLARS } as ActiveInvestmentModel

    @Test
    fun investmentHubShowsTheDollarsHeldAndTheirPesoValue() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(InvestmentHomeActivity::class.java).setup()
        val hub = screen.get()
        val viewModel = ViewModelProvider(hub)[InvestmentViewModel::class.java]
        val state = start.backend.state()
        val dollars = state.userByEmail(BankState.DEMO_EMAIL).account("USD")

        val home = viewModel.loadedHome()
        val held = home.dollars()
        assertEquals(dollars.balance, held.amounts!!.single { it.currency == Currency.USD }.amount)
        val pesos = held.amounts!!.single { it.currency == Currency.ARS }.amount
        assertTrue(pesos > dollars.balance)
        assertEquals(pesos, home.investmentHeader.totalAmountInvested.amount)

        synchronized(state) { dollars.balance = 0 }
        // Loads already under way may still answer with the old balance; the refreshed one must follow.
        val spent = viewModel.loadedHome { it.dollars().amounts!!.all { amount -> amount.amount == 0L } }
        assertEquals(0L, spent.investmentHeader.totalAmountInvested.amount)
        start.close(screen)
    }
}
