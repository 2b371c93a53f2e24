/*
 * Loads the first page of the see-all transactions list straight from HomeTransactionDataSource,
 * after one new transfer is sent through the transfer API. It checks the order and mapping of the
 * unfiltered page, and that amount filters narrow the page. firstPage configures the data source
 * the same way for each call, so only the TransactionsParameters differ between the two loads.
 */
package com.zalrilio.android.search.ui.all.data

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.transfers.confirm.domain.SendTransferUseCase
import com.zalrilio.android.transfers.confirm.domain.repository.TransferRepository
import com.zalrilio.android.transfers.confirm.domain.service.api.TransferApi
import com.zalrilio.android.transfers.confirm.domain.service.dto.SendTransferPostData
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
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
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeAllTransactionsTest {

    private val backend = BankBackend.start(0)
    /**
     * The request handler wraps the backend started above; the graph's APIs and its account lookup
     * by currency all use it.
     */
    private val graph = TransactionsGraph(ApplicationProvider.getApplicationContext(), StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))
    /**
     * This logs in after the graph is built, and the logged-in user supplies the sending account.
     */
    private val lucia = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /** The first page the see-all list loads, with the filters HomeTransactionSeeAllViewModel hands its data source. */
    private fun firstPage(parameters: TransactionsParameters = TransactionsParameters()): List<TransactionModel> = runBlocking {
        // These properties are set before load, since load reads them: the mapper, the filter, the
        // dispatchers, ARS as the currency, and the caller's parameters.
        val source = HomeTransactionDataSource(graph.transactionsApi, graph.accountIdByCurrency).apply {
            mapper = graph.listMapper
            transactionFilter = TransactionFilter()
            dispatcherProvider = CoroutinesDispatcherProvider()
            currency = Currency.ARS
            this.parameters = parameters
        }
        // Refresh takes a null key for the first page, a load size of 20 and placeholders off. An
        // Error or Invalid result fails with its own text.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as? PagingSource.LoadResult.Page)?.data ?: throw AssertionError(page.toString())
    }

    @Test
    fun aNewTransferTopsTheListAndFiltersNarrowIt() {
        val martin = synchronized(backend.state()) { backend.state().userByEmail(BankState.OTHER_EMAIL) }
        val sent = runBlocking {
            SendTransferUseCase(TransferRepository(TransferApi(graph.handler))).sendTransfer(
                SendTransferPostData(taskId = "task-Pizza", cbuOrAlias = martin.account("ARS").alias, cuitCuil = martin.cuitCuil,
                    accountId = lucia.account("ARS").id, amount = 3_210_00L, message = "Pizza", code = "")
            )
        }
        assertTrue(sent.toString(), sent is Result.Success)

        // With no parameters the page holds four items: the new outgoing transfer first, then the
        // existing outgoing transfer, an incoming one and a paycheck.
        val all = firstPage()
        assertEquals(
            listOf("OutgoingTransferTransaction", "OutgoingTransferTransaction", "IncomingTransferTransaction", "PaycheckTransaction"),
            all.map { it.getType() },
        )
        // The new transfer is mapped as a debit of the amount sent, and its title is built from
        // the receiver's name.
        assertEquals(-3_210_00L, all.first().getAmount().amount)
        assertEquals("Transferencia a Martín Pérez", all.first().getTitle())

        // Debits only, with a minimum of 10_000_00. The new -3_210_00 is dropped, since 3_210_00
        // is under the minimum. The -40_000_00 debit is kept, so the minimum is checked against
        // the size of a debit, not its sign. The positive 12_500_00 is excluded as a credit.
        val debitsOverTenThousand = firstPage(TransactionsParameters(excludePositiveAmounts = true, minAmount = 10_000_00L))
        assertEquals(listOf(-40_000_00L), debitsOverTenThousand.map { it.getAmount().amount })
    }
}
