/*
 * Drives RemuneratedAccountOperationViewModel to add and withdraw funds against the YieldBank
 * backend, checking both the UI state after each operation and the balances the backend holds. The
 * view model gets the real repository and balance use cases over the same request handler. Its
 * home update manager uses a cache whose removed keys are recorded in dropped. Each view model
 * call returns a Job; after joins it before reading the state, so the steps run strictly in order
 * and each one sees the previous one's effect on the backend.
 */
package com.zalrilio.android.remunerated_account.add_withdraw.ui.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.remunerated_account.R
import com.zalrilio.android.remunerated_account.YieldBank
import com.zalrilio.android.remunerated_account.add_withdraw.domain.model.RemuneratedAccountOperationState
import com.zalrilio.android.remunerated_account.add_withdraw.domain.usecase.GetAddWithdrawBalanceUseCase
import com.zalrilio.android.remunerated_account.summary.domain.usecase.GetRemuneratedAccountUseCase
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddOrWithdrawYieldFundsTest {

    private val bank = YieldBank()
    private val repository = bank.repository
    /** The home widgets' cache: records which component the operation tells the home to reload. */
    private val dropped = mutableListOf<String>()
    /**
     * getOrFetch fails the test if it is ever reached, so any cache read by the operation shows up
     * as an error; only remove is expected to be called.
     */
    private val homeCache = object : ServiceCacheProcessor {
        override suspend fun <T> getOrFetch(
            key: String, serializer: (T) -> String, deserializer: (String) -> T, duration: kotlin.time.Duration,
            forceUpdate: Boolean, fetcher: suspend () -> com.zalrilio.android.core.data.Result<T>,
        ) = error("the operation screen reads no cache")
        override fun remove(storageKey: String) { dropped.add(storageKey) }
    }
    private val vm = RemuneratedAccountOperationViewModel(
        CoroutinesDispatcherProvider(), repository,
        GetAddWithdrawBalanceUseCase(GetRemuneratedAccountUseCase(repository), GetAccountBalanceByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(bank.handler)))),
        HomeComponentUpdateManager(homeCache),
        bank.hidden, UUIDGenerator(),
    )

    @After
    fun stop() = bank.stop()

    /**
     * Joining first means the state read is the one the operation finished with.
     */
    private fun after(job: Job) = runBlocking { job.join(); vm.uiState.value }
    /**
     * Pairs the customer's ARS balance with the yield account's balance; the second value is null
     * while the backend holds no yield account.
     */
    private fun balances() = synchronized(bank.backend.state()) { bank.user.account("ARS").balance to bank.account()?.get("balance") }

    @Test
    fun firstAddOpensTheAccountWithdrawReturnsMoneyAndMoreThanHeldIsRefused() {
        // A withdraw set up before any yield account exists ends in an Error carrying the single
        // code 30.
        val none = after(vm.initialize(isAddOperation = false)) as RemuneratedAccountOperationState.Error
        assertEquals(listOf(30L), none.errors.map { it.code })
        val (ars, _) = balances()
        // For an add, the balance shown is the customer's pesos.
        assertEquals(ars, (after(vm.initialize(isAddOperation = true)) as RemuneratedAccountOperationState.Success).model.balance)

        // Amounts are in cents, so 50_000_00 is 50.000,00; this first add creates the account, so
        // the pesos drop by that amount and the yield balance equals it.
        val added = after(vm.changeFunds(isAddOperation = true, amount = 50_000_00L)) as RemuneratedAccountOperationState.Success
        assertEquals(R.string.remunerated_account_add_success, added.model.showSuccess!!.peekContent())
        assertEquals(ars - 50_000_00L to 50_000_00L, balances())
        // After the add, exactly one key has been removed: the yield account component's.
        assertEquals(listOf(HomeComponentType.YIELD_ACCOUNT.type), dropped)

        val taken = after(vm.changeFunds(isAddOperation = false, amount = 20_000_00L)) as RemuneratedAccountOperationState.Success
        assertEquals(R.string.remunerated_account_withdraw_success, taken.model.showSuccess!!.peekContent())
        // Withdrawing 20.000,00 of the 50.000,00 held leaves 30.000,00 in the account and returns
        // the rest, so the pesos end 30.000,00 below the start.
        assertEquals(ars - 30_000_00L to 30_000_00L, balances())

        // 40.000,00 is more than the 30.000,00 held, so the state is an Error with code 0 and
        // neither balance moves.
        val refused = after(vm.changeFunds(isAddOperation = false, amount = 40_000_00L)) as RemuneratedAccountOperationState.Error
        assertEquals(listOf(0L), refused.errors.map { it.code })
        assertEquals(ars - 30_000_00L to 30_000_00L, balances())
    }

    @Test
    fun aFirstAddOfMorePesosThanTheCustomerHasIsRefused() {
        val (ars, _) = balances()
        after(vm.initialize(isAddOperation = true))
        // ars + 1 is one cent more than the customer holds.
        assertTrue(after(vm.changeFunds(isAddOperation = true, amount = ars + 1)) is RemuneratedAccountOperationState.Error)
        // The expected 0L, rather than null, means a yield account record with a zero balance is
        // present after the refused add.
        assertEquals(ars to 0L, balances())
    }
}
