package com.zalrilio.android.fci.investment.data.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository
import com.zalrilio.android.fci.home.data.service.api.FciHomeApi
import com.zalrilio.android.fci.investment.data.dto.MutualFundStatus
import com.zalrilio.android.fci.investment.data.service.api.InvestmentApi
import com.zalrilio.android.fci.investment.data.service.api.RescueApi
import com.zalrilio.android.fci.investment.model.MutualFundRedemptionInput
import com.zalrilio.android.fci.investment.model.MutualFundSubscriptionInput
import com.zalrilio.android.fci.investment.model.Redemption
import com.zalrilio.android.fci.investment.model.Subscription
import com.zalrilio.android.fci.signup.data.repository.SignUpRepository
import com.zalrilio.android.fci.signup.data.service.api.SignUpApi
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
class FciInvestAndRedeemTest {

    private val backend = BankBackend.start(0)
    private val requestHandler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val investments = InvestmentRepository(InvestmentApi(requestHandler))
    private val rescues = RescueRepository(RescueApi(requestHandler))
    private val home = FciHomeRepository(FciHomeApi(requestHandler))
    private val user = StandInRequestHandler.logIn(backend)

    init {
        runBlocking { SignUpRepository(SignUpApi(requestHandler)).signUp("ZalriLio Inversiones") }
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun pesos() = synchronized(backend.state()) { user.account("ARS").balance }

    private fun <T> Result<T>.ok(): T = (this as? Result.Success)?.data ?: throw AssertionError(toString())

    private suspend fun invest(amount: Int) =
        investments.previewSubscription(MutualFundSubscriptionInput(Subscription(amount, FciCurrency.ARS, "fci-ahorro")))

    private suspend fun heldUnits() = home.getMyFunds().ok().balance.funds.single { it.detail.id == "fci-ahorro" }.balance.total.units

    @Test
    fun investingDebitsThePesosAndTheFundsHomeShowsTheUnits() = runBlocking {
        val before = pesos()
        val preview = invest(30_000_00).ok()
        assertEquals(200.0, preview.items.single().units, 1e-9)

        val items = investments.confirmSubscription(preview.id, false).ok()

        assertEquals(MutualFundStatus.CREATED, items.single().status)
        assertEquals(before - 30_000_00, pesos())
        assertEquals(200.0, heldUnits(), 1e-9)
        assertEquals(30_000_00L, home.getMyFunds().ok().balance.total.single().amount)
    }

    @Test
    fun redeemingHalfTheUnitsPaysBackTheirValue() = runBlocking {
        investments.confirmSubscription(invest(30_000_00).ok().id, false).ok()
        val before = pesos()

        val preview = rescues.previewRedemption(MutualFundRedemptionInput(Redemption(null, FciCurrency.ARS, "fci-ahorro", 50))).ok()
        rescues.confirmRedemption(preview.id, false).ok()

        assertEquals(before + 15_000_00, pesos())
        assertEquals(100.0, heldUnits(), 1e-9)
    }

    @Test
    fun ordersBelowTheMinimumOverTheBalanceOrHoldingsOrConfirmedTwiceAreRefused() = runBlocking {
        assertEquals("El monto es menor al mínimo del fondo.", (invest(999_99) as Result.Error).errors.first().message)
        assertEquals("No tenés saldo suficiente.", (invest((pesos() + 1).toInt()) as Result.Error).errors.first().message)
        val preview = invest(1_500_00).ok()
        investments.confirmSubscription(preview.id, false).ok()
        assert(investments.confirmSubscription(preview.id, false) is Result.Error)
        val tooMuch = rescues.previewRedemption(MutualFundRedemptionInput(Redemption(1_500_01, FciCurrency.ARS, "fci-ahorro", null)))
        assertEquals("No tenés cuotapartes suficientes.", (tooMuch as Result.Error).errors.first().message)
        assertEquals(10.0, heldUnits(), 1e-9)
    }
}
