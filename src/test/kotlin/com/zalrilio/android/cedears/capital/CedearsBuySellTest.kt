package com.zalrilio.android.cedears.capital

import androidx.lifecycle.ViewModelProvider
import android.annotation.SuppressLint
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.zalrilio.android.cedears.order.historical.ui.activity.CedearsOrderActivity
import com.zalrilio.android.cedears.order.historical.ui.viewmodel.CedearsOrderViewModel
import com.zalrilio.android.cedears.search.ui.activity.CedearsSearchActivity
import com.zalrilio.android.cedears.search.ui.viewmodel.CedearsSearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.cedears.capital.activity.CedearsCapitalActivity
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewEvent
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewModel
import com.zalrilio.android.cedears.capital.review.ui.viewmodel.CedearsReviewViewModel
import com.zalrilio.android.cedears.capital.simulation.model.CedearsBalanceState
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationEventModel
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.cedears.capital.simulation.ui.viewmodel.CedearsSimulationViewModel
import com.zalrilio.android.cedears.detail.model.CedearsDetailEvent
import com.zalrilio.android.cedears.detail.model.CedearsDetailState
import com.zalrilio.android.cedears.detail.ui.activity.CedearsDetailActivity
import com.zalrilio.android.cedears.detail.ui.viewmodel.CedearsDetailViewModel
import com.zalrilio.android.cedears.home.model.CedearsHomeState
import com.zalrilio.android.cedears.home.ui.activity.CedearsHomeActivity
import com.zalrilio.android.cedears.home.ui.viewmodel.CedearsHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/**
 * Every test runs against a freshly started app, so holdings and balances set with lucia only last
 * for that test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CedearsBuySellTest {
    /**
     * Gives each test the running app, its backend and the await helpers used throughout.
     */
    @get:Rule val start = StartedApp()

    /**
     * Runs the block on the demo user while holding the backend state's monitor, the same lock
     * other tests take around state reads and edits. It returns the block's result, so it serves
     * both for reads such as balances and for set-ups such as investorProfile.
     */
    private fun <T> lucia(read: BankState.User.() -> T) = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).read() } }

    /**
     * Returns the list at once and keeps appending every later emission, so awaitOne can poll it.
     * It must be called before the action that emits, or the event can be missed. On
     * Dispatchers.Unconfined, collection starts right away in the calling thread.
     */
    private fun <T> Flow<T>.collected() = mutableListOf<T>().also { seen -> CoroutineScope(Dispatchers.Unconfined).launch { collect { seen += it } } }

    /** The items a paged list shows once loaded, as the screen's list presents them; [refreshed] refreshes it once, as a pull to refresh does. */
    private fun <T : Any> shown(pages: Flow<PagingData<T>>, refreshed: Boolean = false): List<T> {
        // Items count as the same, with the same contents, only when they are equal, which is all
        // the snapshot needs.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            @SuppressLint("DiffUtilEquals") override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            // List change callbacks are ignored: only the differ's snapshot is read, never an
            // adapter.
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        }, Dispatchers.Main, Dispatchers.Default)
        // collectLatest drops a submission still in progress when a newer PagingData arrives, so
        // the snapshot follows the latest pages.
        CoroutineScope(Dispatchers.Main).launch { pages.collectLatest { differ.submitData(it) } }
        // Waits for a non-empty snapshot, so an empty result never counts as loaded.
        val loaded = start.await("the list shown") { differ.snapshot().items.takeIf { it.isNotEmpty() } }
        if (!refreshed) return loaded
        // The listener is added before refresh() so that only pages loaded after the refresh set
        // the flag. Without it, the wait below would return the first load's items at once.
        var reloaded = false
        differ.addOnPagesUpdatedListener { reloaded = true }
        differ.refresh()
        return start.await("the list shown again") { differ.snapshot().items.takeIf { reloaded } }
    }

    /**
     * Polls the collected events until one of type E is present and returns the first such event.
     */
    private inline fun <reified E> List<Any?>.awaitOne(what: String) = start.await(what) { filterIsInstance<E>().firstOrNull() }

    /** From the stock's detail through its simulation (the amount as the screen's field sends it) and review, confirmed. */
    private fun operate(ticker: String, sell: Boolean, input: Long) {
        // The detail screen needs a logged-in session.
        start.loginFromStart()
        val detailScreen = Robolectric.buildActivity(CedearsDetailActivity::class.java, CedearsDetailActivity.createIntent(start.app, ticker)).setup()
        val detail = ViewModelProvider(detailScreen.get())[CedearsDetailViewModel::class.java]
        // Collects events before the simulation is requested, so ShowSimulationActivity is caught.
        val detailEvents = detail.events.collected()
        // Waits for the detail to load, then for the account status, before the simulation is
        // requested.
        val model = start.await("$ticker's detail") { (detail.uiState.value as? CedearsDetailState.Success)?.detailModel }
        start.await("the account status") { detail.getStatusModel() }
        val header = model.stock.header
        // A Sell needs the stock to be held: stockHolding!! throws otherwise, which is why the
        // sell test sets cedears first.
        detail.onSimulationRequested(
            if (sell) CedearsSimulationModel.Sell(ticker = header.ticker, icon = header.icon, price = header.price,
                stockCountAvailable = model.stockHolding!!.operableStocksCount, displayedOperableStocksCount = model.stockHolding!!.displayedOperableStocksCount)
            else CedearsSimulationModel.Buy(ticker = header.ticker, icon = header.icon, price = header.price)
        )
        // The simulation model comes from the detail's event and is what the capital screen is
        // opened with.
        val simulation = detailEvents.awaitOne<CedearsDetailEvent.ShowSimulationActivity>("the simulation opened").simulation
        start.close(detailScreen)

        // The simulation and review view models are both taken from this one capital activity.
        val capital = Robolectric.buildActivity(CedearsCapitalActivity::class.java, CedearsCapitalActivity.createIntent(start.app, simulation)).setup()
        val simulate = ViewModelProvider(capital.get())[CedearsSimulationViewModel::class.java]
        val simulateEvents = simulate.eventFlow.collected()
        simulate.initSimulation(simulation)
        // The amount is entered only once the balance has loaded successfully.
        start.await("the balance") { simulate.uiState.value.balanceState.takeIf { it is CedearsBalanceState.Success } }
        // The input is in hundredths: 50_000_00 is 50.000 pesos for a buy, and 2_00 is two CEDEARs
        // for a sale.
        simulate.onSimulationAmountChanged(input)
        simulate.verifySimulation()
        // The quote in NavigateToReview is the review model passed to getCedearsReview.
        val quote = simulateEvents.awaitOne<CedearsSimulationEventModel.NavigateToReview>("the quote").model

        val review = ViewModelProvider(capital.get())[CedearsReviewViewModel::class.java]
        val reviewEvents = review.getEventFlow.collected()
        // Returns a job; the review counts as ready once it completes.
        val reviewed = review.getCedearsReview(quote)
        start.await("the review") { reviewed.takeIf { it.isCompleted } }
        // The affidavit is checked before confirming, as the confirmation step expects.
        review.setAffidavitChecked(true)
        // Buy and Sell are confirmed with the same arguments, read from the quote of each type.
        when (quote) {
            is CedearsReviewModel.Buy -> review.confirmCedearsOrder(quote.trackingParams, quote.affidavit.version, quote.icon)
            is CedearsReviewModel.Sell -> review.confirmCedearsOrder(quote.trackingParams, quote.affidavit.version, quote.icon)
        }
        // The congrats event is taken as the sign that the order went through.
        reviewEvents.awaitOne<CedearsReviewEvent.NavigateToCongrats>("the congrats")
        start.close(capital)
    }

    @Test
    fun buyingFromTheDetailWithAnAmountBuysWholeCedearsWithThePesos() {
        lucia { investorProfile = "MODERATE" }
        val before = lucia { account("ARS").balance }
        operate("AAPL", sell = false, input = 50_000_00L)
        // Three CEDEARs at 15.000 pesos are what 50.000 pesos buy.
        assertEquals(before - 45_000_00L, lucia { account("ARS").balance })
        assertEquals(3L, lucia { cedears["AAPL"] })

        // The history is opened filtered to AAPL, so only this test's order is listed.
        val history = Robolectric.buildActivity(CedearsOrderActivity::class.java, CedearsOrderActivity.createIntent(start.app, null, "AAPL")).setup()
        val orders = shown(ViewModelProvider(history.get())[CedearsOrderViewModel::class.java].uiState)
        assertEquals(listOf("AAPL" to 3L), orders.map { it.ticker to it.stocksCount })
        // The history names the operation with its label, not the enum's name.
        assertEquals(listOf(start.app.getString(com.zalrilio.android.cedears.R.string.cedears_buy) + " AAPL"), orders.map { it.title })
        start.close(history)

        // The holding's detail tells what it was bought at, since when, and its share of the CEDEARs held.
        val detailScreen = Robolectric.buildActivity(CedearsDetailActivity::class.java, CedearsDetailActivity.createIntent(start.app, "AAPL")).setup()
        val detail = ViewModelProvider(detailScreen.get())[CedearsDetailViewModel::class.java]
        val holding = start.await("AAPL's holding") { (detail.uiState.value as? CedearsDetailState.Success)?.detailModel?.stockHolding }
        // Reads the holding's details in order: starting value, one skipped entry, average price,
        // days held. The starting value is 3 × 15.000 = 45.000.
        val (startingValue, _, averagePrice, days) = holding.stockHoldingDetails.map { it.value }
        assertTrue(startingValue, "45.000" in startingValue)
        assertTrue(averagePrice, "15.000" in averagePrice)
        // Bought today: no whole day held yet.
        assertTrue(days, days.endsWith("0"))
        // AAPL is the only CEDEAR held, so its share formats as 100.0.
        assertEquals(start.app.getString(com.zalrilio.android.cedears.R.string.cedears_detail_holding_percentage, "100.0"), holding.percentageFromTotal)
        start.close(detailScreen)
    }

    @Test
    fun refreshingTheOrderHistoryListsTheOrdersAgain() {
        lucia { investorProfile = "MODERATE" }
        operate("AAPL", sell = false, input = 50_000_00L)
        val history = Robolectric.buildActivity(CedearsOrderActivity::class.java, CedearsOrderActivity.createIntent(start.app, null, "AAPL")).setup()
        val orders = shown(ViewModelProvider(history.get())[CedearsOrderViewModel::class.java].uiState, refreshed = true)
        assertEquals(listOf("AAPL" to 3L), orders.map { it.ticker to it.stocksCount })
        start.close(history)
    }

    @Test
    fun sellingPartOfAHoldingFromTheDetailPaysTheListedPrice() {
        lucia { investorProfile = "MODERATE"; cedears["AAPL"] = 3L }
        val before = lucia { account("ARS").balance }
        // The count field sends hundredths, as the amount fields do.
        operate("AAPL", sell = true, input = 2_00L)
        assertEquals(before + 30_000_00L, lucia { account("ARS").balance })
        assertEquals(1L, lucia { cedears["AAPL"] })
    }

    @Test
    fun theCedearsHomeValuesTheHeldCedearsAtTheListedPrice() {
        lucia { investorProfile = "MODERATE"; cedears["AAPL"] = 3L; cedears["KO"] = 2L }
        start.loginFromStart()
        val screen = Robolectric.buildActivity(CedearsHomeActivity::class.java, CedearsHomeActivity.createIntent(start.app)).setup()
        val home = ViewModelProvider(screen.get())[CedearsHomeViewModel::class.java]
        val portfolio = start.await("the portfolio") { (home.getUiStateFlow().value as? CedearsHomeState.Success)?.cedearsHomeModel }
        assertEquals(listOf("AAPL" to 45_000_00L, "KO" to 25_000_00L), portfolio.cedearsHomeHoldings.map { it.ticker to it.currentValue.amount })
        assertEquals(70_000_00L, portfolio.cedearsHomeHeader.total.amount)
        start.close(screen)
    }

    @Test
    fun searchingByNameFindsTheCedear() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(CedearsSearchActivity::class.java, CedearsSearchActivity.createIntent(start.app, null)).setup()
        val search = ViewModelProvider(screen.get())[CedearsSearchViewModel::class.java]
        search.setQuery("coca")
        // The filter lets through only pages emitted while the query is "coca", so results from
        // before setQuery took effect can't be read as the answer.
        assertEquals(listOf("KO"), shown(search.pagingData.filter { search.query.value == "coca" }).map { it.ticker })
        start.close(screen)
    }

    @Test
    fun refreshingTheSearchResultsSearchesAgain() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(CedearsSearchActivity::class.java, CedearsSearchActivity.createIntent(start.app, null)).setup()
        val search = ViewModelProvider(screen.get())[CedearsSearchViewModel::class.java]
        search.setQuery("coca")
        // Same search, but the result is read after one refresh.
        assertEquals(listOf("KO"), shown(search.pagingData.filter { search.query.value == "coca" }, refreshed = true).map { it.ticker })
        start.close(screen)
    }
}
