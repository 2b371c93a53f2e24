package com.zalrilio.crypto.data

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.crypto.data.api.CryptoApi
import com.zalrilio.crypto.data.models.CryptoCurrency
import com.zalrilio.crypto.domain.usecases.CheckIfErrorExpiredOrderUseCase
import com.zalrilio.crypto.domain.usecases.GetCryptoCurrenciesAndTotalBalanceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CryptoBuySellTest {

    private val backend = BankBackend.start(0)
    private val repository = CryptoRepository(CryptoApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)))
    private val balance = GetCryptoCurrenciesAndTotalBalanceUseCase(repository)
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun pesos() = synchronized(backend.state()) { user.account("ARS").balance }

    private fun <T> Result<T>.ok(): T = (this as? Result.Success)?.data ?: throw AssertionError(toString())

    private suspend fun buyBitcoin(cents: Long) = repository.createBuyOrder("BTC", cents, "ARS").ok().also { repository.getOrderStatus(it.id).ok() }

    @Test
    fun buyingBitcoinDebitsThePesosAndTheBalanceShowsTheCoinsAtTheBid() = runBlocking {
        val before = pesos()
        val order = repository.createBuyOrder("BTC", 95_000_00, "ARS").ok()
        assertEquals("0.00100000" to 95_000_00L, order.totalCrypto.amount to order.totalCurrency.amountInCents)

        repository.getOrderStatus(order.id).ok()

        assertEquals(before - 95_000_00, pesos())
        val coins = balance.getCryptoCurrenciesAndTotalBalance().ok()
        assertEquals(listOf(CryptoCurrency.BTC to 0.001), coins.cryptoCurrenciesList.map { it.cryptoCurrency to it.amountValue })
        assertEquals(93_000.0, coins.totalUserBalance.amountValue, 0.0)
    }

    @Test
    fun sellingEverythingPaysTheBidAndEmptiesTheBalance() = runBlocking {
        buyBitcoin(95_000_00)
        val before = pesos()

        val order = repository.createSellOrder("BTC", 12_345L, "ARS", sellAll = true).ok()
        repository.getOrderDetails(order.id).ok()

        assertEquals(93_000_00L, order.totalCurrency.amountInCents)
        assertEquals(before + 93_000_00, pesos())
        assertTrue(balance.getCryptoCurrenciesAndTotalBalance().ok().cryptoCurrenciesList.isEmpty())
    }

    @Test
    fun ordersBeyondTheMoneyOrCoinsAndExpiredQuotesAreRefused() = runBlocking {
        assertEquals("No tenés saldo suficiente.", (repository.createBuyOrder("BTC", pesos() + 1, "ARS") as Result.Error).errors.first().message)
        buyBitcoin(9_500_00)
        val tooMuch = repository.createSellOrder("BTC", 9_300_01, "ARS", sellAll = false)
        assertEquals("No tenés saldo suficiente en Bitcoin.", (tooMuch as Result.Error).errors.first().message)

        val order = repository.createBuyOrder("ETH", 35_000_00, "ARS").ok()
        val before = pesos()
        synchronized(backend.state()) { backend.state().clockOffsetSeconds = 31 }
        val late = repository.getOrderStatus(order.id)

        assertTrue(CheckIfErrorExpiredOrderUseCase().hasExpiredOrderError((late as Result.Error).errors))
        assertEquals(before, pesos())
    }
}
