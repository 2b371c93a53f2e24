/*
 * Drives the app end to end under Robolectric: from a logged-in home screen it searches for a
 * store, opens one of its card purchases, and follows that purchase's installments command through
 * the offer screen to loan creation, ending when the loan review fragment appears. Each screen is
 * built from the intent the previous screen started, which `nextScreen` takes, so the activities
 * must be set up in this order. `awaitFrames` retries its lambda until it returns a non-null
 * value, so each lookup returns null until the view exists. The backend's state is read under a
 * lock on that state object, to get the purchase id the installments intent must carry.
 */
package com.zalrilio.loan.paybyinstallment

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.search.ui.detail.SearchDetailActivity
import com.zalrilio.android.search.ui.home.SearchHomeActivity
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.zalrilio.loan.creation.ui.LoanCreationActivity
import com.zalrilio.loan.review.ui.fragment.LoanReviewFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import com.zalrilio.android.search.R as SearchR
import com.zalrilio.loan.R as LoanR

/** Martín finds his card purchase by its store, and its detail takes it to be paid in installments, whose chosen term goes to review. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class StorePurchaseInInstallmentsFromStartTest {
    /**
     * A rule that starts the app and its backend for each test; every screen, wait and close below
     * goes through it.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun aPurchaseFoundByItsStoreIsOfferedInInstallments() {
        // The home activity is built from the intent that `loginFromStart` returns after logging
        // in as `OTHER_EMAIL` with the given second argument.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart(BankState.OTHER_EMAIL, "258369")).setup()
        val search = Robolectric.buildActivity(SearchHomeActivity::class.java, SearchHomeActivity.createIntent(home.get())).setup()
        // The query is set without submitting it, so the results come from the typed text alone.
        start.awaitFrames("the search field") { search.get().findViewById<SearchView>(SearchR.id.searchViewId) }.setQuery("Electro", false)
        // `shownText` returns null until the store's name is on screen, so the tap waits for the
        // results.
        start.awaitFrames("the store among the results") { search.get().window.decorView.shownText("Electro Hogar") }.tap()

        // The store's detail is built from the intent that tapping the result started, not from a
        // fresh intent.
        val store = Robolectric.buildActivity(SearchDetailActivity::class.java, start.nextScreen(search.get())).setup()
        // A movement takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The purchase is found by its amount as the list formats it, with dots for thousands and
        // a comma for decimals: 30.000,00, which is 30_000_00 in cents below.
        start.awaitFrames("the purchase at the store") { store.get().window.decorView.shownText("-30.000,00") }.tap()
        // The detail is a dialog fragment found by its tag among all fragments; the nullable cast
        // keeps the wait going until it is attached.
        val detail = start.awaitFrames("the purchase's detail") {
            store.get().supportFragmentManager.all().firstOrNull { it.tag == TransactionDetailFragment.LOG_TAG } as DialogFragment?
        }
        // The dialog's command is tapped later than the purchase was, so the clock is moved on
        // again before the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The command is searched in the dialog's own window, because a dialog draws outside the
        // activity's decor view; each `?.` returns null until the dialog is shown.
        start.awaitFrames("the installments command") { detail.dialog?.window?.decorView?.shownText(store.get().getString(com.zalrilio.android.core.R.string.z1)) }.tap()

        val installments = start.nextScreen(store.get())
        // The command must lead to the installments information screen before that screen is
        // built.
        assertEquals(PayWithInstallmentsInformationActivity::class.java.name, installments.component?.className)
        // The purchase's id is read from the backend's data under a lock on the same state object
        // the backend uses.
        val purchase = synchronized(start.backend.state()) {
            // The first `StoreTransaction` in the ARS account is taken to be the purchase tapped
            // above.
            start.backend.state().userByEmail(BankState.OTHER_EMAIL).account("ARS").transactions.first { it["__typename"] == "StoreTransaction" }["id"]
        }
        // Both extras are compared as one pair; a missing amount extra reads as the default 0 and
        // fails the test.
        assertEquals(purchase to 30_000_00L, installments.getStringExtra("TRANSACTION_ID") to installments.getLongExtra("TRANSACTION_AMOUNT", 0))

        // The offer simulates the purchase's installments; the chosen term goes on to the loan's review.
        val offer = Robolectric.buildActivity(PayWithInstallmentsInformationActivity::class.java, installments).setup()
        // The offer's action button is the only step between the offer and loan creation.
        start.awaitFrames("the offer's button") { offer.get().findViewById<View>(LoanR.id.actionButton) }.tap()
        // Loan creation is built from the intent the offer's button started.
        val creation = Robolectric.buildActivity(LoanCreationActivity::class.java, start.nextScreen(offer.get())).setup()
        // The clock moves on here so that the continue button accepts the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The button exists before it is wired, so it counts as found only once it has a click
        // listener.
        start.awaitFrames("the installments' continue button") { creation.get().findViewById<View>(LoanR.id.confirm_button)?.takeIf { it.hasOnClickListeners() } }.tap()
        // Nothing more is asserted: the test passes once a `LoanReviewFragment` is attached.
        start.awaitFrames("the loan's review") { creation.get().supportFragmentManager.all().firstOrNull { it is LoanReviewFragment } }
        // Screens close in reverse order of opening, newest first.
        listOf(creation, offer, store, search, home).forEach { start.close(it) }
    }
}
