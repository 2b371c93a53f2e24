package com.zalrilio.android.cedears.capital

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.cedears.capital.review.data.repository.CedearsReviewRepository
import com.zalrilio.android.cedears.capital.review.data.service.api.CedearsReviewApi
import com.zalrilio.android.cedears.capital.simulation.data.dto.StocksPreviewDto
import com.zalrilio.android.cedears.capital.simulation.data.repository.CedearsSimulationRepository
import com.zalrilio.android.cedears.capital.simulation.data.service.api.CedearsSimulationApi
import com.zalrilio.android.cedears.capital.simulation.domain.task.GetCedearsBuyPullSimulationTask
import com.zalrilio.android.cedears.capital.simulation.domain.task.GetCedearsSellPullSimulationTask
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.detail.data.repository.CedearsDetailRepository
import com.zalrilio.android.cedears.detail.data.service.api.CedearsDetailApi
import com.zalrilio.android.cedears.home.data.repository.CedearsHomeRepository
import com.zalrilio.android.cedears.home.data.service.api.CedearsHomeApi
import com.zalrilio.android.cedears.search.data.repository.CedearsSearchRepository
import com.zalrilio.android.cedears.search.data.service.api.CedearsSearchApi
import com.zalrilio.android.cedears.search.model.CedearsSearchInput
import com.zalrilio.android.cedears.search.model.SearchCriteria
import com.zalrilio.android.cedears.search.model.StocksFilters
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsOrderInput
import com.zalrilio.android.cedears.order.historical.data.repository.CedearsOrderRepository
import com.zalrilio.android.cedears.order.historical.data.service.api.CedearsOrderApi
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.investments.di.InvestmentsModule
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
class CedearsBuySellTest {

    private val backend = BankBackend.start(0)
    private val handler = InvestmentsModule().provideRequestHandler(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))
    private val simulation = CedearsSimulationRepository(CedearsSimulationApi(handler))
    private val review = CedearsReviewRepository(CedearsReviewApi(handler))
    private val home = CedearsHomeRepository(CedearsHomeApi(handler))
    private val detail = CedearsDetailRepository(CedearsDetailApi(handler))
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun pesos() = synchronized(backend.state()) { user.account("ARS").balance }

    private fun <T> Result<T>.ok(): T = (this as? Result.Success)?.data ?: throw AssertionError(toString())

    private suspend fun buyPreview(ticker: String, amount: Long) =
        GetCedearsBuyPullSimulationTask(UUIDGenerator(), simulation).apply { setTickerAndAmount(ticker, amount) }.invoke(10)

    private suspend fun held(ticker: String) = detail.getStockDetail(ticker).ok().holding!!.operableStocksCount

    @Test
    fun buyingWithAnAmountBuysWholeCedearsAndThePortfolioShowsThem() = runBlocking {
        val before = pesos()
        val preview = buyPreview("AAPL", 50_000_00).ok() as StocksPreviewDto
        assertEquals(45_000_00L, preview.investmentAmount!!.amount)

        review.confirmBuyOrder(preview.orderId, preview.previewConfirmation!!.affidavit.version).ok()

        assertEquals(before - 45_000_00, pesos())
        assertEquals(3L, held("AAPL"))
        val holding = home.fetchHome().ok().portfolio.holdings.single()
        assertEquals("AAPL" to 45_000_00L, holding.stock.company!!.ticker to holding.holding!!.currentValue.amount)
    }

    @Test
    fun sellingPartPaysTheListedPriceAndBothOrdersAreListed() = runBlocking {
        val bought = buyPreview("AAPL", 45_000_00).ok() as StocksPreviewDto
        review.confirmBuyOrder(bought.orderId, "v3").ok()
        val before = pesos()

        val sell = GetCedearsSellPullSimulationTask(UUIDGenerator(), simulation).apply { setTickerAndStocksCount("AAPL", 2) }.invoke(10).ok() as StocksPreviewDto
        assertEquals(2L, review.confirmSellOrder(sell.orderId, "v3").ok().stocksCount)

        assertEquals(before + 30_000_00, pesos())
        assertEquals(1L, held("AAPL"))
        val orders = CedearsOrderRepository(CedearsOrderApi(handler)).fetchOrders(CedearsOrderInput()).ok().orderList
        assertEquals(listOf(CedearsOperationType.SELL to 2L, CedearsOperationType.BUY to 3L), orders.map { it.orderType to it.stocksCount })
    }

    @Test
    fun searchFindsByNameAndOrdersBeyondMoneyHoldingsOrAffidavitAreRefused() = runBlocking {
        val found = CedearsSearchRepository(CedearsSearchApi(handler)).search(CedearsSearchInput("", StocksFilters(SearchCriteria("coca"), ""))).ok()
        assertEquals(listOf("KO"), found.stocksStocks.mostOperatedList.map { it.company.ticker })

        assertEquals("El monto no alcanza para un CEDEAR.", (buyPreview("KO", 12_499_99) as Result.Error).errors.first().message)
        assertEquals("No tenés saldo suficiente.", (buyPreview("KO", pesos() + 1) as Result.Error).errors.first().message)
        val sell = simulation.createStockOrder("KO", 1, "key-1")
        assertEquals("No tenés CEDEARs suficientes.", (sell as Result.Error).errors.first().message)
        val preview = buyPreview("KO", 12_500_00).ok() as StocksPreviewDto
        assert(review.confirmBuyOrder(preview.orderId, "v1") is Result.Error)
        assertEquals(0L, held("KO"))
    }
}
