package com.zalrilio.android.home.behaviour.suggested_snackbar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.contacts.shortcut.data.ShortcutContactRepositoryDefault
import com.zalrilio.android.contacts.shortcut.domain.GetLastSuggestedContactUseCaseDefault
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.finishOnMainLooper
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuggestedContactsViewModelTest {
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    private val viewModel = SuggestedContactsViewModel(
        CoroutinesDispatcherProvider(),
        GetLastSuggestedContactUseCaseDefault(ShortcutContactRepositoryDefault(SimpleStorageRepository(context))),
    )
    /**
     * Logged in after the view model is built; the user's ARS account id feeds the contacts load.
     */
    private val lucia = StandInRequestHandler.logIn(backend)

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun longPressOffersTheMostFrequentContactsAndGoesStraightToTheAmount() {
        // Nothing is offered before the contacts were ever loaded.
        viewModel.fetchSuggestedContacts().finishOnMainLooper()
        assertTrue(viewModel.getSuggestedContacts().isEmpty())

        // Loading the contacts (transfers screen) stores the most frequent ones for the home shortcut.
        val loaded = runBlocking { graph.contactsRepository.getSuggestedContacts(lucia.account("ARS").id) }
        // The result's own text becomes the failure message.
        assertTrue(loaded.toString(), loaded is Result.Success)
        viewModel.fetchSuggestedContacts().finishOnMainLooper()
        val suggested = viewModel.getSuggestedContacts()
        assertEquals("Martín Pérez", suggested.first().getDisplayName())

        val shown = mutableListOf<SuggestedContactsUiModel>()
        // Observed only now, so the click is the only post expected; single fails if the click
        // posts none or more than one.
        viewModel.getUiModels().observeForever { shown.add(it) }
        viewModel.onSuggestedContactClick(suggested.first()).finishOnMainLooper()
        assertEquals(suggested.first(), shown.single().showEnterAmount.peekContent())
    }
}
