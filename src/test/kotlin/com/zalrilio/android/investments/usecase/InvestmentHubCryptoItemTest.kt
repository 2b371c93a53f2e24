/*
 * Calls GetInvestmentCryptoItemUseCase directly, wired to a CryptoRepository over a request
 * handler bound to this test's BankBackend, with the user returned by logIn. With no holdings the
 * hub item is a default offer model; after a BTC buy order it becomes an active model carrying the
 * holding's value; and after the user's status is set to LEVEL_1 the use case returns no item.
 */
package com.zalrilio.android.investments.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.services.repositories.NinjaModeRepository
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.InvestmentOptionDefaultModel
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.api.CryptoApi
import com.zalrilio.crypto.domain.usecases.GetCryptoCurrenciesAndTotalBalanceUseCase
import com.zalrilio.crypto.domain.usecases.IsCryptoAvailableUseCase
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
class InvestmentHubCryptoItemTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val crypto = CryptoRepository(CryptoApi(StandInRequestHandler.build(context, backend)))
    private val item = GetInvestmentCryptoItemUseCase(
        GetCryptoCurrenciesAndTotalBalanceUseCase(crypto), IsCryptoAvailableUseCase(crypto),
        IsHiddenBalanceModeActivatedUseCase(NinjaModeRepository(SimpleStorageRepository(context))), GetStringUtil(context), GetPluralUtil(context),
    )
    /**
     * Field initializers run in order, so logIn happens after the backend and handler exist; it
     * returns the backend's user, whose status the test later changes.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun theHubOffersCryptoThenShowsTheHoldingsValueAndHidesItWhereCryptoIsUnavailable() = runBlocking {
        // item() invokes the use case; with no crypto held it yields the offer model.
        assertTrue(item() is InvestmentOptionDefaultModel)
        // data!! fails the test if the order is refused; the order status is then read by the
        // order's id.
        crypto.createBuyOrder("BTC", 95_000_00, "ARS").data!!.let { crypto.getOrderStatus(it.id) }

        val active = item() as ActiveInvestmentModel

        // The holding shows a single amount of 93_000_00, not the 95_000_00 spent.
        assertEquals(listOf(93_000_00L), active.amounts!!.map { it.amount })
        // With the status changed under the state's lock, the next call returns null and the hub
        // shows no crypto item.
        synchronized(backend.state()) { user.status = "LEVEL_1" }
        assertNull(item())
    }
}
