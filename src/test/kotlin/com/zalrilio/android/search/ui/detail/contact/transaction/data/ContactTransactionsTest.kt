package com.zalrilio.android.search.ui.detail.contact.transaction.data

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.transactions.domain.filter.TransactionFilter
import com.zalrilio.android.usecases.GetAccountByCurrencyUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactTransactionsTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    private val lucia = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /** The first page of the contact detail's transactions list for that CUIT/CUIL. */
    private fun amountsWith(cuitCuil: String) = runBlocking {
        val source = SearchContactTransactionsDataSource(graph.transactionsApi, GetAccountByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(graph.handler)))).apply {
            mapper = graph.listMapper
            transactionFilter = TransactionFilter()
            dispatcherProvider = CoroutinesDispatcherProvider()
            currency = Currency.ARS
            this.cuitCuil = cuitCuil
        }
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.map { it.getAmount().amount }
    }

    @Test
    fun aContactsDetailListsOnlyTheTransfersWithThatPerson() {
        val (martin, ana) = synchronized(backend.state()) {
            val state = backend.state()
            val ana = state.addUser("Ana", "Gómez", "ana@example.com", "33444555", "FEMALE", LocalDate.of(1995, 3, 1), "111222")
            state.transfer(lucia, lucia.account("ARS"), ana.account("ARS").alias, 2_000_00L, "Libro", null, null)
            state.userByEmail(BankState.OTHER_EMAIL).cuitCuil to ana.cuitCuil
        }

        assertEquals(listOf(-40_000_00L, 12_500_00L), amountsWith(martin))
        assertEquals(listOf(-2_000_00L), amountsWith(ana))
    }
}
