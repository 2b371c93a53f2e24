/*
 * Starts the app through the StartedApp rule, logs in from the start screen and drives the savings
 * account statement screen the way a user would, with Robolectric building the activity. The first
 * test waits until a shown, non-empty list of years appears and checks that the screen has not
 * finished itself. The second test taps the first year, picks December in the month sheet,
 * confirms, and waits until the backend's outbox holds a statement mail. Each test closes, through
 * the rule, the activity it built.
 */
package com.zalrilio.android.summary.savingsaccount.ui.activity

import androidx.fragment.app.DialogFragment
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.tap
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.savingsaccount.ui.bottomsheet.MonthPickerBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class SavingsAccountSummaryFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theStatementScreenStaysOpenWithTheYearsToChooseFrom() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(SavingsAccountSummaryActivity::class.java).setup()
        // The lambda yields null until some recycler is both shown and has at least one child, and
        // that recycler counts as the loaded list of years.
        start.awaitFrames("the years") { screen.get().window.decorView.recyclers().firstOrNull { it.isShown && it.childCount > 0 } }
        assertFalse(screen.get().isFinishing)
        start.close(screen)
    }

    @Test
    fun theStatementOfAPastMonthIsMailed() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(SavingsAccountSummaryActivity::class.java).setup()
        // The first year is the one the account was opened in; its December has ended.
        val years = start.awaitFrames("the years") { screen.get().window.decorView.recyclers().firstOrNull { it.isShown && it.childCount > 0 } }
        // Tapping the first year row opens the month picker sheet.
        years.getChildAt(0).tap()
        // The sheet sits in a child fragment manager of one of the activity's fragments, so every
        // fragment's child manager is searched by the sheet's tag. The month list is taken to be
        // the recycler with exactly 12 children.
        val sheet = start.awaitFrames("the months") {
            screen.get().supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag(MonthPickerBottomSheet.getTag()) as DialogFragment? }
                ?.dialog?.findViewById<android.view.View>(R.id.summaryMonthRangeView)?.recyclers()?.firstOrNull { it.childCount == 12 }
        }
        // Adapter position 11 is the twelfth month, December, which has already ended for the year
        // of opening.
        sheet.findViewHolderForAdapterPosition(11)!!.itemView.tap()
        (sheet.rootView.findViewById<android.view.View>(R.id.patear_btn_continue_ftu)).tap()

        val state = start.backend.state()
        // The lambda returns null while no statement mail exists, so the wait ends on the first
        // one; the outbox is read under the state's lock.
        val mailed = start.awaitFrames("the statement mailed") { synchronized(state) { state.outbox.filter { it.kind() == "statement" }.map { it.to() }.takeIf { it.isNotEmpty() } } }
        assertEquals(listOf(BankState.DEMO_EMAIL), mailed)
        start.close(screen)
    }
}
