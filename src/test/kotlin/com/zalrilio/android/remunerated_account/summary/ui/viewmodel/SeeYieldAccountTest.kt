/*
 * Builds RemuneratedAccountSummaryViewModel afresh for each read of the summary, with use cases
 * over the YieldBank repository and a company-login check backed by the stored company user. The
 * test compares the resulting state with the backend's yield record. The logged-in user is
 * selected as company user first; once that user is cleared, the summary is an Error with no
 * entries. A deposit of 100.000,00 followed by ten days of accrual is checked against the yields
 * the backend stored.
 */
package com.zalrilio.android.remunerated_account.summary.ui.viewmodel

import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.remunerated_account.YieldBank
import com.zalrilio.android.remunerated_account.summary.domain.model.RemuneratedAccountState
import com.zalrilio.android.remunerated_account.summary.domain.usecase.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeYieldAccountTest {

    private val bank = YieldBank()
    private val repository = bank.repository
    /**
     * The company-login check gets this same instance, so selectUser and clearCompanyUser change
     * what the summary sees.
     */
    private val companyUser = CompaniesUserRepositoryImpl(SimpleStorageRepository(bank.context))

    @After
    fun stop() = bank.stop()

    private fun summary(): RemuneratedAccountState {
        // Each call builds a new view model, so every read starts from init and not from an
        // earlier state.
        val vm = RemuneratedAccountSummaryViewModel(
            CoroutinesDispatcherProvider(), GetRemuneratedAccountUseCase(repository),
            GetBalanceAndStatsChartUseCase(repository, GetLastProfitUseCase(repository), GetHistoryProfitUseCase(repository),
                GetMonthlyProfitUseCase(repository), GetMonthProfitsWeeklyUseCase(repository)),
            bank.hidden, repository,
            IsLoginCompanyUseCaseImpl(companyUser),
        )
        // init returns a Job, and joining it means uiState holds the finished result.
        runBlocking { vm.init().join() }
        return vm.uiState.value
    }

    @Test
    fun tenDaysAfterFundingTheSummaryShowsBalanceLastDayAndTotalProfitAtTheRate() {
        companyUser.selectUser(bank.user.id)
        // Before any account exists, the state is SuccessEmpty carrying the 35,00% rate.
        assertEquals(RemuneratedAccountState.SuccessEmpty(35_00L), summary())

        val before = synchronized(bank.backend.state()) { bank.user.account("ARS").balance }
        runBlocking { repository.createRemuneratedAccountWithFunds(Currency.ARS, 100_000_00L, UUID.randomUUID()) }
        // The deposit takes 100.000,00 out of the customer's pesos.
        assertEquals(before - 100_000_00L, synchronized(bank.backend.state()) { bank.user.account("ARS").balance })
        bank.letDaysPass(10)

        val model = (summary() as RemuneratedAccountState.Success).model
        // first day: 100.000,00 * 35% / 365 = 95,89; each later day also pays on what was earned
        val account = bank.account()!!
        // The stored balance is the deposit plus the yields, so owed minus 100.000,00 is the total
        // profit the summary must show.
        val owed = account["balance"] as Long
        @Suppress("UNCHECKED_CAST") val yields = (account["yields"] as List<Map<String, Any>>).map { it["amount"] as Long }
        // letDaysPass(10) gives exactly ten stored yields.
        assertEquals(10, yields.size)
        assertEquals(95_89L, yields.first())
        assertEquals(owed, model.balance)
        assertEquals(owed - 100_000_00L, model.historyProfit)
        // The last stored yield is the one reported as the last day's profit.
        assertEquals(yields.last(), model.lastProfit)
        assertEquals(35_00L, model.rate)

        companyUser.clearCompanyUser()
        // Clearing the company user turns the same flow into an Error with an empty list.
        assertEquals(RemuneratedAccountState.Error(emptyList()), summary())
    }
}
