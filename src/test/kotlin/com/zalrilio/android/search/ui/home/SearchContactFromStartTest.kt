/*
 * Walks the search flow through real screens. It logs in, taps search on the home screen, types
 * the other user's name, waits for that user's row and alias, opens the contact detail, and waits
 * for transfers in both directions. It then taps the detail's action button and checks that the
 * amount entry screen is requested. Robolectric records started activities instead of launching
 * them, so each next activity is built here from the intent nextScreen returns.
 */
package com.zalrilio.android.search.ui.home

import android.view.View
import androidx.appcompat.widget.SearchView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownRowTexts
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.search.ui.detail.SearchDetailActivity
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.search.R as SearchR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class SearchContactFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun searchingMartinListsHimWithHisAliasAndHisDetailHisTransfersAndATransferToHim() {
        // loginFromStart yields the intent that opens the home screen, which is then built and
        // resumed.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // The button is tapped only once it is shown, not merely once it exists in the layout.
        start.awaitFrames("the home's search button") { home.get().findViewById<View>(HomeR.id.search_button)?.takeIf { it.isShown } }.tap()
        val search = Robolectric.buildActivity(SearchHomeActivity::class.java, start.nextScreen(home.get())).setup()
        // A false second argument sets the query text without submitting it, so the results come
        // from typing alone.
        start.awaitFrames("the search field") { search.get().findViewById<SearchView>(SearchR.id.searchViewId) }.setQuery("Martín", false)
        val found = start.awaitFrames("Martín among the results") { search.get().window.decorView.shownText("Martín Pérez") }
        // The alias is looked for within the parent of the matched name, which ties it to that
        // user's row.
        start.awaitFrames("his alias on his row") { (found.parent as View).shownText("martin.perez.pesos") }
        found.tap()
        val detail = Robolectric.buildActivity(SearchDetailActivity::class.java, start.nextScreen(search.get())).setup()
        // His transfers with Lucía, listed below his header.
        start.awaitFrames("his transfers") {
            // Rows from every recycler in the window are gathered, and the wait ends only when
            // both the outgoing and the incoming transfer titles are present.
            detail.get().window.decorView.recyclers().flatMap { it.shownRowTexts() }.takeIf { it.containsAll(listOf("Transferencia a Martín Pérez", "Transferencia de Martín Pérez")) }
        }
        detail.get().findViewById<View>(SearchR.id.actionButtonId_search).tap()
        // Only the requested component is checked; the amount entry screen is never built.
        assertEquals(EnterAmountActivity::class.java.name, start.nextScreen(detail.get()).component?.className)
        // The screens are closed newest first, in the reverse of their opening order.
        listOf(detail, search, home).forEach { start.close(it) }
    }
}
