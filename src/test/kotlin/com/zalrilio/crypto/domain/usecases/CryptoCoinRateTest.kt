package com.zalrilio.crypto.domain.usecases

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.api.CryptoApi
import com.zalrilio.crypto.data.models.CryptoCurrency
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CryptoCoinRateTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val repository = CryptoRepository(CryptoApi(StandInRequestHandler.build(context, backend)))
    /**
     * Rates go through the use case, while orders go to the repository directly.
     */
    private val rates = GetCryptoExchangeRateUseCase(repository, GetStringUtil(context))

    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        // Clears the static tokens set by the login in init, then stops the backend.
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun aCoinShowsItsBuyAndSellRatesAndTheBuyOrderQuotesTheBuyRate() = runBlocking {
        val eth = (rates.getExchangeRate(CryptoCurrency.ETH) as Result.Success).data
        // Rates come back as strings, with the buy rate above the sell rate.
        assertEquals("3500000.00" to "3400000.00", eth.buyRate to eth.sellRate)

        // 35_000_00 hundredths are 35,000 pesos, which at the buy rate of 3,500,000 is 0.01 coin;
        // the assertion below checks this exactly.
        val order = (repository.createBuyOrder("ETH", 35_000_00, "ARS") as Result.Success).data

        assertEquals(eth.buyRate, order.rate)
        assertEquals(0.01, order.totalCrypto.amountValue, 0.0)
        // A coin without a quote yields exactly one error, InvalidGeneric.
        val unquoted = rates.getExchangeRate(CryptoCurrency.DAI) as Result.Error
        assertEquals(ServerErrorCode.InvalidGeneric.value, unquoted.errors.single().code)
    }
}
