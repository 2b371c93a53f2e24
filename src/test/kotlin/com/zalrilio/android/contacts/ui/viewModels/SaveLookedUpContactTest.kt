/*
 * Saves contacts through LookUpDetailViewModel against a test backend, without any activity. Each
 * account is first found by alias with the look-up use case and then handed to addZalriLioContact.
 * save polls the view model's contactState until it has moved off its previous value and off
 * Loading. The stored contacts are then paged back through ContactDataSource. Saving the logged-in
 * user's own account must give an error state.
 */
package com.zalrilio.android.contacts.ui.viewModels

import android.os.Looper
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.contacts.domain.GetDominantColorUseCase
import com.zalrilio.android.contacts.models.ContactStateUI
import com.zalrilio.android.contacts.repositories.ContactDataSource
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetBitmapFromUrlUseCase
import com.zalrilio.android.core.provider.GetActualColorProvider
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.transfers.lookup.domain.LookupUserAccountUseCase
import com.zalrilio.android.transfers.lookup.repository.LookUpRepositoryImpl
import com.zalrilio.android.transfers.lookup.services.api.LookUpApi
import com.zalrilio.android.transfers.lookup.services.query.LookupAccountQuery
import com.zalrilio.android.usecases.GetAccountByCurrencyUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveLookedUpContactTest {

    /**
     * Every test instance starts its own backend, which stop shuts down.
     */
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The graph's request handler, contacts repository and strings all reach this test's backend,
     * so the view model and the look-up share one server.
     */
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    private val viewModel = LookUpDetailViewModel(
        GetDominantColorUseCase(GetBitmapFromUrlUseCase(), GetActualColorProvider(context)), CoroutinesDispatcherProvider(),
        GetAccountByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(graph.handler))), graph.contactsRepository,
    )
    private val lookup = LookupUserAccountUseCase(LookUpRepositoryImpl(LookUpApi(graph.handler), UUIDGenerator()), graph.strings)
    /**
     * Properties initialize in order, so the login runs after the handler exists. It puts the
     * user's session token into SessionManager, which stop clears.
     */
    private val lucia = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Looks the alias up from the logged-in user's ARS account. The cast throws when the use case
     * answers with anything but Success.
     */
    private fun lookUp(alias: String): ExternalAccount = runBlocking {
        val accountId = lucia.account("ARS").id
        (lookup.lookupUserAccount(LookupAccountQuery(alias = alias, accountId = accountId, taskId = "lookup-$alias").buildQuery(), accountId) as Result.Success).data
    }

    private fun save(account: ExternalAccount): ContactStateUI {
        val before = viewModel.contactState.value
        viewModel.addZalriLioContact(account)
        val deadline = System.currentTimeMillis() + 10_000
        // Loops while the state is unchanged or still Loading, for at most ten seconds. On timeout
        // the unchanged state is returned and the caller's check fails.
        while ((viewModel.contactState.value == before || viewModel.contactState.value == ContactStateUI.Loading) && System.currentTimeMillis() < deadline) {
            // idle runs what has been posted to the main looper; the sleep gives other threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return viewModel.contactState.value
    }

    @Test
    fun aLookedUpAccountSavedAsContactIsListedButTheUsersOwnIsRefused() {
        synchronized(backend.state()) {
            backend.state().addUser("Ana", "Gómez", "ana@example.com", "33444555", "FEMALE", LocalDate.of(1995, 3, 1), "111222")
        }

        val saved = save(lookUp("ana.gomez.pesos"))
        // On anything but Success, the AssertionError carries the state's text.
        assertEquals("Ana Gómez", ((saved as? ContactStateUI.Success) ?: throw AssertionError(saved.toString())).contact!!.getDisplayName())
        val listed = runBlocking {
            // Lists the ARS account's contacts with the given filter text; the first page asks for
            // up to five.
            val source = ContactDataSource(graph.contactsRepository).apply { setFilter(lucia.account("ARS").id, "") }
            (source.load(PagingSource.LoadParams.Refresh(null, 5, false)) as PagingSource.LoadResult.Page).data.map { it.contact.getDisplayName() }
        }
        // The other user is expected as a contact before the test runs, listed after the newly
        // added one.
        assertEquals(listOf("Ana Gómez", "Martín Pérez"), listed)

        val own = save(lookUp(lucia.account("ARS").alias))
        // Saving one's own account comes back as an Error with a single message.
        assertEquals("No podés agendar tu propia cuenta.", (own as ContactStateUI.Error).errors.single().message)
    }
}
