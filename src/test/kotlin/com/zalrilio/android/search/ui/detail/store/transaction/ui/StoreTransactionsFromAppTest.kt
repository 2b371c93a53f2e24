/*
 * Books three store purchases on the demo user's ARS account, two at one store id and one at
 * another, then opens the store detail by that first store. The shown list must hold only that
 * store's purchases, newest first, which proves the filtering goes by the store handed to the
 * screen.
 */
package com.zalrilio.android.search.ui.detail.store.transaction.ui

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.search.shownAmounts
import com.zalrilio.android.search.shownFragment
import com.zalrilio.android.search.ui.detail.SearchDetailActivity
import com.zalrilio.android.transactions.data.dto.Store
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A store picked in search opens its detail, whose list (SearchStoreTransactionsViewModel's pages) holds only the purchases at that store. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class StoreTransactionsFromAppTest {
    /**
     * The rule provides the app, its backend and the waiting helpers.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun theStoresDetailListsOnlyItsPurchases() {
        val state = start.backend.state()
        // Bookings go in under the state lock and before login, so the screen's first load already
        // includes them.
        synchronized(state) {
            val ars = state.userByEmail(BankState.DEMO_EMAIL).account("ARS")
            // The same map is reused for both purchases at this store, so both carry identical
            // store data.
            val cafe = mapOf("id" to "st-1", "name" to "Café Martínez", "category" to "food", "totalSent" to 0L)
            state.book(ars, "StoreTransaction", "Café Martínez", -3_200_00L, mapOf("store" to cafe))
            state.book(ars, "StoreTransaction", "Farmacia Central", -8_000_00L, mapOf("store" to mapOf("id" to "st-2", "name" to "Farmacia Central")))
            state.book(ars, "StoreTransaction", "Café Martínez", -1_500_00L, mapOf("store" to cafe))
        }
        start.loginFromStart()
        // The Store passed here has a null category, so the match can rest only on its id and
        // name.
        val intent = SearchDetailActivity.createIntent(start.app, store = Store(name = "Café Martínez", category = null, id = "st-1"))
        val screen = Robolectric.buildActivity(SearchDetailActivity::class.java, intent).setup()
        val list = start.shownFragment<SearchStoreTransactionsFragment>(screen.get())
        // The later booking comes first: -1_500_00, then -3_200_00. The -8_000_00 at the other
        // store is left out.
        assertEquals(listOf(-1_500_00L, -3_200_00L), start.shownAmounts(list))
        start.close(screen)
    }
}
