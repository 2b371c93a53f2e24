/*
 * Two Robolectric tests of the contacts list. The first adds Ana to the backend state with a
 * transfer from Lucía, opens the contacts screen and reads every paged list in its view tree:
 * recyclers walks the views, paged unwraps the adapters and shown reads each list's loaded items
 * as display names. It checks that both people are listed, runs a search and waits for a different
 * non-empty list holding only Ana. The second taps the transfer item on the home and waits for
 * Martín Pérez in the transfer screen's contact list.
 */
package com.zalrilio.android.contacts.repositories

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownRowTexts
import com.zalrilio.android.application.tap
import com.zalrilio.android.contacts.R as ContactsR
import com.zalrilio.android.contacts.models.ContactModel
import com.zalrilio.android.contacts.ui.activities.ContactsActivity
import com.zalrilio.android.contacts.ui.viewModels.ContactsViewModel
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.time.Duration
import java.time.LocalDate

/** The contacts screen lists the people the user transferred with, and its search narrows them down. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class BrowseContactsTest {
    @get:Rule val start = StartedApp()

    /**
     * Depth-first walk that returns this view if it is a RecyclerView, followed by every
     * RecyclerView among its descendants.
     */
    private fun View.recyclers(): List<RecyclerView> = (if (this is RecyclerView) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).recyclers() } } ?: emptyList())

    /**
     * Unwraps ConcatAdapters recursively and keeps each PagingDataAdapter; any other adapter
     * contributes nothing.
     */
    private fun RecyclerView.Adapter<*>.paged(): List<PagingDataAdapter<*, *>> =
        (this as? PagingDataAdapter<*, *>)?.let(::listOf) ?: (this as? ConcatAdapter)?.adapters?.flatMap { it.paged() } ?: emptyList()

    /** The names each paged contact list on the screen shows (the contacts, or once searching, the results). */
    private fun shown(screen: ContactsActivity) = screen.window.decorView.recyclers().flatMap { r -> r.adapter?.paged().orEmpty() }
        .map { list -> list.snapshot().items.map { (it as ContactModel).contact.getDisplayName() } }

    @Test
    fun peopleTransferredWithAreListedAndSearchable() {
        val state = start.backend.state()
        synchronized(state) {
            val lucia = state.userByEmail(BankState.DEMO_EMAIL)
            // A new user, Ana, with her own ARS account to transfer to.
            val ana = state.addUser("Ana", "Gómez", "ana@example.com", "33444555", "FEMALE", LocalDate.of(1995, 3, 1), "111222")
            // Lucía's transfer to Ana's alias is what makes Ana one of her contacts.
            state.transfer(lucia, lucia.account("ARS"), ana.account("ARS").alias, 2_000_00L, "Libro", null, null)
        }
        start.loginFromStart()
        val screen = Robolectric.buildActivity(ContactsActivity::class.java, Intent(start.app, ContactsActivity::class.java)).setup()
        // The first paged list that has loaded any names.
        val contacts = start.await("the contacts") { shown(screen.get()).firstOrNull { it.isNotEmpty() } }
        // Ana, added above, next to Martín Pérez, whom the test never adds, so he comes with the
        // backend's state.
        assertEquals(listOf("Ana Gómez", "Martín Pérez"), contacts)

        ViewModelProvider(screen.get())[ContactsViewModel::class.java].search("gomez.pesos")
        // The search waits for the text to rest half a second, on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Waits for a non-empty list that differs from the full contacts, meaning the search
        // results have loaded.
        val found = start.await("the search results") { shown(screen.get()).firstOrNull { it.isNotEmpty() && it != contacts } }
        // The query matches only Ana.
        assertEquals(listOf("Ana Gómez"), found)
        start.close(screen)
    }

    @Test
    fun theTransfersTabShowsThePeopleTransferredWith() {
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // Taps the home's transfer item.
        home.get().findViewById<View>(HomeR.id.transferItem).tap()
        // Builds the transfer screen from the intent the home started.
        val transfers = Robolectric.buildActivity(TransferActivity::class.java, start.nextScreen(home.get())).setup()
        start.awaitFrames("Martín Pérez among the contacts") {
            // The list may not be inflated or filled yet, so a missing view or a list without
            // Martín Pérez keeps the wait going.
            transfers.get().findViewById<RecyclerView>(ContactsR.id.contactsList)?.shownRowTexts()?.takeIf { "Martín Pérez" in it }
        }
        start.close(transfers)
        start.close(home)
    }
}
