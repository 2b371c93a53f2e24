/*
 * Checks the search use case end to end against the backend: a transfer is sent through the real
 * transfer API, and a search by the receiver's name then returns that transfer along with the
 * earlier ones, plus exactly one contact and no stores. TransactionsGraph supplies the request
 * handler, strings, transactions API and list mapper that the use case needs. The login in the
 * property initializer runs before the test body.
 */
package com.zalrilio.android.search.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.transfers.confirm.domain.SendTransferUseCase
import com.zalrilio.android.transfers.confirm.domain.repository.TransferRepository
import com.zalrilio.android.transfers.confirm.domain.service.api.TransferApi
import com.zalrilio.android.transfers.confirm.domain.service.dto.SendTransferPostData
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.search.data.repository.SearchRepository
import com.zalrilio.android.search.data.service.api.SearchApi
import com.zalrilio.android.search.domain.model.SearchAllResultModel
import com.zalrilio.android.transactions.TransactionsGraph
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
class SearchTransactionsTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Every API below is built on graph.handler, so all requests go to the one backend this
     * instance started.
     */
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    private val search = GetSearchTransactionUseCase(
        SearchRepository(SearchApi(graph.handler)), GetUserAccountIdUseCase(AccountRepositoryImpl(AccountApi(graph.handler))),
        graph.strings, graph.transactionsApi, graph.listMapper,
    )
    /**
     * Property initializers run in order, so the login happens after the backend and the graph
     * exist. The user it returns supplies the sending account.
     */
    private val lucia = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * The coroutine scope of runBlocking is passed to the search. A failed Result ends the test
     * with an AssertionError that carries the result's text, so the backend's reason shows in the
     * failure.
     */
    private fun searchFor(keyword: String): SearchAllResultModel = runBlocking {
        val found = search.search(this, keyword)
        (found as? Result.Success)?.data ?: throw AssertionError(found.toString())
    }

    @Test
    fun aSentTransferIsFoundWithItsReceiverAsContact() {
        // The receiver is read under the backend state lock; its alias and CUIT/CUIL address the
        // transfer.
        val martin = synchronized(backend.state()) { backend.state().userByEmail(BankState.OTHER_EMAIL) }
        val sent = runBlocking {
            SendTransferUseCase(TransferRepository(TransferApi(graph.handler))).sendTransfer(
                SendTransferPostData(taskId = "task-Regalo", cbuOrAlias = martin.account("ARS").alias, cuitCuil = martin.cuitCuil,
                    accountId = lucia.account("ARS").id, amount = 7_700_00L, message = "Regalo", code = "")
            )
        }
        // The message is the result's text, so a failed send reports why.
        assertTrue(sent.toString(), sent is Result.Success)

        val found = searchFor("martín")

        // The new transfer comes first, ahead of the two the backend already holds with that user.
        // Debits are negative, and amounts are written with the last two digits grouped apart.
        assertEquals(listOf(-7_700_00L, -40_000_00L, 12_500_00L), found.searchTransaction.list.map { it.getAmount().amount })
        // single() fails unless exactly one contact matched the name.
        val contact = found.searchContact.list.single()
        assertEquals("Martín Pérez", contact.getDisplayName())
        assertEquals(emptyList<Any>(), found.searchStore.list)

        // A keyword matching nothing must leave both the transaction list and the contact list
        // empty.
        val nothing = searchFor("heladería")
        assertTrue(nothing.searchTransaction.list.isEmpty() && nothing.searchContact.list.isEmpty())
    }
}
