/*
 * Opens the search contact detail for one user by CUIT/CUIL inside the fully started app, and
 * reads the list the screen shows. Before login, a third user and a transfer to that user are
 * added to the backend. The shown amounts must then exclude that transfer, which proves the list
 * is limited to the chosen contact. Both the header's view model and the list fragment are looked
 * up in the fragment tree of the built activity.
 */
package com.zalrilio.android.search.ui.detail.contact.transaction.data

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.search.shownAmounts
import com.zalrilio.android.search.shownFragment
import com.zalrilio.android.search.ui.detail.SearchDetailActivity
import com.zalrilio.android.search.ui.detail.contact.transaction.ui.SearchContactTransactionsFragment
import com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailFragment
import com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.time.LocalDate

/** A contact's detail from search, by CUIT/CUIL: the contact's header and only the transfers with that person. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ContactTransactionsTest {
    /**
     * StartedApp brings up the app and its backend for each test and provides the waiting helpers
     * used below.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun aContactsDetailListsOnlyTheTransfersWithThatPerson() {
        val state = start.backend.state()
        // All seeding happens under the state lock, in one block, before the app logs in, so the
        // first request already sees it.
        val martin = synchronized(state) {
            val lucia = state.userByEmail(BankState.DEMO_EMAIL)
            val ana = state.addUser("Ana", "Gómez", "ana@example.com", "33444555", "FEMALE", LocalDate.of(1995, 3, 1), "111222")
            // This 2_000_00 transfer goes to someone other than the contact. Its absence from the
            // list is the point of the test.
            state.transfer(lucia, lucia.account("ARS"), ana.account("ARS").alias, 2_000_00L, "Libro", null, null)
            state.userByEmail(BankState.OTHER_EMAIL)
        }
        start.loginFromStart()
        // Only the CUIT/CUIL and the currency identify the contact; the screen fetches the rest.
        val intent = SearchDetailActivity.createIntent(start.app, cuitCuil = martin.cuitCuil, currency = "ARS")
        val screen = Robolectric.buildActivity(SearchDetailActivity::class.java, intent).setup()
        // ViewModelProvider on the fragment returns the instance held by that fragment's
        // ViewModelStore, which is the one the screen renders from.
        val detail = ViewModelProvider(start.shownFragment<SearchContactDetailFragment>(screen.get()))[SearchContactDetailViewModel::class.java]
        // This waits until the view model has a detail to show. The assertion checks that the
        // detail is the requested person.
        val contact = start.await("the contact") { detail.getUiState().value?.showDetail }
        assertEquals(martin.cuitCuil, contact.getCuitCuil())

        // Only the two transfers already held with this contact appear, newest first. The 2_000_00
        // transfer to the third user is absent.
        assertEquals(listOf(-40_000_00L, 12_500_00L), start.shownAmounts(start.shownFragment<SearchContactTransactionsFragment>(screen.get())))
        // The activity is closed through the rule's helper once the checks pass.
        start.close(screen)
    }
}
