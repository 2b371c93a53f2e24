/*
 * Exercises statement reading, PDF mailing and past-statement paging against the test graph's
 * backend. One test reads stm-1 through GetStatementUseCase, fetches its PDF link from
 * StatementPdfApi, and checks that the mail sent to the user carries the same link. The other
 * three drive HistoricStatementsDataSource directly, its refresh key, and the paging flow behind
 * an AsyncPagingDataDiffer. Every id, amount and count expected here must match the backend's
 * fixture.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.domain

import android.annotation.SuppressLint
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.HistoricalStatementsApi
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.decoder.HistoricalStatementsDecoder
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto.StatementsResultDto
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricStatementsDataSource
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricalStatementsRepository
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.util.HistoricalStatementsPagingFlowProvider
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.home.summary.data.StatementApi
import com.zalrilio.android.cards.creditcard.home.summary.domain.GetStatementUseCase
import com.zalrilio.android.cards.creditcard.home.summary.pdf.data.StatementPdfApi
import com.zalrilio.android.cards.creditcard.home.summary.repositories.CreditCardStatementRepository
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditCardStatementTest {

    private val graph = CardsTestGraph()
    private val statements = GetStatementUseCase(CreditCardStatementRepository(StatementApi(graph.requestHandler)))
    private val pdfApi = StatementPdfApi(graph.requestHandler)

    @After
    fun stop() = graph.stop()

    @Test
    fun theLastStatementIsShownAndItsPdfMailedToTheUser() = runBlocking {
        val statement = (statements.getStatement("stm-1") as Result.Success).data
        assertEquals(CreditCardStatementStatus.UNPAID, statement.status)
        assertEquals(120_000_00L, statement.currentBalance)
        assertTrue(statement.openingDate.before(statement.closingDate) && statement.closingDate.before(statement.dueDate))

        // The link is fetched first so that the mailed link can be compared with it.
        val url = (pdfApi.fetchStatementPdf(statement.id) as Result.Success).data
        assertEquals(true, (SendStatementPdfMailUseCase(pdfApi).sendStatementPdf(statement.id) as Result.Success).data)
        // The mail recorded for the user's address is read while holding the monitor of the
        // backend's state object.
        val mail = synchronized(graph.backend.state()) { graph.backend.state().lastMailTo(graph.user.email) }
        assertEquals(url, mail.link())

        // An unknown statement id comes back as Result.Error rather than as a thrown exception.
        assertTrue(statements.getStatement("stm-99") is Result.Error)
    }

    @Test
    fun pastStatementsArePagedTenAtATimeNewestFirst() = runBlocking {
        val source = HistoricStatementsDataSource(HistoricalStatementsRepository(HistoricalStatementsApi(graph.requestHandler, HistoricalStatementsDecoder())))
        // The Refresh arguments are key null, load size 10 and placeholders off; a null key asks
        // for the newest page.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals((1..10).map { "stm-$it" }, first.data.map { it.id })
        val rest = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false)) as PagingSource.LoadResult.Page
        // The second page holds only four items and has no next key, so the fixture has 10 + 4 =
        // 14 past statements and paging stops there.
        assertEquals((11..14).map { "stm-$it" }, rest.data.map { it.id })
        assertEquals(null, rest.nextKey)
    }

    @Test
    fun aRefreshWhileTheFirstPageIsShownStartsAgainFromTheNewestStatement() = runBlocking {
        val source = HistoricStatementsDataSource(HistoricalStatementsRepository(HistoricalStatementsApi(graph.requestHandler, HistoricalStatementsDecoder())))
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        val rest = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false)) as PagingSource.LoadResult.Page
        // The third statement is on screen: the refresh loads from the first page, not from the one after it.
        assertEquals(null, source.getRefreshKey(PagingState(listOf(first, rest), 2, PagingConfig(10), 0)))
    }

    @Test
    fun refreshingThePastStatementsListShowsTheNewestStatementsAgain() = runBlocking {
        val pages = HistoricalStatementsPagingFlowProvider(HistoricalStatementsRepository(HistoricalStatementsApi(graph.requestHandler, HistoricalStatementsDecoder()))).provide()
        // Items are matched by id and compared with equals; the ListUpdateCallback ignores every
        // change because only snapshot() is checked.
        val list = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<StatementsResultDto>() {
            override fun areItemsTheSame(oldItem: StatementsResultDto, newItem: StatementsResultDto) = oldItem.id == newItem.id
            @SuppressLint("DiffUtilEquals") override fun areContentsTheSame(oldItem: StatementsResultDto, newItem: StatementsResultDto) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        }, EmptyCoroutineContext, EmptyCoroutineContext)
        var shown = 0
        // shown counts page updates, and the waits below use it to tell the first load apart from
        // the load after the refresh.
        list.addOnPagesUpdatedListener { shown++ }
        // submitData suspends while its generation is live, so collection runs in its own child
        // coroutine; collectLatest drops the old submitData when a new PagingData arrives.
        val screen = launch { pages.collectLatest { list.submitData(it) } }
        // Polls every 10 ms for up to 10 s, and withTimeout throws if the first pages never
        // arrive.
        withTimeout(10_000) { while (shown == 0) delay(10) }
        // As a pull to refresh does: the list asks for a new paging source and loads from the first page.
        list.refresh()
        withTimeout(10_000) { while (shown == 1) delay(10) }
        assertEquals((1..10).map { "stm-$it" }, list.snapshot().items.map { it.id })
        // runBlocking waits for its children, so the collector must be cancelled for the test to
        // return.
        screen.cancel()
    }
}
