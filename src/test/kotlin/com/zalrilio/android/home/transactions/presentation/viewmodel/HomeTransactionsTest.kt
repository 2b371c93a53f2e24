package com.zalrilio.android.home.transactions.presentation.viewmodel

import android.app.Application
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.depositwithdraw.provider.PagoFacilIntentProviderDefault
import com.zalrilio.android.depositwithdraw.provider.TransferIntentProviderDefault
import com.zalrilio.android.home.HomeTestGraph
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.home.transactions.data.HomeTransactionDataSource
import com.zalrilio.android.home.transactions.presentation.model.EmptyStateData
import com.zalrilio.android.home.transactions.presentation.model.HomeTransactionsUiModel
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.transactions.domain.filter.TransactionFilter
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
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
@Config(application = Application::class)
class HomeTransactionsTest {
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val transactions = TransactionsGraph(context, handler)
    private val home = HomeTestGraph(context, handler)
    /**
     * Builds a new source on every call, setting mapper, filter and dispatcher after construction.
     * Each page read and the view model start from a fresh source.
     */
    private val newSource = {
        HomeTransactionDataSource(transactions.transactionsApi, home.getAccountByCurrency).apply {
            mapper = transactions.listMapper
            transactionFilter = TransactionFilter()
            dispatcherProvider = CoroutinesDispatcherProvider()
        }
    }
    /**
     * The factory lambda defers to newSource, so the view model gets a fully configured source
     * each time it asks.
     */
    private val viewModel = HomeTransactionsViewModel(
        CoroutinesDispatcherProvider(), { newSource() }, home.getAccountByCurrency,
        PagoFacilIntentProviderDefault(), TransferIntentProviderDefault(), HomeSender(context, emptyList()),
    )
    /**
     * Logs in at construction, before any load, and keeps the user to read its ARS account later.
     */
    private val lucia = StandInRequestHandler.logIn(backend)

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun firstPage(): List<TransactionModel> = runBlocking {
        // A Refresh load with a null key asks for the first page, with 20 items and no
        // placeholders. Any result that is not a Page fails with its own text.
        val page = newSource().load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as? PagingSource.LoadResult.Page)?.data ?: throw AssertionError(page.toString())
    }

    @Test
    fun homeListsThePesosMovementsNewestFirstAndOffersTheAccountDataToReceiveMoney() {
        val before = firstPage()
        synchronized(backend.state()) { backend.state().book(lucia.account("ARS"), "PaycheckTransaction", "Sueldo de marzo", 190_000_00L, null) }
        val after = firstPage()
        // The page holds at most 20 items. This check therefore needs `before` to have fewer than
        // 20, or the new movement would push the last one off the page.
        assertEquals(before.size + 1, after.size)
        assertEquals(190_000_00L, after.first().getAmount().amount)
        // Dropping the first item and comparing titles shows that the new movement is the only
        // addition and comes first.
        assertEquals(before.map { it.getTitle() }, after.drop(1).map { it.getTitle() })

        val models = mutableListOf<HomeTransactionsUiModel>()
        // observeForever records every emission, so later checks read the most recent one with
        // `last()`.
        viewModel.uiModel.observeForever { models.add(it) }
        viewModel.initEmptyState().finishOnMainLooper()
        val ars = synchronized(backend.state()) { lucia.account("ARS") }
        // The empty state must carry the alias and CBU of the logged-in user's ARS account, read
        // under the backend lock.
        assertEquals(EmptyStateData(ars.alias, ars.cbu), models.last().showEmptyState)
        viewModel.showTransfer().finishOnMainLooper()
        // peekContent reads the event without consuming it.
        assertTrue(models.last().showTransfer.peekContent() is TransferIntentProviderDefault)
    }
}
