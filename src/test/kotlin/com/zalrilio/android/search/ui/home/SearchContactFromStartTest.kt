package com.zalrilio.android.search.ui.home

import androidx.appcompat.widget.SearchView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.search.R as SearchR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class SearchContactFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun searchingMartinListsHimWithHisAlias() {
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val search = Robolectric.buildActivity(SearchHomeActivity::class.java, SearchHomeActivity.createIntent(home.get())).setup()
        start.awaitFrames("the search field") { search.get().findViewById<SearchView>(SearchR.id.searchViewId) }.setQuery("Martín", false)
        val found = start.awaitFrames("Martín among the results") { search.get().window.decorView.shownText("Martín Pérez") }
        start.awaitFrames("his alias on his row") { (found.parent as android.view.View).shownText("martin.perez.pesos") }
        listOf(search, home).forEach { start.close(it) }
    }
}
