/*
 * Follows a new transfer from the home screen to another bank's CBU. The path runs through home,
 * the transfers home, the look-up, the holder's detail and the amount screen. Each activity is
 * built from the intent its predecessor started. Besides the screens, the test checks the backend:
 * accepting the holder saves exactly one contact, and that contact carries the holder's CUIT/CUIL.
 */
package com.zalrilio.android.contacts.ui.activities

import android.view.View
import android.widget.EditText
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.contacts.ui.fragments.LookUpDetailFragment
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity
import com.zalrilio.android.transfers.lookup.ui.LookUpActivity
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.transfers.R as TransfersR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class OtherBankLookUpFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun anotherBanksCbuShowsItsHolderAndGoesOnToTheAmount() {
        val cbu = "0290001810000001234563"
        // loginFromStart returns the intent that opens the home screen, so home exists only after
        // login.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        home.get().requireViewById<View>(HomeR.id.transferItem).tap()
        val transfers = Robolectric.buildActivity(TransferActivity::class.java, start.nextScreen(home.get())).setup()
        val newTransfer = start.app.getString(TransfersR.string.transfer_button_new)
        // The button is found by its visible text rather than an id, once that string is shown.
        val button = start.awaitFrames("the new transfer button") { transfers.get().window.decorView.shownText(newTransfer) }
        // The transfers home takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        button.tap()
        val lookUp = Robolectric.buildActivity(LookUpActivity::class.java, start.nextScreen(transfers.get())).setup()
        // The field must be both present and shown before typing; a hidden field yields null, so
        // the wait goes on.
        start.awaitFrames("the CBU field") { lookUp.get().findViewById<EditText>(TransfersR.id.lookup_input)?.takeIf { it.isShown } }.setText(cbu)
        lookUp.get().requireViewById<View>(TransfersR.id.lookup_button).tap()

        val detail = Robolectric.buildActivity(LookUpDetailActivity::class.java, start.nextScreen(lookUp.get())).setup()
        // The holder's name reaches the detail screen as the intent's title extra, before any
        // fragment is up.
        assertEquals("Sofía Gómez", detail.get().intent.getStringExtra("title"))
        // The screen's accept button.
        start.awaitFrames("the holder's screen") { detail.get().supportFragmentManager.fragments.filterIsInstance<LookUpDetailFragment>().firstOrNull() }.onAccepted()

        val amount = Robolectric.buildActivity(EnterAmountActivity::class.java, start.nextScreen(detail.get())).setup()
        // Checks that the amount screen shows the same holder name, so the accepted holder was
        // carried over.
        start.awaitFrames("the holder on the amount screen") { amount.get().window.decorView.shownText("Sofía Gómez") }
        // single() throws unless all saved-contact lists together hold exactly one entry, so a
        // duplicate save also fails the test.
        val saved = synchronized(start.backend.state()) { start.backend.state().savedContacts.values.flatten().single() }
        assertEquals("27312223334", saved["cuitCuil"])
        // Activities close in the reverse order they were opened.
        listOf(amount, detail, lookUp, transfers, home).forEach { start.close(it) }
    }
}
