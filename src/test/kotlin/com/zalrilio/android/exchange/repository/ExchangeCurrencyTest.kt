package com.zalrilio.android.exchange.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeCurrency
import com.zalrilio.android.exchange.model.ExchangeCurrencyParams
import com.zalrilio.android.exchange.model.ExchangeRate
import com.zalrilio.android.exchange.service.api.ExchangeApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeCurrencyTest {

    private val backend = BankBackend.start(0)
    private val repository = ExchangeCurrencyRepository(
        ExchangeApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))
    )
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun balances() = synchronized(backend.state()) { user.account("ARS").balance to user.account("USD").balance }

    @Test
    fun buyingDollarsAtTheQuotedRateMovesBothBalances() = runBlocking {
        val rates = repository.getExchangeRates(user.account("ARS").id)
        assertTrue(rates.toString(), rates is Result.Success)
        val pesos = 105_000_00L
        val rate = (rates as Result.Success).data.findPesosToDollarRate(pesos)!!.rate!!
        assertEquals(1050.0, rate, 0.0)
        val (ars, usd) = balances()

        val done = repository.fetchExchangeCurrency(
            ExchangeCurrencyParams(ExchangeCurrency.ARS, ExchangeCurrency.USD, pesos, rate, "task-buy-1", "000000")
        )

        assertTrue(done.toString(), done is Result.Success)
        assertEquals(ars - pesos to usd + 100_00L, balances())
    }

    @Test
    fun rateTiersFollowTheDollarAmountInBothDirections() {
        val rates = AvailableExchangeRate(
            listOf(
                ExchangeRate(minDollarAmount = 0, rate = 1050.0, sourceCurrency = ExchangeCurrency.ARS, targetCurrency = ExchangeCurrency.USD),
                ExchangeRate(minDollarAmount = 1_000_00, rate = 1040.0, sourceCurrency = ExchangeCurrency.ARS, targetCurrency = ExchangeCurrency.USD),
                ExchangeRate(minDollarAmount = 0, rate = 1000.0, sourceCurrency = ExchangeCurrency.USD, targetCurrency = ExchangeCurrency.ARS),
                ExchangeRate(minDollarAmount = 500_00, rate = 1010.0, sourceCurrency = ExchangeCurrency.USD, targetCurrency = ExchangeCurrency.ARS)
            )
        )
        // 1.040.000 pesos buy 1.000 dollars at the better tier; 1.039.999 pesos stay below it
        assertEquals(1040.0, rates.findPesosToDollarRate(1_040_000_00L)!!.rate!!, 0.0)
        assertEquals(1050.0, rates.findPesosToDollarRate(1_039_999_00L)!!.rate!!, 0.0)
        // a known dollar amount is compared directly
        assertEquals(1040.0, rates.findPesosToDollarRate(0L, 1_000_00.0)!!.rate!!, 0.0)
        // selling: dollars in, or pesos converted with each tier's own rate
        assertEquals(1010.0, rates.getDollarToPesosRate(500_00L), 0.0)
        assertEquals(1000.0, rates.getDollarToPesosRate(499_99L), 0.0)
        assertEquals(1010.0, rates.getDollarToPesosRate(0L, 505_000_00.0), 0.0)
        assertEquals(1050.0, rates.defaultPesosToDollarRate, 0.0)
        assertNull(AvailableExchangeRate().findPesosToDollarRate(100L))
    }
}
