package com.zalrilio.android.cards.creditcard.home.summary.pdf.domain

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.HistoricalStatementsApi
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.decoder.HistoricalStatementsDecoder
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricStatementsDataSource
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricalStatementsRepository
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.home.summary.data.StatementApi
import com.zalrilio.android.cards.creditcard.home.summary.domain.GetStatementUseCase
import com.zalrilio.android.cards.creditcard.home.summary.pdf.data.StatementPdfApi
import com.zalrilio.android.cards.creditcard.home.summary.repositories.CreditCardStatementRepository
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.runBlocking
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

        val url = (pdfApi.fetchStatementPdf(statement.id) as Result.Success).data
        assertEquals(true, (SendStatementPdfMailUseCase(pdfApi).sendStatementPdf(statement.id) as Result.Success).data)
        val mail = synchronized(graph.backend.state()) { graph.backend.state().lastMailTo(graph.user.email) }
        assertEquals(url, mail.link())

        assertTrue(statements.getStatement("stm-99") is Result.Error)
    }

    @Test
    fun pastStatementsArePagedTenAtATimeNewestFirst() = runBlocking {
        val source = HistoricStatementsDataSource(HistoricalStatementsRepository(HistoricalStatementsApi(graph.requestHandler, HistoricalStatementsDecoder())))
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals((1..10).map { "stm-$it" }, first.data.map { it.id })
        val rest = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false)) as PagingSource.LoadResult.Page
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
}
