/*
 * Writes a transfer straight into the backend's state and logs in from the app's start. It then
 * opens AnalysisActivity and selects the current month on the view model of the screen's first
 * fragment. Only successful analysis data is recorded. The test waits until data for that month
 * appears, then checks the restaurant category's total.
 */
package com.zalrilio.android.analysis.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.analysis.model.AnalysisData
import com.zalrilio.android.analysis.ui.AnalysisActivity
import com.zalrilio.android.analysis.ui.viewmodels.AnalysisViewModel
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.models.MonthAndYear
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.transactions.category.model.Category
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.time.Instant
import java.time.LocalDate

/** The analysis screen's month: a transfer the user sent shows as that month's spending in its category. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AnalysisOfTransfersTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aTransferShowsInTheMonthsSpendingByItsCategory() {
        val state = start.backend.state()
        val today = synchronized(state) {
            val lucia = state.userByEmail(BankState.DEMO_EMAIL)
            state.transfer(lucia, lucia.account("ARS"), state.userByEmail(BankState.OTHER_EMAIL).account("ARS").alias, 12_345_00L, "Cena", "restaurant", null)
            // Today comes from the backend's clock in the bank's zone, so the selected month is
            // the month the transfer was booked in.
            LocalDate.ofInstant(Instant.ofEpochSecond(state.now()), BankState.BANK_ZONE)
        }
        start.loginFromStart()
        val screen = Robolectric.buildActivity(AnalysisActivity::class.java, AnalysisActivity.createIntent(start.app, false)).setup()
        val fragment = start.await("the analysis fragment") { screen.get().supportFragmentManager.fragments.firstOrNull() as Fragment? }
        // Asks the fragment's own ViewModelStore, which returns the instance already stored there
        // under this class when one exists, rather than a new one.
        val viewModel = ViewModelProvider(fragment)[AnalysisViewModel::class.java]
        val seen = mutableListOf<AnalysisData>()
        // Loading and error results, and results without data, are skipped.
        viewModel.analysisData.observeForever { r -> r?.data?.takeIf { r.status == Resource.Status.SUCCESS }?.let(seen::add) }
        viewModel.selectMonth(MonthAndYear(today.monthValue, today.year))

        // Successful data for other months is skipped; the wait ends only on this month's.
        val month = start.await("the month's analysis") { seen.lastOrNull { it.month == today.monthValue && it.year == today.year } }
        // single fails if the restaurant category appears zero times or several times. The sent
        // amount counts as negative spending: 12_345_00 sent shows as -12_345_00.
        assertEquals(-12_345_00L, month.analysis!!.single { it.category == Category.restaurant }.amount)
        start.close(screen)
    }
}
