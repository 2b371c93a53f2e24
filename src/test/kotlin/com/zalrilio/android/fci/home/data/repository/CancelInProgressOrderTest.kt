package com.zalrilio.android.fci.home.data.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.zalrilio.android.fci.home.data.dto.OrderStatus
import com.zalrilio.android.fci.home.data.service.api.InProgressOrdersApi
import com.zalrilio.android.fci.investment.data.dto.MutualFundStatus
import com.zalrilio.android.fci.investment.data.repository.InvestmentRepository
import com.zalrilio.android.fci.investment.data.service.api.InvestmentApi
import com.zalrilio.android.fci.investment.model.MutualFundSubscriptionInput
import com.zalrilio.android.fci.investment.model.Subscription
import com.zalrilio.android.fci.signup.data.repository.SignUpRepository
import com.zalrilio.android.fci.signup.data.service.api.SignUpApi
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
class CancelInProgressOrderTest {

    private val backend = BankBackend.start(0)
    private val requestHandler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val investments = InvestmentRepository(InvestmentApi(requestHandler))
    private val inProgress = InProgressOrdersRepository(InProgressOrdersApi(requestHandler))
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

    @Test
    fun cancellingAScheduledSubscriptionGivesThePesosBack() = runBlocking {
        val before = pesos()
        val preview = investments.previewSubscription(MutualFundSubscriptionInput(Subscription(20_000_00, FciCurrency.ARS, "fci-renta"))).ok()
        val placed = investments.confirmSubscription(preview.id, true).ok().single()
        assertEquals(MutualFundStatus.SCHEDULED, placed.status)
        assertEquals(before - 20_000_00, pesos())

        val waiting = inProgress.getInProgressOrders().ok().mutualFundsOrders.single()
        assertEquals("fci-renta" to OrderStatus.SCHEDULED, waiting.mutualFund.id to waiting.orders.single().status)
        inProgress.cancelOrder(waiting.orders.single().id).ok()

        assertEquals(before, pesos())
        assertTrue(inProgress.getInProgressOrders().ok().mutualFundsOrders.isEmpty())
        assertTrue(inProgress.cancelOrder(waiting.orders.single().id) is Result.Error)
    }
}
