package com.zalrilio.android.contacts.repositories

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.transactions.TransactionsGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowseContactsTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    private val lucia = StandInRequestHandler.logIn(backend)
    private val state = backend.state()

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /** The first page the contacts list loads for the ARS account and a search text. */
    private fun contacts(query: String = ""): List<Contact> = runBlocking {
        val source = ContactDataSource(graph.contactsRepository).apply { setFilter(lucia.account("ARS").id, query) }
        val page = source.load(PagingSource.LoadParams.Refresh(null, 5, false))
        ((page as? PagingSource.LoadResult.Page)?.data ?: throw AssertionError(page.toString())).map { it.contact }
    }

    @Test
    fun peopleTransferredWithAreListedSearchableAndOpenWithTheirAccounts() {
        val ana = synchronized(state) {
            val ana = state.addUser("Ana", "Gómez", "ana@example.com", "33444555", "FEMALE", java.time.LocalDate.of(1995, 3, 1), "111222")
            state.transfer(lucia, lucia.account("ARS"), ana.account("ARS").alias, 2_000_00L, "Libro", null, null)
            ana
        }

        assertEquals(listOf("Ana Gómez", "Martín Pérez"), contacts().map { it.getDisplayName() })
        assertEquals(listOf("Ana Gómez"), contacts("gomez.pesos").map { it.getDisplayName() })

        val profile = runBlocking { graph.contactsRepository.getContactByCuit(ana.cuitCuil, Currency.ARS) }
        val contact = (profile as? Result.Success)?.data ?: throw AssertionError(profile.toString())
        assertEquals(listOf(ana.account("ARS").alias), contact.getAccounts()!!.map { it.getAlias() })
        val stranger = runBlocking { graph.contactsRepository.getContactByCuit("20111111112", Currency.ARS) }
        assertEquals(ServerErrorCode.ContactNotFound.value, (stranger as Result.Error).errors.first().code)
    }
}
